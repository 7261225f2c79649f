/*
 * Extends IListView parameterized with PostInfo and declares no members of its own.
 */
package mine.main.contract

import com.pelletia.library.api.PostInfo

interface PostInfoListModel : com.jess.arms.mvp.IListView<PostInfo>
