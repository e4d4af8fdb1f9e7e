// Replacement of the download library's download task (PRDownloader): fetches a request's URL into its file.
package d3;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import f3.a_2;

/**
 * Writes the body to "<name>.temp" and renames it when complete; listeners hear on the main
 * thread. The request leaves the queue at the end either way.
 */
public class c_2 implements Runnable {
    private final a_2 request;
    private final Handler main = new Handler(Looper.getMainLooper());

    public c_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        final a_2 r = request;
        File target = new File(r.b, r.c);
        File temp = new File(r.b, r.c + ".temp");
        r.p = a_2.RUNNING;
        main.post(() -> {
            if (r.m != null) r.m.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            d3.a_2 config = d3.a_2.f;
            c3.a_2 client = config.d != null ? config.d : new c3.a_2();
            connection = client.a(r.a, config);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            final long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final long bytes = done;
                    main.post(() -> {
                        if (r.k != null) r.k.onProgress(bytes, total);
                    });
                }
            }
            if (!temp.renameTo(target)) {
                throw new IOException("Cannot rename " + temp);
            }
            r.p = a_2.COMPLETED;
            main.post(() -> {
                if (r.l != null) r.l.onDownloadComplete();
            });
        } catch (Exception e) {
            temp.delete();
            r.p = a_2.FAILED;
            final String message = String.valueOf(e);
            main.post(() -> {
                if (r.l != null) r.l.onError(message);
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            b_2.a().a.remove(r.o);
        }
    }
}
