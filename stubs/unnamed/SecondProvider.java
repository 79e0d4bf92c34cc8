// Stand-in for one of a library's optional providers.
package unnamed;

public final class SecondProvider extends ProviderBase {
    public SecondProvider(Class<?> providerClass) {
        super(providerClass);
    }
}
