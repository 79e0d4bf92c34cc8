/*
 * Provides the handling for one symmetric key type. parseKey decodes bytes into an AesGcmKeyData
 * using an empty extension registry, and validateKey checks that key's version and key length
 * through KeyValidators. getKeyFactory returns a factory bound to this handler for building keys
 * from AesGcmKeyFormatData. The superclass gets the key class and a factory that makes AeadCipher
 * primitives.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class AesGcmKeyHandler extends KeyTypeHandler {
    public AesGcmKeyHandler() {
        super(AesGcmKeyData.class, new AeadPrimitiveFactory(AeadCipher.class));
    }

    @Override
    public final void validateKey(ShadedMessage message) throws GeneralSecurityException {
        // The cast throws ClassCastException when a message of any other type is passed.
        AesGcmKeyData key = (AesGcmKeyData) message;
        KeyValidators.checkVersion(key.version);
        KeyValidators.checkKeySize(key.keyValue.size());
    }

    @Override
    public final String getTypeUrl() {
        return "type.googleapis.com/google.crypto.tink.AesGcmKey";
    }

    @Override
    public final KeyDataRecord.MaterialType getKeyType() {
        return KeyDataRecord.MaterialType.SYMMETRIC;
    }

    @Override
    public final ShadedMessage parseKey(ShadedBytes bytes) throws ShadedParseException {
        ShadedExtensionRegistry registry = ShadedExtensionRegistry.emptyRegistry();
        return (AesGcmKeyData) ShadedGeneratedMessage.parseFrom(AesGcmKeyData.defaultInstance, bytes, registry);
    }

    @Override
    public final KeyDataFactory<AesGcmKeyFormatData, AesGcmKeyData> getKeyFactory() {
        return new AesGcmKeyDataFactory(this, AesGcmKeyFormatData.class);
    }
}
