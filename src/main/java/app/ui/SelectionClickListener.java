/*
 * Serves two adapters through one click handler, and the constructor that is called fixes kind.
 * For ThemeListAdapter (kind 0) it moves the single selected flag in the Language list to the
 * tapped position, redraws both rows and reports the chosen Language. For SalahZikarAdapter (kind
 * 1) it toggles the tapped PrayerState's enabled flag, saves the whole list serialized under
 * AlarmNotification, reschedules alarms through NotificationScheduler, redraws the row and asks
 * MainActivity to show an interstitial.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import app.list.ZikarAdapterWrapper;
import app.models.Language;
import app.notification.PrayerState;
import app.serialization.AlarmSerializer;
import notifications.NotificationScheduler;

import com.google.android.gms.internal.play_billing.y1_2;
import com.melrozo.direction.qibladirection.R;
import com.melrozo.qibladirection.activities.MainActivity;

import java.util.Iterator;
import java.util.List;

public final class SelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final ZikarAdapterWrapper owner;

    public SelectionClickListener(ThemeListAdapter target, int position) {
        this.kind = 0;
        this.owner = target;
        this.position = position;
    }

    public SelectionClickListener(int position, SalahZikarAdapter target) {
        this.kind = 1;
        this.position = position;
        this.owner = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        ZikarAdapterWrapper zikarAdapterWrapper = this.owner;
        switch (i) {
            case 0:
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) zikarAdapterWrapper;
                y1_2.r("this$0", themeListAdapter);
                List list = themeListAdapter.items;
                // Scans the list in order for the first Language marked selected; selectedIndex
                // ends as that index, or -1 if no entry is marked.
                Iterator it = list.iterator();
                int selectedIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        selectedIndex = -1;
                        break;
                    } else if (((Language) it.next()).selected) {
                        break;
                    } else {
                        selectedIndex++;
                    }
                }
                // Clearing the old flag first keeps at most one entry selected. Tapping the row
                // that is already selected clears it and sets it again, so it stays selected.
                if (selectedIndex != -1) {
                    ((Language) list.get(selectedIndex)).selected = false;
                    themeListAdapter.notifyItemChanged(selectedIndex);
                }
                ((Language) list.get(i2)).selected = true;
                themeListAdapter.notifyItemChanged(i2);
                themeListAdapter.onThemeSelected.invoke(list.get(i2));
                return;
            default:
                SalahZikarAdapter zikarAdapter = (SalahZikarAdapter) zikarAdapterWrapper;
                y1_2.r("this$0", zikarAdapter);
                // The context is cast to Activity here and to MainActivity further down, so this
                // adapter must be created with a MainActivity.
                Context context = zikarAdapter.getContext();
                // Position 1 can never be toggled; the tap only shows a toast and stores nothing.
                if (i2 == 1) {
                    Toast.makeText((Activity) context, ((Activity) context).getString(R.string.you_can_t_enable_sunrise_notifications), Toast.LENGTH_SHORT).show();
                    return;
                }
                List list2 = zikarAdapter.getItemList();
                y1_2.o(list2);
                ((PrayerState) list2.get(i2)).enabled = !((PrayerState) list2.get(i2)).enabled;
                Activity activity = (Activity) context;
                y1_2.r("mContext", activity);
                String d2 = new AlarmSerializer().serialize(list2);
                SharedPreferences sharedPreferences = activity.getSharedPreferences("qibla_finder_prefs", Context.MODE_PRIVATE);
                y1_2.q("getSharedPreferences(...)", sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("AlarmNotification", d2);
                edit.apply();
                // This runs after apply(), which updates the in-memory preferences at once, so the
                // saved list is already visible when the alarms are rebuilt.
                NotificationScheduler.cancelAlarms(activity);
                NotificationScheduler.scheduleAlarms(activity);
                zikarAdapter.notifyItemChanged(i2);
                ((MainActivity) context).showIntertitialAd();
                return;
        }
    }
}
