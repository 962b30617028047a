// Stand-in for the CanHub cropper's CropImageContractOptions: the image to crop (null: pick one) and the options.
package com.canhub.cropper

import android.net.Uri

data class CropImageContractOptions(
    val uri: Uri?,
    val cropImageOptions: CropImageOptions,
)
