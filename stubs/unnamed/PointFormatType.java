// Stand-in for the crypto library's EcPointFormat (ordinals fit SwitchMaps' indexes).
package unnamed;

public enum PointFormatType {
    UNKNOWN_FORMAT,
    UNCOMPRESSED,
    COMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED
}
