/*
 * Builds a Litho row for a feed call-to-action with three children: an optional icon, a title, and
 * an optional button. The props come from public fields, and the row's text, icon and button each
 * fall back to values from the GraphQL story action link. Clicks and row visibility are routed by
 * handler id through onEvent, which reads the live props off the dispatching component. A
 * ComponentKey is inherited through tree props (updateFromState), extended with this component's
 * name (populateState), kept in the state container across re-creations (transferState), and
 * published back to descendants (updateState).
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLFeedCTAType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.FrescoImageComponentBuilder;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.SlottedComponentBuilder;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class ActionLinkCallToActionComponent extends Component {
    /**
     * Holds a dimension resource id, not pixels: onCreateLayout hands it to the image builders
     * and, in the style-model branch, resolves it with getDimensionPixelSize for both width and
     * height.
     */
    @Comparable(type = 3)
    public int iconSize = R.dimen.abc_dropdownitem_icon_width;
    /**
     * When true, title clicks always go to clickListener; when false, alternateClickListener is
     * preferred if it is set (see the title case in onEvent).
     */
    @Comparable(type = 3)
    public boolean useAlternateListener;
    /**
     * Selects the alternate placeholder and pressed-state drawables for the URI icon and drops the
     * configured image options.
     */
    @Comparable(type = 3)
    public boolean useAlternateIcon;
    /**
     * Switches the title between the secondary text size and color and the theme's tertiary text
     * color.
     */
    @Comparable(type = 3)
    public boolean useSecondaryTextColor;
    @Comparable(type = 13)
    public View.OnClickListener alternateClickListener;
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    /**
     * Preferred target for icon clicks; when null, icon clicks fall back to clickListener.
     */
    @Comparable(type = 13)
    public View.OnClickListener iconClickListener;
    @Comparable(type = 13)
    public Uri iconUri;
    @Comparable(type = 13)
    public Drawable iconDrawable;
    @Comparable(type = 13)
    public GQLTypeModelWTree styleModel;
    @Comparable(type = 13)
    public GraphQLStoryActionLink storyActionLink;
    /**
     * Handed to the title text builder in onCreateLayout.
     */
    @Comparable(type = 3)
    public int maxLines = 2;
    @Comparable(type = 13)
    public CharSequence buttonText;
    @Comparable(type = 13)
    public CharSequence title;
    @Comparable(type = 13)
    public String contentDescription;
    @Comparable(type = 13)
    public ImageLoadListener imageLoadListener;
    /**
     * Copied onto the button component's inputType when a button is built.
     */
    @Comparable(type = 3)
    public int inputType = 8193;
    /**
     * Recorded together with the action link's CTA type by the visibility handler; nothing is
     * recorded when it is null or empty.
     */
    @Comparable(type = 13)
    public String trackingKey;
    /**
     * Scoped provider from which onCreateLayout fetches ActionLinkConfig at index 1 and
     * RemoteDrawableLoader at index 0.
     */
    public ScopedProvider2 injector;
    /**
     * Lazy provider for the CallToActionTracker; get() is called only inside the visibility event.
     */
    public LazyProvider2 trackerProvider;
    /**
     * Parent key read from inherited tree props; populateState derives this component's own key
     * from it.
     */
    @Comparable(type = 13)
    public ComponentKey linkState;
    /**
     * Holds the derived key. It is created fresh per instance in the constructor, so transferState
     * must copy the key over when a component is re-created.
     */
    @Comparable(type = 14)
    public ActionLinkCallToActionStateContainer stateContainer;
    // Props the generic action-link row sets (GenericActionLinkCallToActionComponent).
    public VideoPlayerEventListeners callToActionModel;
    public boolean isGenericCta;
    public boolean isInlineCta;
    /**
     * Shared caller context passed to the Fresco image builder and to the remote drawable loader.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.of("ActionLinkCallToActionComponentSpec", "native_newsfeed");

    /**
     * Resolves the service locator from the Android context once and builds both providers and the
     * state container from it; every later lookup goes through these fields.
     */
    public ActionLinkCallToActionComponent(Context context) {
        super("ActionLinkCallToActionComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.injector = new ScopedProvider2(2, serviceLocator);
        this.trackerProvider = ProviderFactory.createLazy(24760, serviceLocator);
        this.stateContainer = new ActionLinkCallToActionStateContainer();
    }

    /**
     * Carries the derived key from the previous container to the new one. Without this, a
     * re-created component would keep a null key until populateState runs again.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((ActionLinkCallToActionStateContainer) stateContainer2).linkState = ((ActionLinkCallToActionStateContainer) stateContainer).linkState;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    /**
     * One of two builder entry points; create and newBuilder each wrap a brand-new component,
     * differing only in the builder type returned.
     */
    public static SlottedComponentBuilder create(ComponentContext2 c) {
        SlottedComponentBuilder builder = new SlottedComponentBuilder(179);
        SlottedComponentBuilder.initActionLinkCallToActionComponent(builder, c, new ActionLinkCallToActionComponent(c.androidContext));
        return builder;
    }

    public static ComponentBuilderCBuilderShape4_0S0400000 newBuilder(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape4_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(179);
        ComponentBuilderCBuilderShape4_0S0400000.A2t(componentBuilder, componentContext, new ActionLinkCallToActionComponent(componentContext.androidContext));
        return componentBuilder;
    }

    /**
     * A null props object leaves linkState unchanged; otherwise the inherited ComponentKey
     * replaces it, and it may be null if none was put upstream.
     */
    @Override
    public final void updateFromState(TreeProps2 inheritedProps) {
        if (inheritedProps == null) {
            return;
        }
        this.linkState = inheritedProps.get(ComponentKey.class);
    }

    /**
     * Returns a copy of the inherited props with the ComponentKey entry set to this component's
     * own derived key, so children read that key as their parent.
     */
    @Override
    public final TreeProps2 updateState(ComponentContext componentContext, TreeProps2 inheritedProps) {
        TreeProps2 props = TreeProps2.copy(inheritedProps);
        props.put(ComponentKey.class, this.stateContainer.linkState);
        return props;
    }

    @Override
    public final boolean isRetainable() {
        return true;
    }

    /**
     * Builds the child key from the inherited linkState plus the component name. It is stored only
     * when non-null, so a null result keeps whatever key the container already had.
     */
    @Override
    public final void populateState(ComponentContext componentContext) {
        StateHolder stateContainerImpl = new StateHolder();
        stateContainerImpl.set(ComponentKey.createChild(this.linkState, "ActionLinkCallToActionComponent"));
        Object value = stateContainerImpl.value;
        if (value != null) {
            this.stateContainer.linkState = (ComponentKey) value;
        }
    }

    // Handles the events registered in onCreateLayout, keyed by handler id.
    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        // Handler ids match those registered in onCreateLayout: -1094450884 for title clicks,
        // 1519116219 for icon clicks, 2048072697 for row visibility; -1048037474 is forwarded as a
        // generic component event.
        switch (eventHandler.id) {
            // Title click. With useAlternateListener false and alternateClickListener set, the
            // alternate listener gets the click; in every other case clickListener does. Each
            // dispatch passes the view and the component's derived key.
            case -1094450884: {
                View view = ((ViewEvent) event).view;
                ActionLinkCallToActionComponent component = (ActionLinkCallToActionComponent) eventHandler.dispatcher;
                ComponentKey componentKey = component.stateContainer.linkState;
                View.OnClickListener onClickListener = component.clickListener;
                View.OnClickListener onClickListener2 = component.alternateClickListener;
                if (!component.useAlternateListener) {
                    if (onClickListener2 != null) {
                        ChainedClickListener.dispatchClick(onClickListener2, view, componentKey);
                        return null;
                    }
                    ChainedClickListener.dispatchClick(onClickListener, view, componentKey);
                    return null;
                }
                ChainedClickListener.dispatchClick(onClickListener, view, componentKey);
                return null;
            }
            // Forwards to ComponentEventDispatcher, using the ComponentContext that was stored as
            // the handler's first parameter.
            case -1048037474:
                ComponentEventDispatcher.handleEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) event);
                return null;
            // Icon click: iconClickListener wins if set, otherwise the click goes to
            // clickListener, always with the derived key.
            case 1519116219: {
                View view2 = ((ViewEvent) event).view;
                ActionLinkCallToActionComponent component = (ActionLinkCallToActionComponent) eventHandler.dispatcher;
                ComponentKey componentKey2 = component.stateContainer.linkState;
                View.OnClickListener onClickListener3 = component.clickListener;
                View.OnClickListener onClickListener4 = component.iconClickListener;
                if (onClickListener4 != null) {
                    ChainedClickListener.dispatchClick(onClickListener4, view2, componentKey2);
                    return null;
                }
                ChainedClickListener.dispatchClick(onClickListener3, view2, componentKey2);
                return null;
            }
            // Row visibility: the tracker is fetched only when both the tracking key and the
            // action link are present; otherwise control breaks out and the method returns null.
            case 2048072697: {
                ActionLinkCallToActionComponent component = (ActionLinkCallToActionComponent) eventHandler.dispatcher;
                GraphQLStoryActionLink actionLink = component.storyActionLink;
                String str = component.trackingKey;
                LazyProvider2 provider = component.trackerProvider;
                if (str != null && actionLink != null) {
                    CallToActionTracker tracker = (CallToActionTracker) provider.get();
                    GraphQLFeedCTAType ctaType = actionLink.getFeedCtaType();
                    synchronized (tracker) {
                        // The emptiness check runs under the tracker's lock, so an empty key is
                        // skipped even though it passed the null check above.
                        if (str != null && str.length() != 0) {
                            tracker.recorder.record(str, ctaType);
                        }
                    }
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Snapshots the props into locals and fetches the config and drawable loader, then adds the
     * icon, title and button to a single row in that order.
     */
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ImageLoadListener imageLoadListener = this.imageLoadListener;
        GraphQLStoryActionLink actionLink = this.storyActionLink;
        View.OnClickListener onClickListener = this.clickListener;
        Drawable drawable = this.iconDrawable;
        int size = this.iconSize;
        Uri uri = this.iconUri;
        CharSequence titleText = this.title;
        CharSequence buttonLabel = this.buttonText;
        String description = this.contentDescription;
        GQLTypeModelWTree style = this.styleModel;
        boolean secondaryTextColor = this.useSecondaryTextColor;
        boolean alternateIcon = this.useAlternateIcon;
        int lines = this.maxLines;
        int buttonInputType = this.inputType;
        ActionLinkConfig actionLinkConfig = (ActionLinkConfig) ServiceLocator2.getInstance(1, 26186, this.injector);
        RemoteDrawableLoader drawableLoader = (RemoteDrawableLoader) ServiceLocator2.getInstance(0, 25805, this.injector);
        RowBuilder row = RowComponent.create(componentContext);
        row.alignContent(Alignment2.FLEX_START);
        row.alignItems(Alignment2.CENTER);
        row.justifyContent(JustifyContent.SPACE_BETWEEN);
        // Registers the visibility handler whose event records the CTA impression through the
        // tracker.
        row.visibleHandler(ComponentEventDispatcher.newEventHandler(ActionLinkCallToActionComponent.class, componentContext, 2048072697, new Object[]{componentContext}));
        Component icon;
        // Icon precedence is URI, then drawable, then style model; if all three are null there is
        // no icon. For example, with both a URI and a drawable set, the drawable is ignored and a
        // Fresco image is built from the URI.
        if (drawable == null && uri == null && style == null) {
            icon = null;
        } else if (uri != null) {
            FrescoImageComponentBuilder imageBuilder = FrescoImageComponent.createSpecBuilder(componentContext);
            imageBuilder.AD3(CALLER_CONTEXT);
            imageBuilder.AD0(uri);
            imageBuilder.A03.controllerListener = imageLoadListener;
            imageBuilder.ACy(alternateIcon ? R.drawable.no_avatar_neutral : R.drawable.round_profile_placeholder_gray, 6);
            imageBuilder.ACy(alternateIcon ? R.drawable.feed_header_actor_pressed_state_selector
                    : R.drawable.sutro_feed_header_actor_pressed_state_selector, 3);
            // Configured image options apply only to the non-alternate icon; the alternate style
            // passes null.
            imageBuilder.A03.imageOptions = !alternateIcon ? actionLinkConfig.imageOptions : null;
            imageBuilder.A1J(size);
            imageBuilder.A19(size);
            imageBuilder.A1m(Edge.END, R.dimen.abc_button_padding_horizontal_material);
            // Each icon variant registers the same click handler id, so all three route to
            // iconClickListener or its fallback.
            imageBuilder.ACU(ComponentEventDispatcher.newEventHandler(ActionLinkCallToActionComponent.class, componentContext, 1519116219, new Object[]{componentContext}));
            // The accessibility description is attached only when it is non-empty; the same check
            // repeats in every icon branch.
            if (!TextUtils.isEmpty(description)) {
                imageBuilder.ACV(description);
            }
            icon = imageBuilder.ACX();
        } else if (drawable != null) {
            ComponentBuilderCBuilderShape0_0S0400000 imageBuilder = ImageBuilder.create(componentContext);
            imageBuilder.ACn(drawable);
            imageBuilder.A0k(0.0F);
            imageBuilder.A1J(size);
            imageBuilder.A19(size);
            imageBuilder.A1m(Edge.END, R.dimen.abc_button_padding_horizontal_material);
            imageBuilder.ACU(ComponentEventDispatcher.newEventHandler(ActionLinkCallToActionComponent.class, componentContext, 1519116219, new Object[]{componentContext}));
            if (!TextUtils.isEmpty(description)) {
                imageBuilder.ACV(description);
            }
            icon = imageBuilder.ACX();
        } else {
            // Style-model-only branch: a fixed-size square container with a text child, whose
            // background is a gradient, a remote image or a plain color, wrapped in a bordered
            // drawable.
            ContainerBuilder container = ContainerFactory.create(componentContext);
            container.flexShrink(0.0F);
            container.alignContent(Alignment2.FLEX_START);
            container.alignItems(Alignment2.CENTER);
            container.justifyContent(JustifyContent.SPACE_AROUND);
            ComponentBuilderCBuilderShape0_0S0400000 iconText = TextComponent.create(componentContext);
            iconText.AD4(false, 1);
            iconText.ACk(R.string.satp_upsell_thumbnail_text, 17);
            iconText.ACk(1, 20);
            iconText.ACk(ColorResolver.getColor(componentContext.androidContext, ColorUsage.PRIMARY_TEXT_ON_MEDIA), 14);
            iconText.ACk(R.dimen.action_button_optional_padding_right, 19);
            iconText.A0k(0.0F);
            container.child(iconText);
            String firstColor = style.getStringValue(82);
            String secondColor = style.getStringValue(89);
            String gradientStyle = style.getStringValue(90);
            GraphQLImage image = style.getImageValue(22);
            Drawable backgroundDrawable = null;
            String imageUri;
            if (image != null) {
                imageUri = style.getImageValue(22).getUri();
            } else {
                imageUri = null;
            }
            int backgroundColor;
            // The stored string is prefixed with '#' before parsing, so a value such as FF0000
            // becomes #FF0000. Color.parseColor throws IllegalArgumentException if the result is
            // not a valid color.
            if (style.getStringValue(82) != null) {
                backgroundColor = Color.parseColor("#" + style.getStringValue(82));
            } else {
                backgroundColor = ColorResolver.getColor(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND);
            }
            // A gradient needs all three values to be non-blank; otherwise the image URI is tried,
            // and if that is blank too, backgroundDrawable stays null and a plain ColorDrawable of
            // backgroundColor is used below.
            if (!StringUtil.isBlank(firstColor) && !StringUtil.isBlank(secondColor) && !StringUtil.isBlank(gradientStyle)) {
                backgroundDrawable = GradientDrawableFactory.create("#" + firstColor, "#" + secondColor, gradientStyle);
            } else if (!StringUtil.isBlank(imageUri)) {
                backgroundDrawable = drawableLoader.loadDrawable(componentContext.androidContext, imageUri, backgroundColor, CALLER_CONTEXT);
            }
            StrokeDrawable strokeDrawable;
            if (backgroundDrawable != null) {
                strokeDrawable = new StrokeDrawable(backgroundDrawable);
            } else {
                strokeDrawable = new StrokeDrawable(new ColorDrawable(backgroundColor));
            }
            strokeDrawable.setBorderWidth(DimensionUtil.toPx(componentContext.androidContext, componentContext.getResources().getDimension(R.dimen.address_type_ahead_text_view_border_stroke)));
            strokeDrawable.borderColor = ColorResolver.getColor(componentContext.androidContext, ColorUsage.PRIMARY_ICON_ON_MEDIA);
            // The border color is written straight to the field, so invalidateSelf is called to
            // request a redraw with the new color.
            strokeDrawable.invalidateSelf();
            container.background(strokeDrawable);
            // size is a resource id here, converted to pixels for both dimensions, so the
            // container is always square.
            container.widthPx(componentContext.getResources().getDimensionPixelSize(size));
            container.heightPx(componentContext.getResources().getDimensionPixelSize(size));
            container.marginRes(Edge.END, R.dimen.abc_button_padding_horizontal_material);
            container.clickHandler(ComponentEventDispatcher.newEventHandler(ActionLinkCallToActionComponent.class, componentContext, 1519116219, new Object[]{componentContext}));
            if (!TextUtils.isEmpty(description)) {
                container.contentDescription(description);
            }
            icon = container.build();
        }
        row.child(icon);
        ComponentBuilderCBuilderShape0_0S0400000 titleBuilder = TextComponent.create(componentContext);
        titleBuilder.AD4(false, 1);
        // Title text is the explicit title if non-empty, else the action link's title text, else
        // null. For example, an empty title with an action link titled "Shop now" shows "Shop
        // now".
        titleBuilder.AD1(TextUtils.isEmpty(titleText) ? actionLink != null && actionLink.getTitle() != null ? actionLink.getTitle().getText() : null : titleText);
        titleBuilder.ACk(lines, 8);
        titleBuilder.ACp(TextUtils.TruncateAt.END);
        // The secondary flag picks one of two text size resources; the color below follows the
        // same flag.
        titleBuilder.ACk(secondaryTextColor ? R.dimen.abc_text_size_menu_header_material : R.dimen.admin_message_size, 19);
        int titleColor;
        if (secondaryTextColor) {
            titleColor = ColorResolver.getColor(componentContext.androidContext, ColorUsage.SECONDARY_TEXT);
        } else {
            Context context = componentContext.androidContext;
            TypedValue value = new TypedValue();
            // With no secondary color, the title takes the current theme's textColorTertiary,
            // resolved with references followed and read from value.data.
            context.getTheme().resolveAttribute(android.R.attr.textColorTertiary, value, true);
            titleColor = value.data;
        }
        titleBuilder.ACk(titleColor, 14);
        // The title's click handler id maps to the title case in onEvent, which holds the listener
        // selection logic.
        titleBuilder.ACU(ComponentEventDispatcher.newEventHandler(ActionLinkCallToActionComponent.class, componentContext, -1094450884, new Object[]{componentContext}));
        titleBuilder.A0g(1.0F);
        titleBuilder.A0h(0.0F);
        row.childBuilder(titleBuilder);
        // An empty explicit label falls back to the action link's button label; if that is also
        // null, no button builder is created.
        if (TextUtils.isEmpty(buttonLabel)) {
            buttonLabel = actionLink != null && actionLink.getButtonLabel() != null ? actionLink.getButtonLabel() : null;
        }
        ComponentBuilderCBuilderShape4_0S0400000 buttonBuilder;
        if (buttonLabel == null) {
            buttonBuilder = null;
        } else {
            // The button gets clickListener directly rather than an event handler id, so button
            // clicks bypass onEvent. Bits 1 and 0 mark the text and click-listener props as set.
            buttonBuilder = new ComponentBuilderCBuilderShape4_0S0400000(178);
            ComponentBuilderCBuilderShape4_0S0400000.A2s(buttonBuilder, componentContext, new ActionLinkCallToActionButtonComponent());
            ActionLinkCallToActionButtonComponent button = (ActionLinkCallToActionButtonComponent) buttonBuilder.A02;
            button.inputType = buttonInputType;
            button.text = buttonLabel;
            ((BitSet) buttonBuilder.A00).set(1);
            ((ActionLinkCallToActionButtonComponent) buttonBuilder.A02).clickListener = onClickListener;
            ((BitSet) buttonBuilder.A00).set(0);
            buttonBuilder.A0k(1.0F);
            // Tags the button so it can be found by the tag "button_view_tag".
            buttonBuilder.A1v("button_view_tag");
            buttonBuilder.AAn(true);
        }
        row.childBuilder(buttonBuilder);
        return row.build();
    }
}
