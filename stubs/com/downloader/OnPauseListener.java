// Replacement of the download library's pause listener (PRDownloader); nothing here pauses a download.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
