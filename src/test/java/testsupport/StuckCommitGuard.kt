package testsupport

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric drops the pending QueuedWork between tests. A SharedPreferences commit that the X5 web SDK's own
 * background thread (TbsHandlerThread, which outlives a test) queued at that moment then waits forever while it
 * holds the SDK's config lock, and the next app start (QbSdk.initX5Environment) blocks on that lock. Before each
 * test sets up its application, such a waiting commit is interrupted (commit() then returns false).
 */
class StuckCommitGuard : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Thread.getAllStackTraces().forEach { (thread, stack) ->
            val waitingCommit = stack.any { it.className.endsWith("SharedPreferencesImpl\$EditorImpl") && it.methodName.endsWith("commit") }
            if (thread.name == "TbsHandlerThread" && stack.firstOrNull()?.methodName == "park" && waitingCommit) thread.interrupt()
        }
    }
}
