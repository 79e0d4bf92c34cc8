/*
 * Treats an id as supported when FormatRegistry has an entry for it; INSTANCE is shared.
 */
package unnamed;

public final class SupportedChecker implements IntChecker {
    
    public static final IntChecker INSTANCE = new SupportedChecker();
    
    @Override
    public final boolean isSupported(final int id) {
        return FormatRegistry.lookup(id) != null;
    }
}
