/*
 * Typed configuration entries, each with an integer key, a name and a default value. The only
 * constructor adds the new instance to Registry.instance.flags.all, so building any subclass also
 * registers it. Static factories create the concrete subclasses. Subclasses read the value from
 * SharedPreferences, a Bundle or a JSONObject, and write it back through a preferences editor.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ConfigValue<T> {
    public final String name;
    public final int key;
    public final T defaultValue;
    
    @SuppressWarnings("unchecked")
    public ConfigValue(final int key, final String name, final Object defaultValue, final BooleanConfigValue marker) {
        this.key = key;
        this.name = name;
        // The cast is unchecked: because generics are erased, a default of the wrong runtime type
        // only fails later, when it is used as T.
        this.defaultValue = (T) defaultValue;
        // Registration happens during construction, so each instance is added to the list before
        // the factory that created it returns.
        Registry.instance.flags.all.add(this);
    }

    public static ConfigValue<Boolean> createBoolean(int key, String name, Boolean defaultValue) {
        return new BooleanConfigValue(key, name, defaultValue);
    }

    public static ConfigValue createInt(String name, int defaultValue) {
        return new IntConfigValue(name, defaultValue);
    }

    public static ConfigValue createLong(String name, long defaultValue) {
        return new LongConfigValue(name, defaultValue);
    }

    public static ConfigValue createFloat(String name, float defaultValue) {
        return new FloatConfigValue(name, defaultValue);
    }

    /**
     * String values made here always get key 1, while createBoolean and createRegistered take
     * their key from the caller.
     */
    public static ConfigValue createString(String name, String defaultValue) {
        return new StringConfigValue(1, name, defaultValue);
    }

    /**
     * Registered values start with a null default. They are added to the named list as well as to
     * the list the constructor fills, so they appear in both.
     */
    public static ConfigValue<String> createRegistered(int key, String name) {
        final ConfigValue flag = new StringConfigValue(key, name, null);
        Registry.instance.flags.named.add(flag);
        return flag;
    }

    public abstract T readFromPrefs(SharedPreferences prefs);

    public abstract T readFromBundle(Bundle bundle);

    public abstract T readFromJson(JSONObject json);
    
    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);
}
