/*
 * Declares an empty class with no fields or methods.
 */
package circle.main.net;

public class CircleNetPlaceholder {
}
