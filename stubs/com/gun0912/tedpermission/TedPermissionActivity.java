// Stand-in for TedPermission's TedPermissionActivity: asks for the permissions it is given and
// reports the outcome to the listener it pops from permissionListenerStack.
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import unnamed.PermissionCallback;

public class TedPermissionActivity extends Activity {
    public static final int REQ_CODE_PERMISSION_REQUEST = 10;

    public static Deque<PermissionCallback> permissionListenerStack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int orientation = getIntent().getIntExtra("screen_orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setRequestedOrientation(orientation);
        String[] permissions = getIntent().getStringArrayExtra("permissions");
        List<String> needed = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    needed.add(permission);
                }
            }
        }
        if (needed.isEmpty()) {
            report(needed);
        } else {
            ActivityCompat.requestPermissions(this, needed.toArray(new String[0]), REQ_CODE_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        report(denied);
    }

    /**
     * Outcomes go straight to the listener here. TedPermission can also show a rationale dialog
     * before asking, and a denial dialog with a settings button, when those messages were set.
     */
    private void report(List<String> denied) {
        PermissionCallback listener = permissionListenerStack == null ? null : permissionListenerStack.poll();
        if (listener != null) {
            if (denied.isEmpty()) {
                listener.onGranted();
            } else {
                listener.onDenied(denied);
            }
        }
        finish();
        overridePendingTransition(0, 0);
    }
}
