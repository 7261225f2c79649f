/*
 * Each invoke returns a new SignatureDelegate that uses this adapter.
 */
package post.multi.adapter

class SignatureDelegateProvider(
    val adapter: RevealWallAdapter
) : () -> SignatureDelegate {
    override fun invoke(): SignatureDelegate {
        return SignatureDelegate(this)
    }
}
