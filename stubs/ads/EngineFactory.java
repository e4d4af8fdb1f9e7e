// Stand-in for the ad SDK's engine factory.
package ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
