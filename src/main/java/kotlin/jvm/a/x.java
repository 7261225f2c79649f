/*
 * Generic interface for a no-argument call returning a value of type R.
 */
package kotlin.jvm.a;

public interface x<R> {
    R invoke();
}
