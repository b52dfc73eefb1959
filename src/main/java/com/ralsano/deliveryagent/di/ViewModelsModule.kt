/*
 * Collects view models into a map keyed by class and exposes ViewModelProviderFactory as the
 * singleton ViewModelProvider.Factory.
 */
package com.ralsano.deliveryagent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.ui.modules.home.HomeViewModel
import com.ralsano.deliveryagent.ui.modules.login.LoginViewModel
import com.ralsano.deliveryagent.ui.modules.tasks.TaskViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton

@Module
abstract class ViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TaskViewModel::class)
    abstract fun taskViewModel(viewModel: TaskViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun loginViewModel(viewModel: LoginViewModel): ViewModel

    @Module
    companion object {
        @Provides
        @Singleton
        @JvmStatic
        fun viewModelProviderFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory {
            return factory
        }
    }
}
