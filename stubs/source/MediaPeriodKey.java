// Stand-in for Media3 MediaSource.MediaPeriodId: identifies a period of a media source.
package source;

public final class MediaPeriodKey {
    public final Object periodUid;

    public MediaPeriodKey(Object periodUid) {
        this.periodUid = periodUid;
    }
}
