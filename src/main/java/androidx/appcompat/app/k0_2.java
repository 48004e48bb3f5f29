package androidx.appcompat.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import core.ConnectivityListener;

/**
 * The free home's connectivity receiver (R8 moved it here): on each connectivity change it tells
 * its listener (b) whether the device is online.
 */
public final class k0_2 extends BroadcastReceiver {
    public ConnectivityListener b;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        if (b != null) {
            b.onConnectivityChanged(context, connected);
        }
    }
}
