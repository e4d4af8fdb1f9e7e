// Replacement of the download library's cleanup task (PRDownloader): removes stale partial downloads.
package com.downloader.internal;

import com.downloader.request.DownloadRequest;

import java.io.File;

/** Deletes "*.temp" files older than the given days in the dirs of queued requests. */
public class CleanupTask implements Runnable {
    private final int days;

    public CleanupTask(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        long cutoff = System.currentTimeMillis() - days * 86_400_000L;
        for (DownloadRequest request : DownloadRequestQueue.getInstance().currentRequestMap.values()) {
            File[] files = new File(request.dirPath).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.getName().endsWith(".temp") && file.lastModified() < cutoff) {
                    file.delete();
                }
            }
        }
    }
}
