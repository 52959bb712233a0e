package app.remotecall;

import client.ApiClient;

/** A call made through a connected client; result receives its outcome. */
public interface RemoteCall {
    /**
     * result is typed Object, so its actual type is set by each call.
     */
    void accept(ApiClient client, Object result);
}
