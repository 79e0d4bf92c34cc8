// Stand-in for the protobuf-lite runtime's EnumVerifier.
package unnamed;

public interface IntChecker {
    boolean isSupported(int id);
}
