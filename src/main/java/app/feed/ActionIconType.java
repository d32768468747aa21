package app.feed;

/** The icon an empty state shows above its text. */
public enum ActionIconType {
    PEOPLE(com.facebook.lasso.R.drawable.fb_ic_friends_outline_24);

    public final int drawableRes;

    ActionIconType(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
