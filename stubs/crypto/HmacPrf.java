// Stand-in for the ad SDK's HMAC pseudo-random function (javax.crypto).
package crypto;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacPrf {
    public final String algorithm;
    public final SecretKeySpec key;

    public HmacPrf(String algorithm, SecretKeySpec key) {
        this.algorithm = algorithm;
        this.key = key;
    }

    public byte[] compute(byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(key);
        return mac.doFinal(data);
    }
}
