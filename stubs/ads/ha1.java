// Stand-in for the ad SDK's data source (ha1).
package ads;

import android.net.Uri;
import java.io.IOException;

public interface ha1 {
    long a(la1 spec) throws IOException;

    int c(byte[] buffer, int offset, int max) throws IOException;

    void close() throws IOException;

    Uri w0();
}
