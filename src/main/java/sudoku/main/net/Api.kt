/*
 * Empty interface that ApiDao hands to the repository manager as the Retrofit service type.
 */
package sudoku.main.net

interface Api {

}
