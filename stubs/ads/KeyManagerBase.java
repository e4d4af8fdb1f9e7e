// Stand-in for the ad SDK's key manager base.
package ads;

import java.security.GeneralSecurityException;

public abstract class KeyManagerBase implements KeyManager {
    public abstract Object newKey(ByteSequence format) throws GeneralSecurityException;
}
