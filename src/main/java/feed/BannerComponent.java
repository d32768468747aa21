package feed;

import android.content.Context;

import app.feed.BannerGate;
import app.feed.Component;
import app.feed.MessageMeasurer;
import app.feed.RecyclerOwner;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ThreadInfo;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

/**
 * The banner plug-in of a thread view ("MibBanner"): the thread's header banner in each style it
 * supports, turned on through its gate, for the controller of the thread view. No kill switch
 * service runs in this program, so the gate has none.
 */
public class BannerComponent extends Component {
    /** The header banner styles this plug-in draws. */
    public static final ImmutableSet<String> STYLES = ImmutableSet.of("mib_style_marketplace", "mib_style_chat_preview",
            "mib_style_page_chat_preview", "mib_additional_profile", "mib_style_group_chat_room", "mib_profile_style",
            "mib_style_npx_ice_breaker");

    public final RecyclerOwner recyclerOwner;
    public final BannerGate gate;

    public BannerComponent(Context context, RecyclerOwner recyclerOwner) {
        super("BannerComponent");
        this.recyclerOwner = recyclerOwner;
        this.gate = new BannerGate(context, new ScopedProvider2(9, ServiceLocator2.get(context)), null, STYLES);
    }

    /**
     * The header actions of a thread in style: none beyond the header's own for a style this
     * plug-in draws or the unset style; null for a style it does not know, so the caller falls
     * back to the unset style.
     */
    public ImmutableList<Component> getBanners(String style, FreddieMessengerParams params, ThreadInfo threadData,
            RecyclerOwner controller, MessageMeasurer iconResolver) {
        return STYLES.contains(style) || "mib_style_unset".equals(style) ? ImmutableList.of() : null;
    }
}
