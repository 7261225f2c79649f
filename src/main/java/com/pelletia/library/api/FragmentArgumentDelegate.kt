/*
 * Property delegate that stores a Fragment property in the fragment's arguments Bundle under the
 * property's name. Reading gives null when there are no arguments or the key is missing.
 */
package com.pelletia.library.api

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any> : ReadWriteProperty<Fragment, T?> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val key = property.name
        return thisRef.arguments?.get(key) as? T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Reuses the existing arguments when present so other keys survive, and creates a new
        // Bundle only when none is set.
        val args = thisRef.arguments ?: Bundle()

        args.put(property.name, value)
        thisRef.arguments = args
    }
}
