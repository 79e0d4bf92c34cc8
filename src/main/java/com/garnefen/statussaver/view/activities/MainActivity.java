/*
 * Runs the main screen: a toolbar with a navigation drawer, a content area that shows one of three
 * status fragments at a time, and two exit dialogs. BaseActivity.onCreate sets activity_main and
 * then calls initViews. initViews first builds the native-ad exit dialog, then wires the toolbar,
 * drawer toggle and drawer list before showing fragment 0. Back presses pass through three stages:
 * close an open drawer, else show the rate-and-feedback dialog until the key_exit preference is
 * true, else show the ad exit dialog. All view lookups go through getCachedView, whose map keeps
 * each view after its first findViewById.
 */
package com.garnefen.statussaver.view.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.view.setting.SettingActivity;
import com.google.android.gms.internal.ads.zzadj;

import java.util.HashMap;

import unnamed.AdClientFactory;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderTask;
import unnamed.AdRequestInfo;
import unnamed.AdapterFactory;
import unnamed.AdsHelper;
import unnamed.AdsRegistry;
import unnamed.BaseFragment;
import unnamed.BusinessStatusFragment;
import unnamed.Checks;
import unnamed.CloseDialogListener;
import unnamed.LoadedNativeAd;
import unnamed.NativeAdDialog;
import unnamed.NativeAdListenerWrapper;
import unnamed.NativeAdLoadListener;
import unnamed.NativeAdLoader;
import unnamed.NativeConfig;
import unnamed.NavigationAdapter;
import unnamed.NavigationClickHandler;
import unnamed.RemoteAdLoaderBuilder;
import unnamed.SavedStatusFragment;
import unnamed.SharedUtils;
import unnamed.StatusFragment;
import unnamed.VideoConfig;
import unnamed.ViewHelper;
import unnamed.ViewIds;

/**
 * The main activity of this app
 */
public final class MainActivity extends BaseActivity {

    public ViewHelper viewHelper;
    /**
     * Maps a view id to the View found for it; created on first use by getCachedView.
     */
    public HashMap viewCache;
    /**
     * Latest rate-and-feedback dialog from showExitDialog; ExitDialogClickListener and the submit
     * button dismiss it through this field.
     */
    public AlertDialog exitDialog;
    /**
     * Dialog with the native ad and the yes button, built by setupAds and shown on back press once
     * key_exit is true.
     */
    public NativeAdDialog adExitDialog;
    public ActionMode actionMode;

    /**
     * Closes the drawer first for every position. Positions 0 to 2 swap the content fragment and
     * each sets the same downloader title; 3 opens settings, 4 shares a store link, 5 opens the
     * store page, and any other position only closes the drawer.
     */
    public static final void handleDrawerItem(MainActivity activity, int position) {
        DrawerLayout drawer_layout = (DrawerLayout) activity.getCachedView(ViewIds.drawer_layout);
        drawer_layout.closeDrawer(GravityCompat.START);
        switch (position) {
            case 0:
                activity.showFragment(0);
                TextView txt_title = (TextView) activity.getCachedView(ViewIds.txt_title);
                txt_title.setText(activity.getString(R.string.action_downloader));
                return;
            case 1:
                activity.showFragment(1);
                txt_title = (TextView) activity.getCachedView(ViewIds.txt_title);
                txt_title.setText(activity.getString(R.string.action_downloader));
                return;
            case 2:
                activity.showFragment(2);
                txt_title = (TextView) activity.getCachedView(ViewIds.txt_title);
                txt_title.setText(activity.getString(R.string.action_downloader));
                return;
            case 3:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                // Zero animation resources turn off the transition into SettingActivity.
                activity.overridePendingTransition(0, 0);
                return;
            case 4:
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_name));
                // The shared text is this prefix followed by the package name, for example
                // "...details?id=com.garnefen.statussaver".
                String shareText = "Hey check out my app at: https://play.google.com/store/apps/details?id="
                        + activity.getPackageName();
                sendIntent.putExtra("android.intent.extra.TEXT", shareText);
                sendIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(sendIntent, "Share with"));
                return;
            case 5:
                Context applicationContext = activity.getApplicationContext();
                String packageName = applicationContext.getPackageName();
                // Unlike the exit dialog, any Exception here, not only ActivityNotFoundException,
                // falls back to the web URL.
                try {
                    Uri marketUri = Uri.parse("market://details?id=" + packageName);
                    activity.startActivity(new Intent("android.intent.action.VIEW", marketUri));
                } catch (Exception e) {
                    String url = "http://play.google.com/store/apps/details?id=" + packageName;
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }

        }
    }

    /**
     * Builds a new fragment on each call and replaces whatever is in root_view. The transaction is
     * not added to the back stack, so back presses never return to an earlier tab. A position
     * outside 0 to 2 leaves the screen unchanged.
     */
    public final void showFragment(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new StatusFragment();
                break;
            case 1:
                fragment = new BusinessStatusFragment();
                break;
            case 2:
                fragment = new SavedStatusFragment();
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.root_view, fragment);
            transaction.commit();
        }

    }

    /**
     * exitType 1 comes from onBackPressed and makes the dismissing buttons also finish the task's
     * activities; exitType 2 comes from the rate menu item and only dismisses. The layout holds a
     * rate panel and a feedback panel, and the later button switches from one to the other inside
     * the same dialog.
     */
    public final void showExitDialog(final int exitType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_exit_app, null);
        builder.setView(view);
        final Button rlRate = view.findViewById(R.id.rl_rate);
        final Button tvLater = view.findViewById(R.id.tv_later);
        final Button tvExit = view.findViewById(R.id.tv_exit);
        final LinearLayout llRate = view.findViewById(R.id.ll_rate);
        final LinearLayout llFeedback = view.findViewById(R.id.ll_feedback);
        final TextView cancelFeedback = view.findViewById(R.id.cancel_feedback);
        final TextView submitFeedback = view.findViewById(R.id.submit_feedback);
        final EditText edtFeedback = view.findViewById(R.id.edt_feedback);
        // Stored in the field that the button handlers read at click time; each call replaces the
        // previous dialog reference.
        this.exitDialog = builder.create();
        this.exitDialog.show();

        rlRate.setOnClickListener(new ExitDialogClickListener(0, exitType, this));
        tvLater.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // Stores key_exit as true, like the rate button, so the next back press goes to
                // the ad dialog.
                PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit().putBoolean("key_exit", true).apply();
                llFeedback.setVisibility(View.VISIBLE);
                llRate.setVisibility(View.GONE);
            }
        });
        tvExit.setOnClickListener(new ExitDialogClickListener(1, exitType, this));
        cancelFeedback.setOnClickListener(new ExitDialogClickListener(2, exitType, this));
        submitFeedback.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                Editable feedback = edtFeedback.getText();
                String feedbackText = feedback.toString();
                // Empty text keeps the dialog open with a prompt toast; non-empty text shows a
                // thanks toast, dismisses the dialog, and finishes the task's activities when
                // exitType is 1.
                if (!TextUtils.isEmpty(feedbackText)) {
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.feedback_toast), Toast.LENGTH_SHORT).show();
                    if (exitDialog != null) {
                        exitDialog.dismiss();
                        if (exitType == 1) {
                            MainActivity.this.finishAffinity();
                        }

                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    Toast.makeText(MainActivity.this, MainActivity.this.getString(R.string.feedback_write), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void initViews() {
        // Called first so adExitDialog exists before the user can press back.
        this.setupAds();
        setSupportActionBar((Toolbar) this.getCachedView(ViewIds.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
        }

        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        // The toggle ties the toolbar's home button to opening and closing the drawer; listening
        // to the drawer keeps its indicator in step.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout) this.getCachedView(ViewIds.drawer_layout), (Toolbar) this.getCachedView(ViewIds.toolbar), R.string.action_drawer_open, R.string.action_drawer_close);
        // register the toggle as a drawer listener
        DrawerLayout layout = (DrawerLayout) this.getCachedView(ViewIds.drawer_layout);
        layout.addDrawerListener(toggle);
        // sync the toggle indicator with the current drawer state
        toggle.syncState();

        ((Toolbar) this.getCachedView(ViewIds.toolbar)).setNavigationIcon(R.drawable.ic_menu_home);
        // Drawer rows come from NavigationAdapter, with a NavigationClickHandler built with this
        // activity for row clicks.
        NavigationAdapter adapter = new NavigationAdapter(this, new NavigationClickHandler(this));
        RecyclerView navList = (RecyclerView) this.getCachedView(ViewIds.rv_nav);
        navList.setAdapter(adapter);
        // Starts on the first tab with the same title that drawer position 0 sets.
        this.showFragment(0);
        TextView titleView = (TextView) this.getCachedView(ViewIds.txt_title);
        titleView.setText(this.getString(R.string.action_downloader));
    }

    /**
     * Builds the exit dialog's content and starts loading one native ad into its native_ads frame.
     * The yes button dismisses the dialog and finishes the task's activities. The ad loader comes
     * from AdsRegistry's client factory, which must already be set, else NullPointerException.
     * Each listener or option that fails to apply with RemoteException is only logged, and loading
     * goes on without it.
     */
    public final void setupAds() {
        this.adExitDialog = new NativeAdDialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View adView = inflater.inflate(R.layout.layout_ad_exit, null);
        Dialog dialog = this.adExitDialog;
        if (dialog != null) {
            dialog.setContentView(adView);
            final FrameLayout native_ads = adView.findViewById(R.id.native_ads);
            TextView btn_yes = adView.findViewById(R.id.tv_yes);
            btn_yes.setOnClickListener(new View.OnClickListener() {
                public final void onClick(View it) {
                    Dialog exitAdDialog = adExitDialog;
                    if (exitAdDialog != null) {
                        exitAdDialog.dismiss();
                        MainActivity.this.finishAffinity();
                    } else {
                        throw new NullPointerException();
                    }
                }
            });
            // load a native ad into the exit dialog
            AdsHelper adsHelper = AdsHelper.getInstance();
            String adUnitId = getString(R.string.native_ads);
            Checks.checkNotNull(this, "context cannot be null");
            AdClientFactory clientFactory = AdsRegistry.INSTANCE.clientFactory;
            AdapterFactory adapterFactory = new AdapterFactory();
            if (clientFactory == null) {
                throw new NullPointerException();
            }
            RemoteAdLoaderBuilder loaderBuilder = (RemoteAdLoaderBuilder) new AdLoaderBuilderTask(clientFactory, this, adUnitId, adapterFactory).execute(this, false);
            // A loaded ad is handed to AdsHelper.showNativeAd together with the frame to show it
            // in.
            LoadedNativeAd.Listener loadedListener = nativeAd -> AdsHelper.showNativeAd(this, native_ads, nativeAd);
            try {
                loaderBuilder.setNativeAdListener(new NativeAdListenerWrapper(loadedListener));
            } catch (RemoteException e) {
                SharedUtils.warn("Failed to add google native ad listener", e);
            }
            NativeAdLoadListener loadListener = new NativeAdLoadListener(adsHelper, native_ads);
            try {
                loaderBuilder.setAdListener(new AdListenerWrapper(loadListener));
            } catch (RemoteException e) {
                SharedUtils.warn("Failed to set AdListener.", e);
            }
            // Video content in the native ad starts muted.
            VideoConfig.Builder videoBuilder = new VideoConfig.Builder();
            videoBuilder.startMuted = true;
            VideoConfig videoConfig = new VideoConfig(videoBuilder, null);
            NativeConfig.Builder nativeBuilder = new NativeConfig.Builder();
            nativeBuilder.videoConfig = videoConfig;
            NativeConfig nativeConfig = nativeBuilder.build();
            try {
                loaderBuilder.setNativeAdOptions(new zzadj(nativeConfig));
            } catch (RemoteException e) {
                SharedUtils.warn("Failed to specify native ad options", e);
            }
            NativeAdLoader adLoader = null;
            try {
                adLoader = new NativeAdLoader(this, loaderBuilder.buildLoader());
            } catch (RemoteException e) {
                SharedUtils.error("Failed to build AdLoader.", e);
            }
            // When buildLoader fails, the error is logged, no request is sent, and the frame gets
            // no ad.
            if (adLoader != null) {
                adLoader.loadAd(new AdRequestInfo.Builder().build());
            }
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * Order matters: an open drawer is closed before any dialog appears. key_exit stays false
     * until the rate or later button is pressed, so until then every back press shows the
     * rate-and-feedback dialog with exitType 1.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) this.getCachedView(ViewIds.drawer_layout);
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout = (DrawerLayout) this.getCachedView(ViewIds.drawer_layout);
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("key_exit", false)) {
            this.showExitDialog(1);
        } else {
            // adExitDialog is set by setupAds during initViews, so this branch shows the ad exit
            // dialog.
            Dialog dialog = this.adExitDialog;
            if (dialog != null) {
                dialog.show();
            } else {
                this.setupAds();
                dialog = this.exitDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    throw new NullPointerException();
                }
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu_home items whose selections onOptionsItemSelected handles.
        this.getMenuInflater().inflate(R.menu.menu_home, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        View dialogView;
        switch (item.getItemId()) {
            // Shows the how-to-use dialog; its close icon gets a CloseDialogListener built with
            // that dialog.
            case R.id.action_how:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_how_to_use, null);
                builder.setView(dialogView);
                ImageView ivClose = dialogView.findViewById(R.id.iv_close);
                AlertDialog howToDialog = builder.create();
                ivClose.setOnClickListener(new CloseDialogListener(howToDialog));
                howToDialog.show();
                break;
            case R.id.action_rate:
                // exitType 2 lets the user rate or give feedback without the app closing.
                showExitDialog(2);
        }

        // Every item, handled or not, is passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Looks up a view once and then serves it from viewCache. For example, the first drawer_layout
     * request calls findViewById and stores the result, and later requests return the stored view.
     * An id with no view stores null, so each later call searches again.
     */
    public View getCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key.
        View cachedView = (View) this.viewCache.get(id);
        if (cachedView == null) {
            cachedView = this.findViewById(id);
            this.viewCache.put(id, cachedView);
        }

        return cachedView;
    }

    @Override
    public int getLayoutId() {
        // BaseActivity.onCreate passes this to setContentView before calling initViews, so
        // getCachedView finds these views.
        return R.layout.activity_main;
    }
}
