/*
 * Phone activity that shows a single page in its web view, loading the URL passed in the intent
 * extra.
 */
package com.eldezo.driverApp.auto.webview

import android.os.Bundle
import com.eldezo.driverApp.auto.databinding.WebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Phone-side page that the car sign-in screen opens for the disclosure (terms and privacy) link,
 * given as the "disclosure_url" extra.
 */
@AndroidEntryPoint
class WebView : Hilt_WebView() {

    private lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the URL is checked, so a missing extra finishes the activity
        // after its content view already exists.
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without a URL there is nothing to show.
        val url = intent.getStringExtra(EXTRA_DISCLOSURE_URL) ?: return finish()
        binding.webView.loadUrl(url)
    }

    companion object {
        const val EXTRA_DISCLOSURE_URL = "disclosure_url"
    }
}
