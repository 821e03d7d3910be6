package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkHelper {

    companion object checker {

        private fun getConnectivityManager(context: Context): ConnectivityManager {
            // The literal is the connectivity service name; the cast throws if the service is
            // unavailable.
            return context.getSystemService("connectivity") as ConnectivityManager
        }

        /**
         * Checks connectivity and network capabilities to determine reachability.
         * These do not ensure an actual connection to the Internet.
         * For Android API<23 simpler not recommended isConnected method is used.
         */
        fun isOnline(context: Context): Boolean {
            val cm = getConnectivityManager(context)
            return if (Build.VERSION.SDK_INT >= 23) {
                val net = cm.activeNetwork
                val cap = cm.getNetworkCapabilities(net)
                // A null active network gives null capabilities, so this reports offline instead
                // of throwing.
                cap?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                @Suppress("deprecation")
                cm.activeNetworkInfo?.isConnected ?: false
            }
        }

        /** The name LeaderboardFragment uses for isOnline. */
        fun isConnected(context: Context): Boolean = isOnline(context)
    }
}
