// Stand-in for a reactive-streams library's Action.
package unnamed;

public interface CompletionAction {
    void run() throws Exception;
}
