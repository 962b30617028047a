// Stand-in for Glide's RequestManager: makes a request for an image address.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String model) {
        return new RequestBuilder(context, model);
    }
}
