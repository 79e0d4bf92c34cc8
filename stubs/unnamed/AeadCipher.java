// Stand-in for the crypto library's Aead primitive.
package unnamed;

public interface AeadCipher {
}
