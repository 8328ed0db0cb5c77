// Stand-in for ChatKit's MessageInput (com.stfalcon.chatkit, not served): an attachment button (the
// app's R.id.attachmentButton, hidden until shown), a text field and a send button, built in code.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout {
    public interface InputListener { boolean onSubmit(CharSequence input); }

    public interface AttachmentsListener { void onAddAttachments(); }

    public interface TypingListener { void onStartTyping(); void onStopTyping(); }

    /**
     * The typing delay is fixed at 1.5 s here, while ChatKit sets it through the delayTypingStatus
     * attribute.
     */
    private static final long TYPING_TIMEOUT_MS = 1500;

    private final EditText input;
    private final ImageButton button;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> { typing = false; if (typingListener != null) typingListener.onStopTyping(); };

    public MessageInput(Context context) { this(context, null); }

    public MessageInput(Context context, AttributeSet attrs) {
        // Only the LinearLayout base sees attrs; ChatKit's XML attributes such as
        // showAttachmentButton, hints and icons are not read, so the attachment button stays GONE
        // until the app shows it.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageButton attachment = new ImageButton(context);
        attachment.setId(com.dalrevik.R.id.attachmentButton);
        attachment.setImageResource(android.R.drawable.ic_input_add);
        attachment.setVisibility(GONE);
        attachment.setOnClickListener(v -> { if (attachmentsListener != null) attachmentsListener.onAddAttachments(); });
        addView(attachment, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        input = new EditText(context);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_send);
        button.setEnabled(false);
        button.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit(input.getText())) input.setText("");
            removeCallbacks(stopTyping);
            if (typing) stopTyping.run();
        });
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                button.setEnabled(s.toString().trim().length() > 0);
                if (s.length() == 0) return;
                if (!typing) { typing = true; if (typingListener != null) typingListener.onStartTyping(); }
                removeCallbacks(stopTyping);
                postDelayed(stopTyping, TYPING_TIMEOUT_MS);
            }

            @Override public void afterTextChanged(Editable s) {}
        });
    }

    public void setInputListener(InputListener listener) { inputListener = listener; }

    public void setAttachmentsListener(AttachmentsListener listener) { attachmentsListener = listener; }

    public void setTypingListener(TypingListener listener) { typingListener = listener; }

    public EditText getInputEditText() { return input; }

    public ImageButton getButton() { return button; }
}
