// Stand-in for the ads SDK's string flag: read from preferences, bundles and JSON under its name.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class StringConfigValue extends ConfigValue<String> {
    public StringConfigValue(int key, String name, String defaultValue) {
        super(key, name, defaultValue, null);
    }

    @Override
    public String readFromPrefs(SharedPreferences prefs) {
        return prefs.getString(name, defaultValue);
    }

    @Override
    public String readFromBundle(Bundle bundle) {
        return bundle.getString(name, defaultValue);
    }

    @Override
    public String readFromJson(JSONObject json) {
        return json.optString(name, defaultValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, String value) {
        editor.putString(name, value);
    }
}
