package remote;

import client.ApiClient;

/** A call made through a connected client; result receives its outcome. */
public interface ClientCall {
    /**
     * The outcome goes to result and is not returned.
     */
    void getLocationAsync(ApiClient client, Object result);
}
