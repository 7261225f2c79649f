/*
 * Declares an empty package-private class that adds nothing to am.
 */
package kotlin.text;

class an extends am {

}
