/*
 * Declares the injection entry point for VindicateShareActivity's dependencies.
 */
package mellaTor.main.component

import mellaTor.main.mvp.ui.activity.VindicateShareActivity

interface VindicateShareComponent {
    fun inject(activity: VindicateShareActivity)
}
