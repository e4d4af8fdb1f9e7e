// Stand-in for the ad SDK's ad loader (g90): holds its parts.
package ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class g90<AdT> {
    public final qj0 a;
    public final a90 b;
    public final lt c;
    public final gk0 d;
    public final hk0 e;
    public final zr<AdT> f;
    public final Executor g;
    public final ScheduledExecutorService h;
    public final q60 i;

    public g90(qj0 a, a90 b, lt c, gk0 d, hk0 e, zr<AdT> f, Executor g, ScheduledExecutorService h, q60 i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
