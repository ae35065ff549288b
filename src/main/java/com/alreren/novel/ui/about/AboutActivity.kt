package com.alreren.novel.ui.about

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alreren.novel.base.BaseActivity
import com.alreren.novel.databinding.ActivityAboutBinding
import com.alreren.novel.ui.widget.TitleBar

/**
 * 关于界面
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Each lookup runs only if the previous one found its view, so later views are never searched
     * once one is absent.
     */
    override fun getViewBinding(): ActivityAboutBinding {
        // With no parent and attach false, the returned view is the layout root itself, which the
        // return statement casts to ConstraintLayout.
        val view = layoutInflater.inflate(2131492892, null, false)
        // id is set before each lookup, so the exception names the view that failed.
        var id = 2131296525
        val image = ViewBindings.findChildViewById<ImageView>(view, 2131296525)
        if (image != null) {
            id = 2131296858
            val titleBar = ViewBindings.findChildViewById<TitleBar>(view, 2131296858)
            if (titleBar != null) {
                id = 2131296905
                val textView = ViewBindings.findChildViewById<TextView>(view, 2131296905)
                if (textView != null) {
                    id = 2131296936
                    val textView2 = ViewBindings.findChildViewById<TextView>(view, 2131296936)
                    if (textView2 != null) {
                        return ActivityAboutBinding(view as ConstraintLayout, image, titleBar, textView, textView2)
                    }
                }
            }
        }
        // Report the first required view that is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

    }
}
