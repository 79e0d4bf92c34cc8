// Stand-in for the crypto library's EllipticCurveType (ordinals fit SwitchMaps' indexes).
package unnamed;

public enum CurveKind {
    UNKNOWN_CURVE,
    NIST_P256,
    NIST_P384,
    NIST_P521
}
