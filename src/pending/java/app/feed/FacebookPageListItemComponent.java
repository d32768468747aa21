/*
 * Renders one page row: a round avatar loaded from pageUrl, a single-line text showing subtitle
 * and, when showFollowButton is set, a share button aimed at the page. buildComponent attaches a
 * click handler with event id -1727100441. dispatch receives that event and, if pageId, subtitle
 * and callback are all present, sends a PageSelectedEvent through the callback's own dispatcher.
 * The image controller builder comes from contextProvider, which the constructor creates from the
 * context's service locator.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.facebook.lasso.feed.sharing.SharingGraphQLUtils;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class FacebookPageListItemComponent extends Component
{
    /**
     * Resolved lazily; buildComponent calls get() on every build to obtain a controller builder
     * for the avatar.
     */
    public LazyProvider2<DraweeControllerBuilder> contextProvider;
    @Comparable(type = 13)
    public String pageId;
    @Comparable(type = 13)
    public String pageName;
    @Comparable(type = 13)
    public String pageUrl;
    @Comparable(type = 3)
    public boolean showFollowButton;
    @Comparable(type = 13)
    public String subtitle;
    @Comparable(type = 13)
    public ShareSuccessCallback pageModel;
    @Comparable(type = 13)
    public SharingGraphQLUtils sharingUtils;
    /**
     * Handler that receives the PageSelectedEvent on a click; when it is null, clicks do nothing.
     */
    @Comparable(type = 11)
    public ComponentEvent callback;

    public FacebookPageListItemComponent(final Context context) {
        super("KototoroFacebookPageListItemComponent");
        contextProvider = DraweeControllerBuilder.lazyProvider(ServiceLocator2.get(context));
    }

    @Override
    public final Object dispatch(final ComponentEvent componentEvent, final Object eventState) {
        switch (componentEvent.id) {
            case -1048037474: {
                // Error events are forwarded together with the context taken from params[0].
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext)componentEvent.params[0], (ComponentEvent2)eventState);
                break;
            }
            // Item click: reports the selected page to the callback
            case -1727100441: {
                final FacebookPageListItemComponent component = (FacebookPageListItemComponent)componentEvent.source;
                final String pageId = component.pageId;
                final String subtitle = component.subtitle;
                final ComponentEvent callback = component.callback;
                // A row missing any of these three values ignores the click rather than reporting
                // a partial selection.
                if (pageId != null && subtitle != null && callback != null) {
                    final PageSelectedEvent selectedEvent = new PageSelectedEvent();
                    selectedEvent.disabled = false;
                    selectedEvent.hidden = false;
                    selectedEvent.selected = true;
                    selectedEvent.id = pageId;
                    // The event's title is the subtitle text shown in the row, not pageName.
                    selectedEvent.title = subtitle;
                    // Dispatch goes through the callback's source component, so that component's
                    // own dispatch handles the event.
                    callback.source.getDispatcher().dispatch(callback, selectedEvent);
                    break;
                }
                break;
            }
        }
        return null;
    }

    @Override
    public final Component buildComponent(final ComponentContext componentContext) {
        final boolean showFollowButton = this.showFollowButton;
        final String pageId = this.pageId;
        final String subtitle = this.subtitle;
        final String pageUrl = this.pageUrl;
        final String pageName = this.pageName;
        final SharingGraphQLUtils sharingUtils = this.sharingUtils;
        final ShareSuccessCallback pageModel = this.pageModel;
        final LazyProvider2<DraweeControllerBuilder> contextProvider = this.contextProvider;
        // Everything is gathered into one row: the image column, the text, then the optional
        // button column.
        final ColumnBuilder row = RowComponent.create(componentContext);
        row.backgroundColor(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        final ColumnBuilder imageColumn = RowComponent.create(componentContext);
        imageColumn.alignItems(Alignment2.CENTER);
        imageColumn.alignSelf(Alignment2.FLEX_START);
        final ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(componentContext);
        imageBuilder.AD4(R.color.app_bar_bg_color, 28);
        imageBuilder.A19(R.dimen.address_suggestion_item_height);
        imageBuilder.A1J(R.dimen.address_suggestion_item_height);
        imageBuilder.A1o(Edge.ALL, R.dimen.bubble_comment_composer_extra_padding_horizontal);
        // Each build configures the builder with pageUrl and a caller context for the Context
        // class before the controller is built.
        final DraweeControllerBuilder draweeControllerBuilder = (DraweeControllerBuilder)contextProvider.get();
        draweeControllerBuilder.setUri(pageUrl);
        draweeControllerBuilder.setCallerContext(CallerContext.forClass(Context.class));
        imageBuilder.ADG(draweeControllerBuilder.build());
        final CornerRadii kmSecondary = new CornerRadii();
        kmSecondary.roundAsCircle = true;
        imageBuilder.ADE(kmSecondary);
        imageColumn.child(imageBuilder.ACp());
        // A flexShrink of 0 with a fixed width keeps the avatar column from shrinking when the
        // text is long; the text truncates at its end instead.
        imageColumn.flexShrink(0.0f);
        imageColumn.widthRes(R.dimen.abc_list_item_height_material);
        row.childBuilder(imageColumn);
        final ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(componentContext);
        textBuilder.A1d(Alignment2.CENTER);
        textBuilder.ACp(TextUtils.TruncateAt.END);
        textBuilder.A0j(1.0f);
        textBuilder.A0k(1.0f);
        textBuilder.ACk(1, 8);
        textBuilder.A1o(Edge.LEFT, R.dimen.action_button_optional_padding_right);
        textBuilder.AD1(subtitle);
        textBuilder.ACk(R.dimen.ad_break_post_roll_ending_cta_screen_text_size, 19);
        row.childBuilder(textBuilder);
        // Stays null when showFollowButton is false, so no button is built.
        RowComponent followButton = null;
        if (showFollowButton) {
            final ColumnBuilder buttonColumn = RowComponent.create(componentContext);
            buttonColumn.alignItems(Alignment2.CENTER);
            final ComponentBuilderCBuilderShape4_0S0400000 buttonBuilder = new ComponentBuilderCBuilderShape4_0S0400000(524);
            ComponentBuilderCBuilderShape4_0S0400000.A8K(buttonBuilder, componentContext, new ShareButtonComponent(componentContext.androidContext));
            final ShareButtonComponent shareButton = (ShareButtonComponent)buttonBuilder.A03;
            // Every required prop marks its bit, recipientId included even though it is null, so
            // bits 0 to 4 are all set for the check below. iconType, sharingUtils and shareTarget
            // set no bit and stay optional.
            shareButton.recipientId = null;
            ((BitSet)buttonBuilder.A00).set(4);
            shareButton.threadId = pageId;
            ((BitSet)buttonBuilder.A00).set(2);
            shareButton.isInstagram = false;
            ((BitSet)buttonBuilder.A00).set(0);
            shareButton.containerId = pageName;
            shareButton.iconType = Constants.SHARE_ICON_TYPE;
            ((BitSet)buttonBuilder.A00).set(1);
            shareButton.shareId = "FACEBOOK_PAGE";
            ((BitSet)buttonBuilder.A00).set(3);
            shareButton.sharingUtils = sharingUtils;
            shareButton.shareTarget = pageModel;
            ComponentUtils2.checkRequiredProps(5, (BitSet)buttonBuilder.A00, (String[])buttonBuilder.A01);
            buttonColumn.child((ShareButtonComponent)buttonBuilder.A03);
            buttonColumn.flexShrink(0.0f);
            buttonColumn.justifyContent(JustifyContent.FLEX_END);
            buttonColumn.paddingRes(Edge.LEFT, R.dimen.action_button_optional_padding_right);
            followButton = buttonColumn.component;
        }
        row.child(followButton);
        row.heightRes(R.dimen.abc_list_item_height_material);
        // The context is the only parameter; dispatch finds the component through
        // componentEvent.source instead.
        row.clickHandler(ComponentEventDispatcher.newEventHandler(FacebookPageListItemComponent.class, componentContext, -1727100441, new Object[] { componentContext }));
        return row.component;
    }
}
