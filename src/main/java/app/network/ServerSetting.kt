package app.network

/**
 * The backend setting: the system property `collection.server` (e.g. http://127.0.0.1:8080), read
 * when a URL is built. When it is set, the scheme and host of the app's backend URLs (API, server
 * clock, wallpaper feed, CDN models) are replaced by it, so a run or test reaches the stand-in
 * server in stubs/server; unset, every URL stays as the code gives it.
 */
object ServerSetting {
    fun url(url: String): String {
        val server = System.getProperty("collection.server")?.trimEnd('/')
        return if (server.isNullOrEmpty()) url else url.replaceFirst(Regex("^[a-zA-Z]+://[^/]+"), server)
    }
}
