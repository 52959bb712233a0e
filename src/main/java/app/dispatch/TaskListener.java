/*
 * Callback interface with one method that receives a Preconditions argument.
 */
package app.dispatch;

import com.google.android.gms.common.internal.Preconditions;

public interface TaskListener {
    public void onComplete(Preconditions preconditions);
}
