/*
 * Holds one RetrofitModule for the whole process, created under a lock on first use; later
 * getOrCreate calls ignore their argument and return the first instance.
 */
package app.repo

import app.network.RetrofitModule

class NetworkManager private constructor(val network: RetrofitModule) {
    companion object {
        private var instance: NetworkManager? = null

        fun getOrCreate(network: RetrofitModule): NetworkManager =
            instance ?: synchronized(NetworkManager::class.java) {
                instance ?: NetworkManager(network).also { instance = it }
            }
    }

}
