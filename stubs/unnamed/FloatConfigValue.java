// Stand-in for the ads SDK's float flag: read from preferences, bundles and JSON under its name.
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatConfigValue extends ConfigValue<Float> {
    public FloatConfigValue(String name, float defaultValue) {
        super(1, name, defaultValue, null);
    }

    @Override
    public Float readFromPrefs(SharedPreferences prefs) {
        return prefs.getFloat(name, defaultValue);
    }

    @Override
    public Float readFromBundle(Bundle bundle) {
        return bundle.getFloat(name, defaultValue);
    }

    @Override
    public Float readFromJson(JSONObject json) {
        return (float) json.optDouble(name, defaultValue);
    }

    @Override
    public void writeToEditor(SharedPreferences.Editor editor, Float value) {
        editor.putFloat(name, value);
    }
}
