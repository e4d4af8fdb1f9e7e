// Stand-in for the ad SDK's app measurement bridge base.
package ads;

import android.os.Bundle;

public abstract class AppMeasurementBridge {
    public abstract void C0(String name, String value, Bundle bundle);

    public abstract void X0(IObjectWrapper activity, String name, String value);

    public abstract void g4(String value);

    public abstract String i2();

    public abstract void i6(String value);

    public abstract long p4();

    public abstract String q1();

    public abstract void r5(Bundle bundle);

    public abstract String u4();

    public abstract String v1();

    public abstract String x3();
}
