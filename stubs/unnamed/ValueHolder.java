// Stand-in for the ads SDK's provided value with its extras.
package unnamed;

public final class ValueHolder {
    public final Object value;
    public final Object[] extras;

    public ValueHolder(Object value, Object[] extras) {
        this.value = value;
        this.extras = extras;
    }
}
