/*
 * A bottom sheet dialog that injects itself on attach and hands a dispatching injector to its
 * child fragments.
 */
package com.ralsano.deliveryagent.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

open class DaggerBottomSheetDialogFragment : BottomSheetDialogFragment(), HasSupportFragmentInjector {
    @Inject
    lateinit var mChildFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the fields before child fragments ask for
        // supportFragmentInjector.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment?> {
        return mChildFragmentInjector
    }
}
