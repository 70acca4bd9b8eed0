/*
 * Tells whether the device has a connected active network, using the application context.
 */
package com.lornevik.smartschooladminnew.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lornevik.smartschooladminnew.MainApplication;

/**
 * Reads the state of the active network.
 */
public class NetworkManager {

    public static boolean isNetworkAvailable() {
        // Needs MainApplication.onCreate to have run, since the context comes from there.
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }
}
