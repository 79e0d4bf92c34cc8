// Stand-in for the tasks library's Task.
package unnamed;

public class TaskResult {
}
