// Stand-in for the ad SDK's curve check.
package ads;

import java.security.GeneralSecurityException;

public final class CurveValidator {
    // Every curve that has a size is supported here.
    public static void check(int curveSize) throws GeneralSecurityException {}
}
