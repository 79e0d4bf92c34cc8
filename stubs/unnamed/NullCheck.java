// Stand-in for the Kotlin runtime's parameter null check.
package unnamed;

public final class NullCheck {
    public static void throwParameterIsNull(String parameterName) {
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + parameterName);
    }
}
