package b0;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Does nothing when the review flow completes. */
public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    /**
     * Success and failure are treated alike; the task's result is not read.
     */
    @Override
    public void onComplete(Task<Void> task) {
    }
}
