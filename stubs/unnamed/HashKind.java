// Stand-in for the crypto library's HashType (ordinals fit SwitchMaps' indexes).
package unnamed;

public enum HashKind {
    UNKNOWN_HASH,
    SHA1,
    SHA384,
    SHA256,
    SHA512
}
