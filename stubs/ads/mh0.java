// Stand-in for the ad SDK's ad config (mh0).
package ads;

public class mh0 {
    public final Body r;
    public final Object d;

    public mh0(String response, Object extras) {
        this.r = new Body(response);
        this.d = extras;
    }

    public static final class Body {
        public final String c;

        public Body(String response) {
            this.c = response;
        }
    }
}
