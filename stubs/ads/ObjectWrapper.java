// Stand-in for the ad SDK's object wrapper: holds and hands back the object.
package ads;

public class ObjectWrapper<T> implements IObjectWrapper {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return ((ObjectWrapper<?>) wrapper).value;
    }
}
