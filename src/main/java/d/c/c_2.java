/*
 * Wraps one fixed, non-null instance as both a Factory and a Lazy, so every get returns that same
 * object; the static factory method rejects null before wrapping it.
 */
package d.c;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class c_2<T> implements Factory<T>, Lazy<T> {
    private final T b;

    private c_2(T instance) {
        this.b = instance;
    }

    /** Returns a factory that always returns {@code instance} when provided. */
    public static <T> Factory<T> a(T instance) {
        return new c_2<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return b;
    }

    private static final c_2<Object> a =
            new c_2<Object>(null);
}
