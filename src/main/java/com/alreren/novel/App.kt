/*
 * Sets itself as App.instance in onCreate and registers ActivityStack. The companion's database
 * and editionCode both read instance, so neither may be used before onCreate has run.
 */
package com.alreren.novel

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import androidx.room.Room
import app.util.ActivityStack
import com.alreren.novel.data.db.AppDatabase

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(ActivityStack)
    }

    companion object {
        lateinit var instance: App
            private set

        /** Built once; also queried on the main thread. */
        val database: AppDatabase by lazy {
            // Builds the Room database file novel.db once. allowMainThreadQueries lets DAO calls
            // run on the main thread instead of Room throwing.
            Room.databaseBuilder(instance, AppDatabase::class.java, "novel.db")
                .allowMainThreadQueries()
                .build()
        }

        /** The app's version code, sent to the server with the update check. */
        val editionCode: Int
            get() = PackageInfoCompat.getLongVersionCode(
                instance.packageManager.getPackageInfo(instance.packageName, 0)
            ).toInt()
    }
}
