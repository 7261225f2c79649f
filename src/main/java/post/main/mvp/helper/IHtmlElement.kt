/*
 * Common type for the parsed pieces; each must be Parcelable.
 */
package post.main.mvp.helper

import android.os.Parcelable

interface IHtmlElement: Parcelable
