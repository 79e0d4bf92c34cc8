/*
 * Holds two providers, built once when the class initializes.
 */
package unnamed;

public final class ProviderHolder {
    public static final ProviderBase[] PROVIDERS = {
        new FirstProvider(ProviderBase.forName("")),
        new SecondProvider(ProviderBase.forName(""))
    };
}
