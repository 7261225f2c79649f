/*
 * Builds NickNameDelegate instances that reach the shared RevealWallAdapter through this factory.
 */
package post.multi.adapter

class NickNameDelegateFactory(val adapter: RevealWallAdapter): ()-> NickNameDelegate{
    override fun invoke(): NickNameDelegate {
      return NickNameDelegate(this)
    }
}
