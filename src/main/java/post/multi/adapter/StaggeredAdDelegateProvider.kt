/*
 * Each invoke creates a fresh StaggeredAdDelegate tied to this adapter.
 */
package post.multi.adapter

class StaggeredAdDelegateProvider(
    val adapter: RevealWallAdapter
) : () -> StaggeredAdDelegate {
    override fun invoke(): StaggeredAdDelegate {
        return StaggeredAdDelegate(this)
    }
}
