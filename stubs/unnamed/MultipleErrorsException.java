// Stand-in for a reactive-streams library's CompositeException.
package unnamed;

import java.util.List;

public class MultipleErrorsException extends RuntimeException {
    public final List<? extends Throwable> errors;

    public MultipleErrorsException(List<? extends Throwable> errors) {
        super(errors.size() + " exceptions occurred");
        this.errors = errors;
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }
}
