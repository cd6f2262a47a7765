// Stand-in for Firebase Crashlytics UserMetadata: the user data attached to crash reports (none is read by the app).
package metadata;

public class MetadataStore {
}
