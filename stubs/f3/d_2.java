// Replacement of the download library's request builder (PRDownloader): URL, target dir and file name.
package f3;

public class d_2 {
    public final String a;
    public final String b;
    public final String c;

    public d_2(String url, String dirPath, String fileName) {
        a = url;
        b = dirPath;
        c = fileName;
    }
}
