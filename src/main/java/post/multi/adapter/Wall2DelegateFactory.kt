/*
 * Builds Wall2Delegate instances that reach the shared RevealWallAdapter through this factory.
 */
package post.multi.adapter

class Wall2DelegateFactory(val adapter: RevealWallAdapter) : ()->Wall2Delegate{
    override fun invoke(): Wall2Delegate {
        return Wall2Delegate(this)
    }
}
