/*
 * Builds Wall3Delegate instances that reach the shared RevealWallAdapter through this factory.
 */
package post.multi.adapter

class Wall3DelegateFactory(val adapter: RevealWallAdapter) : ()->Wall3Delegate{
    override fun invoke(): Wall3Delegate {
        return Wall3Delegate(this)
    }
}
