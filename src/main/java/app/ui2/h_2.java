package app.ui2;

import android.content.Intent;

/** Handles a completed task's intent. */
public interface h_2 {
    void a(Intent intent);
}
