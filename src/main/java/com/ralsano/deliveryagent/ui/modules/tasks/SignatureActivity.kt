package com.ralsano.deliveryagent.ui.modules.tasks

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ralsano.deliveryagent.R
import com.ralsano.deliveryagent.databinding.ActivitySignatureBinding
import com.ralsano.deliveryagent.ui.commons.BaseActivity
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * The agent signs on the pad; saving writes the signature as a PNG in the app's private
 * "Images" directory and hands its Uri back as the result's data.
 */
class SignatureActivity : BaseActivity() {

    lateinit var binding: ActivitySignatureBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature)
        binding.btnBack.setOnClickListener(this)
        binding.btnClear.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.btnClear -> binding.signaturePad.clear()
            R.id.btnSave -> {
                // An empty save sets no result and keeps the screen open, so the agent can still
                // sign.
                if (binding.signaturePad.isEmpty) {
                    Toast.makeText(this, getString(R.string.sign_first), Toast.LENGTH_SHORT).show()
                } else {
                    // The PNG is written on the main thread within the click, before the result is
                    // set.
                    val file = saveSignature(binding.signaturePad.signatureBitmap)
                    val intent = Intent()
                    intent.data = Uri.fromFile(file)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    private fun saveSignature(bitmap: Bitmap): File {
        // getDir creates the private directory on first use. The millisecond timestamp makes each
        // save a new file, named like signature_<millis>.png, so an earlier signature is never
        // overwritten.
        val file = File(getDir("Images", MODE_PRIVATE), "signature_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality argument 100 is ignored. use closes the stream even if
        // compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
