// Stand-in for the ad SDK's MAC cut to its tag size.
package ads;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public class TruncatedMac {
    public final crypto.HmacPrf prf;
    public final int tagSize;

    public TruncatedMac(crypto.HmacPrf prf, int tagSize) {
        this.prf = prf;
        this.tagSize = tagSize;
    }

    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] full = prf.compute(data);
        if (tagSize > full.length) {
            throw new GeneralSecurityException("tag size too big");
        }
        return Arrays.copyOf(full, tagSize);
    }
}
