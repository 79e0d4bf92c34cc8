/*
 * Handles the three buttons of MainActivity's rate-and-exit dialog through one class chosen by
 * action. Every handled action dismisses the host's exitDialog. When exitType is 1 (the back-press
 * flow) it also finishes the host and the activities below it with finishAffinity; exitType 2 (the
 * menu flow) only dismisses. Action 0 first stores key_exit so later back presses skip this
 * dialog, then opens the Play Store page.
 */
package com.garnefen.statussaver.view.activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.preference.PreferenceManager;

/**
 * Shared click handler for the exit dialog buttons. action 0 rates the app, 1 exits and 2 cancels
 * feedback.
 */
public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final int exitType;
    public final MainActivity host;

    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                PreferenceManager.getDefaultSharedPreferences(this.host).edit().putBoolean("key_exit", true).apply();
                Intent intent = null;
                Context applicationContext = this.host.getApplicationContext();
                String packageName = applicationContext.getPackageName();

                try {
                    // Tries the store app's market URI first; if no activity handles it,
                    // ActivityNotFoundException falls back to the web page for the same package
                    // id.
                    Uri marketUri = Uri.parse("market://details?id=" + packageName);
                    intent = new Intent("android.intent.action.VIEW", marketUri);
                    this.host.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
                    intent = new Intent("android.intent.action.VIEW", webUri);
                    this.host.startActivity(intent);
                }

                Dialog dialog = this.host.exitDialog;
                // exitDialog is assigned in showExitDialog before these listeners are attached, so
                // it is set whenever a button can be clicked.
                if (dialog != null) {
                    dialog.dismiss();
                    if (this.exitType == 1) {
                        this.host.finishAffinity();
                    }
                    return;
                }

                throw new NullPointerException();
            case 1:
                dialog = this.host.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    if (this.exitType == 1) {
                        this.host.finishAffinity();
                    }
                    return;
                }

                throw new NullPointerException();
            case 2:
                dialog = this.host.exitDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    if (this.exitType == 1) {
                        this.host.finishAffinity();
                    }
                    return;
                }

                throw new NullPointerException();
            // MainActivity creates only actions 0 to 2; any other value throws.
            default:
                throw new NullPointerException();
        }
    }

    public ExitDialogClickListener(int action, int exitType, MainActivity host) {
        this.action = action;
        this.exitType = exitType;
        this.host = host;
    }
}
