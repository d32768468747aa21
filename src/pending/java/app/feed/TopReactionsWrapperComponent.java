/*
 * Litho component that wraps content with a top-reactions badge for a comment. When showReactions
 * is false it only puts the content in a keyed row. Otherwise buildLayout measures the optional
 * reactions accessory, the TopReactionsComponent and the content. It then places the badge
 * absolutely at the content's end and bottom, in one of two placements chosen from the free width
 * and the flags. The ReactionsHelper comes from a scoped provider made per instance. makeCopy also
 * copies both child components, and a null child stays null.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class TopReactionsWrapperComponent extends Component {
    /**
     * Size 0 in mode 0 (MeasureSpec.UNSPECIFIED), so the badge is measured at its natural size.
     */
    public static final int UNSPECIFIED_MEASURE_SPEC = View.MeasureSpec.makeMeasureSpec(0, 0);
    /**
     * Gap in pixels kept between the accessory and the badge when checking whether the badge fits
     * beside it.
     */
    public static final int REACTIONS_GAP = DensityUtil.dpToPx(10.0f);
    @Comparable(type = 13)
    public GraphQLComment comment;
    @Comparable(type = 10)
    public Component reactionsComponent;
    @Comparable(type = 13)
    public CommentActionHandler reactionsState;
    @Comparable(type = 3)
    public boolean fillWidth;
    @Comparable(type = 3)
    public boolean forceAbsolute;
    @Comparable(type = 3)
    public boolean hasBottomSpacing = false;
    /**
     * End position of the badge in pixels; it is also taken off the content width in the fit
     * check.
     */
    @Comparable(type = 3)
    public int offset;
    @Comparable(type = 3)
    public boolean showReactions = true;
    @Comparable(type = 10)
    public Component wrapperContent;
    public ScopedProvider2 injector0;

    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(236);
        ComponentBuilderCBuilderShape3_0S0400000.A3r(builder, c, new TopReactionsWrapperComponent(c.context));
        return builder;
    }

    @Override
    public final boolean isDiffable() {
        return true;
    }

    public TopReactionsWrapperComponent(Context context) {
        super("TopReactionsWrapperComponent");
        this.injector0 = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    @Override
    public final Component makeCopy() {
        TopReactionsWrapperComponent component = (TopReactionsWrapperComponent) super.makeCopy();
        component.reactionsComponent = component.reactionsComponent != null ? component.reactionsComponent.makeCopy() : null;
        component.wrapperContent = component.wrapperContent != null ? component.wrapperContent.makeCopy() : null;
        return component;
    }

    @Override
    public final Component buildLayout(ComponentContext c, int widthSpec, int heightSpec) {
        GraphQLComment graphQLComment = this.comment;
        Component content = this.wrapperContent;
        boolean showReactions = this.showReactions;
        CommentActionHandler commentActionHandler = this.reactionsState;
        int offset = this.offset;
        Component reactionsComponent = this.reactionsComponent;
        boolean fillWidth = this.fillWidth;
        boolean forceAbsolute = this.forceAbsolute;
        boolean hasBottomSpacing = this.hasBottomSpacing;
        ReactionsHelper reactionsHelper = (ReactionsHelper) ServiceLocator2.getService(0, 34015, this.injector0);
        Component result;
        // The content row uses the same REACTION_WRAPPER key whether or not reactions show.
        if (!showReactions) {
            ColumnBuilder builder = Row.create(c);
            builder.setKey("REACTION_WRAPPER");
            builder.addChild(content);
            result = builder.component;
        } else {
            // Space taken by the optional reactions component next to the content.
            ComponentOutput accessorySize;
            // Without an accessory, accessorySize stays unmeasured.
            if (reactionsComponent == null) {
                accessorySize = new ComponentOutput();
            } else {
                accessorySize = new ComponentOutput();
                int size = View.MeasureSpec.getSize(widthSpec);
                // fillWidth takes the whole available width without measuring, with height 0.
                if (fillWidth) {
                    accessorySize.width = size;
                    accessorySize.height = 0;
                } else {
                    ColumnBuilder builder = Row.create(c);
                    builder.addChild(reactionsComponent);
                    builder.alignItems(Alignment2.FLEX_START);
                    // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the accessory may be narrower
                    // than the parent but never wider.
                    builder.component.measure(c, View.MeasureSpec.makeMeasureSpec(size, Integer.MIN_VALUE), heightSpec, accessorySize);
                }
            }
            ComponentBuilderCBuilderShape3_0S0400000 reactionsBuilder = TopReactionsComponent.create(c);
            reactionsBuilder.ADJ(graphQLComment);
            ((TopReactionsComponent) reactionsBuilder.A00).reactionCallback = commentActionHandler;
            if (reactionsHelper.hasReactions(graphQLComment)) {
                reactionsBuilder.widthPx(0);
                reactionsBuilder.heightPx(0);
                reactionsBuilder.A0b(0.0f);
            }
            Component topReactions = reactionsBuilder.ACX();
            ComponentOutput reactionsSize = new ComponentOutput();
            int unspecifiedSpec = UNSPECIFIED_MEASURE_SPEC;
            // Any size forced above feeds this measurement, which drives every placement decision
            // below.
            topReactions.measure(c, unspecifiedSpec, unspecifiedSpec, reactionsSize);
            ComponentOutput contentSize = new ComponentOutput();
            ColumnBuilder contentBuilder = Row.create(c);
            contentBuilder.setKey("REACTION_WRAPPER");
            contentBuilder.addChild(content);
            contentBuilder.alignItems(Alignment2.FLEX_START);
            content = contentBuilder.component;
            // Measured with the parent's specs; its width is the base for both fit checks.
            content.measure(c, widthSpec, heightSpec, contentSize);
            int accessoryWidth = accessorySize.width;
            // Example with made-up sizes: content 300, offset 8, gap 10 and accessory 120 give 300
            // - 8 - 130 = 162, so a badge 60 wide fits beside the accessory.
            int remainingWidth = (contentSize.width - offset) - (REACTIONS_GAP + accessoryWidth);
            // The reactions fit beside the accessory when there is room left for them.
            boolean fitsBeside = accessoryWidth > 0 && remainingWidth > reactionsSize.width;
            int bottomOffset;
            ComponentBuilderFactory positionedReactions;
            // Overlap placement is used when there is no bottom spacing and the badge either does
            // not fit beside the accessory or forceAbsolute is set; every other case takes the
            // hanging placement.
            if (!hasBottomSpacing && (!fitsBeside || forceAbsolute)) {
                int overlap = reactionsSize.width - TopReactionsMetrics.OVERLAP;
                boolean fitsInside = true;
                // Checks whether the free width after the content, plus OVERLAP, holds the badge.
                // Example: spec 400, content 300, OVERLAP 4, badge 60 gives 104 >= 60, so it fits,
                // and endOffset = 8 - 56 = -48 moves the badge past the content's end edge.
                if (View.MeasureSpec.getSize(widthSpec) - contentSize.width + TopReactionsMetrics.OVERLAP < reactionsSize.width) {
                    fitsInside = false;
                }
                int endOffset = fitsInside ? offset - overlap : offset;
                ComponentBuilderCBuilderShape0_0S0200000 positionBuilder = ComponentBuilderFactory.create(c);
                positionBuilder.ACj(topReactions);
                positionBuilder.A1t(PositionType.ABSOLUTE);
                positionBuilder.A1p(Edge.END, endOffset);
                Edge bottom = Edge.BOTTOM;
                bottomOffset = TopReactionsMetrics.OVERLAP;
                positionBuilder.A1p(bottom, bottomOffset);
                positionedReactions = positionBuilder.ACZ();
                if (!fitsInside) {
                    // Make room at the end of the content for the overlapping reactions.
                    ComponentBuilderCBuilderShape0_0S0200000 marginBuilder = ComponentBuilderFactory.create(c);
                    marginBuilder.ACj(content);
                    marginBuilder.A1l(Edge.END, overlap);
                    content = marginBuilder.ACZ();
                }
            } else {
                ComponentBuilderCBuilderShape0_0S0200000 positionBuilder = ComponentBuilderFactory.create(c);
                positionBuilder.ACj(topReactions);
                positionBuilder.A1t(PositionType.ABSOLUTE);
                positionBuilder.A1p(Edge.END, offset);
                Edge bottom = Edge.BOTTOM;
                // Bottom = OVERLAP - height, so the badge hangs below the container with only
                // OVERLAP px inside it; for a height of 20 and an OVERLAP of 4 the bottom is -16.
                int raise = -reactionsSize.height;
                bottomOffset = TopReactionsMetrics.OVERLAP;
                positionBuilder.A1p(bottom, raise + bottomOffset);
                positionedReactions = positionBuilder.ACZ();
            }
            // The badge is added after the content, so it draws over it.
            ContainerBuilder create = ContainerFactory.create(c);
            create.addChild(content);
            create.addChild(positionedReactions);
            result = create.component;
            // Only the hanging placement can reach this branch, so bottomOffset is OVERLAP; the
            // wrapper's bottom position equals the distance the badge hangs out, for example 20 -
            // 4 = 16.
            if (hasBottomSpacing && reactionsComponent == null) {
                ContainerBuilder spacingBuilder = ContainerFactory.create(c);
                spacingBuilder.addChild(result);
                spacingBuilder.setPosition(Edge.BOTTOM, reactionsSize.height - bottomOffset);
                return spacingBuilder.component;
            }
        }
        return result;
    }
}
