/*
 * Builds styled text for a TextView one segment at a time. Each append starts a new segment and
 * turns underlining back on, and later setUnderline and setClickSpan calls act on that latest
 * segment only. create puts the text into the view with link movement so that its click spans
 * answer taps.
 */
package com.seltazo;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Builds a text piece by piece; each setting applies to the piece appended last.
 */
public class SpannableStringUtil {

    /**
     * The context is not used. The given text becomes the first segment.
     */
    public static Builder getBuilder(Context context, CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        /**
         * Start offset of the latest segment. A span set now covers mStart up to the current
         * length.
         */
        private int mStart;
        private boolean mUnderline;

        private Builder(CharSequence text) {
            append(text);
        }

        /**
         * The start is taken before appending. For example, with "ab" held (length 2), appending
         * "cd" gives mStart 2 and a segment covering 2..4.
         */
        public Builder append(CharSequence text) {
            mStart = mBuilder.length();
            mUnderline = true;
            mBuilder.append(text);
            return this;
        }

        /**
         * This only takes effect between append and setClickSpan, because append resets the flag
         * to true.
         */
        public Builder setUnderline(boolean underline) {
            mUnderline = underline;
            return this;
        }

        public Builder setClickSpan(ClickableSpan span) {
            // Only a ColorClickableSpan takes the flag. It is copied when the span is attached, so
            // a later setUnderline leaves that span as it is.
            if (span instanceof ColorClickableSpan)
                ((ColorClickableSpan) span).mUnderline = mUnderline;
            // EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span.
            mBuilder.setSpan(span, mStart, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void create(TextView textView) {
            textView.setText(mBuilder);
            // 使可点击
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * A clickable piece drawn in a link colour, underlined or not as the builder said.
     */
    public abstract static class ColorClickableSpan extends ClickableSpan {
        private static final int LINK_COLOR = 0xFF0099CC;
        /**
         * Starts true, so a span attached to nothing but a TextView is underlined.
         */
        private boolean mUnderline = true;

        @Override
        public void updateDrawState(TextPaint ds) {
            // Applied on every draw, replacing the paint's default link colour.
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(mUnderline);
        }
    }
}
