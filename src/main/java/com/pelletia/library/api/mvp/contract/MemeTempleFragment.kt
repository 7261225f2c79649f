/*
 * Declares an empty class with no members or behaviour.
 */
package com.pelletia.library.api.mvp.contract

class MemeTempleFragment
