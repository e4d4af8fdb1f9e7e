/*
 * Deprecated contract giving a primitive registry and building key sources from two strings.
 */
package ads;

@Deprecated
public interface LegacyParamSource<P> {
    PrimitiveRegistry<?, P> getRegistry();

    KeySource<P> createSource(String aead, String mac, int pos);
}
