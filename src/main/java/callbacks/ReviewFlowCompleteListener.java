/*
 * A Play Core completion callback that carries the review helper and the activity the review flow
 * is shown over. It is created per request and holds both references until the task completes.
 */
package callbacks;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import utils.InAppReviewHelper;

/** Launches the review flow for the activity once the review request has succeeded. */
public final class ReviewFlowCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final InAppReviewHelper helper;
    public final Activity activity;

    public ReviewFlowCompleteListener(InAppReviewHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // A failed task, or a helper without a reviewManager, ends here with nothing launched.
        // getResult is called only on a successful task.
        if (task.isSuccessful() && helper.reviewManager != null) {
            helper.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
