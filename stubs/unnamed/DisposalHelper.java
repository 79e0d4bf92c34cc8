// Stand-in for a reactive-streams library's DisposableHelper: the disposed marker and its reference updates.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposalHelper implements DisposableResource {
    DISPOSED;

    @Override
    public void dispose() {
    }

    public static boolean setOnce(AtomicReference<DisposableResource> field, DisposableResource resource) {
        if (field.compareAndSet(null, resource)) {
            return true;
        }
        resource.dispose();
        return false;
    }

    public static void dispose(AtomicReference<DisposableResource> field) {
        DisposableResource current = field.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }
}
