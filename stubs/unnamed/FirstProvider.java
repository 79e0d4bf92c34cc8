// Stand-in for one of a library's optional providers.
package unnamed;

public final class FirstProvider extends ProviderBase {
    public FirstProvider(Class<?> providerClass) {
        super(providerClass);
    }
}
