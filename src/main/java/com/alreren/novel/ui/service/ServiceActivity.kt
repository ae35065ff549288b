/*
 * Shows a screen whose layout holds only a title bar. getViewBinding inflates the layout, looks up
 * the title bar by ID and throws NullPointerException naming the resource if it is absent.
 * Creation and bus observation add nothing beyond the base activity.
 */
package com.alreren.novel.ui.service

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.BaseActivity
import com.alreren.novel.databinding.ActivityServiceBinding
import com.alreren.novel.ui.widget.TitleBar

/**
 * 服务页面
 */
class ServiceActivity : BaseActivity<ActivityServiceBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {

    }

    override fun observeLiveBus() {
        super.observeLiveBus()
    }

    override fun getViewBinding(): ActivityServiceBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_service, null, false)
        val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
        if (titleBar == null) {
            val resourceName = view.resources.getResourceName(R.id.title_bar)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The cast requires the inflated root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        return ActivityServiceBinding(view as LinearLayout, titleBar)
    }

}
