/*
 * UI component that lays out, in one container, a header text and an edit-avatar button text, and
 * logs when the button is clicked. onCreateInitialState builds a StickerState from an injected
 * provider and stores it in stateContainer. onCreateLayout reads that state for the header, and
 * transferState copies it into a new container. Clicks come back through dispatchEvent under the
 * id given to the button's event handler, with the layout's LayoutContext as the first param.
 * Dependencies are fetched from ServiceLocator2 by slot and id through the scoped provider built
 * in the constructor.
 */
package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class StickerKeyboardEditAvatarComponent extends BaseComponent {

    public ScopedProvider2 provider;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public AvatarStateContainer stateContainer;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ThreadKey threadKey;

    public StickerKeyboardEditAvatarComponent(Context context) {

        // The base class receives the component's name string.
        super("AirbenderStickerKeyboardEditAvatarComponent");

        InjectorContext injector = ServiceLocator2.get(context);
        // The state container starts with no state until onCreateInitialState fills it.
        provider = new ScopedProvider2(4, injector);
        stateContainer = new AvatarStateContainer();
    }

    @Override
    public final Object dispatchEvent(ComponentEventHandler eventHandler, Object event) {

        // Events are routed by the id set when the handler was created; an unknown id does nothing
        // and returns null.
        switch (eventHandler.id) {
            case -1048037474:
                // This id hands the event to EventHandlerFactory together with the LayoutContext
                // stored as the handler's first param.
                EventHandlerFactory.dispatchEvent((LayoutContext) eventHandler.params[0], (ComponentEvent) event);
                return null;

            case 771269747:
                // edit avatar button clicked
                EventTarget target = eventHandler.component;
                LayoutContext c = (LayoutContext) eventHandler.params[0];
                // threadKey is read from the component the handler belongs to, while the
                // dependencies below come from this instance's provider.
                ThreadKey key = ((StickerKeyboardEditAvatarComponent) target).threadKey;
                ScopedProvider2 scopedProvider = provider;
                // Slots 0, 1 and 2 of the scoped provider supply the sticker logger, the analytics
                // logger and the sticker loader.
                StickerLogger stickerLogger = (StickerLogger) ServiceLocator2.getInstance(0, 25388, scopedProvider);
                AvatarAnalyticsLogger analyticsLogger = (AvatarAnalyticsLogger) ServiceLocator2.getInstance(1, 25392, scopedProvider);
                ((StickerLoader) ServiceLocator2.getInstance(2, 16581, scopedProvider)).load(new TypeTag27());
                // The surface name is derived from the app's package name; variant 1 gives the
                // surface here and variant 2 gives the referrer below.
                String surface = SurfaceNames.fromPackage(c.getApplicationContext().getPackageName(), 1);
                analyticsLogger.logEntry(surface, "edit_button");
                Context context = c.androidContext;
                StickerLogEvent logEvent = new StickerLogEvent();
                logEvent.mechanism = "edit_button";
                // Each required field is null-checked before logging, so a null surface or
                // referrer fails here instead of inside the logger.
                FieldChecks.checkNotNull("edit_button", "mechanism");
                logEvent.surface = surface;
                FieldChecks.checkNotNull(surface, "surface");
                FieldChecks.checkNotNull(
                    logEvent.referrerSurface = SurfaceNames.fromPackage(c.getApplicationContext().getPackageName(), 2),
                    "referrerSurface");
                logEvent.threadKey = key;
                // The event is logged against the Android context of the LayoutContext that was
                // captured when the handler was built.
                stickerLogger.log(context, new StickerLogEventWrapper(logEvent));
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void transferState(ComponentStateContainer from, ComponentStateContainer to) {

        // The new container shares the same StickerState object rather than a copy.
        AvatarStateContainer previous = (AvatarStateContainer) from;
        ((AvatarStateContainer) to).state = previous.state;
    }

    @Override
    public final void onCreateInitialState(LayoutContext c) {

        // The StickerState is set on a StateHolder and read back from it into the container.
        StateHolder holder = new StateHolderImpl();
        APAProviderShape0S0000000 providerShape =
            (APAProviderShape0S0000000) ServiceLocator2.getInstance(3, 42137, provider);
        Context context = c.androidContext;
        holder.setState(new StickerState(providerShape, context));
        stateContainer.state = (StickerState) holder.state;
    }

    @Override
    public final boolean isPureRender() {
        // Always true for this component.
        return true;
    }

    @Override
    public final ComponentStateContainer getStateContainer() {
        return stateContainer;
    }

    @Override
    public final BaseComponent onCreateLayout(LayoutContext c) {

        // Needs onCreateInitialState to have run first; otherwise state is null and the
        // getColorRes call below throws.
        StickerState state = stateContainer.state;
        ContainerBuilder container = ContainerFactory.create(c);

        ComponentBuilderCBuilderShape0_0S0400000 header = TextComponentFactory.create(c);
        header.A1A(1);
        header.ACk(R.string.fb_avatar_sticker_header_text, 17);
        header.ACj(15.0F, 11);
        header.ACj(18.0F, 7);
        header.ACk(1, 20);
        // This is the only header value taken from the state; everything else is fixed.
        header.ACk(state.getColorRes(), 14);
        header.A1g(Edge.HORIZONTAL, 8.0F);
        header.A1g(Edge.VERTICAL, 11.0F);
        header.A0j(1.0F);
        container.child(header);

        ComponentBuilderCBuilderShape0_0S0400000 button = TextComponentFactory.create(c);
        button.A1A(1);
        button.A1w("android.widget.Button");
        button.ACk(R.string.fb_avatar_sticker_edit_avatar_button, 17);
        button.ACj(15.0F, 11);
        button.ACj(18.0F, 7);
        button.ACk(1, 20);
        button.ACk(R.attr.fds_usage_accent, 15);
        button.A1g(Edge.HORIZONTAL, 8.0F);
        button.A1g(Edge.VERTICAL, 11.0F);
        button.A0j(0.0F);
        // click handler, dispatched back through dispatchEvent
        button.ACU(EventHandlerFactory.newEventHandler(StickerKeyboardEditAvatarComponent.class, c, 771269747, new Object[]{c}));
        container.child(button);
        // The container's built component is returned as the layout root.
        return container.component;
    }

}
