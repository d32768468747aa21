/*
 * Lays out an upsell header above a story as a column. Its first row holds the header's icon, a
 * growing column with a bold title and a normal subtitle, and a close icon when a dismiss handler
 * is set; an optional button row follows. Each onCreateLayout reads the story's header from
 * storyProps, so storyProps must be set first, and the handler fields decide which controls
 * appear. Text and button children are skipped when their text is empty, and compactMode only
 * shrinks the outer padding.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.lasso.R;

/**
 * An upsell header over a story: the header's icon, title and subtitle, a close button, and when
 * click handlers are set the action link's button and a "Not now" button.
 */
public final class UpsellHeaderViewComponent extends BaseComponent {
    private static final int ICON_DIPS = 40;

    public final Context androidContext;
    public StoryHolder storyProps;
    public FeedListEnvironment environment;
    public boolean compactMode;
    public ComponentEvent primaryClickHandler;
    public int primaryFlags;
    public ComponentEvent dismissHandler;
    public ComponentEvent secondaryDismissHandler;
    public int secondaryFlags;

    public UpsellHeaderViewComponent(Context context) {
        super("UpsellHeaderViewComponent");
        this.androidContext = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        // The story held by storyProps is cast to GraphQLStory and its header is read with no null
        // check, so both must be present.
        GraphQLStoryHeader header = ((GraphQLStory) storyProps.story).getHeader();
        ContainerBuilder column = ContainerFactory.create(c);
        // Compact mode pads 8 dip on every edge, otherwise 12 dip.
        column.paddingDip(Edge.ALL, compactMode ? 8.0f : 12.0f);
        ContainerBuilder top = RowComponent.create(c);
        top.alignItems(Alignment2.CENTER);
        // A header without an icon passes null here in place of the icon component.
        top.child(header.getIcon() != null ? icon(header.getIcon().getUri()) : null);
        ContainerBuilder texts = ContainerFactory.create(c);
        texts.flexGrow(1.0f);
        texts.marginDip(Edge.HORIZONTAL, 12.0f);
        // The title and subtitle may each be missing; text() then returns null, so the column
        // holds only the parts that have text.
        texts.child(text(c, header.getTitle() == null ? null : header.getTitle().getText(), Typeface.BOLD, ColorUsage.PRIMARY_TEXT));
        texts.child(text(c, header.getSubtitle() == null ? null : header.getSubtitle().getText(), Typeface.NORMAL, ColorUsage.SECONDARY_TEXT));
        top.child(texts);
        // Without a dismiss handler the row has no close button at all, rather than a disabled
        // one.
        if (dismissHandler != null) {
            com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000 close = IconComponent.create(c);
            close.ACd(((AvatarItemBinder) ServiceLocator2.getService(9118, c.androidContext))
                    .getIconDrawable(c.androidContext, IconName.NAV_CROSS, IconStyle.OUTLINE, IconSize.SIZE_24));
            close.ACb(ColorResolver.resolve(c.androidContext, ColorUsage.SECONDARY_ICON), 2);
            close.clickHandler(dismissHandler);
            close.contentDescription(c.getString(R.string.upsell_header_close));
            top.child(close);
        }
        column.child(top);
        GraphQLStoryActionLink link = header.getPrimaryActionLink();
        // The button row needs both a primary click handler and an action link on the header; if
        // either is missing there are no buttons, even when a secondary dismiss handler is set.
        if (primaryClickHandler != null && link != null) {
            ContainerBuilder buttons = RowComponent.create(c);
            buttons.marginDip(Edge.VERTICAL, 8.0f);
            // The action link's label comes from link.AFe(); if it is empty, button() returns null
            // and no primary button appears.
            buttons.child(button(c, link.AFe(), primaryClickHandler, ColorUsage.ACCENT));
            if (secondaryDismissHandler != null) {
                buttons.child(button(c, c.getString(R.string.upsell_header_not_now), secondaryDismissHandler, ColorUsage.SECONDARY_TEXT));
            }
            column.child(buttons);
        }
        return column.build();
    }

    /**
     * Builds a square, center-cropped image ICON_DIPS (40 dip) on each side, loading the icon's
     * uri only when it is present.
     */
    private Component icon(String uri) {
        return new Component("UpsellIcon") {
            @Override
            public View createHostView(ComponentContext2 c) {
                int px = c.resourceResolver.dipsToPixels(ICON_DIPS);
                ImageView view = new ImageView(c.androidContext);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                if (uri != null) {
                    view.setImageURI(Uri.parse(uri));
                }
                view.setLayoutParams(new LinearLayout.LayoutParams(px, px));
                return view;
            }
        };
    }

    /**
     * Returns null for null or empty text, so callers can pass a missing value straight through;
     * otherwise builds a text component with the given style and resolved colour.
     */
    private static Component text(ComponentContext2 c, CharSequence value, int style, ColorUsage color) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        TextComponentBuilder text = new TextComponentBuilder();
        text.text = value;
        text.textStyle = style;
        text.textColor = ColorResolver.resolve(c.androidContext, color);
        return text;
    }

    /**
     * Makes a clickable bold label and sets index 2 of marginPx to 16 dip; a null label yields
     * null with no handler attached.
     */
    private static Component button(ComponentContext2 c, CharSequence label, ComponentEvent handler, ColorUsage color) {
        Component text = text(c, label, Typeface.BOLD, color);
        if (text != null) {
            text.clickEvent = handler;
            text.marginPx[2] = c.resourceResolver.dipsToPixels(16);
        }
        return text;
    }
}
