package utils;

import com.google.android.play.core.review.ReviewManager;

/** Holds the review manager between the review request and its launch; one instance is shared. */
public final class InAppReviewHelper {
    public static InAppReviewHelper instance;

    public ReviewManager reviewManager;
}
