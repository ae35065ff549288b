/*
 * Keeps live activities in creation order. App registers it in onCreate, so activities are added
 * when created and removed when destroyed. isExist matches the exact runtime class, so a subclass
 * instance does not count, and several instances of one class all stay listed.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the activities that are alive, fed by App's lifecycle callbacks.
 */
object ActivityStack : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    fun isExist(clazz: Class<*>): Boolean = activities.any { it.javaClass == clazz }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
