/*
 * Runs the camera preview only while the activity is resumed and camera permission is held.
 * onCreate arms a single decode and asks for the permission if it is missing. onResume starts the
 * preview when the permission is already granted, and the permission callback starts it once the
 * user grants it. onPause stops it on every pause. The first code read reaches barcodeResult,
 * which sets the result and closes the screen, so each launch yields at most one code.
 */
package com.ralsano.deliveryagent.ui.modules.tasks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.databinding.ActivityScannerBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import javax.inject.Inject

/**
 * Reads one barcode with the camera and hands its text back as the "codeData" extra.
 */
class ScannerActivity : BaseActivity(), BarcodeCallback {

    lateinit var binding: ActivityScannerBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Ties the permission request to its answer; onRequestPermissionsResult ignores any other
     * request code.
     */
    private val CAMERA_REQUEST_CODE = 1020

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)
        binding.btnBack.setOnClickListener(this)
        // The callback is registered before permission is known, so a preview resumed later by
        // onResume or the grant starts decoding at once.
        binding.barcodeView.decodeSingle(this)
        // Without permission the preview is not resumed here; the request's answer decides whether
        // scanning starts or the screen closes.
        if (!hasCameraPermission()) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
        }
    }

    override fun onResume() {
        super.onResume()
        if (hasCameraPermission()) {
            binding.barcodeView.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_REQUEST_CODE) {
            // An interrupted request delivers an empty grantResults array, which is treated like a
            // denial and closes the screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.barcodeView.resume()
            } else {
                // Without the camera nothing can be scanned, so the caller gets no result.
                finish()
            }
        }
    }

    private fun hasCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    override fun barcodeResult(result: BarcodeResult) {
        val intent = Intent()
        intent.putExtra("codeData", result.text)
        // RESULT_OK is set before finish so the caller's onActivityResult receives the intent
        // holding the text.
        setResult(RESULT_OK, intent)
        finish()
    }
}
