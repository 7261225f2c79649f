/*
 * Declares two callbacks: one receives a non-null scene configuration, and the other signals that
 * loading it failed.
 */
package home.main.c.contract

import com.jess.arms.mvp.IView
import home.main.net.SceneResp

interface SceneContractView : IView {
    /**
     *
     *
     * 展示场景配置
     */
    fun showSceneConfig(config: SceneResp)

    fun showSceneConfigError()
}
