/*
 * Builds a circular image button with a tinted icon, and on click clears every tag selected in the
 * owning selector fragment. onCreateLayout links the button's click to an event handler with a
 * fixed id. dispatchOnEvent matches that id to run the clearing. It forwards one other id to a
 * default dispatcher and ignores any other id.
 */
package app.feed;

import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;

public final class ClearTagComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int iconColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int contentDescriptionRes;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Drawable icon;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClearTagsClickHandler clickHandler;

    public ClearTagComponent() {
        super("ClearTagComponent");
    }

    @Override
    public final BaseComponent onCreateLayout(LayoutContext layoutContext) {
        Drawable drawable = this.icon;
        int color = this.iconColor;
        int descriptionRes = this.contentDescriptionRes;
        ImageButtonBuilder buttonBuilder = ImageButton.create(layoutContext);
        ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = IconComponent.create(layoutContext);
        // The icon builder gets the drawable, then the color, then 4.0 and 8.0, each applied to
        // Edge.ALL, before the built icon goes into the button.
        imageBuilder.ACd(drawable);
        imageBuilder.ACb(color, 6);
        Edge edge = Edge.ALL;
        imageBuilder.A1g(edge, 4.0F);
        imageBuilder.A1k(edge, 8.0F);
        // This click handler id must equal the first id checked in dispatchOnEvent, and the layout
        // context is passed as its single param.
        return (BaseComponent) buttonBuilder.image((IconComponent) imageBuilder.A01)
                .clickHandler(EventHandlers.create(ClearTagComponent.class, layoutContext, -1351902487, new Object[]{layoutContext}))
                .contentDescription(layoutContext.getString(descriptionRes))
                .background(BackgroundFactory.create(layoutContext).shape(ShapeType.CIRCLE)).build();
    }

    @Override
    public final Object dispatchOnEvent(ComponentEventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        if (id != -1351902487) {
            if (id != -1048037474) {
                return null;
            }
            // This id expects a LayoutContext at params[0], so any handler created with it must
            // carry the context first.
            EventHandlers.dispatchDefault((LayoutContext) eventHandler.params[0], (EventPayload) event);
            return null;
        }
        // Click on the clear button: drop every selected token
        ClearTagsClickHandler handler = ((ClearTagComponent) eventHandler.owner).clickHandler;
        // The fragment's set and the token input are both cleared so they stay consistent. Then
        // the empty state is refreshed and accessibility focus moves to the navigation bar title.
        handler.fragment.selectedTokens.clear();
        handler.fragment.tokenInput.clearAllTokens();
        FriendSuggestionsAndSelectorFragment.updateEmptyState(handler.fragment, true);
        ViewUtil.requestAccessibilityFocus(handler.fragment.navigationBar.titleView);
        return null;
    }
}
