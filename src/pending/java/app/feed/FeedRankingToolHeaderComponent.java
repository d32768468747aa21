/*
 * Builds a Litho header for the feed ranking tool: a full-width row with a dismiss icon pinned to
 * one side and a rounded card in the middle holding a small privacy icon and note. Tapping the
 * icon reaches handleEvent through a dispatcher whose id matches a switch case there, and that
 * case calls the controller's dismiss. The controller field is therefore the one piece of state
 * linking the view to its behaviour.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class FeedRankingToolHeaderComponent extends Component {
    /**
     * Compared when Litho decides whether a rebuild is needed, and read by the dismiss click case,
     * so it must be set before the icon can be tapped.
     */
    @Comparable(type = 13)
    public RankingToolController rankingController;

    public FeedRankingToolHeaderComponent() {
        super("FeedRankingToolHeaderComponent");
    }

    @Override
    public final Component buildComponent(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape1_0S0200000 dismissIconBuilder = IconBuilder5.create(componentContext);
        dismissIconBuilder.ACb(R.drawable.fb_ic_nav_cross_outline_24, 9);
        dismissIconBuilder.ACb(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.PRIMARY_ICON), 2);
        // The id given here must match the dismiss case in handleEvent, and the context is packed
        // into the params array for that event.
        dismissIconBuilder.ACU(ComponentEventDispatcher.create(FeedRankingToolHeaderComponent.class, componentContext, -315993202, new Object[]{componentContext}));
        dismissIconBuilder.A15(R.string.dismiss_icon_content_description);
        dismissIconBuilder.A1w("android.widget.Button");
        IconBuilder5 dismissIcon = (IconBuilder5) dismissIconBuilder.A01;
        // The first row built with this builder becomes the privacy line inside the card, not the
        // outer header row.
        ColumnBuilder rowBuilder = RowComponent.create(componentContext);
        rowBuilder.setPadding(Edge.VERTICAL, 8.0f);
        rowBuilder.setPadding(Edge.HORIZONTAL, 10.5f);
        rowBuilder.setBackgroundColor(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.CARD_BACKGROUND_FLAT));
        rowBuilder.setAlignItems(Alignment2.CENTER);
        ComponentBuilderCBuilderShape1_0S0200000 privacyIconBuilder = IconBuilder5.create(componentContext);
        privacyIconBuilder.ACb(R.drawable.fb_ic_privacy_filled_12, 9);
        privacyIconBuilder.ACb(R.attr.fds_usage_placeholder_icon, 4);
        privacyIconBuilder.A1f(Edge.END, 5.5f);
        rowBuilder.addChild((IconBuilder5) privacyIconBuilder.A01);
        ComponentBuilderCBuilderShape0_0S0400000 privacyTextBuilder = TextComponentBuilder.create(componentContext);
        privacyTextBuilder.ACk(R.string.privacy_text, 17);
        privacyTextBuilder.ACj(12.0f, 11);
        privacyTextBuilder.ACj(4.0f, 5);
        privacyTextBuilder.AD4(false, 4);
        privacyTextBuilder.ACk(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SECONDARY_TEXT), 14);
        rowBuilder.addChildBuilder(privacyTextBuilder);
        // The privacy row is captured here, before the variable is reused for the outer row on the
        // next line; reading it after the reassignment would give the wrong row.
        RowComponent privacyRow = rowBuilder.component;
        // The outer row stretches across its parent and centres its flowing children horizontally.
        rowBuilder = RowComponent.create(componentContext);
        rowBuilder.setAlignSelf(Alignment2.STRETCH);
        rowBuilder.setJustifyContent(JustifyContent.CENTER);
        rowBuilder.setBackgroundColor(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        // Dismiss icon pinned to the start edge, over the centered card
        ContainerBuilder iconContainerBuilder = ContainerComponent.create(componentContext);
        iconContainerBuilder.setPositionType(PositionType.ABSOLUTE);
        iconContainerBuilder.setPositionDip(Edge.START, 16.0f);
        // Zero offsets on the top and bottom make the container span the row's full height, so
        // centring its content aligns the icon vertically with the card.
        iconContainerBuilder.setPositionDip(Edge.VERTICAL, 0.0f);
        iconContainerBuilder.setJustifyContent(JustifyContent.CENTER);
        iconContainerBuilder.addChild(dismissIcon);
        // The container is absolutely positioned, so it takes no flex space and the card below it
        // stays centred in the row.
        rowBuilder.addChild(iconContainerBuilder.component);
        ComponentBuilderCBuilderShape1_0S0400000 cardBuilder = CardBuilder.create(componentContext);
        // The card wraps the privacy row built earlier and takes the surface colour, a corner
        // radius and vertical margins.
        cardBuilder.ADK(privacyRow, 1);
        cardBuilder.AD4(ColorResolver3.resolve(componentContext.androidContext, ColorUsage.SURFACE_BACKGROUND), 8);
        cardBuilder.AD2(16.5f, 7);
        cardBuilder.AD4(15, 30);
        cardBuilder.A1f(Edge.VERTICAL, 8.0f);
        rowBuilder.addChild(cardBuilder.ACf());
        return rowBuilder.component;
    }

    @Override
    public final Object handleEvent(ComponentEvent componentEvent, Object eventData) {
        // The switch matches on the id carried by each event, and it returns null in every case.
        switch (componentEvent.id) {
            case -1048037474:
                // This case forwards the event to the shared dispatcher, using the context stored
                // as the first param.
                ComponentEventDispatcher.dispatch((ComponentContext2) componentEvent.params[0], (ComponentEvent2) eventData);
                break;
            case -315993202:
                // Dismiss icon clicked
                FeedRankingToolHeaderComponent feedRankingToolHeaderComponent = (FeedRankingToolHeaderComponent) componentEvent.target;
                // The target is cast back to this component type, so the controller is read from
                // the instance that was clicked.
                feedRankingToolHeaderComponent.rankingController.dismiss();
                break;
            default:
                break;
        }
        return null;
    }
}
