// Stand-in for the crypto library's KeyData proto message and its key material types.
package unnamed;

public final class KeyDataRecord {
    public enum MaterialType {
        SYMMETRIC
    }
}
