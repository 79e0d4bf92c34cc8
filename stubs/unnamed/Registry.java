// Stand-in for the ads SDK's flag registry: the flags made and the settings read (their defaults: no flag source is served).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Registry {
    public static final Registry instance = new Registry();
    public final Flags flags = new Flags();
    public final Settings settings = new Settings();

    public static final class Flags {
        public final List<ConfigValue<?>> all = new ArrayList<>();
        public final List<ConfigValue<?>> named = new ArrayList<>();
    }

    public static final class Settings {
        public <T> T get(ConfigValue<T> value) {
            return value.defaultValue;
        }
    }
}
