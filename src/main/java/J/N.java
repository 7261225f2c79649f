/*
 * Holds two public static boolean flags and declares one native method implemented outside Java.
 */
package J;

public final class N
{
    public static boolean a;
    public static boolean b;
    
    public static final native void M7xB0tc0(final String name, final long[] values, final int count);
}
