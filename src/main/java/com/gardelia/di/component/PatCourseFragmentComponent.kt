/*
 * Interface with one inject method taking a PatCourseFragment.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.fragment.PatCourseFragment

interface PatCourseFragmentComponent {
    fun inject(fragment: PatCourseFragment)
}
