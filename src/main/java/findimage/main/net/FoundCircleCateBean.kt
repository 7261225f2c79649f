/*
 * Category entry from the exploration list; the mutable select and corner flags hold UI state next
 * to the server fields.
 */
package findimage.main.net

data class FoundCircleCateBean(
    val id:Int = 0,

    val name:String? = null,

    val circle_id:Int = 0,

    val circle_img:String? = null,

    var select:Boolean = false,

    var isShowTopEndCorners: Boolean = false,
    var isShowBottomEndCorners : Boolean = false,
    var isShowRightCorners: Boolean = false
){
    companion object{
        const val CIRCLE_CATE_ALL : Int = -1
    }

}
