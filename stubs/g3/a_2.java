// Replacement of the download library's cleanup task (PRDownloader): removes stale partial downloads.
package g3;

import java.io.File;

/** Deletes "*.temp" files older than the given days in the dirs of queued requests. */
public class a_2 implements Runnable {
    private final int days;

    public a_2(int days) {
        this.days = days;
    }

    @Override
    public void run() {
        long cutoff = System.currentTimeMillis() - days * 86_400_000L;
        for (f3.a_2 request : d3.b_2.a().a.values()) {
            File[] files = new File(request.b).listFiles();
            if (files == null) {
                continue;
            }
            for (File file : files) {
                if (file.getName().endsWith(".temp") && file.lastModified() < cutoff) {
                    file.delete();
                }
            }
        }
    }
}
