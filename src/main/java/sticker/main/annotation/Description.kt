package sticker.main.annotation

import kotlin.reflect.KClass

/**
 * Names a text-bubble drawing parameter for an editor: what it means (name) and what kind of
 * value it holds (cls: a colour, an enum, a picture name ...).
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Description(val name: String = "", val cls: KClass<*> = Any::class)
