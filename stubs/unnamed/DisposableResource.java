// Stand-in for a reactive-streams library's Disposable.
package unnamed;

public interface DisposableResource {
    void dispose();
}
