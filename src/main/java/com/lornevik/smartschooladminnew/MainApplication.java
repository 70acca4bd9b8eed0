package com.lornevik.smartschooladminnew;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.lornevik.smartschooladminnew.android.utils.DialogHelper;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieImageLoader;
import com.lornevik.smartschooladminnew.android.utils.SmartCookieSharedPreferences;
import com.lornevik.smartschooladminnew.database.Dbhelper;
import com.lornevik.smartschooladminnew.network.NetworkReceiver;

/**
 * Sets up what every screen shares: preferences, the local database, the snackbars, the image
 * loader and the network receiver.
 */
public class MainApplication extends Application {
    public static Dbhelper dbhelper;
    public static DialogHelper dialogHelper;
    private static Context _context;

    public static Context getContext() {
        return _context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _context = getApplicationContext();
        // first: WebserviceConstants reads the stored app type when it is loaded
        SmartCookieSharedPreferences.init(this);
        dbhelper = new Dbhelper(this);
        dialogHelper = new DialogHelper();
        SmartCookieImageLoader.getInstance().initImageLoaderConfiguration(this);
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
