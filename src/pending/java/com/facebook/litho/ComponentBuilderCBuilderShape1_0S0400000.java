package com.facebook.litho;
import feed.FooterComponent;
import feed.PhotoComponent;
import feed.StyledTitleComponent;
import feed.StyledSubtitleComponent;
import app.feed.HeaderSubtitleWrapperComponent;
import feed.HeaderTitleComponent;
import feed.HeaderMenuComponent;
import feed.HeaderAvatarComponent;
import app.feed.StoryHeaderEasyHideComponent;
import app.feed.StoryHeaderActionsComponent;
import feed.ShareComponent;
import feed.LinkContainerComponent;
import feed.LinkButtonComponent;
import feed.LinkImageComponent;
import feed.LinkSubtitleComponent;
import feed.LinkTitleComponent;
import feed.LinkPreviewComponent;
import feed.FeedUnitFooterComponent;
import feed.ReactionsComponent;
import feed.CommentComponent;
import feed.FeedUnitComponent;
import app.feed.SeeMorePostsFooterComponent;
import feed.StoryMessageComponent;
import app.feed.AttachmentCallToActionSelectorComponent;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import feed.ImageComponent;
import feed.ImageFrameComponent;
import feed.ImageOverlayComponent;
import app.feed.ImageBuilderShape;
import feed.IconComponent;
import feed.CardContentComponent;
import app.feed.BadgeComponentBuilder;
import feed.LabelComponent;
import feed.GlyphComponent;
import app.feed.ComponentBuilderFactory2;
import app.feed.CardBuilder;
import feed.SpacerComponent;
import app.feed.DefaultLayoutBuilder;
import feed.ShapeBuilder;
import feed.BorderComponent;
import feed.StyledButtonComponent;
import app.feed.TextBuilderFactory;
import app.feed.DividerComponentBuilder;
import feed.MenuComponent;
import feed.MenuItemComponent;
import feed.DialogComponent;
import feed.SectionHeaderComponent;
import feed.SectionFooterComponent;
import feed.SpinnerComponent;
import feed.TooltipComponent;
import feed.BannerComponent;
import feed.ListItemComponent;
import feed.TabComponent;
import feed.ChipComponent;
import feed.ToggleComponent;
import feed.PromptComponent;
import app.feed.GradientComponent;
import feed.AvatarComponent;
import feed.AvatarStackComponent;
import app.feed.ThreadListRowComponent;
import feed.ThreadListComponent;
import feed.VideoComponent;
import app.feed.LoggingComponent;
import java.util.BitSet;

/* Shared builder shape: each static helper initialises the builder for one component type,
   stores the component and the context in two of the object fields and clears the BitSet held in another. */
public class ComponentBuilderCBuilderShape1_0S0400000 extends ComponentUtils2 {
    /**
     * A02 holds the context for most helpers. For A0H, A0M, A0N, A0O, A0P, A0j and A10 it holds
     * the component instead, so its meaning depends on which helper last initialised this builder.
     */
    public Object A02;
    /**
     * None of the helpers here assigns A04. Each helper leaves it at the value it had before the
     * call.
     */
    public final int A04;
    /**
     * No helper in this class reads or writes A01, so it survives every reinitialisation below
     * unchanged.
     */
    public Object A01;
    /**
     * A03 has three roles. It holds the component in the most common layout and the BitSet for the
     * A05 group (A05 to A0C, A0G, A0R, A0Y, A0l, A0m, A0n). For the A0H group (A0H, A0M, A0N, A0O,
     * A0P, A0j, A10) it holds the context.
     */
    public Object A03;
    /**
     * A00 holds the BitSet that most helpers clear, but the A05 group stores the component here.
     * Whichever field a helper casts must already hold a BitSet. A null there throws
     * NullPointerException and any other type throws ClassCastException.
     */
    public Object A00;

    /**
     * Common layout: the component goes in A03, the context in A02, and the BitSet in A00 is
     * emptied. The int argument is forwarded unchanged as the third argument of super$A1Q; the
     * second is always the constant 0. The superclass call runs first. If the BitSet cast at the
     * end fails, A03 and A02 have already been overwritten, so the builder is left half
     * reinitialised.
     */
    public static void A00(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, DefaultLayoutBuilder defaultLayoutBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, defaultLayoutBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = defaultLayoutBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Same layout as A00: A03 takes the component, A02 the context, A00 is the BitSet. The int
     * argument passes through to super$A1Q as its third argument.
     */
    public static void A01(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, StyledTitleComponent styledTitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, styledTitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = styledTitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Same layout as A00 and A01, with the int argument forwarded as the third argument of
     * super$A1Q.
     */
    public static void A02(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, StyledSubtitleComponent styledSubtitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, styledSubtitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = styledSubtitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Same layout as A00: component in A03, context in A02, BitSet in A00. The int argument is
     * forwarded to super$A1Q.
     */
    public static void A03(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, StyledButtonComponent styledButtonComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, styledButtonComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = styledButtonComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Same layout as A00, with the int argument forwarded to super$A1Q. The stored object is a
     * TextBuilderFactory, and it lands in A03 like the component types.
     */
    public static void A04(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, TextBuilderFactory textBuilderFactory) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, textBuilderFactory);
        componentBuilderCBuilderShape1_0S0400000.A03 = textBuilderFactory;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * First helper of the A05 group. The component goes in A00 and the context stays in A02, while
     * the BitSet is expected in A03. Calling a common-layout helper afterwards on the same
     * instance would cast this component to BitSet. The int argument is forwarded to super$A1Q.
     */
    public static void A05(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, PromptComponent promptComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, promptComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = promptComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group: component in A00, context in A02, BitSet in A03. The int argument is forwarded to
     * super$A1Q.
     */
    public static void A06(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, ToggleComponent toggleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, toggleComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = toggleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group, as in A05 and A06. A03 must hold a BitSet or the final cast throws.
     */
    public static void A07(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, ChipComponent chipComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, chipComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = chipComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group: A00 takes the component and A03 is cleared as the BitSet. The int argument is
     * forwarded to super$A1Q.
     */
    public static void A08(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, TabComponent tabComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, tabComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = tabComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group: component in A00, context in A02, BitSet in A03, int argument forwarded.
     */
    public static void A09(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, ListItemComponent listItemComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, listItemComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = listItemComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group, matching A05 to A09. Only the component type differs.
     */
    public static void A0A(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, BannerComponent bannerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, bannerComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = bannerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group: A00 receives the component and A03 must be a BitSet.
     */
    public static void A0B(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, TooltipComponent tooltipComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, tooltipComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = tooltipComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Last of the int-taking A05 group helpers. Component in A00, context in A02, BitSet in A03.
     */
    public static void A0C(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, SpinnerComponent spinnerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, spinnerComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = spinnerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * From here on no int is taken. super$A1Q receives 0 as both its second and third arguments,
     * which matches passing i = 0 to the earlier helpers. Common layout: A03 component, A02
     * context, A00 BitSet.
     */
    public static void A0D(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LoggingComponent loggingComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, loggingComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = loggingComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout with 0 for the third super$A1Q argument. Component in A03, context in A02, A00
     * cleared.
     */
    public static void A0E(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, AvatarComponent avatarComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, avatarComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = avatarComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03, context in A02, BitSet in A00.
     */
    public static void A0F(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, AvatarStackComponent avatarStackComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, avatarStackComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = avatarStackComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A05 group without an int argument. The component goes in A00 and the BitSet is expected in
     * A03. It is the odd one among the neighbouring helpers, which use the common layout.
     */
    public static void A0G(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ThreadListRowComponent threadListRowComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, threadListRowComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = threadListRowComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * First helper of the A0H group. The component and context swap places against the common
     * layout: component in A02, context in A03. A00 is still the BitSet, so this group and the
     * common layout agree on which field to clear.
     */
    public static void A0H(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ThreadListComponent threadListComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, threadListComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = threadListComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: A03 component, A02 context, A00 BitSet.
     */
    public static void A0I(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ReactionsComponent reactionsComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, reactionsComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = reactionsComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0I.
     */
    public static void A0J(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, FooterComponent footerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, footerComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = footerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: the component in A03 and the context in A02.
     */
    public static void A0K(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, CommentComponent commentComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, commentComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = commentComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout. The component goes to A03 and A00 is cleared.
     */
    public static void A0L(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, PhotoComponent photoComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, photoComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = photoComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A0H group: the component in A02, the context in A03, and A00 cleared. Code reading A02 as
     * the context after this helper would get the component instead.
     */
    public static void A0M(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageComponent imageComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A0H group, as in A0M: the component in A02 and the context in A03.
     */
    public static void A0N(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageFrameComponent imageFrameComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageFrameComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageFrameComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A0H group: A02 takes the component, A03 the context, and A00 stays the BitSet.
     */
    public static void A0O(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageOverlayComponent imageOverlayComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageOverlayComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageOverlayComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A0H group. The stored object is an ImageBuilderShape, kept in A02 like the component types.
     */
    public static void A0P(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageBuilderShape imageBuilderShape) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageBuilderShape);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageBuilderShape;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Back to the common layout: component in A03, context in A02.
     */
    public static void A0Q(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, IconComponent iconComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, iconComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = iconComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A05 group: component in A00, context in A02, BitSet in A03.
     */
    public static void A0R(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, CardContentComponent cardContentComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, cardContentComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = cardContentComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Common layout. The BadgeComponentBuilder is kept in A03.
     */
    public static void A0S(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, BadgeComponentBuilder badgeComponentBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, badgeComponentBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = badgeComponentBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: A03 component, A02 context, A00 BitSet.
     */
    public static void A0T(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LabelComponent labelComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, labelComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = labelComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0T.
     */
    public static void A0U(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, GlyphComponent glyphComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, glyphComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = glyphComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout. The DividerComponentBuilder is stored in A03.
     */
    public static void A0V(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, DividerComponentBuilder dividerComponentBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, dividerComponentBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = dividerComponentBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout. The ComponentBuilderFactory2 argument is both passed to super$A1Q and stored
     * in A03.
     */
    public static void A0W(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ComponentBuilderFactory2 componentBuilderFactory2) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, componentBuilderFactory2);
        componentBuilderCBuilderShape1_0S0400000.A03 = componentBuilderFactory2;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03, context in A02, A00 cleared.
     */
    public static void A0X(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, GradientComponent gradientComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, gradientComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = gradientComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A05 group. The CardBuilder goes in A00 and A03 must hold the BitSet.
     */
    public static void A0Y(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, CardBuilder cardBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, cardBuilder);
        componentBuilderCBuilderShape1_0S0400000.A00 = cardBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Common layout: A03 component, A02 context, A00 BitSet.
     */
    public static void A0Z(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SpacerComponent spacerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, spacerComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = spacerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0Z.
     */
    public static void A0b(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, MenuComponent menuComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, menuComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = menuComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03 and A00 cleared.
     */
    public static void A0c(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, MenuItemComponent menuItemComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, menuItemComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = menuItemComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, matching A0b and A0c.
     */
    public static void A0d(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, DialogComponent dialogComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, dialogComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = dialogComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout. The ShapeBuilder is kept in A03.
     */
    public static void A0e(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ShapeBuilder shapeBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, shapeBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = shapeBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: A03 component, A02 context, A00 BitSet.
     */
    public static void A0f(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, VideoComponent videoComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, videoComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = videoComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0f.
     */
    public static void A0g(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, BorderComponent borderComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, borderComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = borderComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03, context in A02.
     */
    public static void A0h(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SectionHeaderComponent sectionHeaderComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, sectionHeaderComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = sectionHeaderComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, matching A0h.
     */
    public static void A0i(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SectionFooterComponent sectionFooterComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, sectionFooterComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = sectionFooterComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A0H group: component in A02, context in A03, and A00 cleared as the BitSet.
     */
    public static void A0j(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, AttachmentCallToActionSelectorComponent attachmentCallToActionSelectorComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, attachmentCallToActionSelectorComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = attachmentCallToActionSelectorComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03, context in A02, A00 cleared.
     */
    public static void A0k(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, StoryMessageComponent storyMessageComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, storyMessageComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = storyMessageComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A05 group: component in A00, context in A02, BitSet in A03.
     */
    public static void A0l(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SeeMorePostsFooterComponent seeMorePostsFooterComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, seeMorePostsFooterComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = seeMorePostsFooterComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group, as in A0l.
     */
    public static void A0m(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, FeedUnitComponent feedUnitComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, feedUnitComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = feedUnitComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * A05 group: A00 takes the component and A03 is cleared.
     */
    public static void A0n(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, FeedUnitFooterComponent feedUnitFooterComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, feedUnitFooterComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = feedUnitFooterComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Common layout: A03 component, A02 context, A00 BitSet.
     */
    public static void A0o(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderSubtitleWrapperComponent headerSubtitleWrapperComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerSubtitleWrapperComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerSubtitleWrapperComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0o.
     */
    public static void A0p(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderTitleComponent headerTitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerTitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerTitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03 and A00 cleared.
     */
    public static void A0q(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderMenuComponent headerMenuComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerMenuComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerMenuComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, matching A0p and A0q.
     */
    public static void A0r(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderAvatarComponent headerAvatarComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerAvatarComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerAvatarComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: A03 component, A02 context, A00 BitSet.
     */
    public static void A0s(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkPreviewComponent linkPreviewComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkPreviewComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkPreviewComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0s.
     */
    public static void A0t(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkTitleComponent linkTitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkTitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkTitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03, context in A02.
     */
    public static void A0u(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkSubtitleComponent linkSubtitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkSubtitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkSubtitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, matching the other link helpers.
     */
    public static void A0v(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkImageComponent linkImageComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkImageComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkImageComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: A03 component and A00 cleared.
     */
    public static void A0w(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkButtonComponent linkButtonComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkButtonComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkButtonComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0w.
     */
    public static void A0x(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkContainerComponent linkContainerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkContainerComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkContainerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout: component in A03, context in A02, A00 BitSet.
     */
    public static void A0y(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, StoryHeaderEasyHideComponent storyHeaderEasyHideComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, storyHeaderEasyHideComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = storyHeaderEasyHideComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common layout, as in A0y.
     */
    public static void A0z(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, StoryHeaderActionsComponent storyHeaderActionsComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, storyHeaderActionsComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = storyHeaderActionsComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * A0H group: the component goes in A02 and the context in A03, unlike the common-layout
     * helpers just above. A00 is still the field cleared as the BitSet.
     */
    public static void A10(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ShareComponent shareComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, shareComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = shareComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }
}
