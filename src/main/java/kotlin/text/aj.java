/*
 * Declares an empty package-private class that adds nothing to ai.
 */
package kotlin.text;

class aj extends ai {
}
