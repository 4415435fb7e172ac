/*
 * Wraps androidx Pools.Pool instances so that acquire creates a fresh object from a Factory when
 * the pool is empty, and release runs a Resetter before handing the object back. Objects
 * implementing Poolable also have their ReleaseGuard flipped: in use after acquire, recycled on
 * release. Holders can then detect use after release. createPool and createListPool build these
 * wrappers over a SynchronizedPool, and the list pool clears each list as it comes back.
 */
package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {
    private static final String TAG = "FactoryPools";


    /**
     * Capacity of the list pool from createDefaultListPool: at most 20 idle lists are held.
     */
    private static final int FIFO_POOL_SIZE = 20;


    @NonNull
    public static <T extends Poolable> Pools.Pool<T> withFactory(
            @NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
        // Poolable objects need no reset step here, so the shared no-op resetter is used.
        return withFactoryAndResetter(pool, factory, FactoryPools.<T>emptyResetter());
    }


    @NonNull
    public static <T> Pools.Pool<T> withFactoryAndResetter(@NonNull Pools.Pool<T> pool,
                                                           @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    // Public API.
    @NonNull
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public static <T>Resetter<T> emptyResetter() {
        // The unchecked cast is sound because EMPTY_RESETTER never reads its argument.
        return (Resetter<T>) EMPTY_RESETTER;
    }

    /**
     * A factory for creating new objects.
     *
     * @param <T> The type of the object that will be created.
     */
    public interface Factory<T> {
        /**
         * Returns a new instance.
         */
        T create();
    }

    /**
     * A resetter for resetting recycled resources.
     *
     * @param <T> The type of the resource that will be recycled.
     */
    public interface Resetter<T> {
        /**
         * Reset the given resource before returning it to the pool.
         *
         * @param object The resource to reset.
         */
        void reset(@NonNull T object);
    }

    /**
     * An interface that allows an object to hook into the reset/recycling process.
     */
    public interface Poolable {
        /**
         * Returns the {@link ReleaseGuard} for this object.
         */
        @NonNull
        ReleaseGuard getVerifier();
    }

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int size, @NonNull Factory<T> factory) {
        // SynchronizedPool locks each acquire and release so the pool can be shared across
        // threads; size caps how many idle objects it keeps.
        return FactoryPools.withFactory(new Pools.SynchronizedPool<>(size), factory);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(FIFO_POOL_SIZE);
    }

    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int maxSize) {
        Pools.Pool<List<T>> pool = new Pools.SynchronizedPool<>(maxSize);
        FactoryPools.Factory<List<T>> factory = new FactoryPools.Factory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        };
        FactoryPools.Resetter<List<T>> resetter = new FactoryPools.Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> object) {
                // Clearing means a reused list starts empty; ArrayList keeps its grown backing
                // array.
                object.clear();
            }
        };
        return withFactoryAndResetter(pool, factory, resetter);
    }

    public static final Resetter<Object> EMPTY_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                           @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The isLoggable check keeps the message string from being built when verbose
                // logging is off.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Objects coming back out of the pool were marked recycled on release, so the guard is
            // cleared here.
            if (result instanceof Poolable) {
                ((Poolable) result).getVerifier().setRecycled(/*isRecycled=*/ false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T resource) {
            if (resource instanceof Poolable) {
                ((Poolable) resource).getVerifier().setRecycled(/*isRecycled=*/ true);
            }
            resetter.reset(resource);
            // false means the pool was full and keeps no reference to the object; SimplePool
            // throws IllegalStateException if an object already in the pool is released again.
            return pool.release(resource);
        }
    }
}
