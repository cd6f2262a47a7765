// Stand-in for Firebase Installations PersistedInstallation.RegistrationStatus (stored by ordinal, so the order matters).
package installation;

public enum InstallationStatus {
    ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR
}
