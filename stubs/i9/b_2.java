package i9;

import android.os.Bundle;

// Stand-in for the Crashlytics receiver of Firebase Analytics events.
public interface b_2 {
    void a(String name, Bundle parameters);
}
