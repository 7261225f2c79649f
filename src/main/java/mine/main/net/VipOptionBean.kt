/*
 * Holds an option with optional text, an Int img, and a select flag defaulting to false.
 */
package mine.main.net

data class VipOptionBean(val text:String?=null,val img:Int, var select:Boolean=false)
