// Stand-in for the ad SDK's data source.
package ads;

import android.net.Uri;
import java.io.IOException;

public interface DataSource {
    long open(DataSpec spec) throws IOException;

    int read(byte[] buffer, int offset, int max) throws IOException;

    void close() throws IOException;

    Uri getUri();
}
