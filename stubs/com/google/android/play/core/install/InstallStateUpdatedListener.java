// Stand-in for Play Core's InstallStateUpdatedListener (never called here: nothing installs).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
