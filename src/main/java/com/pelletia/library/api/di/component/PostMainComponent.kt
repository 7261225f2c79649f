/*
 * Declares an empty public interface with no members or behaviour.
 */
package com.pelletia.library.api.di.component

public interface PostMainComponent
