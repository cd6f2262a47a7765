// Stand-in for FileDownloader's FileDownloadHeader: extra settings handed with a download request.
package model;

public class TaskConfig {
}
