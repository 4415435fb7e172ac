/*
 * Follows the app's activities through the Application lifecycle callbacks once register has run.
 * Every live activity is kept in a map keyed by class name plus hash code. The class also
 * remembers the newest created or resumed activity and the one currently resumed. From these it
 * tells listeners when the first activity is created, when the top activity resumes while none was
 * resumed, when an activity stops while none is resumed, and when the last tracked activity is
 * destroyed. finishActivity and finishActivitiesExcept finish activities from the map and drop
 * them from it at once. There is one lazily created instance, reached through instance or shared.
 */
package app.core.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.collection.ArrayMap

@Suppress("MemberVisibilityCanBePrivate")
class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * lateinit, so reading it before register throws.
     */
    lateinit var application: Application

    val activities: ArrayMap<String, Activity> = ArrayMap()

    /**
     * Callers add to this list directly, since the class has no add or remove method; listeners
     * are notified in list order.
     */
    val listeners: ArrayList<ActivityLifecycleListener?> = ArrayList()

    /**
     * Set on every create and resume and cleared only when that same activity is destroyed; the
     * resume check compares against it.
     */
    var topActivity: Activity? = null

    /**
     * Cleared when this activity stops; null means no tracked activity is in the foreground.
     */
    var resumedActivity: Activity? = null


    /**
     * Activities created before this call never enter the map, so it must run before the first
     * activity starts.
     */
    fun register(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal comes before the size check, so the count hits zero exactly when the last
        // tracked activity goes.
        activities.remove(keyFor(activity))

        if (topActivity === activity) {
            topActivity = null
        }

        if (activities.size == 0) {
            for (listener in listeners) {
                listener!!.onAllDestroyed(activity)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Checked before the put, so onFirstCreated fires only while the map is empty, at start or
        // after every activity was destroyed.
        if (activities.size == 0) {
            for (listener in listeners) {
                listener?.onFirstCreated(activity)
            }
        }

        activities[keyFor(activity)] = activity
        topActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        // The top activity resumes while no activity was resumed: back in the foreground
        if (topActivity === activity && resumedActivity == null) {
            // Example: A is resumed and B opens over it; B resumes while resumedActivity is still
            // A, so nothing fires. If Home stops B and the user later returns to B,
            // resumedActivity is null and B is top, so onFirstResumed fires.
            for (listener in listeners) {
                listener!!.onFirstResumed(activity)
            }
        }
        topActivity = activity
        resumedActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        // Stopping an activity that is not the resumed one leaves the field alone.
        if (resumedActivity === activity) {
            resumedActivity = null
        }
        if (resumedActivity == null) {
            for (listener in listeners) {
                listener!!.onAllStopped(activity)
            }
        }
    }

    fun finishActivity(activityClass: Class<out Activity?>?) {
        if (activityClass == null) return
        // Keys are copied first so entries can be removed from the map during the loop.
        val keys: Array<String> = activities.keys.toTypedArray()
        for (i in keys.indices) {
            val key = keys[i]
            val activity = activities[key]
            // Class equality is exact, so subclasses do not match; the break means at most one
            // matching activity is finished per call.
            if (activity != null && !activity.isFinishing() && activity.javaClass == activityClass) {
                activity.finish()
                activities.remove(key)
                break
            }
        }
    }

    fun finishActivitiesExcept(vararg classArray: Class<out Activity?>?) {
        val keys: Array<String> = activities.keys.toTypedArray()
        for (i in keys.indices) {
            var excepted = false
            val key = keys[i]
            val activity = activities[key]
            if (activity != null && !activity.isFinishing()) {
                // An activity survives if its class equals any listed class; with an empty list,
                // every activity that is not already finishing is finished.
                for (tClass in classArray) {
                    if (activity.javaClass == tClass) {
                        excepted = true
                    }
                }

                if (excepted) {
                    continue
                }

                activity.finish()
                activities.remove(key)
            }
        }
    }


    companion object {

        /**
         * The constructor is private, so this lazy value is the only instance.
         */
        val instance: ActivityTracker by lazy { ActivityTracker() }

        val shared: ActivityTracker
            get() = instance

        // Key made of the class name and the hex hash code of the object
        private fun keyFor(o: Any): String {
            return o.javaClass.name + Integer.toHexString(o.hashCode())
        }
    }

    /**
     * Each callback receives the activity whose lifecycle event triggered it.
     */
    interface ActivityLifecycleListener {
        fun onFirstCreated(activity: Activity?)
        fun onFirstResumed(activity: Activity?)
        fun onAllStopped(activity: Activity?)
        fun onAllDestroyed(activity: Activity?)
    }
}
