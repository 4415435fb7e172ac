package app.core.net

import android.content.Context
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * The device's IPv4 address on its active network (Wi-Fi or mobile), sent with pay requests; ""
 * when it has none.
 */
object IpAddressUtil {
    fun getIpAddress(context: Context): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
    } catch (e: Exception) {
        ""
    }
}
