/*
 * Holds optional title and content strings and a required Int goods_id.
 */
package mine.main.net

data class VipRemain(val title:String?=null,val content:String?=null,val goods_id:Int)
