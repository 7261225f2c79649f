/*
 * Keeps a set of search words in MMKV under one key, and reads and rewrites it whole on each
 * change. Each mutator reads through getHistory, changes the set and encodes it back. With no MMKV
 * instance, nothing is stored and getHistory returns an empty set.
 */
package search.main.history

import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.pelletia.library.custom.getMmkv

object SearchHistory {
    private val mmkv: MMKV? = getMmkv(false)

    fun clearHistory() {
        mmkv?.encode("KEY_HISTORY_SEARCH",LinkedHashSet<String>())
    }
    fun removeHistory(word: String) {
        val searchHistory = getHistory()
        if (searchHistory.isNotEmpty() && searchHistory.contains(word)) {
            searchHistory.remove(word)
            mmkv?.encode("KEY_HISTORY_SEARCH",searchHistory)
        }
    }
    fun getHistory(): MutableSet<String> {
        val searchHistory = mmkv?.decodeStringSet("KEY_HISTORY_SEARCH")
        // A missing and an empty stored set both yield a new empty LinkedHashSet, so callers never
        // get null.
        return if (null == searchHistory || searchHistory.isEmpty()) {
            LinkedHashSet()
        } else {
            searchHistory
        }
    }
    fun addHistory(searchWord: String) {
        if (TextUtils.isEmpty(searchWord)) return
        // Any exception inside is caught and dropped, so the call just returns.
        try {
            val searchHistory = getHistory()
            if (searchHistory.isEmpty()) {
                mmkv?.encode("KEY_HISTORY_SEARCH",LinkedHashSet<String>().apply { add(searchWord) })
            } else {
                // once 20 entries are stored, the first one is dropped for the new word
                if (searchHistory.size >= 20) {
                    // At the cap a repeated word changes nothing, while a new word replaces the
                    // first element in iteration order, so 20 entries stay 20 (20 − 1 + 1).
                    if (searchHistory.contains(searchWord)) return
                    searchHistory.remove(searchHistory.elementAt(0))
                    searchHistory.add(searchWord)
                } else {
                    // Below 20 a duplicate adds nothing to the set, but the set is still encoded
                    // again.
                    searchHistory.add(searchWord)
                }
                mmkv?.encode("KEY_HISTORY_SEARCH",searchHistory)
            }
        } catch (e: Exception) {
        }
    }
}
