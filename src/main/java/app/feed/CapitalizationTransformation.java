/*
 * Shows text in all upper case or all lower case for a TextView, following a capitalization style
 * and the device locale that is read when the object is built. getTransformation turns the input
 * into a String to change its case. If the input carried spans, it copies them onto a new
 * SpannableString, so styling and links are kept. Null input and any other style pass through
 * unchanged.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.view.View;

import com.facebook.graphql.enums.GraphQLCapitalizationStyle;

import java.util.Locale;

public final class CapitalizationTransformation implements TransformationMethod {
    /**
     * Read once from the resource configuration in the constructor, so a later change of locale
     * does not reach this instance.
     */
    public final Locale locale;
    public final GraphQLCapitalizationStyle style;

    public CapitalizationTransformation(Context context, GraphQLCapitalizationStyle graphQLCapitalizationStyle) {
        this.style = graphQLCapitalizationStyle;
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        CharSequence transformed;
        if (charSequence != null) {
            if (this.style == GraphQLCapitalizationStyle.ALL_CAPS) {
                transformed = charSequence.toString().toUpperCase(this.locale);
            } else if (this.style == GraphQLCapitalizationStyle.ALL_LOWER_CASE) {
                transformed = charSequence.toString().toLowerCase(this.locale);
            } else {
                transformed = charSequence;
            }
        } else {
            transformed = charSequence;
        }
        // Case mapping returns a plain String with no spans. The spans are copied back at their
        // original offsets: a span over 0..4 of "news" stays over 0..4 of "NEWS". Null input fails
        // this check and is returned as null.
        if (charSequence instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence;
            SpannableString newSpannable = new SpannableString(transformed);
            TextUtils.copySpansFrom(spanned, 0, spanned.length(), Object.class, newSpannable, 0);
            return newSpannable;
        }
        return transformed;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
    }
}
