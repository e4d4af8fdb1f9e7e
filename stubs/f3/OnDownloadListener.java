// Replacement of the download library's completion listener (PRDownloader).
package f3;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(String message);
}
