// Stand-in for the ads SDK's shared empty extras.
package unnamed;

public final class Constants {
    public static final Object[] EMPTY = new Object[0];
}
