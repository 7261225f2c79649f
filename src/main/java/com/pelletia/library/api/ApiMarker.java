/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.pelletia.library.api;

public class ApiMarker {
}
