/*
 * Declares an empty package-private class that adds nothing to ak.
 */
package kotlin.text;

class al extends ak {
}
