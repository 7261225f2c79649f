/*
 * Declares an empty class with no members and no constructor parameters.
 */
package com.pelletia.library.base

class EmptyInject
