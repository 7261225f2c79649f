/*
 * Declares an empty package-private class that adds nothing to aj.
 */
package kotlin.text;

class ak extends aj {
}
