// Stand-in for the ad SDK's measurement client holder (s5.a_2).
package s5;

public class a_2 {
    public final o5.h_2 a;

    public a_2(o5.h_2 client) {
        this.a = client;
    }
}
