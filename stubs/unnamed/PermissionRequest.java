// Stand-in for TedPermission's entry point (TedPermission.with).
package unnamed;

import android.content.Context;

public final class PermissionRequest {
    public static PermissionBuilder with(Context context) {
        return new PermissionBuilder(context);
    }
}
