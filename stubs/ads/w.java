// Stand-in for the ad SDK's flag (w).
package ads;

public class w<T> {
    public T value;

    public w(T value) {
        this.value = value;
    }
}
