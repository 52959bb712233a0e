/*
 * Carries the result of one installation request as five final fields, each set once by the
 * constructor. Nothing here checks them, so any of them may be null.
 */
package ga;

/** An installation response: uri, fid, refresh token, auth token and response code. */
public final class InstallationResponse {
    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final InstallationTokenResult authToken;
    public final InstallationResponseCode responseCode;

    public InstallationResponse(String uri, String fid, String refreshToken, InstallationTokenResult authToken, InstallationResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }
}
