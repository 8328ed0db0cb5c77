/*
 * Shows a live chat tied to one order and keeps its input, progress bar and connection dot in step
 * with view-model state. Setup runs in order: the chat is initialised from the token argument, an
 * init success registers a view-model callback, and each successful MQTT connection clears the
 * list and reloads history. History pages append older messages; new messages go to the front of
 * the list. Two local messages, a ride-status notice and a call button, are kept at the oldest end
 * and rebuilt when the order state changes or history arrives.
 */
package com.dalrevik.presentation.ui.driverPassengerChat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dalrevik.R
import com.dalrevik.core.dialog.chat.InternetErrorDialog
import com.dalrevik.core.fragment.chat.BaseChatFragment
import com.dalrevik.data.chatFixtures.MessagesFixtures
import com.dalrevik.domain.models.chat.Message
import com.dalrevik.domain.models.chat.TemplateMessage
import com.dalrevik.utils.chat.Constants
import com.dalrevik.utils.chat.enums.Status
import com.dalrevik.utils.constants.order.OrderStates
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesListAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Implements the ChatKit input, selection, load-more and content-check callbacks itself and feeds
 * them into the view model.
 */
@AndroidEntryPoint
class DriverPassengerChatFragment(
    private val initialMessage: String? = null
) :
    Hilt_DriverPassengerChatFragment(), MessageInput.InputListener,
    MessageInput.AttachmentsListener, MessageInput.TypingListener,
    MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener, MessageHolders.ContentChecker<Message> {

    private lateinit var imageFile: File
    internal val viewModel: DriverPassengerChatViewModel by viewModels()
    /**
     * Set when the two local status messages are added, and reset on each reconnect, so the next
     * history page adds them again.
     */
    private var initialMessagesSent = false

    private var isChatWithSupport = false

    /**
     * Only read as a fallback by the retry dialog when no token argument exists; newInstance
     * passes the token as an argument, not through this field.
     */
    var token: String = ""

    companion object {
        private const val TOKEN_ARG = "TOKEN_ARG"

        /**
         * Uses the default constructor, so a fragment built here has a null initialMessage.
         */
        fun newInstance(token: String): DriverPassengerChatFragment {
            val args = bundleOf(TOKEN_ARG to token)
            val fragment = DriverPassengerChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initErrorMessage(requireContext())
        // Input stays disabled until the first successful message load or send result enables it.
        binding.input.inputEditText.isEnabled = false
        addRideStatusObserver()
        addMessagesObserver()
        addOutgoingMessagesStatusObserver()
        addMqttConnectionStatusObserver()
        addChatInitStatusObserver()
        // With no token argument, initChat is never called and the chat stays uninitialised.
        arguments?.getString(TOKEN_ARG)?.let {
            viewModel.initChat(it)
        }
    }

    private fun addRideStatusObserver() {
        // A null order state is ignored; any other value rebuilds the local status messages.
        viewModel.orderState.observe(viewLifecycleOwner) {
            it?.let { orderStateIndex ->
                addInitialMessagesForCustomer(orderStateIndex)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        registerReceiver()
    }

    override fun onStop() {
        super.onStop()
        // context may already be null here, so unregistering is skipped rather than crashing.
        context?.let { LocalBroadcastManager.getInstance(it).unregisterReceiver(receiver) }
    }

    /**
     * Hands every matching broadcast to the view model, which decides how the order change affects
     * the chat.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.processIntent(intent)
        }
    }

    private fun registerReceiver() {
        val intentFilter = IntentFilter()
        // Only this action is received, and only between onStart and onStop.
        intentFilter.addAction("tag.order.changed")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, intentFilter)
    }

    private fun addMessagesObserver() {
        viewModel.messages.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.input.inputEditText.isEnabled = true
                    // new == false marks a history page, whose messages go to the older end; a
                    // null data falls to the else branch, where the safe call makes it a no-op.
                    if (it.data?.new == false) {
                        it.data.messages.forEach { msg ->
                            if (!messagesListAdapter.update(msg)) {
                                messagesListAdapter.addToEnd(listOf(msg), false)
                            }
                        }
                        // Skips rebuilding only when the status messages already exist and this
                        // page is empty, so they stay after the oldest loaded message.
                        if (!initialMessagesSent || it.data.messages.isNotEmpty()) viewModel.orderState.value?.let { orderState ->
                            addInitialMessagesForCustomer(
                                orderState
                            )
                        }
                        onLoaded()
                    } else it.data?.messages?.forEach { message ->
                        if (!messagesListAdapter.update(message)) messagesListAdapter.addToStart(
                            message,
                            true
                        )
                    }
                    // Runs after both history and new-message results, so everything shown is
                    // marked as viewed.
                    viewModel.viewAllMessages()
                }
                Status.ERROR -> binding.progressBar.visibility = View.GONE
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                else -> {}
            }
        }
    }

    private fun addOutgoingMessagesStatusObserver() {
        viewModel.outgoingMessageStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    binding.input.inputEditText.isEnabled = true
                    // Text is cleared only after the send succeeds; on error it stays for another
                    // attempt.
                    binding.input.inputEditText.text.clear()
                }
                Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    binding.input.inputEditText.isEnabled = true
                }
                Status.LOADING -> {
                    binding.input.inputEditText.isEnabled = false
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }
    }

    private fun addInitialMessagesForCustomer(rideStatus: Int) {
        val initialMessageDate = viewModel.firstMessageDate
        // Any state other than the three listed, such as a finished ride, shows the trip-ended
        // text.
        val mess = when {
            rideStatus == OrderStates.SUBMITTED.ordinal -> getString(R.string.driver_on_the_way)
            rideStatus == OrderStates.DRIVER_CAME.ordinal -> getString(R.string.driver_came)
            rideStatus == OrderStates.IN_PROCESS.ordinal -> getString(R.string.ride_started)
            else -> getString(R.string.trip_ended)
        }
        initialMessagesSent = true
        // Removing by fixed ids first keeps one copy of each local message instead of duplicating
        // them on every rebuild.
        messagesListAdapter.deleteByIds(Constants.INITIAL_MESSAGES_IDS.toTypedArray())
        messagesListAdapter.addToEnd(
            listOf(
                MessagesFixtures.getNotificationMessage(
                    Constants.INITIAL_MESSAGES_IDS[0],
                    MessagesFixtures.getCompanion(),
                    mess,
                    initialMessageDate
                ),
                MessagesFixtures.getButtonMessage(
                    Constants.INITIAL_MESSAGES_IDS[1],
                    MessagesFixtures.getCompanion(),
                    getString(R.string.call),
                    R.drawable.ic_chat_phone,
                    requireContext().getColor(R.color.purple_8d),
                    R.color.white,
                    {
                        // Opens the dialer with the companion's number prefilled; nothing is
                        // called without the user's action.
                        startActivity(
                            Intent(
                                Intent.ACTION_DIAL,
                                Uri.fromParts(
                                    "tel",
                                    MessagesFixtures.getCompanion().phoneNumber,
                                    null
                                )
                            )
                        )
                    },
                    initialMessageDate
                )
            ),
            true
        )
    }

    private fun addMqttConnectionStatusObserver() {
        viewModel.mqttConnectionStatus.observe(viewLifecycleOwner) {
            // Bound to the view's lifecycle; the context check stays as a guard.
            if (context == null) return@observe
            // The dot colour follows every status, including ones the when below ignores.
            changeStatusCircleColor(it.status)
            when (it.status) {
                Status.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.input.button?.isEnabled = false
                }
                Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // A fresh connection discards what is shown and reloads from the start, so
                    // messages missed while offline are fetched again.
                    messagesListAdapter.clear()
                    initialMessagesSent = false
                    viewModel.loadMessages(requireContext(), true)
                    binding.input.button?.isEnabled = true
                }
                Status.ERROR -> {
                    binding.input.button?.isEnabled = false
                    binding.progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }

    private fun addChatInitStatusObserver() {
        viewModel.chatInitStatus.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Status.SUCCESS -> {
                    if (context == null) return@observe
                    // Only after init succeeds is the view-model callback added; the MQTT status
                    // observer then drives loading.
                    viewModel.addCallback()
                }
                Status.ERROR -> {
                    if (context == null) return@observe
                    binding.progressBar.visibility = View.GONE
                    // Each error shows a new dialog; its retry restarts initialisation from the
                    // top.
                    InternetErrorDialog(requireContext()) {
                        // The retry uses the TOKEN_ARG argument passed to the first initChat call,
                        // falling back to the token field.
                        viewModel.initChat(arguments?.getString(TOKEN_ARG) ?: token)
                    }.show()
                }
                else -> {}
            }
        }
    }

    private fun changeStatusCircleColor(status: Status) {
        if (context == null) return
        val color = when (status) {
            // Green for connected, yellow while connecting, red for error or any other status.
            Status.SUCCESS -> requireContext().getColor(R.color.green_1c)
            Status.LOADING -> ContextCompat.getColor(
                requireContext(),
                R.color.yellow_fc
            )
            else -> ContextCompat.getColor(requireContext(), R.color.red)
        }
        binding.statusCircle.setCardBackgroundColor(color)
    }

    override fun onSubmit(input: CharSequence?): Boolean {
        val text = input.toString().trim()
        // Returns false without sending while MQTT is down; blank text after trimming is also
        // never sent.
        if (!viewModel.isMqttConnected) return false
        if (text.isNotEmpty()) {
            viewModel.sendMessage(text)
        }
        // Always false, so the field is not cleared here; the outgoing status observer clears it
        // on success.
        return false
    }

    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Paging is ignored until chat init has succeeded.
        if (viewModel.chatInitStatus.value?.status != Status.SUCCESS) return
        // The offset is the shown count minus two, floored at zero: 12 items give 10, while 1 item
        // gives -1, which becomes 0.
        var from = messagesListAdapter.getMessagesCount() - 2
        if (from < 0) from = 0
        viewModel.loadMessages(requireContext(), false, from)
    }

    override fun sendInitialMessage(message: String) {
        // Sends the text as an ordinary chat message through the same path as typed input.
        viewModel.sendMessage(message)
    }

    override fun sendTemplateMessage(message: TemplateMessage) {
        // Only the template's text is sent; the rest of the template object is not used here.
        viewModel.sendMessage(message.text)
    }

    override fun getInitialMessage() = initialMessage

    override fun isChatWithSupport() = isChatWithSupport
}
