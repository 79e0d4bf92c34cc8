/*
 * Holds one shared Registry, created when this class is first loaded.
 */
package unnamed;

public final class DefaultHolder {
    public static final Registry DEFAULT_REGISTRY = new Registry();
}
