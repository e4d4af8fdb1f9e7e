// Stand-in for the ad SDK's object wrapper (h5.b_2): holds and hands back the object.
package h5;

public class b_2<T> implements a_2 {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }

    public static Object F0(a_2 wrapper) {
        return ((b_2<?>) wrapper).value;
    }
}
