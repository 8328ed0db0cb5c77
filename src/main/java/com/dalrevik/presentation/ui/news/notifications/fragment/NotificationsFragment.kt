/*
 * Shows a paged list of notifications for the token passed in the arguments, and renders each
 * NotificationsState the view model emits. onViewCreated reads the token, sets up the list with a
 * pagination scroll listener and asks the view model for the first page. That listener asks for
 * later pages, using the view model's loading and last-page flags. While the fragment is resumed,
 * a local broadcast receiver passes matching intents to the view model with the same token, and
 * tapping an item opens a news item screen by its id.
 */
package com.dalrevik.presentation.ui.news.notifications.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrevik.R
import com.dalrevik.core.dialog.chat.InternetErrorDialog
import com.dalrevik.core.fragment.baseStateVM.hilt.SimpleBaseStateHiltVMFragment
import com.dalrevik.databinding.FragmentNotificationsBinding
import com.dalrevik.domain.models.chat.NotificationEntity
import com.dalrevik.presentation.ui.news.newsItem.NewsItemFragment
import com.dalrevik.presentation.ui.news.notifications.adapter.NotificationsAdapter
import com.dalrevik.utils.pagination.PaginationScrollListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment<NotificationsViewModel, FragmentNotificationsBinding, NotificationsState>() {
    override val layoutId = R.layout.fragment_notifications
    override val viewModel: NotificationsViewModel by viewModels()

    /**
     * Set from TOKEN_ARG in onViewCreated, and empty when the argument is missing. Every load
     * request and every forwarded intent uses it, so it has to be set before the first request.
     */
    var token = ""

    private val adapter = NotificationsAdapter(::showNewsItem)
    private lateinit var scrollListener: PaginationScrollListener

    /**
     * Receives only while the fragment is resumed, because it is registered in onResume and
     * unregistered in onPause.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.processIntent(intent, token)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        token = arguments?.getString(TOKEN_ARG) ?: ""

        setupRecyclerView()
        viewModel.loadNextNotifications(token)
    }

    override fun onResume() {
        super.onResume()

        registerReceiver()
    }

    override fun onPause() {
        super.onPause()

        // Undoes registerReceiver. The context?.let means nothing happens when the fragment has no
        // context.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

    /**
     * Every state except NotificationsLoading hides the progress bar.
     */
    override fun onStateChanged(state: NotificationsState) = with(binding) {
        when (state) {
            is NotificationsState.NotificationsLoading -> {
                progressBar.isVisible = true
            }
            is NotificationsState.InternetError -> {
                progressBar.isVisible = false
                // Try again asks once more for the next page with the same token.
                InternetErrorDialog(requireContext(), onTryAgain = {
                    viewModel.loadNextNotifications(token)
                }).show()
            }
            is NotificationsState.NotificationsLoaded -> {
                progressBar.isVisible = false
                submitNotifications(state.allNotifications)
            }
            is NotificationsState.NewNotificationArrived -> {
                progressBar.isVisible = false
                submitNotifications(
                    notifications = state.allNotifications,
                    onFinish = { (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, RECYCLER_SCROLL_OFFSET) }
                )
            }
        }
    }

    override fun initListeners() = with(binding) {
        back.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }

    private fun setupRecyclerView() = with(binding) {
        val manager = LinearLayoutManager(requireContext())
        // The view model makes the paging decisions: it reports whether a load is running and
        // whether everything has been loaded.
        scrollListener = object : PaginationScrollListener(manager) {
            override fun loadMoreItems() = viewModel.loadNextNotifications(token)
            override fun isLastPage(): Boolean = viewModel.isAllNotificationsLoaded
            override fun isLoading(): Boolean = viewModel.areNotificationsLoading
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = manager
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun registerReceiver() {
        val messageFilter = IntentFilter()
        // Has to match the action the sender broadcasts; local intents with any other action are
        // ignored.
        messageFilter.addAction("NOTIFICATION_INTENT")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, messageFilter)
    }

    private fun submitNotifications(notifications: List<NotificationEntity>, onFinish: () -> Unit = {}) = with(binding) {
        adapter.submitList(notifications, onFinish)
        // The empty-state text follows the submitted list, so an empty list shows it and any item
        // hides it.
        noNotificationsText.isVisible = notifications.isEmpty()
    }

    companion object {
        private const val RECYCLER_SCROLL_OFFSET = 30
        private const val TOKEN_ARG = "TOKEN_ARG"

        /**
         * The only code shown that supplies the token; a fragment built any other way loads with
         * an empty token.
         */
        fun newInstance(token: String) = NotificationsFragment().apply { arguments = bundleOf(TOKEN_ARG to token) }
    }

    private fun showNewsItem(id: Int) {
        // Pushes the news item screen for the tapped id through the main fragment; nothing happens
        // if getMainFragment returns null.
        getMainFragment()?.showFragment(NewsItemFragment.newInstance(id), "NewsItemFragment", true)
    }
}
