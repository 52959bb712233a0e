/*
 * Starts MainActivity and reads back the alarms scheduled with AlarmManager to check how the
 * drawer's all-notifications switch and each prayer row's bell change them. Each alarm is named by
 * its intent action with a fixed prefix cut off, and the names are sorted. Koin, started with the
 * app, is stopped after each test, because starting it again while it runs fails.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;
import com.melrozo.qibladirection.utils.SharedPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The drawer switch and each prayer row's bell set the prayer alarms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp") // all six rows on screen
public class SelectionClickListenerTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the start-up alarms exist before they are read.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private List<String> alarmActions() {
        List<String> actions = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            // Only the suffix after the prefix is kept, such as FAJR.
            actions.add(shadowOf(alarm.operation).getSavedIntent().getAction().replace("com.example.qiblafinder.NOTIFICATION_", ""));
        }
        // Natural order, so comparisons do not depend on the order of scheduling.
        actions.sort(null);
        return actions;
    }

    @Test
    public void bellTurnsOffExactlyThatPrayersAlarm() {
        // Five alarms, one per prayer; sunrise has none.
        assertEquals(List.of("ASR", "DHUHAR", "FAJR", "ISHA", "MAGHRIB"), alarmActions());
        activity.navigateToNextScreen(R.id.salahFragment);
        ShadowLooper.idleMainLooper();
        RecyclerView rows = activity.findViewById(R.id.recycleSalah);
        // Row 1 is sunrise: its bell only shows a toast and changes no alarm.
        rows.getChildAt(1).findViewById(R.id.imgNotification).performClick();
        assertEquals(activity.getString(R.string.you_can_t_enable_sunrise_notifications), ShadowToast.getTextOfLatestToast());
        // Row 2's bell cancels only the DHUHAR alarm and saves enabled false at index 2 of the
        // stored notification list.
        rows.getChildAt(2).findViewById(R.id.imgNotification).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("ASR", "FAJR", "ISHA", "MAGHRIB"), alarmActions());
        assertFalse(SharedPrefManager.getPrefArrayListNotificationModel(activity).get(2).enabled);
    }

    @Test
    public void drawerSwitchCancelsAndRestoresAllAlarms() {
        CompoundButton allNotifications = activity.findViewById(R.id.switchAllNoti);
        // Unchecking cancels every alarm; checking again brings all five back.
        allNotifications.setChecked(false);
        assertEquals(List.of(), alarmActions());
        allNotifications.setChecked(true);
        assertEquals(5, alarmActions().size());
    }
}
