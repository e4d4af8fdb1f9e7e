// Replacement of the download library's executors (PRDownloader): downloads and background work.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class DefaultExecutorSupplier {
    // Daemon threads, so a finished run can exit.
    private static final ThreadFactory DAEMON = runnable -> {
        Thread thread = new Thread(runnable, "downloader");
        thread.setDaemon(true);
        return thread;
    };

    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3, DAEMON);
    public final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor(DAEMON);
}
