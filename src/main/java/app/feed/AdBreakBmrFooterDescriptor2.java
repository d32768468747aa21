/*
 * Ad-break descriptor for a countdown footer, handed out as one shared instance per injection
 * scope through getInstance. It reports the countdown footer view type and a fixed descriptor
 * name, and accepts every input as eligible. Its component and descriptor class are returned as
 * null.
 */
package app.feed;

import com.facebook.inject.ContextScoped;


@ContextScoped
public final class AdBreakBmrFooterDescriptor2 implements AdBreakDescriptor {
    public static SingletonHolder sInstanceHolder;
    /**
     * Injection context created with a capacity of 1 from the injector passed to the constructor.
     */
    public ScopedProvider2 $ul_mInjectionContext;

    public AdBreakBmrFooterDescriptor2(InjectorContext injectorLike) {
        this.$ul_mInjectionContext = new ScopedProvider2(1, injectorLike);
    }

    /**
     * Synchronized on the class, so concurrent callers share one holder. When beginScope returns
     * true, a new descriptor is built with the holder's scoped injector and stored in A00.
     * Otherwise the stored instance is returned. endScope runs on both the normal path and the
     * failure path.
     */
    public static final AdBreakBmrFooterDescriptor2 getInstance(InjectorContext injectorLike) {
        AdBreakBmrFooterDescriptor2 adBreakBmrFooterDescriptor2;
        synchronized (AdBreakBmrFooterDescriptor2.class) {
            sInstanceHolder = SingletonHolder.obtain(sInstanceHolder);
            SingletonHolder singletonHolder3;
            try {
                if (sInstanceHolder.beginScope(injectorLike)) {
                    sInstanceHolder.A00 = new AdBreakBmrFooterDescriptor2((InjectorContext) sInstanceHolder.getScopedInjector());
                }
                singletonHolder3 = sInstanceHolder;
                adBreakBmrFooterDescriptor2 = (AdBreakBmrFooterDescriptor2) singletonHolder3.A00;
            } catch (Throwable th) {
                // The scope is ended before rethrowing, so a failing constructor does not leave
                // the holder's scope open.
                sInstanceHolder.endScope();
                throw th;
            }
            singletonHolder3.endScope();
        }
        return adBreakBmrFooterDescriptor2;
    }

    @Override // app.feed.AdBreakDescriptor
    public final Component createComponent(ComponentContext2 componentContext, RichVideoPlayerParams feedModel, PlayerActionSet output, PlayerStateResolver stateResolver, VideoPlayerApi api, PlaybackState2 state, PlayerOrigin origin, PlayerType playerType, ComponentEvent componentEvent) {
        return null;
    }

    @Override // app.feed.AdBreakDescriptor
    public final Integer getViewType() {
        return Constants.COUNTDOWN_FOOTER;
    }

    @Override // app.feed.AdBreakDescriptor
    public final boolean isEligible(RichVideoPlayerParams videoDataSource, AdOverlayRef componentStateResolver, PlayerOrigin playerOrigin, PlayerType videoPlayerApi) {
        // Returns true for any arguments, including null ones, since none are read.
        return true;
    }

    @Override // app.feed.AdBreakDescriptor
    public final String getDescriptorName() {
        return "AdBreakBMRCountdownFooterDescriptor";
    }

    @Override // app.feed.AdBreakDescriptor
    public final Class getDescriptorClass() {
        return null;
    }
}
