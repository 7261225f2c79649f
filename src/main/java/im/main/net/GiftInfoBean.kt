/*
 * Mutable gift record: id, name, icon, integral, charm, sort order, give_star and targets.
 */
package im.main.net

data class GiftInfoBean(var id:Int,var name:String,var icon:String,var integral:Int,var charm:Int,var sort:Int,var give_star:Int,var targets:Int)
