// Stand-in for the CanHub cropper's CropImageOptions.
package com.canhub.cropper;

public class CropImageOptions {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
}
