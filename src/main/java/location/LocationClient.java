package location;

import client.BaseClient;

/** The fused location service's client. */
public abstract class LocationClient extends BaseClient {
}
