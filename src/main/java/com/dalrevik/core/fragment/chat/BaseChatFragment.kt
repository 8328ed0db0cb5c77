/*
 * Sets up a shared chat screen. It inflates the layout and fills the title and status circle
 * according to whether the chat is with support. It also binds a ChatKit message list whose
 * adapter renders notification, single-button and double-button messages through custom holders.
 * Subclasses decide the chat kind, the opening text and how template messages are sent.
 * onViewCreated must run before onLoaded, because onLoaded uses the popup and the input view that
 * onViewCreated prepares. The adapter is built only when the fixture user has an id; otherwise the
 * hosting activity is finished.
 */
package com.dalrevik.core.fragment.chat

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.dalrevik.R
import com.dalrevik.core.fragment.chat.holders.ButtonMessageViewHolder
import com.dalrevik.core.fragment.chat.holders.DoubleButtonMessageViewHolder
import com.dalrevik.core.fragment.chat.holders.NotificationMessageViewHolder
import com.dalrevik.core.views.chatPopup.QuickChatPopup
import com.dalrevik.data.chatFixtures.MessagesFixtures
import com.dalrevik.databinding.FragmentBaseChatBinding
import com.dalrevik.domain.models.chat.Message
import com.dalrevik.domain.models.chat.TemplateMessage
import com.dalrevik.utils.chat.enums.MessageContentType
import com.dalrevik.utils.extensions.hideSoftKeyboard
import com.stfalcon.chatkit.commons.ImageLoader
import com.stfalcon.chatkit.messages.MessageHolders
import com.stfalcon.chatkit.messages.MessageInput
import com.stfalcon.chatkit.messages.MessagesList
import com.stfalcon.chatkit.messages.MessagesListAdapter

/**
 * The fragment serves as its own input, typing, attachment, selection, load-more and
 * content-checker listener, so the base handlers below are no-ops that subclasses can override.
 */
abstract class BaseChatFragment : Fragment(),
    MessageInput.InputListener,
    MessageInput.AttachmentsListener,
    MessageInput.TypingListener,
    MessagesListAdapter.SelectionListener,
    MessagesListAdapter.OnLoadMoreListener,
    MessageHolders.ContentChecker<Message> {

    // Binding
    protected lateinit var binding: FragmentBaseChatBinding

    // Images
    private lateinit var imageLoader: ImageLoader

    // Messages
    private lateinit var messagesList: MessagesList
    /**
     * Protected so subclasses can add messages, and assigned in initAdapter only when a sender id
     * exists.
     */
    protected lateinit var messagesListAdapter: MessagesListAdapter<Message>

    // Quick chat popup
    private lateinit var quickChatPopup: QuickChatPopup


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseChatBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be assigned before initAdapter, which attaches the adapter to this list.
        messagesList = binding.messagesList

        // Both setup calls ask isChatWithSupport, so the subclass must be able to answer it as
        // soon as the view exists.
        setupTitle()
        setupToolbar()
        initAdapter()

        quickChatPopup = QuickChatPopup(requireContext())

        binding.input.apply {
            setInputListener(this@BaseChatFragment)
            setTypingListener(this@BaseChatFragment)
            setAttachmentsListener(this@BaseChatFragment)
        }

        // The exit button and the back arrow both go through the activity's back handling rather
        // than closing the fragment directly.
        binding.exitButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }


    // Exposed methods ------------------------------------------------------------------------- //
    fun onLoaded() {
        // Only non-support chats show the attachment button. Here it hides the keyboard and opens
        // the quick chat popup, and a picked template goes to sendTemplateMessage.
        if (!isChatWithSupport()) {
            binding.input.findViewById<View>(R.id.attachmentButton)!!.apply {
                visibility = View.VISIBLE
                setOnClickListener { view ->
                    activity?.run { hideSoftKeyboard(this) }
                    quickChatPopup.show(binding.rootLayout, view) { message ->
                        sendTemplateMessage(message)
                    }
                }
            }
        }

        // A null initial message skips sending, so nothing is posted when the subclass has no
        // opening text.
        getInitialMessage()?.run {
            sendInitialMessage(this)
        }
    }


    // Implemented methods --------------------------------------------------------------------- //
    override fun onAddAttachments() {}

    override fun onStartTyping() {}

    override fun onStopTyping() {}

    override fun onLoadMore(page: Int, totalItemsCount: Int) {}

    override fun onSelectionChanged(count: Int) {}

    /**
     * Returning false tells ChatKit's MessageInput not to clear the typed text.
     */
    override fun onSubmit(input: CharSequence?) = false


    // Overridden methods ---------------------------------------------------------------------- //
    override fun hasContentFor(message: Message?, type: Byte) = when {
        // The holders ask this for each registered type id. A type matches only when the message
        // carries the matching payload, so a message that has only a button gives false when asked
        // for NOTIFICATION.
        type == MessageContentType.NOTIFICATION.id -> message?.notification != null
        type == MessageContentType.BUTTON.id -> message?.button != null
        type == MessageContentType.DOUBLE_BUTTON.id -> message?.doubleButton != null
        else -> false
    }


    // Abstract methods ------------------------------------------------------------------------ //
    abstract fun isChatWithSupport(): Boolean

    abstract fun getInitialMessage(): String?

    abstract fun sendInitialMessage(message: String)

    abstract fun sendTemplateMessage(message: TemplateMessage)


    // Private methods ------------------------------------------------------------------------- //
    private fun setupTitle() {
        binding.title.text = when {
            isChatWithSupport() -> getString(R.string.communication_with_support)
            else -> getString(R.string.communication_with_the_driver)
        }
    }

    private fun setupToolbar() {
        when {
            isChatWithSupport() -> binding.statusCircle.visibility = View.GONE
            else -> binding.statusCircle.visibility = View.VISIBLE
        }
    }

    private fun initAdapter() {
        // A gray placeholder fills the view first, so a recycled image is not shown while Glide
        // loads the new url.
        imageLoader = ImageLoader { imageView, url, payload ->
            imageView.setImageDrawable(ColorDrawable(Color.GRAY))
            Glide.with(requireContext()).load(url).into(imageView)
        }

        // Each type registers the same layout for incoming and outgoing messages, so the sender
        // side does not change how these messages look.
        val holders = MessageHolders()
            .registerContentType(
                MessageContentType.NOTIFICATION.id,
                NotificationMessageViewHolder::class.java,
                R.layout.item_notification_message,
                R.layout.item_notification_message,
                this
            )
            .registerContentType(
                MessageContentType.BUTTON.id,
                ButtonMessageViewHolder::class.java,
                R.layout.item_button_message,
                R.layout.item_button_message,
                this
            )
            .registerContentType(
                MessageContentType.DOUBLE_BUTTON.id,
                DoubleButtonMessageViewHolder::class.java,
                R.layout.item_double_button_message,
                R.layout.item_double_button_message,
                this
            )

        // The adapter uses this id to tell the user's own messages from others. Without it the
        // list cannot be built, so an error toast is shown and the activity is finished before any
        // adapter exists.
        val senderId = MessagesFixtures.getMe()?.uid
        if (senderId == null) {
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
            requireActivity().finish()
            return
        }

        messagesListAdapter = MessagesListAdapter(senderId, holders, imageLoader)
        messagesListAdapter.setLoadMoreListener(this)

        messagesList.setAdapter(messagesListAdapter)
    }
}
