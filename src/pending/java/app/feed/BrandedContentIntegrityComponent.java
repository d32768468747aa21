/*
 * Wraps a child component with a branded-content info icon row. It reads the story from the bound
 * StoryHolder, gets its tree model, and pulls the branded-content object from it. That object
 * serves as both trigger and visual state for a BrandedContentInfoState header. The header and a
 * tooltip anchor sit in a row pinned to the right, placed after the child in a container. A
 * gatekeeper picks between a top margin on the container and an offset with spacing on the header.
 * copy() also copies the child, so the copies do not share it.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class BrandedContentIntegrityComponent extends Component {
    @Comparable(type = 10)
    public Component child;
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public StoryHolder storyHolder;

    public BrandedContentIntegrityComponent(Context context) {
        super("BrandedContentIntegrityContextOverlayComponent");
        this.injector = new ScopedProvider2(1,
                ServiceLocator2.get(context));
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        Component child = this.child;
        StoryHolder props = this.storyHolder;
        GatekeeperStore gatekeeper = (GatekeeperStore)
                ServiceLocator2.get(0, 41690, injector);
        GraphQLStory story = FeedPropsHelper.getStory(props);
        Preconditions6.checkNotNull(story);
        // Stories that are no longer valid are reinterpreted from their underlying tree
        TreeJNI storyTree;
        if (story == null) {
            storyTree = null;
        } else if (story.isValid()) {
            // Both branches yield the same model type and tag, so the code after them does not
            // depend on which path was taken.
            storyTree = TreeModelConverter.convert(story, GSTModelShape1S0000000.class, 863335271);
        } else {
            storyTree = story.ADL().reinterpret(GSTModelShape1S0000000.class, 863335271);
        }
        GSTModelShape1S0000000.A3i(storyTree, 863335271);
        GSTModelShape1S0000000 brandedInfo = ((GSTModelShape1S0000000) storyTree).AHd(181);
        // The branded-content object is required; a story without it throws here instead of
        // drawing an empty icon.
        Preconditions6.checkNotNull(brandedInfo);

        // The same object fills both contextTrigger and visualState, along with the fixed entry
        // point and display mode 0.
        BrandedContentInfoBuilder infoBuilder = new BrandedContentInfoBuilder();
        infoBuilder.contextTrigger = brandedInfo;
        Preconditions6.checkNotNull(brandedInfo, "contextTrigger");
        infoBuilder.entryPoint = "BRANDED_CONTENT_INFO_ICON";
        Preconditions6.checkNotNull("BRANDED_CONTENT_INFO_ICON", "entryPoint");
        infoBuilder.visualState = brandedInfo;
        Preconditions6.checkNotNull(brandedInfo, "visualState");
        infoBuilder.displayMode = 0;
        BrandedContentInfo brandedContentInfo = new BrandedContentInfo(infoBuilder);

        // Each prop assignment below is followed by setting its bit in the builder's BitSet:
        // trigger 1, visualState 4, showIcon 0, sessionId 3, entryPoint 2. This records which
        // props were supplied.
        ComponentBuilderCBuilderShape3_0S0400000 headerBuilder =
                new ComponentBuilderCBuilderShape3_0S0400000(263);
        ComponentBuilderCBuilderShape3_0S0400000.A4G(headerBuilder, c,
                new BrandedContentInfoState(c.scope));
        Object trigger = brandedContentInfo.trigger;
        ((BrandedContentInfoState) headerBuilder.A03).trigger = trigger;
        ((BitSet) headerBuilder.A00).set(1);
        Object visualState = brandedContentInfo.visualState;
        ((BrandedContentInfoState) headerBuilder.A03).visualState = visualState;
        ((BitSet) headerBuilder.A00).set(4);
        ((BrandedContentInfoState) headerBuilder.A03).showIcon = true;
        ((BitSet) headerBuilder.A00).set(0);
        // A new random UUID is made on every layout pass, so each rebuild gets a fresh session id.
        String sessionId = UuidGenerator.create().toString();
        ((BrandedContentInfoState) headerBuilder.A03).sessionId = sessionId;
        ((BitSet) headerBuilder.A00).set(3);
        String entryPoint = brandedContentInfo.entryPoint;
        ((BrandedContentInfoState) headerBuilder.A03).entryPoint = entryPoint;
        ((BitSet) headerBuilder.A00).set(2);

        // This is read once and drives both the header offset here and the choice of container
        // below.
        boolean newBranding = gatekeeper.isEnabled(282102041936759L);
        if (newBranding) {
            headerBuilder.setEdge(Edge.TOP, 11.0f);
            headerBuilder.setSpacing(2.0f);
        }

        // The row is fixed at 28 units tall, centers its content along the main axis, and is
        // pinned 12 units from the right edge.
        FlexboxLayout rowBuilder = RowComponent.create(c);
        rowBuilder.setKey("row_layout_key");
        rowBuilder.setHeight(28.0f);
        rowBuilder.setJustifyContent(Alignment2.CENTER);
        rowBuilder.addChild(headerBuilder);

        ComponentBuilder tooltip = TooltipAnchor.create(c);
        tooltip.setKey("tooltip_anchor_key");
        tooltip.setHeight(16.0f);
        rowBuilder.addChild(tooltip);
        rowBuilder.setPositionType(PositionType.ABSOLUTE);
        rowBuilder.setEdge(Edge.RIGHT, 12.0f);

        // Both branches build the same container; they differ only in the 8-unit top margin used
        // when the new branding is off.
        if (!newBranding) {
            ContainerBuilder container = ContainerFactory.create(c);
            container.setAlignItems(Alignment2.FLEX_START);
            container.setMargin(Edge.TOP, 8.0f);
            container.addComponent(child);
            container.addComponent(rowBuilder.component);
            return container.component;
        } else {
            ContainerBuilder container = ContainerFactory.create(c);
            container.setAlignItems(Alignment2.FLEX_START);
            container.addComponent(child);
            container.addComponent(rowBuilder.component);
            return container.component;
        }
    }

    @Override
    public final Component copy() {
        BrandedContentIntegrityComponent component =
                (BrandedContentIntegrityComponent) super.copy();
        // Copying the child as well keeps the copy from sharing the child instance with the
        // original.
        Component copiedChild = component.child;
        component.child = copiedChild != null ? copiedChild.copy() : null;
        return component;
    }
}
