package search.bean

/**
 * One suggested keyword while typing: the keyword itself and the same text with the typed part marked up (HTML).
 */
data class AutoCompleteKeywordsInfo(
        val keyword: String,
        val keyword_light: String
)
