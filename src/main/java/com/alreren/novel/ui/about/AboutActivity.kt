/*
 * Builds the about screen by inflating its layout and looking up the logo image, title bar, name
 * text and version text in that order. If any of these views is missing, the first one not found
 * is named in a NullPointerException. Once the binding exists, the activity does no further setup
 * of its own.
 */
package com.alreren.novel.ui.about

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.BaseActivity
import com.alreren.novel.databinding.ActivityAboutBinding
import com.alreren.novel.ui.widget.TitleBar

/**
 * 关于界面
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    override fun getViewBinding(): ActivityAboutBinding {
        val view = layoutInflater.inflate(R.layout.activity_about, null, false)
        // The id is moved forward before each lookup, so when a lookup returns null it still holds
        // the ID of the view that failed.
        var id = R.id.logo_image
        val logoImage = ViewBindings.findChildViewById<ImageView>(view, R.id.logo_image)
        if (logoImage != null) {
            id = R.id.title_bar
            val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.title_bar)
            if (titleBar != null) {
                id = R.id.about_name_text
                val aboutNameText = ViewBindings.findChildViewById<TextView>(view, R.id.about_name_text)
                if (aboutNameText != null) {
                    id = R.id.about_version_text
                    val aboutVersionText = ViewBindings.findChildViewById<TextView>(view, R.id.about_version_text)
                    if (aboutVersionText != null) {
                        // The layout root has to be a ConstraintLayout, or this cast throws a
                        // ClassCastException.
                        return ActivityAboutBinding(view as ConstraintLayout, logoImage, titleBar, aboutNameText, aboutVersionText)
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
