/*
 * Helpers shared by the UI tests. waitUntil polls a condition while running the main looper, so
 * that work finishing on background threads can post its results to the UI. RecyclerView.row
 * forces a fixed-size layout so that view holders exist to click. offline points the app's BookApi
 * at an unreachable address for the length of a block and always restores the original client
 * afterwards.
 */
package com.alreren.novel.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.network.client.ApiClientHolder
import app.network.client.BookApi
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Runs the main looper until [done] holds (the app's requests run on IO threads), at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    // The limit is measured in wall-clock time, not looper time. On timeout the loop ends without
    // throwing, so the caller's next assertion is what reports the failure.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        // Each pass runs the tasks already posted to the main looper. The 10 ms sleep then gives
        // the IO threads time to finish and post more.
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    // Runs once more after the condition holds, so that posts queued together with the awaited
    // change have run before the caller asserts.
    ShadowLooper.idleMainLooper()
}

/** Lays the list out on a phone-sized screen and returns the row at [position]. */
fun RecyclerView.row(position: Int): View {
    // Measuring and laying out with exact 1080×1920 specs makes the RecyclerView bind the rows
    // that fit on screen.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
    // throws for positions off screen. rowAt scrolls first for that reason.
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Runs [block] while the app's requests go to a port where nothing listens, as with no network. */
fun offline(block: () -> Unit) {
    // Kotlin stores a `by lazy` property of an object in a static `bookApi$delegate` field. Its
    // `_value` field holds the cached instance that later reads of bookApi return.
    val delegate = ApiClientHolder::class.java.getDeclaredField("bookApi\$delegate").apply { isAccessible = true }.get(null)
    val value = delegate.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    // Reading bookApi here forces the lazy to initialise before `_value` is overwritten. That way
    // `online` is the real client and can be put back.
    val online = ApiClientHolder.bookApi
    value.set(delegate, Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(BookApi::class.java))
    try {
        block()
    } finally {
        // Restoring in finally keeps later code on the real client even when the block throws or
        // an assertion fails.
        value.set(delegate, online)
    }
}
