// Replacement of the download library's completion listener (PRDownloader).
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(String message);
}
