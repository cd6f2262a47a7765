// Stand-in for FileDownloader's FileDownloadModel: the stored record of one download.
package model;

public class TaskModel {
    public long totalBytes;
    /**
     * Nothing sets this, so getStatus always gives 0; FileDownloadModel's status can be set.
     */
    private byte status;

    public byte getStatus() {
        return status;
    }
}
