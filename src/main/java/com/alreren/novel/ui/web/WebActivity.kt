/*
 * Shows a URL inside an embedded WebView under a title bar. Callers launch it through start, which
 * packs the title, URL and flags into intent extras. On creation initParams reads them back, the
 * title bar gets the passed title, WebView settings are applied, and loadUrl starts loading and
 * installs the clients. Back press either closes at once or first walks the WebView history,
 * depending on isBackClose. onDestroy releases the WebView before the activity is torn down.
 */
package com.alreren.novel.ui.web

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.alreren.novel.R
import com.alreren.novel.base.BaseActivity
import com.alreren.novel.databinding.ActivityWebBinding
import com.alreren.novel.ui.widget.TitleBar

/**
 * 内置浏览页面
 */
class WebActivity : BaseActivity<ActivityWebBinding>() {

    /**
     * These defaults hold only until initParams overwrites them from the launching intent.
     */
    private var mTitle = DEFAULT_TITLE
    private var linkUrl = DEFAULT_URL
    private var isShare = false

    private var mode = MODE_DEFAULT

    private var isTitleFixed = false


    private var isBackClose = false

    companion object {
        const val TAG = "WebViewActivity"

        const val PARAM_MODE = "param_mode"

        const val DEFAULT_TITLE = ""
        const val DEFAULT_URL = ""
        private const val TITLE = "title"
        const val LINK_URL = "link_url"
        private const val IS_SHARE = "is_share"
        private const val IS_TITLE_FIXED = "isTitleFixed"
        private const val IS_BACK_CLOSE = "isBackClose"

        const val MODE_DEFAULT = 0

        /**
         * start always writes all five extras, but its defaults differ from initParams, which
         * falls back to false for isShare and isTitleFixed when an intent lacks them. PARAM_MODE
         * is not written here, so mode stays MODE_DEFAULT for these launches.
         */
        fun start(
            context: Context,
            title: String,
            url: String,
            isShare: Boolean = true,
            isTitleFixed: Boolean = true,
            isBackClose: Boolean = false
        ) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(LINK_URL, url)
            intent.putExtra(IS_SHARE, isShare)
            intent.putExtra(IS_TITLE_FIXED, isTitleFixed)
            intent.putExtra(IS_BACK_CLOSE, isBackClose)
            context.startActivity(intent)
        }
    }

    private fun initParams() {
        // Missing string extras become empty strings, so an absent title later lets the page's own
        // title show.
        mTitle = intent.getStringExtra(TITLE) ?: ""
        linkUrl = intent.getStringExtra(LINK_URL) ?: ""
        isShare = intent.getBooleanExtra(IS_SHARE, false)
        isTitleFixed = intent.getBooleanExtra(IS_TITLE_FIXED, false)
        mode = intent.getIntExtra(PARAM_MODE, MODE_DEFAULT)
        isTitleFixed = intent.getBooleanExtra(IS_TITLE_FIXED, false)
        isBackClose = intent.getBooleanExtra(IS_BACK_CLOSE, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Must run first, because the title bar and loadUrl read mTitle and linkUrl, which
        // otherwise keep their empty defaults.
        initParams()
        binding.titleBar.setTitle(mTitle)
        binding.webView.removeJavascriptInterface("searchBoxJavaBridge_")
        setSetting()
        loadUrl()

    }

    private fun loadUrl() {
        binding.webView.loadUrl(linkUrl)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书无效时不继续加载
                handler.cancel()
            }

            // Loads every navigation in this same WebView and returns true to tell it the app has
            // handled the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A non-empty title passed in always wins, so the page title shows only when the
                // caller passed an empty one.
                if (!TextUtils.isEmpty(mTitle)) {
                    binding.titleBar.setTitle(mTitle)
                } else if (!TextUtils.isEmpty(title)) {
                    binding.titleBar.setTitle(title)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {

            }
        }
    }

    private fun setSetting() {
        val webSettings: WebSettings = binding.webView.settings

        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 启用JS
        webSettings.javaScriptEnabled = true
        // 支持缩放
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true// 支持viewport
        webSettings.loadWithOverviewMode = true// 缩放至屏幕的大小
        // 启用DOM存储
        webSettings.domStorageEnabled = true
    }

    override fun onBackPressed() {
        // With isBackClose the page closes even if there is history. Otherwise back steps through
        // the WebView history and closes only once none is left.
        if (isBackClose) {
            finish()
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun getViewBinding(): ActivityWebBinding {
        val view: View = layoutInflater.inflate(R.layout.activity_web, null, false)
        // id is moved forward before each lookup so the exception names the first missing view,
        // e.g. R.id.web_view when only the title bar was found.
        var id = R.id.title_bar
        val titleBar = ViewBindings.findChildViewById<TitleBar>(view, id)
        if (titleBar != null) {
            id = R.id.web_view
            val webView = ViewBindings.findChildViewById<WebView>(view, id)
            if (webView != null) {
                return ActivityWebBinding(view as LinearLayout, titleBar, webView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
