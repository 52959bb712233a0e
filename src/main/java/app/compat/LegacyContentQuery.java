/*
 * Queries a content provider through a client acquired once at construction. query returns null
 * instead of throwing when there is no client or the remote call fails, and close releases the
 * client.
 */
package app.compat;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import app.provider.QueryWrapper;

/**
 * Queries a fonts provider on API levels below 24, through an unstable provider client that is
 * null when no provider matches the uri.
 */
public final class LegacyContentQuery implements QueryWrapper {
    public final ContentProviderClient client;

    public LegacyContentQuery(Context context, Uri uri) {
        this.client = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        if (client == null) {
            return null;
        }
        try {
            // The selection's single placeholder takes the first selection argument, and no sort
            // order is given.
            return client.query(uri, projection, "query = ?", selectionArgs, null);
        } catch (RemoteException remoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", remoteException);
            return null;
        }
    }

    @Override
    public void close() {
        // Releases the client acquired in the constructor; there is nothing to release when no
        // provider matched.
        if (client != null) {
            client.release();
        }
    }
}
