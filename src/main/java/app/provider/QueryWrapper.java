package app.provider;

import android.database.Cursor;
import android.net.Uri;

/** Queries a content provider and releases it. */
public interface QueryWrapper {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    /**
     * Releases the provider, so query is not to be called after this.
     */
    void close();
}
