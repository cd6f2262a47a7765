// Stand-in for FileDownloader's FileDownloadService: the Android service that hosts downloads.
package com.liulishuo.filedownloader.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FileDownloadService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
