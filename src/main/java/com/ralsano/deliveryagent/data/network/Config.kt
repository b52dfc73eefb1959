/*
 * Picks the server base URL from a fixed app mode and exposes it alongside site and image URLs.
 * Each getter first calls init, which copies the chosen mode's URL into BASE_URL. BASE_URL is
 * therefore current only after a getter has run, and init never changes SITE_URL or IMAGE_URL.
 */
package com.ralsano.deliveryagent.data.network

object Config {
    /**
     * Reading BASE_URL directly skips init, so it holds only whatever the last getter set.
     */
    var BASE_URL = ""
    var BASE_URL_DEV: String = "http://192.168.100.168/php_project/public/api/"
    var BASE_URL_TEST: String = "http://192.168.100.168/php_project/public/api/"
    var BASE_URL_CLIENT: String = "https://api.courier-staging.example/api/"
    var BASE_URL_LIVE: String = "https://api.courier.example/api/"
    var BASE_URL_LOCAL: String = "https://local-tunnel.example/api/"

    var SITE_URL: String = ""
    var IMAGE_URL: String = "https://courier.example/media/"

    /**
     * App Mode of App
     */
    private enum class AppMode {
        LOCAL,DEV, TEST, CLIENT, LIVE
    }

    /**
     * App Mode that selects the base URL
     */
    private val appMode = AppMode.LIVE

    /**
     * Get base URL according to app mode
     * */
    val baseURL: String
        get() {
            // Runs on every read, and with appMode fixed each run writes the same URL.
            init(appMode)
            return BASE_URL
        }

    /**
     * Get site URL
     * */
    val siteURL: String
        get() {
            // init touches only BASE_URL, so siteURL returns SITE_URL unchanged.
            init(appMode)
            return SITE_URL
        }

    /**
     * Get image URL
     * */
    val imageURL: String
        get() {
            init(appMode)
            return IMAGE_URL
        }

    /**
     * With appMode set to CLIENT, for example, the next baseURL read returns BASE_URL_CLIENT.
     */
    private fun init(appMode: AppMode) {
        when (appMode) {

            AppMode.LOCAL -> {
                BASE_URL = BASE_URL_LOCAL
            }

            AppMode.DEV -> {
                BASE_URL = BASE_URL_DEV
            }

            AppMode.TEST -> {
                BASE_URL = BASE_URL_TEST
            }

            AppMode.CLIENT -> {
                BASE_URL = BASE_URL_CLIENT
            }

            AppMode.LIVE -> {
                BASE_URL = BASE_URL_LIVE
            }
        }

    }
}
