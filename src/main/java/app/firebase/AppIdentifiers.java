/*
 * Plain mutable holder for three identifier strings, each null until assigned.
 */
package app.firebase;

public final class AppIdentifiers {
    public String apiKey;
    public String appId;
    public String projectId;
}
