// Stand-in for the ads SDK's flag constants.
package unnamed;

public final class ConfigKeys {
    public static final ConfigValue<Boolean> ASYNC_LOAD_FLAG = ConfigValue.createBoolean(1, "async_load_enabled", false);
}
