/* Stand-in for Play In-App Updates, which needs the Play Store. */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
