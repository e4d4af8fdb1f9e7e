// Stand-in for the ad SDK's flag: a default value a test may change.
package ads;

public class Flag<T> {
    public final T defaultValue;
    public T value;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public T get() {
        return value;
    }
}
