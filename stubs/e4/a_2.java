// Stand-in for the ad SDK's ad error (e4.a_2): f message, g code, h domain.
package e4;

public class a_2 {
    public final String f;
    public final int g;
    public final String h;

    public a_2(int code, String message, String domain) {
        this.g = code;
        this.f = message;
        this.h = domain;
    }

    // The error in the form listeners take.
    public ads.ErrorInfo b() {
        return new ads.ErrorInfo(g, f, h, null, null);
    }
}
