/*
 * Builds a container layout for a feed story from caller-set show flags and props. It adds
 * children in this fixed order: title, content attachment, header, bottom badge, bottom spacing,
 * reaction bar, footer. The header, attachment, badge and reaction bar need both their flag and a
 * check on the story data or a resolved helper. Title, spacing and footer depend on their flag
 * alone. A child that does not apply is handed to the container as null, and the attachment's
 * followedBySummary prop depends on which later children are present.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.AbstractCollection;
import java.util.BitSet;
import java.util.EnumSet;

public final class FeedStoryBasicComponent extends LayoutComponent {

    /**
     * Each show flag only allows its child; buildComponent decides whether the child actually
     * appears.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showReactions;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showTitle;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showAttachment;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showHeader;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showBadge;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showBottomPadding;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showFooter;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerEventListeners feedUnitData;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;
    /**
     * May be null; buildComponent checks for null before testing it for
     * UFISUMMARY_PART_DEFINITION.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EnumSet enabledParts;

    public ScopedProvider2 injector;

    public FeedStoryBasicComponent(Context context) {
        super("FeedStoryBasicComponent");
        InjectorContext locator = ServiceLocator2.get(context);
        // The injector wraps the context's locator so that buildComponent can resolve the title
        // factory, badge helper and bling-bar gate on every build.
        this.injector = new ScopedProvider2(3, locator);
    }

    @Override
    public final LayoutComponent buildComponent(BuildContext context) {
        // The props are read into locals once, so every check and child below uses the same
        // values.
        StoryHolder data = this.storyProps;
        VideoPlayerEventListeners extractor = this.feedUnitData;
        boolean titleIsApplicable = this.showTitle;
        boolean attachmentIsApplicable = this.showAttachment;
        boolean headerIsApplicable = this.showHeader;
        boolean badgesAreApplicable = this.showBadge;
        boolean hasPaddingAfterMainContent = this.showBottomPadding;
        boolean reactionsAreApplicable = this.showReactions;
        boolean footerIsApplicable = this.showFooter;
        AbstractCollection enabledParts = this.enabledParts;
        ScopedProvider2 inj = this.injector;

        // These helpers are resolved afresh on each build rather than held in fields.
        StoryTitleComponentFactory titleComponentSpec = (StoryTitleComponentFactory) ServiceLocator2.resolve(1, 41414, inj);
        BottomBadgeHelper attachmentComponentSpec = (BottomBadgeHelper) ServiceLocator2.resolve(2, 41468, inj);

        BlingBarGate blingBarGate = (BlingBarGate) ServiceLocator2.resolve(0, 41118, inj);

        boolean hasHeader = false;

        // hasHeader needs both the caller's flag and StoryHeaderComponent.isApplicable on the
        // story.
        if (headerIsApplicable) {
            boolean belongs = StoryHeaderComponent.isApplicable(data);
            if (belongs) {
                hasHeader = true;
            }
        }

        boolean hasAttachment = false;

        if (attachmentIsApplicable) {
            // If canRenderCheap is false, the attachment slot stays null even when it was
            // requested.
            boolean indeed = FeedStoryContentWithExtensionComponent.canRenderCheap(data);
            if (indeed) {
                hasAttachment = true;
            }
        }

        boolean hasBottomBadgeOutsideAttachment = false;

        if (badgesAreApplicable) {
            // The badge decision uses both the story and the extractor.
            boolean indeed = attachmentComponentSpec.shouldShowBadge(data, extractor);
            if (indeed) {
                hasBottomBadgeOutsideAttachment = true;
            }
        }

        boolean attachBlingBarGate = false;

        // && short-circuits, so the gate is only queried when reactions are requested.
        if (reactionsAreApplicable && blingBarGate.isEnabled(data)) {
            attachBlingBarGate = true;
        }

        ContainerBuilder cp = ContainerFactory.create(context);

        // When the flag is false the title slot receives null, and the factory is not called.
        cp.child(titleIsApplicable ? titleComponentSpec.create(context, data, extractor) : null);

        ComponentBuilderCBuilderShape4_0S0400000 attachmentBuilder = null;

        if (hasAttachment) {
            // The attachment's two props are set with their bits in A00 marked: bit 1 for story
            // and bit 0 for environment.
            attachmentBuilder = FeedStoryContentWithExtensionComponent.create(context);
            ((FeedStoryContentWithExtensionComponent) attachmentBuilder.A03).story = data;
            ((BitSet) attachmentBuilder.A00).set(1);
            ((FeedStoryContentWithExtensionComponent) attachmentBuilder.A03).environment = extractor;
            ((BitSet) attachmentBuilder.A00).set(0);
            // A summary follows the attachment only when neither a badge nor a header comes after
            // it, and either the reaction bar is shown or the UFI summary part is enabled.
            // Example: no header, no badge, no bling bar, and enabledParts contains
            // UFISUMMARY_PART_DEFINITION gives true; any header gives false.
            boolean followedBySummary = !hasBottomBadgeOutsideAttachment && !hasHeader
                    && (attachBlingBarGate || (enabledParts != null && enabledParts.contains(PartDefinitionType.UFISUMMARY_PART_DEFINITION)));
            FeedStoryContentWithExtensionComponent attachment = (FeedStoryContentWithExtensionComponent) attachmentBuilder.A03;
            attachment.followedBySummary = followedBySummary;
            attachment.extensionEnabled = true;
        }

        // The attachment is added as a builder, while the header below is added as a finished
        // component through childComponent.
        cp.child(attachmentBuilder);

        StoryHeaderComponent header = null;

        if (hasHeader) {
            ComponentBuilderCBuilderShape4_0S0400000 headerBuilder = StoryHeaderComponent.create(context);
            headerBuilder.ADC(data, 4);
            headerBuilder.AD6(extractor);
            // Verifies that both required props were set on the builder.
            PropValidator.checkRequired(2, (BitSet) headerBuilder.A00, (String[]) headerBuilder.A01);
            // The component is taken from A03 only after the required-prop check has passed.
            header = (StoryHeaderComponent) headerBuilder.A03;
        }

        cp.childComponent(header);


        ComponentBuilderCBuilderShape4_0S0400000 bottomBadgeBuilder = null;

        if (hasBottomBadgeOutsideAttachment) {

            // Like the attachment, the badge gets story with bit 1 and environment with bit 0.
            bottomBadgeBuilder = new ComponentBuilderCBuilderShape4_0S0400000(102);
            ComponentBuilderCBuilderShape4_0S0400000.A1g(bottomBadgeBuilder, context, new BottomBadgeComponent(context.androidContext));
            ((BottomBadgeComponent) bottomBadgeBuilder.A03).story = data;
            ((BitSet) bottomBadgeBuilder.A00).set(1);
            ((BottomBadgeComponent) bottomBadgeBuilder.A03).environment = extractor;
            ((BitSet) bottomBadgeBuilder.A00).set(0);
        }

        cp.child(bottomBadgeBuilder);

        ComponentBuilderCBuilderShape4_0S0400000 bottomPaddingBuilder = null;

        if (hasPaddingAfterMainContent) {
            // The spacing component has the single prop story, marked with bit 0, before the
            // bottom edge value is applied.
            bottomPaddingBuilder = new ComponentBuilderCBuilderShape4_0S0400000(258);
            ComponentBuilderCBuilderShape4_0S0400000.A48(bottomPaddingBuilder, context, new BottomSpacingComponent(context.androidContext));
            ((BottomSpacingComponent) bottomPaddingBuilder.A03).story = data;
            ((BitSet) bottomPaddingBuilder.A00).set(0);
            // Sets 6.0 on the bottom edge of the spacing child.
            bottomPaddingBuilder.A1g(Edge.BOTTOM, 6.0f);
        }

        cp.child(bottomPaddingBuilder);

        ComponentBuilderCBuilderShape4_0S0400000 reactionsBuilder = null;

        if (attachBlingBarGate) {
            // The reaction selector's props are reached through A02, unlike the other builders,
            // which use A03.
            reactionsBuilder = new ComponentBuilderCBuilderShape4_0S0400000(213);
            ComponentBuilderCBuilderShape4_0S0400000.A3R(reactionsBuilder, context, new BlingBarSelectorComponent(context.androidContext));
            ((BlingBarSelectorComponent) reactionsBuilder.A02).selectorProps = data;
            ((BitSet) reactionsBuilder.A00).set(1);
            ((BlingBarSelectorComponent) reactionsBuilder.A02).selectorSource = extractor;
            ((BitSet) reactionsBuilder.A00).set(0);
        }

        cp.child(reactionsBuilder);

        ComponentBuilderCBuilderShape4_0S0400000 footerBuilder = null;

        if (footerIsApplicable) {
            // For the footer, the component sits in A00 and the prop bits are in A03, the reverse
            // of the badge builder; each cast follows that layout.
            footerBuilder = new ComponentBuilderCBuilderShape4_0S0400000(214);
            ComponentBuilderCBuilderShape4_0S0400000.A3S(footerBuilder, context, new StoryFooterComponent(context.androidContext));
            ((StoryFooterComponent) footerBuilder.A00).story = data;
            ((BitSet) footerBuilder.A03).set(1);
            ((StoryFooterComponent) footerBuilder.A00).environment = extractor;
            ((BitSet) footerBuilder.A03).set(0);
        }

        cp.child(footerBuilder);

        // Returns the container's component field directly.
        return cp.component;
    }
}
