// Stand-in for Glide's RequestBuilder: shows the placeholder, then decodes a local file or content image into the view (no network).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import g2.k_2;

public class RequestBuilder {
    public final Context context;
    public final String model;
    /**
     * This stub has no disk cache, so the strategy changes nothing.
     */
    public k_2 diskCacheStrategy;
    public int placeholderId;

    public RequestBuilder(Context context, String model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder diskCacheStrategy(k_2 strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    /**
     * Glide decodes in the background and returns a ViewTarget; here the decode blocks the calling
     * thread and the view itself is returned.
     */
    public ImageView into(ImageView view) {
        if (placeholderId != 0) {
            view.setImageResource(placeholderId);
        }
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
        return view;
    }

    /**
     * Reads file paths, file: and content: addresses; anything else (http and https) yields null.
     */
    private Bitmap decode() {
        if (model == null || model.isEmpty()) {
            return null;
        }
        Uri uri = Uri.parse(model);
        String scheme = uri.getScheme();
        try {
            InputStream in;
            if (scheme == null) {
                in = new FileInputStream(model);
            } else if (scheme.equals("file")) {
                in = new FileInputStream(uri.getPath());
            } else if (scheme.equals("content") || scheme.equals("android.resource")) {
                in = context.getContentResolver().openInputStream(uri);
            } else {
                return null;
            }
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
