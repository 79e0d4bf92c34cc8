// Stand-in for the crypto library's shaded protobuf ExtensionRegistryLite.
package unnamed;

public final class ShadedExtensionRegistry {
    private static final ShadedExtensionRegistry EMPTY = new ShadedExtensionRegistry();

    public static ShadedExtensionRegistry emptyRegistry() {
        return EMPTY;
    }
}
