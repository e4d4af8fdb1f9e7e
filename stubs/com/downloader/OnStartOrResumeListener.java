// Replacement of the download library's start/resume listener (PRDownloader).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
