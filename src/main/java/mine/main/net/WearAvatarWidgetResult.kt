/*
 * Wraps a single non-null result string returned by the request.
 */
package mine.main.net

data class WearAvatarWidgetResult(val result:String)
