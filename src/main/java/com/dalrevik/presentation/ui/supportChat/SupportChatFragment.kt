/*
 * Runs a support chat screen on a shared chat base fragment and feeds the view model's chat
 * session into the message list. When the view is created it prepares a banner for banned users,
 * swaps the exit button for a back arrow, subscribes to state, then sets up the session and loads
 * the first messages. Each state event acts on the progress bar, a snackbar or the list adapter.
 * The session is resumed in onResume, paused in onPause and destroyed in onDestroy. Typed text,
 * the initial message and template messages all go through sendMessage.
 */
package com.dalrevik.presentation.ui.supportChat

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dalrevik.R
import com.dalrevik.core.fragment.chat.BaseChatFragment
import com.dalrevik.domain.models.chat.TemplateMessage
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SupportChatFragment(private val initialMessage: String? = null) : Hilt_SupportChatFragment() {

    private val viewModel: SupportChatViewModel by viewModels()

    private val isChatWithSupport = true

    /**
     * The banner has no timeout, so it is kept here and hidden when a new message arrives or when
     * the fragment is destroyed.
     */
    private var bannedSnackbar: Snackbar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * создаем снек бар предупреждения
         */

        try {
            // Snackbar.make throws IllegalArgumentException when it finds no suitable parent view,
            // which leaves bannedSnackbar null, and the safe calls later then do nothing.
            bannedSnackbar = Snackbar.make(binding.messagesList, R.string.error_banned, Snackbar.LENGTH_INDEFINITE)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

        binding.exitButton.visibility = View.GONE

        binding.backArrow.visibility = View.VISIBLE

        initObservers()

        context?.let {
            viewModel.initWebim(it)
            // True is passed only here and false from onLoadMore.
            viewModel.loadMessages(it, true)
        }
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Events whose content is null are skipped.
            it.contentIfNotHandled?.let { state ->
                when (state) {
                    SupportChatState.Loading -> binding.progressBar.visibility = View.VISIBLE
                    SupportChatState.Success -> binding.progressBar.visibility = View.GONE
                    is SupportChatState.Error -> {
                        Snackbar.make(binding.messagesList, R.string.error, Snackbar.LENGTH_LONG).show()
                    }
                    is SupportChatState.NewMessageArrived -> {

                        // Any new message hides the banned banner if it is showing.
                        if (bannedSnackbar?.isShown == true) {
                            bannedSnackbar?.dismiss()
                        }

                        messagesListAdapter.addToStart(state.message, true)
                    }
                    is SupportChatState.MessageDeleted -> {
                        messagesListAdapter.deleteById(state.message.id)
                    }
                    is SupportChatState.MessageUpdated -> {
                        messagesListAdapter.update(state.message)
                    }
                    SupportChatState.AllMessagesDeleted -> {
                        messagesListAdapter.clear()
                    }
                    is SupportChatState.MessagesLoaded -> {
                        // Loaded pages go to the end of the list, while new messages go to the
                        // start.
                        messagesListAdapter.addToEnd(state.messages, true)
                        binding.progressBar.visibility = View.GONE
                        // The coroutine waits 300 ms on the default dispatcher, then switches to
                        // Main because onLoaded works with the views.
                        GlobalScope.launch {
                            delay(300)
                            withContext(Dispatchers.Main) {
                                onLoaded()
                            }
                        }
                    }
                    SupportChatState.UserBanned -> {
                        bannedSnackbar?.show()
                    }
                }
            }
        }
    }

    override fun onSubmit(input: CharSequence?): Boolean {

        // если сообщение пустое, ничего не делаем
        if (input.toString().isBlank()) return false

        viewModel.sendMessage(requireContext(), input.toString())

        return true
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        context?.let {
            viewModel.loadMessages(it, false)
        }
    }

    override fun onResume() {
        super.onResume()
        resumeWebimSession()
        binding.input.inputEditText.requestFocus()
    }

    override fun onPause() {
        super.onPause()
        viewModel.webimSession.pause()
    }

    override fun onDestroy() {
        if (bannedSnackbar?.isShown == true) {
            bannedSnackbar?.dismiss()
        }
        viewModel.webimSession.destroy()
        super.onDestroy()
    }

    private fun resumeWebimSession() {
        try {
            viewModel.webimSession.resume()
        } catch (ignored: IllegalStateException) {
            Snackbar
                .make(
                    requireContext(),
                    requireView(),
                    getString(R.string.error),
                    Snackbar.LENGTH_LONG
                )
                .show()
        }
    }

    override fun sendInitialMessage(message: String) {
        viewModel.sendMessage(requireContext(), message)
    }

    override fun sendTemplateMessage(message: TemplateMessage) {
        viewModel.sendMessage(requireContext(), message.text)
    }

    override fun getInitialMessage(): String? {
        return initialMessage
    }

    /**
     * This fragment always reports a support chat.
     */
    override fun isChatWithSupport(): Boolean = isChatWithSupport

}
