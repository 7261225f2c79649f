/*
 * Holds the experience and points returned after adding a post to an album.
 */
package album.main.net

class CollectionResultBean {

    //经验
    var experience = 0L

    //积分
    var points = 0
}
