/*
 * Shows the splash layout and asks for storage write permission before the main screen opens. A
 * grant posts launchMainRunnable with a 2.5-second delay, which opens MainActivity and finishes
 * the splash. A denial shows a toast and finishes without opening anything. On Android 6 and later
 * the request runs in TedPermissionActivity, which gets the options as intent extras and the
 * callback through its static listener stack. onDestroy removes the pending runnable so a
 * destroyed splash cannot launch the main screen.
 */
package com.garnefen.statussaver.view.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garnefen.statussaver.R;
import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.List;

import unnamed.PermissionBuilder;
import unnamed.PermissionCallback;
import unnamed.PermissionRequest;
import unnamed.SharedUtils;

public final class SplashActivity extends AppCompatActivity {
    public final Handler handler = new Handler();
    public final Runnable launchMainRunnable = new Runnable() {
        @Override
        public final void run() {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            SplashActivity.this.startActivity(intent);
            SplashActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final PermissionBuilder permission = PermissionRequest.with(this);
        permission.listener = new PermissionCallback() {
            @Override
            public void onGranted() {
                // Uses the field handler so onDestroy can cancel this same runnable.
                SplashActivity.this.handler.postDelayed(SplashActivity.this.launchMainRunnable, 2500L);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                Toast.makeText(SplashActivity.this, SplashActivity.this.getString(R.string.permission_denied), Toast.LENGTH_SHORT).show();
                SplashActivity.this.finish();
            }
        };
        permission.denyMessage = getString(R.string.permission_denied);
        // Only WRITE_EXTERNAL_STORAGE is requested; the array is stored on the builder and kept
        // locally for the check below.
        String[] permissions = permission.permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};
        // The listener and permissions were set just above, so neither check throws here.
        if (permission.listener == null) {
            throw new IllegalArgumentException("You must setPermissionListener() on TedPermission");
        }
        if (SharedUtils.isEmpty(permissions)) {
            throw new IllegalArgumentException("You must setPermissions() on TedPermission");
        }
        // before Android 6 permissions are granted at install time
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Grants are automatic here, so the delayed launch is scheduled at once.
            permission.listener.onGranted();
        } else {
            Intent intent = new Intent(permission.context, TedPermissionActivity.class);
            intent.putExtra("permissions", permission.permissions);
            // Null extras leave the rationale and deny titles and the settings button text unset;
            // the deny message is the same permission_denied string as the toast.
            intent.putExtra("rationale_title", (CharSequence) null);
            intent.putExtra("rationale_message", (CharSequence) null);
            intent.putExtra("deny_title", (CharSequence) null);
            intent.putExtra("deny_message", permission.denyMessage);
            intent.putExtra("package_name", permission.context.getPackageName());
            intent.putExtra("setting_button", permission.showSettingButton);
            intent.putExtra("denied_dialog_close_text", permission.deniedCloseText);
            intent.putExtra("rationale_confirm_text", permission.rationaleConfirmText);
            intent.putExtra("setting_button_text", (CharSequence) null);
            intent.putExtra("screen_orientation", permission.screenOrientation);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            Context context = permission.context;
            PermissionCallback listener = permission.listener;
            // The callback goes on TedPermissionActivity's shared static stack, created on first
            // use, since it is not passed in the intent.
            if (TedPermissionActivity.permissionListenerStack == null) {
                TedPermissionActivity.permissionListenerStack = new ArrayDeque<>();
            }
            TedPermissionActivity.permissionListenerStack.push(listener);
            context.startActivity(intent);
            Context prefsContext = permission.context;
            // Runs right after startActivity, before the user answers: each requested permission
            // is marked as no longer a first request in the PREFS_NAME_PERMISSION file, under keys
            // like IS_FIRST_REQUEST_android.permission.WRITE_EXTERNAL_STORAGE.
            for (String name : permission.permissions) {
                prefsContext.getSharedPreferences("PREFS_NAME_PERMISSION", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_REQUEST_" + name, false)
                        .apply();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.launchMainRunnable);
    }
}
