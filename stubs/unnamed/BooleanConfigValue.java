// Stand-in for the ads SDK's boolean flag: read from preferences, bundles and JSON under its name.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/**
 * Reads the flag under its name, giving the default where the key is absent.
 */
public final class BooleanConfigValue extends ConfigValue<Boolean> {
    public BooleanConfigValue(int key, String name, Boolean defaultValue) {
        super(key, name, defaultValue, null);
    }

    @Override
    public Boolean readFromPrefs(SharedPreferences prefs) {
        return prefs.getBoolean(name, defaultValue);
    }

    @Override
    public Boolean readFromBundle(Bundle bundle) {
        return bundle.getBoolean(name, defaultValue);
    }

    @Override
    public Boolean readFromJson(JSONObject json) {
        return json.optBoolean(name, defaultValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(name, value);
    }
}
