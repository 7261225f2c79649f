package search.bean

/**
 * The suggestions for a typed word.
 */
data class AutoCompleteKeywordsResultInfo(
        val list: List<AutoCompleteKeywordsInfo>
)
