// Stand-in for the ads SDK's long flag: read from preferences, bundles and JSON under its name.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class LongConfigValue extends ConfigValue<Long> {
    public LongConfigValue(String name, long defaultValue) {
        super(1, name, defaultValue, null);
    }

    @Override
    public Long readFromPrefs(SharedPreferences prefs) {
        return prefs.getLong(name, defaultValue);
    }

    @Override
    public Long readFromBundle(Bundle bundle) {
        return bundle.getLong(name, defaultValue);
    }

    @Override
    public Long readFromJson(JSONObject json) {
        return json.optLong(name, defaultValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Long value) {
        editor.putLong(name, value);
    }
}
