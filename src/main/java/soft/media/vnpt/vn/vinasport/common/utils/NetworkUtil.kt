/*
 * Reports whether the device's active network uses cellular, Wi-Fi or Ethernet transport, or, when
 * isCheck3g is true, cellular alone.
 */
package soft.media.vnpt.vn.vinasport.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_WIFI

class NetworkUtil {
    companion object {
        @SuppressLint("MissingPermission")
        fun checkNetworkAvailable(context: Context, isCheck3g: Boolean = false): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities for it, counts as offline and returns false.
            val network = manager.activeNetwork ?: return false
            val activeNetwork: NetworkCapabilities = manager.getNetworkCapabilities(network)
                ?: return false
            // With isCheck3g true, a Wi-Fi-only connection returns false; with it false, any one
            // of the three transports is enough.
            return if (isCheck3g) activeNetwork.hasTransport(TRANSPORT_CELLULAR) else when {
                activeNetwork.hasTransport(TRANSPORT_CELLULAR) -> true
                activeNetwork.hasTransport(TRANSPORT_WIFI) -> true
                activeNetwork.hasTransport(TRANSPORT_ETHERNET) -> true
                else -> false
            }
        }
    }
}
