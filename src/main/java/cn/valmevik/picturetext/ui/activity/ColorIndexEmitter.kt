/*
 * Scans the color list in order, upper-casing each entry's color so "#ffffff" and "#FFFFFF" both
 * count as white. It emits the first matching index and stops, or emits 0 after a full scan finds
 * no match.
 */
package cn.valmevik.picturetext.ui.activity

import cn.valmevik.bubble.entity.BackgroundInfo

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Locale

// Emits the index of the white entry, or 0 when the list has none
class ColorIndexEmitter(private val list: List<BackgroundInfo>) : ObservableOnSubscribe<Int> {
    @Throws(Exception::class)
    override fun subscribe(e: ObservableEmitter<Int>) {
        var i = 0
        val size = list.size
        while (i < size) {
            val info = list[i]
            // Upper-casing lets "#ffffff" match the literal; for ["#000000", "#ffffff"] the loop
            // emits 1.
            val color = info.color.uppercase(Locale.CHINA)
            if (color == "#FFFFFF") {
                e.onNext(i)
                return
            }
            i++
        }
        e.onNext(0)
    }
}
