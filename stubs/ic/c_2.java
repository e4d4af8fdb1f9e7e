// Replacement of the permissions helper (EasyPermissions) under its shrunk name: hands a result to the receivers.
package ic;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class c_2 {

    public interface a_2 {
        /** Some permissions were granted. */
        void j(int requestCode, List<String> perms);

        /** Some permissions were denied. */
        void h(int requestCode, List<String> perms);
    }

    /** Splits the result into granted and denied permissions and tells each receiver that listens. */
    public static void a(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof a_2) {
                if (!granted.isEmpty()) {
                    ((a_2) receiver).j(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((a_2) receiver).h(requestCode, denied);
                }
            }
        }
    }
}
