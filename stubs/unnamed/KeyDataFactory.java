// Stand-in for the crypto library's KeyTypeManager.KeyFactory: makes keys of a format class.
package unnamed;

public abstract class KeyDataFactory<F, K> {
    public final Class<F> formatClass;

    protected KeyDataFactory(Class<F> formatClass) {
        this.formatClass = formatClass;
    }
}
