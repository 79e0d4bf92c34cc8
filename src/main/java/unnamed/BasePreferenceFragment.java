/*
 * Fills the settings screen from the XML resource; a non-null rootKey shows the nested preference
 * screen with that key instead.
 */
package unnamed;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.garnefen.statussaver.R;

/**
 * Preference screen showing the app's settings from R.xml.preferences.
 */
public class BasePreferenceFragment extends PreferenceFragmentCompat {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
    }
}
