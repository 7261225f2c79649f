/*
 * Holds a nullable total string and a nullable list of rank avatar strings.
 */
package post.main.net

class ExposeRankBean(
    var total:String? = null  ,
    var rank_avatars:List<String?>?=null
)
