// Stand-in for a futures library's immediate future: a value already there.
package unnamed;

public final class ParseResult {
    public final Object value;

    public ParseResult(Object value) {
        this.value = value;
    }
}
