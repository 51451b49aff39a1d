/*
 * Reports whether a Wi-Fi or mobile network is connected, checking only those two types.
 */
package seltavik.com.Fatherdayvideostatusvideostatus.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionUtils {

    public static boolean isConnected(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null for a type the device lacks, hence the null checks before
        // isConnected.
        NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mMobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return (mWifi != null && mWifi.isConnected()) || (mMobile != null && mMobile.isConnected());
    }
}
