// Stand-in for Firebase Installations PersistedInstallationEntry.Builder: field-style builder; the status is required.
package builders;

import installation.InstallationEntry;
import installation.InstallationStatus;

public final class InstallationBuilder {
    public String fid;
    public String authToken;
    public String refreshToken;
    public String fisError;
    public long tokenCreationEpochInSecs;
    public long expiresInSecs;
    private InstallationStatus status;

    /**
     * The kind argument is ignored here; the library's builder takes no constructor argument.
     */
    public InstallationBuilder(int kind) {
    }

    public InstallationBuilder setStatus(InstallationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
        return this;
    }

    public InstallationEntry build() {
        if (status == null) {
            throw new IllegalStateException("Missing required properties: registrationStatus");
        }
        return new InstallationEntry(fid, status, authToken, refreshToken, tokenCreationEpochInSecs, expiresInSecs, fisError);
    }
}
