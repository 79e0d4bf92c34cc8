/*
 * Callback with a single method, execute, which takes no arguments and returns nothing.
 */
package unnamed;

public interface TaskListener {
    void execute();
}
