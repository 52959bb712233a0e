package app.remoteimpl;

import client.BaseClient;

/** A connected client of a remote service. */
public abstract class RemoteClient extends BaseClient {
}
