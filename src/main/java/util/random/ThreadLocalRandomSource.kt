/*
 * Provides a Kotlin Random that looks up the calling thread's ThreadLocalRandom on every call
 * instead of holding one generator. The file-level suppressions let it extend the standard
 * library's internal AbstractPlatformRandom.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package util.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * Implements [AbstractPlatformRandom] by utilizing the current [ThreadLocalRandom] instance.
 */
internal class ThreadLocalRandomSource: AbstractPlatformRandom() {

    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()

    /**
     * These overloads keep ThreadLocalRandom's own argument checks: until must be positive, and
     * from must be below until.
     */
    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
