// Stand-in for the ad SDK's primitive factory.
package ads;

import java.security.GeneralSecurityException;

public abstract class PrimitiveFactory {
    public final Class primitiveClass;

    public PrimitiveFactory(Class primitiveClass) {
        this.primitiveClass = primitiveClass;
    }

    public abstract Object createPrimitive(Object recipe) throws GeneralSecurityException;
}
