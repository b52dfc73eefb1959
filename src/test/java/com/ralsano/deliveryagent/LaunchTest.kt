package com.ralsano.deliveryagent

import com.ralsano.deliveryagent.ui.modules.home.HomeActivity
import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity
import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class LaunchTest : AppHost() {
    @Test
    fun signedOutStartOpensShortCodeScreen() {
        launch(SplashActivity::class.java)
        assertEquals(ShortCodeActivity::class.java.name, nextScreen().component!!.className)
    }

    @Test
    fun signedInStartOpensHome() {
        signIn()
        launch(SplashActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextScreen().component!!.className)
    }
}
