/*
 * Describes a category group by id, nullable name and a numeric show_type code.
 */
package findimage.main.net

data class FindCateGroup(
    val id: Int,
    val name: String?,
    val show_type: Int,
) {
    companion object {
        /**
         * The numbering is crossed: SHOW_TYPE_1 is 2 and SHOW_TYPE_2 is 1, so compare show_type
         * against these constants rather than against their name suffixes.
         */
        const val SHOW_TYPE_1 = 2
        const val SHOW_TYPE_2 = 1
    }
}
