/*
 * Interface with one inject method taking an InTuneFragment.
 */
package com.gardelia.di.component

import com.gardelia.mvp.ui.fragment.InTuneFragment

interface InTuneFragmentComponent {
    fun inject(fragment: InTuneFragment)
}
