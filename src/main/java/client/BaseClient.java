package client;

import android.os.IInterface;

import features.ApiFeature;

/** A connected client: the features its service offers and the service itself. */
public abstract class BaseClient implements ApiClient {
    public abstract ApiFeature[] getAvailableFeatures();

    /**
     * Subclasses supply both; features are those the connected service offers.
     */
    public abstract IInterface getService();
}
