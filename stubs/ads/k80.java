// Stand-in for the ad SDK's native JSON step (k80): passes the engine's JSON on.
package ads;

public class k80 {
    public k80(j80 processor, q10 engine, int kind) {}

    public Object a(Object json) {
        return json;
    }
}
