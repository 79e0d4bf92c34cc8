/*
 * A weak reference to a Throwable whose equality and hash follow the referent's identity, so it
 * can act as a key in hash-based collections. The identity hash is captured at construction, so
 * hashCode stays the same after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable referent, ReferenceQueue<Throwable> referenceQueue) {
        super(referent, referenceQueue);
        if (referent != null) {
            this.identityHash = System.identityHashCode(referent);
            return;
        }
        throw new NullPointerException("The referent cannot be null");
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass() == IdentityWeakReference.class) {
            if (this == other) {
                return true;
            }
            IdentityWeakReference reference = (IdentityWeakReference) other;
            // Both references must hold the same object. Once both are cleared, get() gives null
            // on each, so two cleared references with equal hashes still compare equal.
            if (this.identityHash == reference.identityHash && get() == reference.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
