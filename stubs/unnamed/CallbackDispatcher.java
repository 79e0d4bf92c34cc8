// Stand-in for the tasks library's completion listener holder: the executor it calls back on.
package unnamed;

import java.util.concurrent.Executor;

public class CallbackDispatcher {
    public final Executor executor;

    public CallbackDispatcher(Executor executor) {
        this.executor = executor;
    }
}
