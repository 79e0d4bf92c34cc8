// Stand-in for the ads SDK's int flag: read from preferences, bundles and JSON under its name.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class IntConfigValue extends ConfigValue<Integer> {
    public IntConfigValue(String name, int defaultValue) {
        super(1, name, defaultValue, null);
    }

    @Override
    public Integer readFromPrefs(SharedPreferences prefs) {
        return prefs.getInt(name, defaultValue);
    }

    @Override
    public Integer readFromBundle(Bundle bundle) {
        return bundle.getInt(name, defaultValue);
    }

    @Override
    public Integer readFromJson(JSONObject json) {
        return json.optInt(name, defaultValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(name, value);
    }
}
