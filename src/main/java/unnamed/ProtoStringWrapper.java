/*
 * Gives a byte sequence a printable form by escaping it through ByteEscaper on every toString
 * call.
 */
package unnamed;

public final class ProtoStringWrapper {
    public ByteSequence value;

    public ProtoStringWrapper(ByteSequence value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return ByteEscaper.escape(this.value).toString();
    }
}
