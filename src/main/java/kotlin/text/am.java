/*
 * Declares an empty package-private class that adds nothing to al.
 */
package kotlin.text;

class am extends al {
}
