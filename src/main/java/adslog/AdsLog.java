package adslog;

import app.adlog.AdLog;

/** The ads log, under the name the camera and video code use. */
public final class AdsLog extends AdLog {
    /**
     * No instances; it only carries AdLog's static methods under another name.
     */
    private AdsLog() {
    }
}
