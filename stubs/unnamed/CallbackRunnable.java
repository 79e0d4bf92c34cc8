// Stand-in for the tasks library's listener call: no listener is held in this build.
package unnamed;

public final class CallbackRunnable implements Runnable {
    public CallbackRunnable(CallbackDispatcher dispatcher, TaskResult result) {
    }

    @Override
    public void run() {
    }
}
