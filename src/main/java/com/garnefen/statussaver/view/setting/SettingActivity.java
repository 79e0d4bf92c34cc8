/*
 * A settings screen: the activity sets its toolbar as the action bar with an up arrow and places a
 * preference fragment into its root container. The fragment wires three preferences by key: a
 * policy entry that opens a web page, a path entry whose summary is set from an activity result,
 * and a checkbox that starts or stops a foreground service. All preference work happens in the
 * fragment after onCreatePreferences has stored the three references.
 */
package com.garnefen.statussaver.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.CheckBoxPreference;
import androidx.preference.Preference;

import com.garnefen.statussaver.R;
import com.garnefen.statussaver.service.WAService;
import com.garnefen.statussaver.view.activities.BaseActivity;

import java.util.HashMap;

import unnamed.BasePreferenceFragment;
import unnamed.Intrinsics;
import unnamed.ViewIds;

public final class SettingActivity extends BaseActivity {
    /**
     * Raw map from view id to the view found for it; it stays null until initViews first runs.
     */
    public HashMap viewCache;

    @Override
    public void initViews() {
        int toolbar = ViewIds.toolbar;
        // Looks the toolbar up once and caches it by id
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(toolbar);
        if (view == null) {
            view = findViewById(toolbar);
            viewCache.put(toolbar, view);
        }
        // The toolbar is installed first so that getSupportActionBar returns a bar backed by it;
        // enabling home-as-up makes its arrow arrive as android.R.id.home.
        setSupportActionBar((Toolbar) view);
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        // Replace, not add, so the root container holds a single settings fragment each time this
        // runs.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.root, new SettingActivity.SettingFragment());
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; the item is still passed to the superclass, whose
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    public static final class SettingFragment extends BasePreferenceFragment
            implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
        public Preference policyPreference;
        public Preference pathPreference;
        public CheckBoxPreference checkBoxPreference;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            super.onCreatePreferences(savedInstanceState, rootKey);
            // Each key must resolve to a preference, because the listener calls below use the
            // results without a null check.
            policyPreference = findPreference("key_policy");
            pathPreference = findPreference("key_path");
            checkBoxPreference = findPreference("key_service");
            policyPreference.setOnPreferenceClickListener(this);
            pathPreference.setOnPreferenceClickListener(this);
            checkBoxPreference.setOnPreferenceChangeListener(this);
        }

        // Starts or stops the background service when the toggle changes
        @Override
        public boolean onPreferenceChange(Preference preference, Object newValue) {
            // True starts the service as a foreground service and false stops it; returning true
            // lets the checkbox keep the new value.
            if ((Boolean) newValue) {
                Intent intent = new Intent(requireActivity(), WAService.class);
                ContextCompat.startForegroundService(requireActivity(), intent);
            } else {
                Intent intent = new Intent(requireActivity(), WAService.class);
                requireActivity().stopService(intent);
            }
            return true;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent intent) {
            super.onActivityResult(requestCode, resultCode, intent);
            // A cancelled pick or a result with no intent leaves the summary unchanged.
            if (requestCode == 888 && resultCode == Activity.RESULT_OK && intent != null) {
                // If the result has no "file_path" extra, this is null and the summary is cleared.
                String filePath = intent.getStringExtra("file_path");
                if (pathPreference != null) {
                    pathPreference.setSummary(filePath);
                }
            }
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // Only the policy key opens a page; any other clicked key, including the path key,
            // gets no action here but is still reported as handled.
            if (Intrinsics.areEqual(preference.getKey(), "key_policy")) {
                try {
                    startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://privacy-policy.example/")));
                } catch (Exception e) {
                    // If no app can show the page, the failure is only printed and the click stays
                    // handled.
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }
}
