// Stand-in for Play Core's ReviewManager: the review flow request completes with a ReviewInfo, and each launch is recorded.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class ReviewManager {
    public final Context context;
    public final List<ReviewInfo> launchedReviews = new ArrayList<>();
    public Activity launchActivity;

    public ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo(), null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        launchActivity = activity;
        launchedReviews.add(reviewInfo);
        return new Task<>(null, null);
    }
}
