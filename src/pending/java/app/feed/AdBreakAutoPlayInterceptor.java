/*
 * A 1×1 Space component that links an ad break card to its channel's autoplay listener. A14 takes
 * the CardModel from the tree props. A0j looks up the channel for that card's channelId and
 * playerOrigin and attaches autoplay to the mounted view with the shared dummy target. A0h repeats
 * the lookup and detaches it.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.Space;

import com.facebook.litho.annotations.Comparable;

import X._2PD;

public final class AdBreakAutoPlayInterceptor extends Component {
    /**
     * One instance is shared by every interceptor, and it is what attachAutoplay receives in place
     * of a real video.
     */
    public static final DummyVideoIdentifier dummyVideoId = new DummyVideoIdentifier();
    @Comparable(type = 13)
    public CardModel adBreakProps;
    public ScopedProvider2 injector;

    public AdBreakAutoPlayInterceptor(Context context) {
        super("AdBreakAutoPlayInterceptor");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        // Built the same way as AdBreakScope's provider; A0h and A0j use it to fetch
        // ChannelDataStore.
        this.injector = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final Integer A0T() {
        return ComponentTypes.COMPONENT_TYPE_VIEW;
    }

    @Override
    public final int A0M() {
        return 3;
    }

    @Override
    public final boolean A0o() {
        return false;
    }

    @Override
    public final Object A0V(Context c) {
        return new Space(c);
    }

    @Override
    public final void A0d(ComponentContext2 c, _2PD l, int widthSpec, int heightSpec, SizeOutput size) {
        // The size is fixed at 1×1 whatever the width and height specs, so the component takes
        // almost no room.
        size.width = 1;
        size.height = 1;
    }

    @Override
    public final void A0h(ComponentContext2 c, Object mountedContent) {
        InteractionListener listener;
        View view = (View) mountedContent;
        // adBreakProps must already be set by A14, because its fields are read with no null check.
        // A card with no channelId gets no listener, so nothing is detached.
        ChannelDataStore channelDataStore = (ChannelDataStore) ServiceLocator2.getService(0, 16897, this.injector);
        CardModel cardModel = this.adBreakProps;
        String str = cardModel.channelId;
        PlayerOrigin playerOrigin = cardModel.playerOrigin;
        if (str == null) {
            listener = null;
        } else {
            listener = channelDataStore.getChannel(str, playerOrigin).getListener();
        }
        if (listener != null) {
            listener.detachAutoplay(view);
        }
    }

    @Override
    public final void A0j(ComponentContext2 c, Object mountedContent) {
        InteractionListener listener;
        View view = (View) mountedContent;
        ChannelDataStore channelDataStore = (ChannelDataStore) ServiceLocator2.getService(0, 16897, this.injector);
        CardModel cardModel = this.adBreakProps;
        String str = cardModel.channelId;
        PlayerOrigin playerOrigin = cardModel.playerOrigin;
        // Mirrors A0h: a card without a channelId skips the channel lookup, so autoplay is never
        // attached for it.
        if (str == null) {
            listener = null;
        } else {
            listener = channelDataStore.getChannel(str, playerOrigin).getListener();
        }
        if (listener != null) {
            listener.attachAutoplay(view, dummyVideoId);
        }
    }

    @Override
    public final void A14(TreeProps2 componentProps) {
        // A null props object keeps the previous adBreakProps.
        if (componentProps != null) {
            this.adBreakProps = (CardModel) componentProps.getProp(CardModel.class);
        }
    }

    @Override
    public final boolean A1N(Component themeTarget) {
        if (this == themeTarget) {
            return true;
        }
        if (themeTarget == null) {
            return false;
        }
        if (getClass() != themeTarget.getClass()) {
            return false;
        }
        AdBreakAutoPlayInterceptor other = (AdBreakAutoPlayInterceptor) themeTarget;
        // Equal A01 values count as equal before the cards are compared; otherwise two null cards
        // match, and a non-null card decides through its equals.
        if (super.A01 == ((Component) other).A01) {
            return true;
        }
        if (this.adBreakProps == null) {
            return other.adBreakProps == null;
        } else {
            return this.adBreakProps.equals(other.adBreakProps);
        }
    }

    @Override
    public final boolean BCY(Object other) {
        // Delegates to A1N, so the same equality rule applies to any object passed here.
        return A1N((Component) other);
    }

    @Override
    public final boolean A0u() {
        return true;
    }
}
