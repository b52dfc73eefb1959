package com.ralsano.deliveryagent.services

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.ralsano.deliveryagent.data.repos.UserRepository
import com.ralsano.deliveryagent.utils.PrefsManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Follows the phone's position through the platform LocationManager and sends each fix as a
 * str_receiver broadcast (latitude, longitude and speed in m/s, all as strings) limited to this
 * app's package.
 */
class GoogleService : Service(), LocationListener {
    @Inject lateinit var userRepository: UserRepository

    @Inject lateinit var prefsManager: PrefsManager

    private var locationManager: LocationManager? = null

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The team's location_frequency, in seconds, arrives under "CURRENT_TASK_ID".
        val seconds = intent?.getStringExtra("CURRENT_TASK_ID")?.trim()?.toLongOrNull() ?: DEFAULT_FREQUENCY
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager = manager
            // A second start (the app, then the home screen) replaces the earlier request.
            for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                if (manager.allProviders.contains(provider)) {
                    manager.requestLocationUpdates(provider, seconds * 1000, 0f, this)
                }
            }
        }
        return START_STICKY
    }

    override fun onLocationChanged(location: Location) {
        val intent = Intent(str_receiver)
        intent.setPackage(packageName)
        intent.putExtra("latitude", location.latitude.toString())
        intent.putExtra("longitude", location.longitude.toString())
        intent.putExtra("speed", location.speed.toString())
        sendBroadcast(intent)
    }

    // Before API 30 these have no default body.
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    override fun onDestroy() {
        locationManager?.removeUpdates(this)
        super.onDestroy()
    }

    companion object {
        const val str_receiver = "com.ralsano.deliveryagent.services.LOCATION"
        private const val DEFAULT_FREQUENCY = 10L
    }
}
