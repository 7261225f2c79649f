/*
 * Each invoke builds a new Emoticons3Delegate bound to this adapter.
 */
package post.multi.adapter

class Emoticons3DelegateProvider(
    val adapter: RevealWallAdapter
) : () -> Emoticons3Delegate {
    override fun invoke(): Emoticons3Delegate {
        return Emoticons3Delegate(this)
    }
}
