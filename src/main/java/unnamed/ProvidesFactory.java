/*
 * Factory whose get wraps the injected provider's current value, together with Constants.EMPTY, in
 * a new ValueHolder on each call.
 */
package unnamed;

public final class ProvidesFactory implements Factory {
    public final Provider<Dependency> provider;

    public ProvidesFactory(ProviderModule providerModule, Provider<Dependency> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        @SuppressWarnings("unchecked")
        final ValueHolder actual = new ValueHolder(provider.get(), Constants.EMPTY);
        Checks.checkNotNull(actual, "Cannot return null from a non-@Nullable @Provides method");
        return actual;
    }
}
