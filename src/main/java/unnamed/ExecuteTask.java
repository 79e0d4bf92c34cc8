/*
 * When run, hands a new CallbackRunnable for the stored dispatcher and result to the dispatcher's
 * executor.
 */
package unnamed;

public final class ExecuteTask implements Runnable {
    public final CallbackDispatcher dispatcher;
    public final TaskResult result;

    public ExecuteTask(CallbackDispatcher dispatcher, TaskResult result) {
        this.dispatcher = dispatcher;
        this.result = result;
    }

    @Override
    public final void run() {
        this.dispatcher.executor.execute(new CallbackRunnable(this.dispatcher, this.result));
    }
}
