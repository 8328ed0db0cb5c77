// Stand-in for ChatKit's MessageHolders (com.stfalcon.chatkit, not served): registered content types
// (checked in order) and a default holder for text (and image) messages, built in code.
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import java.util.ArrayList;
import java.util.List;

public class MessageHolders {
    public interface ContentChecker<M extends IMessage> {
        boolean hasContentFor(M message, byte type);
    }

    public abstract static class BaseMessageViewHolder<M> extends RecyclerView.ViewHolder {
        protected Object payload;
        ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(M message);
    }

    private static final class ContentType {
        final byte type;
        final Class<? extends BaseMessageViewHolder<?>> holder;
        final int incomingLayout, outcomingLayout;
        final ContentChecker<?> checker;

        ContentType(byte type, Class<? extends BaseMessageViewHolder<?>> holder, int in, int out, ContentChecker<?> checker) {
            this.type = type; this.holder = holder; this.incomingLayout = in; this.outcomingLayout = out; this.checker = checker;
        }
    }

    private final List<ContentType> types = new ArrayList<>();

    /**
     * Nothing is checked here, while ChatKit throws IllegalArgumentException for type 0 and uses
     * the type itself, negated when outgoing, as the view type instead of the scheme in
     * getViewType.
     */
    public MessageHolders registerContentType(byte type, Class<? extends BaseMessageViewHolder<?>> holder,
                                              int incomingLayout, int outcomingLayout, ContentChecker<?> checker) {
        types.add(new ContentType(type, holder, incomingLayout, outcomingLayout, checker));
        return this;
    }

    /** 0/1: default incoming/outgoing; 2+2i (+1 when outgoing): the i-th registered type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    int getViewType(IMessage message, String senderId) {
        int out = message.getUser() != null && senderId.equals(message.getUser().getId()) ? 1 : 0;
        for (int i = 0; i < types.size(); i++) {
            ContentType t = types.get(i);
            if (((ContentChecker) t.checker).hasContentFor(message, t.type)) return 2 + 2 * i + out;
        }
        return out;
    }

    BaseMessageViewHolder<?> create(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        BaseMessageViewHolder<?> holder;
        if (viewType < 2) {
            holder = new DefaultHolder(parent, viewType == 1);
        } else {
            ContentType t = types.get((viewType - 2) / 2);
            int layout = viewType % 2 == 1 ? t.outcomingLayout : t.incomingLayout;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            try {
                // The payload is always null here, while ChatKit hands holders the payload given
                // at registration.
                holder = t.holder.getDeclaredConstructor(View.class, Object.class).newInstance(view, null);
            } catch (ReflectiveOperationException e) {
                throw new UnsupportedOperationException("holder " + t.holder.getName() + " needs a (View, Object) constructor", e);
            }
        }
        holder.imageLoader = imageLoader;
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind(BaseMessageViewHolder holder, IMessage message) {
        holder.onBind(message);
    }

    static final class DefaultHolder extends BaseMessageViewHolder<IMessage> {
        final TextView text;
        final ImageView image;

        /**
         * Built in code rather than from ChatKit's layouts, so its style attributes and bubbles do
         * not apply; image messages share this holder instead of getting ChatKit's own image
         * holder.
         */
        DefaultHolder(ViewGroup parent, boolean outgoing) {
            super(new LinearLayout(parent.getContext()), null);
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setGravity(outgoing ? Gravity.END : Gravity.START);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad / 2, pad, pad / 2);
            image = new ImageView(parent.getContext());
            root.addView(image, new LinearLayout.LayoutParams(pad * 25, pad * 25));
            text = new TextView(parent.getContext());
            root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBind(IMessage message) {
            String url = message instanceof MessageContentType.Image ? ((MessageContentType.Image) message).getImageUrl() : null;
            image.setVisibility(url == null ? View.GONE : View.VISIBLE);
            if (url != null && imageLoader != null) imageLoader.loadImage(image, url, null);
            text.setText(message.getText());
            text.setVisibility(message.getText().isEmpty() && url != null ? View.GONE : View.VISIBLE);
        }
    }
}
