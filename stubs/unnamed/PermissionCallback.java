// Stand-in for TedPermission's PermissionListener.
package unnamed;

import java.util.List;

public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
