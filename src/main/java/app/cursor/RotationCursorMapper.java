package app.cursor;

import android.database.Cursor;
import android.graphics.RectF;

import app.format.StoreFormat;
import app.shared.RotationEvent;
import app.shared.RotationObserver;
import app.storage.CursorFunction;
import app.storage.EventStore;
import app.storage.MetadataEntry;
import app.support.RectCache;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Serves two roles over one map: as a rotation observer its keys are RotationRegistration and values
 * RotationTarget, as a cursor function its keys are row ids and values sets of MetadataEntry.
 */
public final class RotationCursorMapper implements RotationObserver, CursorFunction {
    public final Map map;

    public RotationCursorMapper(HashMap hashMap) {
        this.map = hashMap;
    }

    @Override
    public final void rotateAll(RotationEvent event) {
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            int rotation = event.rotation - ((RotationRegistration) entry.getKey()).baseRotation;
            if (((RotationRegistration) entry.getKey()).inverted) {
                rotation = -rotation;
            }
            RectF rect = RectCache.rect;
            // normalise the relative rotation into [0, 360)
            ((RotationTarget) entry.getValue()).setRotation((rotation % 360 + 360) % 360, -1);
        }
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        StoreFormat format = EventStore.FORMAT;
        // Rows with the same id in column 0 accumulate into one set, so a repeated (column 1,
        // column 2) pair is kept once only if MetadataEntry defines equality.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Long key = id;
            Set set = (Set) this.map.get(key);
            if (set == null) {
                set = new HashSet();
                this.map.put(id, set);
            }
            set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
        }
        // Results land in the map, not the return value.
        return null;
    }
}
