// Stand-in for the crypto library's AesGcmKeyFormat proto message.
package unnamed;

public final class AesGcmKeyFormatData extends ShadedGeneratedMessage {
}
