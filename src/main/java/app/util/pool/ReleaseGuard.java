package app.util.pool;

import androidx.annotation.NonNull;

/**
 * A release guard is used to detect when an object is released.
 */
public abstract class ReleaseGuard {

    /**
     * Creates a release guard with a default implementation.
     */
    @NonNull
    public static ReleaseGuard createGuard() {
        return new DefaultGuard();
    }

    /**
     * Records whether the object guarded by this instance has been released.
     *
     * @param isRecycled {@code true} once the object is released, {@code false} while it is in use.
     */
    public abstract void setRecycled(boolean isRecycled);

    /**
     * Throws an exception if the caller attempts to use a released resource.
     */
    public abstract void throwIfReleased();

    public ReleaseGuard() {
    }

    /**
     * Default implementation of {@link ReleaseGuard} that detects usage errors and
     * raises an exception on misuse.
     */
    public static class DefaultGuard extends  ReleaseGuard {
        /**
         * Volatile so a release recorded on one thread is seen by throwIfReleased on another
         * without locking.
         */
        public volatile boolean isReleased;

        public DefaultGuard() {
        }

        @Override
        public void setRecycled( boolean isRecycled) {
            isReleased = isRecycled;
        }

        @Override
        public void throwIfReleased() {
            // Reflects only the last setRecycled call; FactoryPool sets it true on release and
            // false on acquire.
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }

    }
}
