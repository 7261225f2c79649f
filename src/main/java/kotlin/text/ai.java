/*
 * Declares an empty package-private class that adds nothing to ah.
 */
package kotlin.text;

class ai extends ah {

}
