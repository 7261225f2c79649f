/*
 * Abstract base whose toString returns its private string field a unchanged.
 */
package kotlin.reflect.jvm.internal.impl.a;

public abstract class b_2 {
    private String a;

    @Override
    public String toString() {
        return this.a;
    }
}
