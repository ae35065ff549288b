/*
 * Shows the given RotateLoading by setting it VISIBLE when the animation starts. The other
 * animator callbacks keep the adapter's empty defaults.
 */
package app.ui.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.alreren.novel.ui.widget.anim.RotateLoading

class LoadingShowListener(private val loading: RotateLoading) : AnimatorListenerAdapter() {
  override fun onAnimationStart(animation: Animator) {
    loading.visibility = View.VISIBLE
  }
}
