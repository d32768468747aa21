package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

/**
 * Words what a piece of content is for accessibility (binding 17309): a kind of content (a
 * Constants text type) and its text become the description a screen reader speaks.
 */
public final class TranslationConfigHolder {
    public final Context context;

    public TranslationConfigHolder(InjectorContext injector) {
        this.context = injector.getContext();
    }

    /** The description of text as content of the given type; the two extra arguments are not used by the sticker type. */
    public String format(Integer type, String text, Object first, Object second) {
        if (Constants.STICKER_TEXT_TYPE.equals(type)) {
            return text == null ? context.getString(R.string.fb_sticker_content_description)
                    : context.getString(R.string.fb_sticker_content_description_with_label, text);
        }
        return text;
    }
}
