/*
 * Reports whether any given int is zero; an empty argument list yields false.
 */
package jp.wasabeef.a.a;

public final class d_2 {

    public static boolean a(int... arrs) {
        for (int arr : arrs) {
            if (arr == 0) {
                return true;
            }
        }
        return false;
    }

}
