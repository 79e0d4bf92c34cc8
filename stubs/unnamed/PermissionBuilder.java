// Stand-in for TedPermission's permission request builder: the settings handed to TedPermissionActivity.
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * Holds fields only; TedPermission's builder has setters and a check() that starts the request.
 */
public class PermissionBuilder {
    public final Context context;
    public PermissionCallback listener;
    public CharSequence denyMessage;
    public String[] permissions;
    public boolean showSettingButton = true;
    public CharSequence deniedCloseText = "Close";
    public CharSequence rationaleConfirmText = "Confirm";
    public int screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public PermissionBuilder(Context context) {
        this.context = context;
    }
}
