// Stand-in for the crypto library's AesGcmKeyManager key factory.
package unnamed;

public final class AesGcmKeyDataFactory extends KeyDataFactory<AesGcmKeyFormatData, AesGcmKeyData> {
    public final AesGcmKeyHandler handler;

    public AesGcmKeyDataFactory(AesGcmKeyHandler handler, Class<AesGcmKeyFormatData> formatClass) {
        super(formatClass);
        this.handler = handler;
    }
}
