// Stand-in for the CanHub cropper's CropImageView: shows the picked image; a_2 is its CropResult.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {
    public Uri imageUri;

    public CropImageView(Context context) {
        super(context);
    }

    public void setImageUriAsync(Uri uri) {
        this.imageUri = uri;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            if (in != null) {
                setImageBitmap(BitmapFactory.decodeStream(in));
            }
        } catch (IOException | SecurityException e) {
            setImageBitmap(null);
        }
    }

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /**
     * CropResult: s is the result image, t the error (set when the crop was cancelled).
     */
    public static class a_2 {
        public final Uri s;
        public final Exception t;

        public a_2(Uri s, Exception t) {
            this.s = s;
            this.t = t;
        }
    }
}
