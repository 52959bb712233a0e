/*
 * Declares one callback that takes an event id, a Bundle of extras and two strings.
 */
package app.measurement;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(long eventId, Bundle extras, String setting, String target);
}
