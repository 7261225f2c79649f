/*
 * View contract for album selection that adds nothing to IView.
 */
package album.main.contract

import com.jess.arms.mvp.IView

interface SelectAlbumView : IView
