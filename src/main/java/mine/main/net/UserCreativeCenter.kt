/*
 * Holds creative-center statistics; every field is mutable and starts at zero or null.
 */
package mine.main.net

class UserCreativeCenter() {
    var comment_num:Int =0;
    var date:String? = null;
    var fans_num:Int = 0;
    var feature_num:Int = 0;
    var like_num:Int = 0;
    var post_num:Int = 0;
    var recommend_num:Int = 0;
}
