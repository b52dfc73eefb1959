/*
 * Lists the activities and fragments that dagger-android may inject. Each one gets a generated
 * subcomponent that sees the bindings of AppComponent.
 */
package com.ralsano.deliveryagent.di

import com.ralsano.deliveryagent.ui.modules.home.HistoryActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.home.HomeFragment
import com.ralsano.deliveryagent.ui.modules.home.MapViewFragment
import com.ralsano.deliveryagent.ui.modules.login.OtpActivity
import com.ralsano.deliveryagent.ui.modules.login.RegisterActivity
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity
import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity
import com.ralsano.deliveryagent.ui.modules.login.TermsAndConditionsActivity
import com.ralsano.deliveryagent.ui.modules.profile.ProfileFragment
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity
import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity
import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity
import com.ralsano.deliveryagent.ui.modules.tasks.ScannerActivity
import com.ralsano.deliveryagent.ui.modules.tasks.SignatureActivity
import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Every screen that calls AndroidInjection or AndroidSupportInjection needs an entry here. Without
 * one, injection fails at runtime because no injector factory is bound for its class.
 */
@Module
abstract class BindingsModule {

    /**
     * No modules are listed on these annotations, so each subcomponent adds no bindings of its own
     * and relies on the parent graph.
     */
    @ContributesAndroidInjector
    abstract fun homeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun profileFragment(): ProfileFragment

    @ContributesAndroidInjector
    abstract fun mapViewFragment(): MapViewFragment

    @ContributesAndroidInjector
    abstract fun homeActivity(): HomeActivity

    @ContributesAndroidInjector
    abstract fun otpActivity(): OtpActivity

    @ContributesAndroidInjector
    abstract fun signUpActivity(): SignUpActivity

    @ContributesAndroidInjector
    abstract fun registerActivity(): RegisterActivity

    @ContributesAndroidInjector
    abstract fun splashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun termsAndConditionsActivity(): TermsAndConditionsActivity


    @ContributesAndroidInjector
    abstract fun acceptRequestActivity(): AcceptRequestActivity


    @ContributesAndroidInjector
    abstract fun signatureActivity(): SignatureActivity


    @ContributesAndroidInjector
    abstract fun singleTaskActivity(): SingleTaskActivity

    @ContributesAndroidInjector
    abstract fun failureTaskActivity(): FailureTaskActivity

    @ContributesAndroidInjector
    abstract fun completeTaskActivity(): CompleteTaskActivity

    @ContributesAndroidInjector
    abstract fun scannerActivity(): ScannerActivity

    @ContributesAndroidInjector
    abstract fun historyActivity(): HistoryActivity

    /**
     * To add a new screen, add one more abstract method of this form that returns that screen's
     * type.
     */
    @ContributesAndroidInjector
    abstract fun shortCodeActivity(): ShortCodeActivity

}
