package d.c;

import dagger.Lazy;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a provider and caches the value it returns on the first call to {@code get}; later
 * calls return the cached value. The delegate is released once the value has been created.
 */
public final class a_2<T> implements Provider<T>, Lazy<T> {
    private volatile Provider<T> b;
    private volatile Object c = a;
    /**
     * Identity sentinel meaning "no value stored yet". Every provider result, null included,
     * differs from it, so a null result is cached like any other.
     */
    private static final Object a = new Object();

    private a_2(Provider<T> delegate) {
        this.b = delegate;
    }

    /**
     * Returns the given provider if it already caches its value, otherwise wraps it.
     */
    public static <P extends Provider<T>, T> Provider<T> b(P provider) {
        Preconditions.checkNotNull(provider);
        return (provider instanceof a_2)
                ? provider
                : new a_2<T>(provider);
    }

    /**
     * Returns the given provider if it is already a {@link Lazy}, otherwise wraps it.
     */
    public static <P extends Provider<T>, T> Lazy<T> a(P provider) {
        return (provider instanceof Lazy)
                ? ((Lazy<T>) provider)
                : new a_2<T>(Preconditions.checkNotNull(provider));
    }

    /**
     * Fails if a value was already stored and the new one is a different object.
     */
    public static Object c(Object oldValue, Object newValue) {
        // a stored value means get() was re-entered; its result must be the same object
        boolean isReentrant = oldValue != a;
        if (isReentrant && oldValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + oldValue
                            + " & "
                            + newValue
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
        return newValue;
    }

    @Override
    public T get() {
        Object result = c;
        // The fast path reads the volatile field once without locking. The re-read under the lock
        // keeps two threads from both calling the delegate.
        if (result == a) {
            synchronized (this) {
                result = c;
                if (result == a) {
                    result = b.get();
                    // A re-entrant get on the same thread may already have stored a value, so c
                    // requires it to be the same object as this result.
                    c = c(c, result);
                    // The delegate is dropped only after the value is stored. If the delegate
                    // throws, the sentinel stays and the next call retries.
                    b = null;
                }
            }
        }
        return (T) result;
    }
}
