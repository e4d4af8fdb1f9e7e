// Replacement of the permissions helper (EasyPermissions): hands a result to the receivers, through ic.c_2.
package pub.devrel.easypermissions;

import androidx.core.app.ActivityCompat;

import java.util.List;

import ic.c_2;

public class EasyPermissions {

    public interface PermissionCallbacks extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object... receivers) {
        for (Object receiver : receivers) {
            if (receiver instanceof PermissionCallbacks) {
                final PermissionCallbacks callbacks = (PermissionCallbacks) receiver;
                c_2.a(requestCode, permissions, grantResults, new c_2.a_2() {
                    @Override
                    public void j(int code, List<String> perms) {
                        callbacks.onPermissionsGranted(code, perms);
                    }

                    @Override
                    public void h(int code, List<String> perms) {
                        callbacks.onPermissionsDenied(code, perms);
                    }
                });
            }
        }
    }
}
