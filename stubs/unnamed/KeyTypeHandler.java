// Stand-in for the crypto library's KeyTypeManager: what a key type handler declares.
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyTypeHandler {
    public final Class<? extends ShadedMessage> keyClass;
    public final AeadPrimitiveFactory[] primitiveFactories;

    /**
     * Stores the factories as given; the crypto library's KeyTypeManager rejects duplicate
     * primitive factories.
     */
    protected KeyTypeHandler(Class<? extends ShadedMessage> keyClass, AeadPrimitiveFactory... primitiveFactories) {
        this.keyClass = keyClass;
        this.primitiveFactories = primitiveFactories;
    }

    public abstract void validateKey(ShadedMessage message) throws GeneralSecurityException;

    public abstract String getTypeUrl();

    public abstract KeyDataRecord.MaterialType getKeyType();

    public abstract ShadedMessage parseKey(ShadedBytes bytes) throws ShadedParseException;

    public abstract KeyDataFactory<?, ?> getKeyFactory();
}
