// Stand-in for the ad SDK's data spec: the URI and the range to read.
package ads;

import android.net.Uri;

public class DataSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public DataSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
