// Stand-in for Firebase Crashlytics CrashlyticsReport...BinaryImage: one loaded binary of a crash.
package report;

public final class BinaryImageEntry {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImageEntry(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
