package com.google.android.gms.common.api;

/** A Google API client. */
public class GoogleApiClient {
}
