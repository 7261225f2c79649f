/*
 * Declares an empty package-private class that adds nothing to ao.
 */
package kotlin.text;

class ap extends ao {
}
