// Replacement of the download library's settings (PRDownloader), with defaults until the app sets them.
package d3;

public class a_2 {
    public static final a_2 f = new a_2();

    /** Read and connect timeouts in ms, user agent, http client, database helper. */
    public volatile int a = 20000;
    public volatile int b = 20000;
    public volatile String c = "PRDownloader";
    public volatile c3.a_2 d = new c3.a_2();
    public volatile a3.a_2 e;
}
