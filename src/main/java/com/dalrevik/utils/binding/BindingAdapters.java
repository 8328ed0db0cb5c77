/*
 * Static helpers that style views from data. Transaction rows get a red or green text color and
 * arrow icon by the sign of their value. The other overloads load images through Picasso, tint an
 * image with a parsed color, set text color from a color string, or set a drawable resource
 * directly.
 */
package com.dalrevik.utils.binding;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalrevik.R;
import com.dalrevik.domain.apimodels.payment.Transaction;
import com.dalrevik.utils.image.CircleTransform;
import com.squareup.picasso.Picasso;

public class BindingAdapters {
    public static void setFont(TextView textView, Transaction.DataBean dataBean) {
        // Only values below zero turn red; zero and positive values take the green branch, e.g. -5
        // is red and 0 is green.
        if (Double.valueOf(dataBean.getTransactionValue()) < 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.red));
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.greenColor));
        }
    }

    public static void setIcon(ImageView imageView, Transaction.DataBean dataBean) {
        if (Double.valueOf(dataBean.getTransactionValue()) < 0) {
            imageView.setImageResource(R.drawable.ic_arrow_left_red);
        } else {
            imageView.setImageResource(R.drawable.ic_arrow_right_green);
        }
    }
    /**
     * The overload is chosen by the static argument type: int resource ids here, String paths or
     * URLs below.
     */
    public static void setIcon(ImageView imageView, int icon) {
        Picasso.get().load(icon).into(imageView);
    }

    public static void setIcon(ImageView imageView, String icon) {
        // A null or empty string leaves the image the view already shows.
        if (icon != null && !icon.isEmpty()) {
            Picasso.get().load(icon).into(imageView);
        }
    }

    public static void setIconRound(ImageView imageView, String icon) {
        if (icon != null && !icon.isEmpty()) {
            // The placeholder is shown if the load fails; successful loads pass through
            // CircleTransform first.
            Picasso.get().load(icon).error(R.drawable.ic_referral_placeholder).transform(new CircleTransform()).into(imageView);
        }
    }

    public static void characterBackground(ImageView imageView, String background) {
        if (background != null && !background.isEmpty()) {
            // SRC_IN recolors the drawable's opaque pixels with the parsed color. Color.parseColor
            // throws IllegalArgumentException for text it cannot parse.
            imageView.setColorFilter(Color.parseColor(background), PorterDuff.Mode.SRC_IN);
        }
    }

    public static void setFont(TextView twFont, String hexColor) {
        // Only null is skipped here, unlike the other string helpers, which also skip empty text.
        if (hexColor != null) {
            twFont.setTextColor(Color.parseColor(hexColor));
        }
    }

    public static void bindSrcCompat(ImageView imageView, int src) {
        // Sets the resource directly and synchronously, without going through Picasso.
        imageView.setImageResource(src);
    }
}
