/*
 * Keeps one shared Retrofit service for Api, obtained from the repository manager only on first
 * access.
 */
package sudoku.main.net

import com.jess.arms.integration.IRepositoryManager
import com.pelletia.library.api.RepositoryProvider

object ApiDao {
    private val manager: IRepositoryManager = RepositoryProvider.manager

    private val api: Api by lazy {
        manager.obtainRetrofitService(Api::class.java)
    }

}
