// Stand-in for the Kotlin runtime's kotlin.jvm.internal.Intrinsics null checks, which the
// Java callers use; Kotlin's throwParameterIsNullNPE is private, so it can't be called.
package unnamed;

public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws when the value of a Java expression that Kotlin treats as non-null is null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Thrown when a non-null parameter was passed null. */
    public static void throwParameterIsNullNPE(String paramName) {
        throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
    }

    /** Thrown by a `!!` on a null value. */
    public static void throwNpe() {
        throw new NullPointerException();
    }
}
