/*
 * Keeps a short list of distinct search words in MMKV under one string-set key. getHistory reads
 * the set back, or a new empty LinkedHashSet if nothing is stored. addSearchWord reads the set,
 * edits it and writes the whole set back on every change.
 */
package publish.main.history

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.pelletia.library.custom.getMmkv

object PublishHistory {
    /**
     * May be null; then every read yields an empty set and every write is skipped by the safe
     * calls.
     */
    private val mmkv: MMKV? = getMmkv(false)
    fun getHistory(): MutableSet<String> {
        val keySet = mmkv?.decodeStringSet("KEY_HISTORY_PUBLISH")
        return if (keySet.isNullOrEmpty()) {
            LinkedHashSet()
        } else keySet
    }

    // Keeps at most 10 entries; when full, the oldest one is dropped for a new word
    fun addSearchWord(searchWord: String) {
        // TextUtils.isEmpty treats null and zero-length strings alike, so neither is ever stored.
        if (TextUtils.isEmpty(searchWord)) {
            return
        }
        try {
            val keySet = getHistory()
            if (keySet.isEmpty()) {
                val set = LinkedHashSet<String>()
                set.add(searchWord)
                mmkv?.encode("KEY_HISTORY_PUBLISH", set)
            } else {
                // Example: ten words are stored and a new word arrives. elementAt(0), the first in
                // the set's iteration order, is removed and the new word is added, so the size
                // stays 10. A word already present returns with no write. Below the cap, adding a
                // duplicate leaves the set unchanged but still re-encodes it.
                if (keySet.size >= 10) {
                    if (keySet.contains(searchWord)) {
                        return
                    } else {
                        keySet.remove(keySet.elementAt(0))
                        keySet.add(searchWord)
                    }
                } else {
                    keySet.add(searchWord)
                }
                mmkv?.encode("KEY_HISTORY_PUBLISH", keySet)
            }
        } catch (ignored: Exception) {
        }
    }
}
