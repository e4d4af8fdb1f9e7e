// Replacement of the download library's start/resume listener (PRDownloader).
package f3;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
