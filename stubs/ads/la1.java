// Stand-in for the ad SDK's data spec (la1).
package ads;

import android.net.Uri;

public class la1 {
    public final Uri a;
    public final long d;
    public final long e;

    public la1(Uri uri, long position, long length) {
        this.a = uri;
        this.d = position;
        this.e = length;
    }
}
