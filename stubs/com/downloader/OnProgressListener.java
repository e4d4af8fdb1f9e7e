// Replacement of the download library's progress listener (PRDownloader).
package com.downloader;

public interface OnProgressListener {
    /** Bytes written so far of total (-1 when the server names no length). */
    void onProgress(long bytes, long total);
}
