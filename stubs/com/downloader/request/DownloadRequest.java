// Replacement of the download library's request (PRDownloader): what to fetch, where, its listeners and state.
package com.downloader.request;

import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;

import java.util.concurrent.Future;

public class DownloadRequest {
    public static final int QUEUED = 1, RUNNING = 2, COMPLETED = 3, FAILED = 4;

    public String url, dirPath, fileName;
    /** Sequence number in the queue. */
    public int sequenceNumber;
    public Future<?> future;
    public OnProgressListener onProgressListener;
    public OnDownloadListener onDownloadListener;
    public OnStartOrResumeListener onStartOrResumeListener;
    public OnPauseListener onPauseListener;
    public int downloadId;
    /** One of the constants above. */
    public volatile int status;

    public DownloadRequest(DownloadRequestBuilder builder) {
        url = builder.url;
        dirPath = builder.dirPath;
        fileName = builder.fileName;
    }
}
