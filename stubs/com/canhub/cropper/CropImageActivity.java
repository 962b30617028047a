// Stand-in for the CanHub cropper's CropImageActivity: picks an image (unless one is given) and returns its Uri.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {
    public static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final int PICK_IMAGE = 200;
    public static int M;
    // the picked image
    public Uri H;
    public CropImageView J;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        J = new CropImageView(this);
        setContentView(J);
        H = getIntent().getParcelableExtra(EXTRA_SOURCE);
        if (H != null) {
            J.setImageUriAsync(H);
            // The CanHub activity waits for the user to crop and returns a newly written cropped
            // image; this stub returns the source Uri at once, uncropped.
            setResultUri(H);
        } else if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
        if (uri == null) {
            I();
            return;
        }
        H = uri;
        J.setImageUriAsync(uri);
        setResultUri(uri);
    }

    // setResultCancel
    public void I() {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void setResultUri(Uri uri) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, uri));
        finish();
    }
}
