/*
 * Declares an empty package-private class that adds nothing to ap.
 */
package kotlin.text;

class aq extends ap {
}
