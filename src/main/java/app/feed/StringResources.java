package app.feed;

import com.facebook.lasso.R;

/**
 * The text styles of the design system by their code: the title codes give the large bold
 * primary style, every other code the medium body style.
 */
public final class StringResources {
    private StringResources() {
    }

    public static int resolve(int code) {
        switch (code) {
            case 130:
            case 131:
            case 142:
            case 188:
                return R.style.TextAppearance_Fig_LargeSize_PrimaryColor_Bold;
            default:
                return R.style.TextAppearance_Fig_MediumSize_MediumColor;
        }
    }

    public static int get(int code) {
        return resolve(code);
    }

    public static int getString(int code) {
        return resolve(code);
    }

    public static int byId(int code) {
        return resolve(code);
    }
}
