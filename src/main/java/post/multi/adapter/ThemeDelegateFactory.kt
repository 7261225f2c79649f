/*
 * Builds ThemeItemDelegate instances that reach the shared RevealWallAdapter through this factory.
 */
package post.multi.adapter

class ThemeDelegateFactory(val adapter: RevealWallAdapter): ()->ThemeItemDelegate{
    override fun invoke(): ThemeItemDelegate {
        return ThemeItemDelegate(this)
    }
}
