/*
 * Builds the feedback screen's binding by hand, sends submit taps to a click handler, and closes
 * the screen with a toast once the view model reports success. getViewBinding must find all three
 * child views or it throws, naming the first one missing.
 */
package com.alreren.novel.ui.feedback

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import app.chapter.ViewClickHandler
import com.alreren.novel.R
import com.alreren.novel.base.VMBaseActivity
import com.alreren.novel.databinding.ActivityFeedBackBinding
import com.alreren.novel.ui.widget.TitleBar
import com.alreren.novel.utils.getViewModel

class FeedBackActivity : VMBaseActivity<ActivityFeedBackBinding>() {

    companion object {
        const val defaultState = 0
    }

    override fun getViewBinding(): ActivityFeedBackBinding {
        val view = layoutInflater.inflate(R.layout.activity_feed_back, null, false)
        // id of the view currently looked up, reported if it is missing
        var id = R.id.btn_submit
        // Lookups are nested, so `id` always holds the view that failed: if the button is found
        // but edit_content is not, the message names edit_content.
        val btnSubmit = ViewBindings.findChildViewById<Button>(view, R.id.btn_submit)
        if (btnSubmit != null) {
            id = R.id.edit_content
            val editText = ViewBindings.findChildViewById<EditText>(view, R.id.edit_content)
            if (editText != null) {
                id = R.id.title_bar
                val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
                if (titleBar != null) {
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // throws ClassCastException here.
                    return ActivityFeedBackBinding(view as ConstraintLayout, btnSubmit, editText, titleBar)
                }
            }
        }
        // getResourceName returns the full "package:type/entry" form, which makes the missing view
        // easy to find.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.btnSubmit.setOnClickListener(ViewClickHandler(this))

        // Observing with the activity as lifecycle owner stops updates once the screen is
        // destroyed.
        getViewModel(FeedBackViewModel::class.java).successLiveData.observe(this ,
            Observer {
                // A false value is ignored and the screen stays open.
                if (it) {
                    Toast.makeText(this, getString(R.string.feedback_success), Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        )
    }


}
