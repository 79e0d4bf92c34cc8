// Stand-in for the crypto library's shaded protobuf MessageLite.
package unnamed;

public interface ShadedMessage {
}
