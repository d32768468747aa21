/*
 * Loads the colours and icons for the like, comment and share buttons once, when the object is
 * constructed. Integer button indices select their label and icon: 0 is like, 1 is comment and 2
 * is share.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.lasso.R;

public final class ShareButtonResources {
    public static final int[] DEFAULT_INDICES = {0, 3};
    public final DrawableFactory drawableFactory;
    public final int linkColor;
    public final int inactiveColor;
    public final Drawable likeActiveIcon;
    public final Drawable likeIcon;
    public final Drawable commentIcon;
    public final Drawable shareIcon;

    public ShareButtonResources(InjectorContext injectorContext, Context context) {
        // The drawable factory is kept as a field and is also used below to make the tinted icons.
        this.drawableFactory = DrawableFactory.getInstance(injectorContext);
        Resources resources = context.getResources();
        this.linkColor = resources.getColor(R.color.fbui_text_link);
        this.inactiveColor = resources.getColor(R.color.fbui_bluegrey_30);
        // Only the active like icon is taken untinted from the resources, and the other three
        // icons are tinted with the placeholder icon colour for this context.
        this.likeActiveIcon = resources.getDrawable(LikeIconResolver.getLikeIcon(true));
        this.likeIcon = this.drawableFactory.getTintedDrawable(LikeIconResolver.getLikeIcon(false), ColorResolver3.getColor(context, ColorUsage.PLACEHOLDER_ICON));
        this.commentIcon = this.drawableFactory.getTintedDrawable(R.drawable.fb_ic_comment_outline_20, ColorResolver3.getColor(context, ColorUsage.PLACEHOLDER_ICON));
        this.shareIcon = this.drawableFactory.getTintedDrawable(R.drawable.fb_ic_share_outline_20, ColorResolver3.getColor(context, ColorUsage.PLACEHOLDER_ICON));
    }

    /**
     * Maps 0, 1 and 2 to the like, comment and share label strings. Any other value throws
     * IllegalArgumentException, and a null Integer throws NullPointerException when it is unboxed.
     */
    public static int getLabelRes(Integer num) {
        switch (num.intValue()) {
            case 0:
                return R.string.ufiservices_like;
            case 1:
                return R.string.ufiservices_comment;
            case 2:
                return R.string.ufiservices_share;
            default:
                throw new IllegalArgumentException("Unknown FeedbackActionButton");
        }
    }

    /**
     * Uses the same indices as getLabelRes and returns the tinted icons loaded in the constructor,
     * so every call returns the same Drawable object for a given index.
     */
    public final Drawable getIcon(Integer num) {
        switch (num.intValue()) {
            case 0:
                return this.likeIcon;
            case 1:
                return this.commentIcon;
            case 2:
                return this.shareIcon;
            default:
                throw new IllegalArgumentException("Unknown FeedbackActionButton");
        }
    }
}
