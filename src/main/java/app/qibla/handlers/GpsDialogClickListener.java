/*
 * Button handler whose action depends on kind. For kind 0 the callback is treated as a
 * RamzanCalendar: it is flagged to use a long delay, and the system location settings screen is
 * opened. For any other kind, a non-null callback is told that permissions were denied, and a null
 * callback is ignored.
 */
package app.qibla.handlers;

import android.content.DialogInterface;
import android.content.Intent;

import app.ads2.PermissionCallback;
import com.google.android.gms.internal.play_billing.NullChecks;
import com.melrozo.qibladirection.fragment.RamzanCalendar;

public final class GpsDialogClickListener implements DialogInterface.OnClickListener {
    // 0 opens the location settings, anything else reports denied permissions
    public final int kind;
    public final PermissionCallback callback;

    public GpsDialogClickListener(PermissionCallback callback, int i) {
        this.kind = i;
        this.callback = callback;
    }
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind){
            case 0: {
                // Kind 0 needs the callback to be a RamzanCalendar; with any other
                // PermissionCallback this cast throws ClassCastException. LocationTask passes the
                // calendar itself.
                RamzanCalendar ramzanCalendar = (RamzanCalendar) this.callback;
                NullChecks.checkNotNullParameter("this$0", ramzanCalendar);
                // The flag is set before the settings screen is started.
                ramzanCalendar.useLongDelay = true;
                ramzanCalendar.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            }
            default: {
                if (this.callback != null) {
                    this.callback.permissionsDenied();
                    return;
                }
                return;
            }}
    }
    }
