// Stand-in for the crypto library's AesGcmKey proto message.
package unnamed;

public final class AesGcmKeyData extends ShadedGeneratedMessage {
    public static final AesGcmKeyData defaultInstance = new AesGcmKeyData();
    public int version;
    public ShadedBytes keyValue = ShadedBytes.EMPTY;
}
