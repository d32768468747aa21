package feed;

import android.graphics.drawable.GradientDrawable;

import app.feed.Component;
import app.feed.ComponentContext2;
import app.feed.DimensionUtil;
import app.feed.StringUtil;
import app.feed.TextBuilder;
import app.feed.TextComponentBuilder;
import app.feed.TextStyle2;

import com.facebook.common.callercontext.CallerContext;

/**
 * Header avatar component: a round avatar of the thread the header is for, the first letter of
 * its title (or of the banner's name, when a banner stands in the header) on a grey disc.
 */
public class HeaderAvatarComponent extends Component {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("HeaderAvatarComponent");
    /** The thread the header is for, and the banner shown in place of the avatar (null for none). */
    public app.feed.ThreadInfo threadData;
    public app.feed.HeaderBanner headerBanner;

    public HeaderAvatarComponent() {
        super("HeaderAvatar");
    }

    public HeaderAvatarComponent(android.content.Context context) {
        this();
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        String name = headerBanner != null ? headerBanner.displayName : threadData == null ? null : threadData.title;
        int size = DimensionUtil.toPx(c.androidContext, 36.0f);
        TextComponentBuilder initial = (TextComponentBuilder) TextBuilder.create(c)
                .setText(StringUtil.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase(java.util.Locale.getDefault()))
                .textStyle(TextStyle2.HEADLINE3_EMPHASIZED).build(CALLER_CONTEXT);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(0xFFE4E6EB);
        initial.background = disc;
        initial.widthPx = size;
        initial.heightPx = size;
        initial.textColor = 0xFF050505;
        return initial;
    }
}
