/*
 * Supplies the adapter to new Emoticons2Delegate instances on each invoke.
 */
package post.multi.adapter

class Emoticons2DelegateProvider(
    val adapter: RevealWallAdapter
) : () -> Emoticons2Delegate {
    override fun invoke(): Emoticons2Delegate {
        return Emoticons2Delegate(this)
    }
}
