package feed;

import android.content.Context;

import app.feed.Component;
import app.feed.RecyclerOwner;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ThreadBannerGate;

import com.google.common.collect.ImmutableSet;

/**
 * The banner plug-in of a thread view ("MibBanner"): the thread's header banner in each style it
 * supports, turned on through its gate, for the controller of the thread view.
 */
public class BannerComponent extends Component {
    /** The header banner styles this plug-in draws. */
    public static final ImmutableSet<String> STYLES = ImmutableSet.of("mib_style_marketplace", "mib_style_chat_preview",
            "mib_style_page_chat_preview", "mib_additional_profile", "mib_style_group_chat_room");

    public final RecyclerOwner recyclerOwner;
    public final ThreadBannerGate gate;

    public BannerComponent(Context context, RecyclerOwner recyclerOwner) {
        super("BannerComponent");
        this.recyclerOwner = recyclerOwner;
        this.gate = new ThreadBannerGate(context, new ScopedProvider2(9, ServiceLocator2.get(context)), STYLES);
    }
}
