// Replacement of the download library's download task (PRDownloader): fetches a request's URL into its file.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import com.downloader.httpclient.DefaultHttpClient;
import com.downloader.request.DownloadRequest;

/**
 * Writes the body to "<name>.temp" and renames it when complete; listeners hear on the main
 * thread. The request leaves the queue at the end either way.
 */
public class DownloadRunnable implements Runnable {
    private final DownloadRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        final DownloadRequest r = request;
        File target = new File(r.dirPath, r.fileName);
        File temp = new File(r.dirPath, r.fileName + ".temp");
        r.status = DownloadRequest.RUNNING;
        main.post(() -> {
            if (r.onStartOrResumeListener != null) r.onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            ComponentHolder config = ComponentHolder.instance;
            DefaultHttpClient client = config.httpClient != null ? config.httpClient : new DefaultHttpClient();
            connection = client.connect(r.url, config);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            final long total = connection.getContentLengthLong();
            long done = 0;
            // Each run starts the file from byte zero: unlike PRDownloader, which can resume a
            // partial download with a range request, this stub sends no range and overwrites any
            // existing temp file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                // Unlike PRDownloader, which checks for a pause or cancel between reads, this loop
                // never checks for either.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long bytes = done;
                    main.post(() -> {
                        if (r.onProgressListener != null) r.onProgressListener.onProgress(bytes, total);
                    });
                }
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp);
            }
            r.status = DownloadRequest.COMPLETED;
            main.post(() -> {
                if (r.onDownloadListener != null) r.onDownloadListener.onDownloadComplete();
            });
        } catch (Exception e) {
            temp.delete();
            r.status = DownloadRequest.FAILED;
            final String message = String.valueOf(e);
            main.post(() -> {
                if (r.onDownloadListener != null) r.onDownloadListener.onError(message);
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            DownloadRequestQueue.getInstance().currentRequestMap.remove(r.downloadId);
        }
    }
}
