package com.valmevik.box.corelibrary.utils

/** Runs block with both values when neither is null (a presenter's model and view); otherwise does nothing. */
inline fun <A, B> ifNotNull(a: A?, b: B?, block: (A, B) -> Unit) {
    if (a != null && b != null) block(a, b)
}

/** As [ifNotNull], for a presenter's model and view. */
inline fun <M, V> withModelAndView(model: M?, view: V?, block: (M, V) -> Unit) = ifNotNull(model, view, block)

/** As [ifNotNull]. */
inline fun <A, B> alsoEt(a: A?, b: B?, block: (A, B) -> Unit) = ifNotNull(a, b, block)

/** As [ifNotNull]. */
inline fun <A, B> safeLet(a: A?, b: B?, block: (A, B) -> Unit) = ifNotNull(a, b, block)
