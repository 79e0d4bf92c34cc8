package unnamed;

/**
 * Receives, on the main thread, what a background load produced.
 */
public interface ResultCallback {
    void updateItems(Object result);
}
