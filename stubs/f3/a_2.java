// Replacement of the download library's request (PRDownloader): what to fetch, where, its listeners and state.
package f3;

import java.util.concurrent.Future;

public class a_2 {
    public static final int QUEUED = 1, RUNNING = 2, COMPLETED = 3, FAILED = 4;

    /** URL, target dir and file name. */
    public String a, b, c;
    /** Sequence number in the queue. */
    public int d;
    public Future<?> e;
    public OnProgressListener k;
    public OnDownloadListener l;
    public OnStartOrResumeListener m;
    public OnPauseListener n;
    /** Download id. */
    public int o;
    /** Status, one of the constants above. */
    public volatile int p;

    public a_2(d_2 builder) {
        a = builder.a;
        b = builder.b;
        c = builder.c;
    }
}
