// Replacement of the download library's pause listener (PRDownloader); nothing here pauses a download.
package f3;

public interface OnPauseListener {
    void onPause();
}
