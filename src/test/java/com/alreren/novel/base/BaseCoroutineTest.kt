package com.alreren.novel.base

import coroutine.Coroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class BaseCoroutineTest {

    @Test
    fun launchReportsFailureToErrorBlock() {
        val model = BaseViewModel(RuntimeEnvironment.getApplication())
        var reported: Exception? = null
        model.launch({ throw IllegalStateException("no network") }, { reported = it }, isShowLoading = false)
        ShadowLooper.idleMainLooper()
        assertEquals("no network", reported?.message)
    }

    @Test
    fun onSuccessRunsAfterBlock() {
        val steps = Collections.synchronizedList(mutableListOf<String>())
        Coroutine.async {
            steps.add("block")
            42
        }.onSuccess { steps.add("success $it") }
        // The block runs on IO, its result comes back to the main looper.
        val deadline = System.currentTimeMillis() + 5000
        while (steps.size < 2 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        assertEquals(listOf("block", "success 42"), steps)
    }
}
