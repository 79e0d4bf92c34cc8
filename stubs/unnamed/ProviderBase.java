// Stand-in for a library's optional provider: a class looked up by name, null when absent.
package unnamed;

public abstract class ProviderBase {
    public final Class<?> providerClass;

    protected ProviderBase(Class<?> providerClass) {
        this.providerClass = providerClass;
    }

    public static Class<?> forName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
