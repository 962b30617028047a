// Stand-in for the CanHub cropper's CropImageContract: launches CropImageActivity and reads back its CropResult.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.a_2>() {
    /**
     * The crop options are dropped here; the CanHub contract passes them to the activity.
     */
    override fun createIntent(context: Context, input: CropImageContractOptions): Intent {
        val intent = Intent(context, CropImageActivity::class.java)
        if (input.uri != null) {
            intent.putExtra(CropImageActivity.EXTRA_SOURCE, input.uri)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.a_2 {
        val uri: Uri? = intent?.getParcelableExtra(CropImageActivity.EXTRA_RESULT)
        return if (resultCode == Activity.RESULT_OK && uri != null) {
            CropImageView.a_2(uri, null)
        } else {
            CropImageView.a_2(null, Exception("cropping has been cancelled by the user"))
        }
    }
}
