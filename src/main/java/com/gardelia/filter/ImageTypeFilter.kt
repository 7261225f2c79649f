/*
 * Supplies a Matisse filter whose constraint set lists four image types (JPEG, PNG, BMP, WEBP),
 * while its per-item check accepts every item.
 */
package com.gardelia.filter

import android.content.Context
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

class ImageTypeFilter : Filter() {
    override fun constraintTypes(): MutableSet<MimeType> {
        // Each call builds a new set, so changes a caller makes to the returned mutable set never
        // reach later calls.
        val containType: MutableSet<MimeType> = HashSet()
        containType.add(MimeType.JPEG)
        containType.add(MimeType.PNG)
        containType.add(MimeType.BMP)
        containType.add(MimeType.WEBP)
        return containType
    }

    // Only the type constraint applies; no item is rejected here.
    override fun filter(context: Context, item: Item): IncapableCause? {
        return null
    }
}
