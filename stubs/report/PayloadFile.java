// Stand-in for Firebase Crashlytics CrashlyticsReport.FilesPayload.File: one named file of a payload.
package report;

public final class PayloadFile {
    public final byte[] contents;
    public final String filename;

    public PayloadFile(byte[] contents, String filename) {
        this.contents = contents;
        this.filename = filename;
    }
}
