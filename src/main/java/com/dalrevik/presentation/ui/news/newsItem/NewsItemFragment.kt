/*
 * Shows one news item. The screen reads the news id from its arguments and asks the view model to
 * load it. It then reacts to each state it receives. While loading, it shows a loader. When the
 * item arrives, it sets the title and hands the HTML to a WebView, and the loader stays up until
 * the page finishes rendering. On error, it hides the loader and offers a retry that re-requests
 * the same stored id.
 */
package com.dalrevik.presentation.ui.news.newsItem

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.dialog.chat.InternetErrorDialog
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleStateFlowVMFragment
import com.dalrevik.databinding.FragmentNewsItemBinding
import com.dalrevik.utils.extensions.getThemeColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsItemFragment :
    Hilt_NewsItemFragment<NewsItemViewModel, FragmentNewsItemBinding, NewsItemState>() {

    companion object {
        private const val NEWS_ID_ARG = "NEWS_ID_ARG"

        /**
         * Passing the id through fragment arguments, not a constructor, means the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(
            newsId: Int
        ): NewsItemFragment {
            return NewsItemFragment().apply {
                arguments = bundleOf(
                    NEWS_ID_ARG to newsId
                )
            }
        }
    }

    /**
     * Kept as a field so the error dialog's retry can repeat the request; it stays 0 until
     * onViewCreated reads the arguments.
     */
    private var newsId: Int = 0
    override val viewModel: NewsItemViewModel by viewModels()

    override val layoutId: Int = R.layout.fragment_news_item

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
        // requireArguments throws if the fragment was built without newInstance, and getInt yields
        // 0 when the key is absent.
        newsId = requireArguments().getInt(NEWS_ID_ARG)
        viewModel.getNewsItem(requireContext(), newsId)
    }

    private fun initWebView() {
        // Painting the WebView with the theme's window background keeps its empty area matching
        // the screen before the HTML draws.
        binding.webView.setBackgroundColor(
            requireContext().getThemeColor(android.R.attr.windowBackground)
        )
    }

    override fun initListeners() {
        binding.back.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The loader is hidden here rather than on NewsItemLoaded, so it covers the WebView until
        // rendering completes.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.loader.isVisible = false
            }
        }
    }

    override fun onStateChanged(state: NewsItemState) {
        when (state) {
            NewsItemState.Loading   -> binding.loader.isVisible = true

            is NewsItemState.NewsItemLoaded -> {
                val title = state.newsEntity.title
                binding.title.apply {
                    text = title
                    // Selecting the TextView is what lets marquee ellipsizing scroll a long title.
                    isSelected = true
                }
                showHtmlInWebView(state.newsEntity.htmlText)
            }
            NewsItemState.Error     -> {
                binding.loader.isVisible = false

                // Retrying re-enters the Loading, then Loaded or Error cycle with the same id.
                InternetErrorDialog(requireContext()) {
                    viewModel.getNewsItem(requireContext(), newsId)
                }.show()
            }
        }
    }

    private fun showHtmlInWebView(html: String) {
        // The android_res base lets relative image and font paths in the HTML resolve to app
        // resources, and the null argument leaves no history URL.
        binding.webView.loadDataWithBaseURL(
            "file:///android_res/", // base-URL для картинок/шрифтов
            html,                   // HTML-строка
            "text/html",            // DataMimeType
            "UTF-8",                // кодировка
            null
        )
    }
}
