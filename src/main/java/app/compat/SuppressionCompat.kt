/*
 * Overrides the Kotlin platform's addSuppressed hook so that a device reporting an SDK level below
 * 19 goes through the base implementation, while every other case, an unknown level included,
 * calls Throwable.addSuppressed directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.compat

import kotlin.internal.PlatformImplementations

/**
 * Adds suppressed exceptions through the platform unless the reported SDK level is below 19.
 */
internal class SuppressionCompat : PlatformImplementations() {
    override fun addSuppressed(exception: Throwable, suppressed: Throwable) {
        val sdkInt = SdkVersion.SDK_INT
        if (sdkInt != null && sdkInt < 19) {
            super.addSuppressed(exception, suppressed)
        } else {
            exception.addSuppressed(suppressed)
        }
    }

    object SdkVersion {
        /**
         * Null when the reflective lookup fails or the value is not a positive Int, which sends
         * addSuppressed down the direct path.
         */
        val SDK_INT: Int? = try {
            Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}
