/*
 * Shows a screen whose layout holds only a title bar and does nothing on creation beyond the base
 * activity. getViewBinding inflates the layout and resolves the title bar by ID, throwing
 * NullPointerException with its resource name if absent. It then casts the root to LinearLayout.
 */
package com.alreren.novel.ui.theme

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.BaseActivity
import com.alreren.novel.databinding.ActivityThemeBinding
import com.alreren.novel.ui.widget.TitleBar

/**
 * 主题页面
 */
class ThemeActivity : BaseActivity<ActivityThemeBinding>() {

    override fun onActivityCreated(savedInstanceState: Bundle?) {

    }

    override fun getViewBinding(): ActivityThemeBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_theme, null, false)
        val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
        if (titleBar == null) {
            val resourceName = view.resources.getResourceName(R.id.title_bar)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return ActivityThemeBinding(view as LinearLayout, titleBar)
    }

}
