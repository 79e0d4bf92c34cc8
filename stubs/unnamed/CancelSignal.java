// Stand-in for the fragment library's transition cancellation signal (androidx.core's CancellationSignal is final).
package unnamed;

public class CancelSignal {
}
