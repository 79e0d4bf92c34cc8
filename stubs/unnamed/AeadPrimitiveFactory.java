// Stand-in for the crypto library's PrimitiveFactory for AEAD primitives.
package unnamed;

public class AeadPrimitiveFactory {
    public final Class<?> primitiveClass;

    public AeadPrimitiveFactory(Class<?> primitiveClass) {
        this.primitiveClass = primitiveClass;
    }
}
