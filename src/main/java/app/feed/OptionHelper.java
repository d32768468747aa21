package app.feed;

import com.facebook.lasso.R;

/**
 * The glyph of a privacy option type: kind USER gives the 24dp glyph of the option's row,
 * OPTION_STYLE the 16dp glyph of its token; friend lists show friends, other types a person.
 */
public final class OptionHelper {
    private OptionHelper() {
    }

    public static int getOptionValue(String optionType, Integer kind) {
        boolean list = PrivacyOptionUtils.FRIEND_LIST.equals(optionType);
        if (Constants.OPTION_STYLE.equals(kind)) {
            return list ? R.drawable.fb_ic_friends_outline_16 : R.drawable.fb_ic_person_outline_16;
        }
        return list ? R.drawable.fb_ic_friends_outline_24 : R.drawable.fb_ic_person_outline_24;
    }
}
