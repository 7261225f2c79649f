/*
 * Declares an empty package-private class with no fields, methods or parent type.
 */
package kotlin.text;

class ag {

}
