/*
 * Lays out a share sheet as an ordered list of sections. A rounded card always comes first. It
 * holds an optional privacy banner, then an optional message draft with share buttons and spacers,
 * then a share list. Below the card come keyed recipient list sections, a "no results" text, or a
 * loading spinner. Which ones appear depends on the query, on which lists are empty and on
 * isNullStateShown. The caller sets the public prop fields before layout, and isSameProps compares
 * every one of them with null-safe equality so the framework can tell whether two instances carry
 * the same props.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

/**
 * Has twelve props, all public fields with a Comparable annotation, and isSameProps compares all
 * twelve.
 */
public final class ShareSheetSection extends BaseSection {
    /**
     * Only the share buttons receive these props, so they go unused whenever hideDraft is true.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EmptyStateProps emptyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FooterProps footerProps;
    /**
     * Shown as the group_key list, and only when query is null or empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList groupItems;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HeaderProps headerProps;
    /**
     * When true, the draft, the share buttons and both spacers are skipped, and the same value is
     * also forwarded to the share list.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideDraft;
    /**
     * When true, a spinner is appended after the content, or shown in place of the "no results"
     * text.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isNullStateShown;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList prepopulatedItems;
    /**
     * Null or empty selects browse mode (the four browse lists); any other value selects search
     * mode (searchResults only).
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String query;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList recentItems;
    /**
     * Read only when query is non-empty.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList searchResults;
    /**
     * onCreateLayout reads showPrivacyBanner and the draft fields from this without a null check,
     * so it must be set before layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BroadcastParams shareData;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList topFriends;

    public ShareSheetSection() {
        super("LightWeightMessagingNewsfeedShareSheetSection");
    }

    /**
     * Always adds the content card first under content_key, then picks one tail. With query "" and
     * only recentItems = [a], isNullStateShown false: card, then recent_key list, return. With
     * query "x", empty searchResults and isNullStateShown false: card, then the "no results" text.
     * The same case with isNullStateShown true gives card, then spinner, and no "no results" text.
     */
    @Override
    public final SectionChildren onCreateLayout(SectionBuildContext sectionContext) {
        // Each prop is read once into a local, and only the locals are used below.
        BroadcastParams broadcastParams = this.shareData;
        boolean z = this.isNullStateShown;
        ImmutableList immutableList = this.recentItems;
        ImmutableList immutableList2 = this.groupItems;
        ImmutableList immutableList3 = this.topFriends;
        ImmutableList immutableList4 = this.searchResults;
        ImmutableList immutableList5 = this.prepopulatedItems;
        boolean z2 = this.hideDraft;
        String str = this.query;
        HeaderProps headerProps = this.headerProps;
        FooterProps footerProps = this.footerProps;
        EmptyStateProps emptyStateProps = this.emptyProps;
        // Sections appear in the order they are added to this builder, so the add order below is
        // the display order.
        SectionChildrenBuilder create = SectionChildren.create();
        // Inner container for the card's contents; the rounded outer container that wraps it is
        // built after the share list.
        ContainerBuilder create2 = ContainerFactory.create(sectionContext);
        Context context = sectionContext.androidContext;
        // The same colour usage is resolved for the inner container, the banner, the draft and the
        // card drawable, so their backgrounds match.
        ColorUsage surfaceBackground = ColorUsage.SURFACE_BACKGROUND;
        create2.backgroundColor(ColorResolver.resolve(context, surfaceBackground));
        boolean z3;
        // z3 records whether the banner was added. The draft receives it, and it decides whether
        // the spacer under the draft is needed.
        if (broadcastParams.showPrivacyBanner) {
            // The banner prop takes the colour as an int, hence resolveInt here rather than the
            // resolve call used for the container.
            int resolveInt = ColorResolver.resolveInt(sectionContext.androidContext, surfaceBackground);
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S0400000 = new ComponentBuilderCBuilderShape3_0S0400000(405);
            ComponentBuilderCBuilderShape3_0S0400000.A6Y(componentBuilderCBuilderShape3_0S0400000, sectionContext, new PrivacyBannerComponent());
            ((PrivacyBannerComponent) componentBuilderCBuilderShape3_0S0400000.A03).params = broadcastParams;
            ((BitSet) componentBuilderCBuilderShape3_0S0400000.A00).set(0);
            ((PrivacyBannerComponent) componentBuilderCBuilderShape3_0S0400000.A03).backgroundColor = resolveInt;
            // One required prop; bit 0 must be set above or the check fails.
            ComponentBuilderBase.checkArgs(1, (BitSet) componentBuilderCBuilderShape3_0S0400000.A00, (String[]) componentBuilderCBuilderShape3_0S0400000.A01);
            // Added before anything else, so the banner sits at the top of the card.
            create2.addChild((PrivacyBannerComponent) componentBuilderCBuilderShape3_0S0400000.A03);
            z3 = true;
        } else {
            z3 = false;
        }
        // Hiding the draft also drops the share buttons and both spacers; the share list below is
        // still added.
        if (!z2) {
            // The draft model takes its title, hint, user name, user id and enabled flag from
            // shareData.
            MessageDraftViewModel messageDraftViewModel = new MessageDraftViewModel(broadcastParams.draftTitle, broadcastParams.draftHint, broadcastParams.draftUserName, broadcastParams.draftUserId, broadcastParams.draftEnabled);
            int resolveInt2 = ColorResolver.resolveInt(sectionContext.androidContext, ColorUsage.SURFACE_BACKGROUND);
            boolean z4 = broadcastParams.showAvatar;
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S04000002 = new ComponentBuilderCBuilderShape3_0S0400000(406);
            ComponentBuilderCBuilderShape3_0S0400000.A6Z(componentBuilderCBuilderShape3_0S04000002, sectionContext, new MessageDraftComponent(sectionContext.androidContext));
            // The same resolved colour goes both through A14 and into the component's own
            // backgroundColor prop.
            componentBuilderCBuilderShape3_0S04000002.A14(resolveInt2);
            ((MessageDraftComponent) componentBuilderCBuilderShape3_0S04000002.A00).backgroundColor = resolveInt2;
            ((BitSet) componentBuilderCBuilderShape3_0S04000002.A03).set(0);
            ((MessageDraftComponent) componentBuilderCBuilderShape3_0S04000002.A00).draftModel = messageDraftViewModel;
            ((BitSet) componentBuilderCBuilderShape3_0S04000002.A03).set(3);
            ((MessageDraftComponent) componentBuilderCBuilderShape3_0S04000002.A00).hasPrivacyBanner = z3;
            ((BitSet) componentBuilderCBuilderShape3_0S04000002.A03).set(2);
            ((MessageDraftComponent) componentBuilderCBuilderShape3_0S04000002.A00).showAvatar = z4;
            ((BitSet) componentBuilderCBuilderShape3_0S04000002.A03).set(1);
            // Unlike the banner and the share buttons, the draft is added as a builder rather than
            // as a built component.
            create2.addChildBuilder(componentBuilderCBuilderShape3_0S04000002);
            // The 12dp gap is added only when no banner is present.
            if (!z3) {
                ComponentBuilderCBuilderShape1_0S0400000 create3 = SpacerComponent.create(sectionContext);
                create3.AD4(0, 25);
                ((SpacerComponent) create3.A03).size = ((ComponentBuilderBase) create3).resourceResolver.dipsToPixels(12.0f);
                create2.addChildBuilder(create3);
            }
            // The call-to-action label for the share buttons comes from shareData.
            String str2 = broadcastParams.ctaLabel;
            ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S04000003 = new ComponentBuilderCBuilderShape3_0S0400000(407);
            ComponentBuilderCBuilderShape3_0S0400000.A6a(componentBuilderCBuilderShape3_0S04000003, sectionContext, new ShareButtonsComponent(sectionContext.androidContext));
            ((BitSet) componentBuilderCBuilderShape3_0S04000003.A03).set(1);
            ((BitSet) componentBuilderCBuilderShape3_0S04000003.A03).set(0);
            ((ShareButtonsComponent) componentBuilderCBuilderShape3_0S04000003.A00).emptyProps = emptyStateProps;
            ((BitSet) componentBuilderCBuilderShape3_0S04000003.A03).set(2);
            ((ShareButtonsComponent) componentBuilderCBuilderShape3_0S04000003.A00).ctaLabel = str2;
            ((BitSet) componentBuilderCBuilderShape3_0S04000003.A03).set(3);
            // Four required props; bits 0 to 3 must all be set first. Removing any set call makes
            // the check fail.
            ComponentBuilderBase.checkArgs(4, (BitSet) componentBuilderCBuilderShape3_0S04000003.A03, (String[]) componentBuilderCBuilderShape3_0S04000003.A01);
            create2.addChild((ShareButtonsComponent) componentBuilderCBuilderShape3_0S04000003.A00);
            // This second 12dp spacer, below the buttons, is added whenever the draft is shown.
            // With a banner the card reads banner, draft, buttons, spacer; without one it reads
            // draft, spacer, buttons, spacer.
            ComponentBuilderCBuilderShape1_0S0400000 create4 = SpacerComponent.create(sectionContext);
            create4.AD4(0, 25);
            ((SpacerComponent) create4.A03).size = ((ComponentBuilderBase) create4).resourceResolver.dipsToPixels(12.0f);
            create2.addChildBuilder(create4);
        }
        // The share list is always added, with hideDraft passed through.
        ComponentBuilderCBuilderShape3_0S0400000 componentBuilderCBuilderShape3_0S04000004 = new ComponentBuilderCBuilderShape3_0S0400000(408);
        // Gets the query and the header and footer props as well. The list's item data itself is
        // not passed here; the lists are added as separate sections below the card.
        ComponentBuilderCBuilderShape3_0S0400000.A6b(componentBuilderCBuilderShape3_0S04000004, sectionContext, new ShareListComponent(sectionContext.androidContext));
        ((ShareListComponent) componentBuilderCBuilderShape3_0S04000004.A00).hideDraft = z2;
        ((BitSet) componentBuilderCBuilderShape3_0S04000004.A03).set(0);
        ((ShareListComponent) componentBuilderCBuilderShape3_0S04000004.A00).query = str;
        ((BitSet) componentBuilderCBuilderShape3_0S04000004.A03).set(3);
        ((ShareListComponent) componentBuilderCBuilderShape3_0S04000004.A00).headerProps = headerProps;
        ((BitSet) componentBuilderCBuilderShape3_0S04000004.A03).set(2);
        ((ShareListComponent) componentBuilderCBuilderShape3_0S04000004.A00).footerProps = footerProps;
        ((BitSet) componentBuilderCBuilderShape3_0S04000004.A03).set(1);
        create2.addChildBuilder(componentBuilderCBuilderShape3_0S04000004);
        // Wraps the card in a single-item section so it becomes one entry in the section list.
        SingleItemSectionBuilder create5 = SingleItemSectionFactory.create(sectionContext);
        ContainerBuilder create6 = ContainerFactory.create(sectionContext);
        // A GradientDrawable subclass is used so that per-corner radii can be set.
        GradientDrawable drawable = new RoundedBackgroundDrawable();
        drawable.setColor(ColorResolver.resolve(sectionContext.androidContext, ColorUsage.SURFACE_BACKGROUND));
        // The horizontal button padding doubles as the corner radius.
        float dimension = sectionContext.getResources().getDimension(R.dimen.abc_button_padding_horizontal_material);
        // Only the top corners are rounded.
        drawable.setCornerRadii(new float[]{dimension, dimension, dimension, dimension, 0.0f, 0.0f, 0.0f, 0.0f});
        create6.background(drawable);
        // The 8dp top margin separates the card from what is above it.
        create6.marginDip(Edge.TOP, 8.0f);
        // The outer container carries the rounded background and top margin, and the inner one
        // carries the flat background and the children.
        create6.addChildBuilder(create2);
        create5.setComponent(create6.component);
        // Keys are fixed and distinct per section so items keep their identity across updates.
        create5.setKey("content_key");
        // The card section is always the first child, whichever branch follows.
        create.addSection(create5.build());
        SingleItemSectionBuilder create7;
        ContainerBuilder create8;
        // Empty when there is no query and the prepopulated, recent, group and top friends lists
        // are all empty, or when a query is set and there are no search results. Search results
        // are ignored without a query, and the browse lists are ignored with one.
        if ((StringUtil.isNullOrEmpty(str) && ListUtils.isEmpty(immutableList) && ListUtils.isEmpty(immutableList2) && ListUtils.isEmpty(immutableList3) && ListUtils.isEmpty(immutableList5)) || (!StringUtil.isNullOrEmpty(str) && ListUtils.isEmpty(immutableList4))) {
            // Created here for the "no results" item, or reused by the spinner code below when
            // isNullStateShown is true.
            create7 = SingleItemSectionFactory.create(sectionContext);
            // Shows "no results" only while isNullStateShown is false; otherwise it falls through
            // to the spinner instead.
            if (!z) {
                // Centred container with a 12dp vertical margin around the message text.
                create8 = ContainerFactory.create(sectionContext);
                create8.alignItems(Alignment2.CENTER);
                create8.justifyContent(JustifyContent.CENTER);
                create8.marginDip(Edge.VERTICAL, 12.0f);
                ComponentBuilderCBuilderShape0_0S0400000 create9 = TextFactory.create(sectionContext);
                // The text comes from the no_results_found string resource.
                create9.ACk(R.string.no_results_found, 17);
                create9.ACj(14.0f, 11);
                create9.ACk(R.attr.fds_usage_placeholder_text, 15);
                create9.alignSelf(Alignment2.CENTER);
                create8.addChildBuilder(create9);
                create7.setComponentBuilder(create8);
                create.addBuilder(create7);
                // Returns early so the spinner code below is skipped.
                return create.children;
            }
        } else {
            // Order on screen: prepopulated, recent, group, top friends. Empty or null lists are
            // skipped.
            if (StringUtil.isNullOrEmpty(str)) {
                if (ListUtils.isNotEmpty(immutableList5)) {
                    // Each list section gets a fresh SectionBuildContext built from the current
                    // one.
                    ListSectionBuilder create10 = ListSectionFactory.create(new SectionBuildContext(sectionContext));
                    create10.setItems(immutableList5);
                    // Distinct keys let each list keep its identity when other lists come and go.
                    create10.setKey("prepopulated_key");
                    create.addBuilder(create10);
                }
                if (ListUtils.isNotEmpty(immutableList)) {
                    ListSectionBuilder create11 = ListSectionFactory.create(new SectionBuildContext(sectionContext));
                    create11.setItems(immutableList);
                    create11.setKey("recent_key");
                    create.addBuilder(create11);
                }
                if (ListUtils.isNotEmpty(immutableList2)) {
                    ListSectionBuilder create12 = ListSectionFactory.create(new SectionBuildContext(sectionContext));
                    create12.setItems(immutableList2);
                    create12.setKey("group_key");
                    create.addBuilder(create12);
                }
                if (ListUtils.isNotEmpty(immutableList3)) {
                    ListSectionBuilder create13 = ListSectionFactory.create(new SectionBuildContext(sectionContext));
                    create13.setItems(immutableList3);
                    create13.setKey("top_friends_key");
                    create.addBuilder(create13);
                }
            } else if (ListUtils.isNotEmpty(immutableList4)) {
                ListSectionBuilder create14 = ListSectionFactory.create(new SectionBuildContext(sectionContext));
                create14.setItems(immutableList4);
                create14.setKey("search_key");
                create.addBuilder(create14);
            }
            // With content, the spinner is appended only when isNullStateShown is true.
            if (!z) {
                // Content is shown with no loading indicator.
                return create.children;
            }
            // Created here so both branches share the spinner code below.
            create7 = SingleItemSectionFactory.create(sectionContext);
        }
        // Loading indicator below the content.
        create8 = ContainerFactory.create(sectionContext);
        create8.alignItems(Alignment2.CENTER);
        create8.justifyContent(JustifyContent.CENTER);
        create8.marginDip(Edge.VERTICAL, 12.0f);
        // A 32dp square spinner centred in a container with a 12dp vertical margin.
        ComponentBuilderBase spinner = SpinnerFactory.create(sectionContext);
        spinner.widthDip(32.0f);
        spinner.heightDip(32.0f);
        spinner.alignSelf(Alignment2.CENTER);
        create8.addChildBuilder(spinner);
        create7.setComponentBuilder(create8);
        create.addBuilder(create7);
        return create.children;
    }

    /**
     * Compares all twelve props and returns false at the first mismatch. Objects compare with
     * equals; ImmutableList follows the List contract, so the same elements in a different order
     * count as different. Identical references return true at once.
     */
    @Override
    public final boolean isSameProps(BaseSection section) {
        if (this == section) {
            return true;
        }
        // Requires the exact same runtime class, so only another ShareSheetSection can match.
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        ShareSheetSection shareSheetSection = (ShareSheetSection) section;
        // The pattern for each nullable field: null matches only null, and otherwise equals
        // decides.
        ImmutableList immutableList = this.groupItems;
        if (immutableList != null) {
            if (!immutableList.equals(shareSheetSection.groupItems)) {
                return false;
            }
        } else if (shareSheetSection.groupItems != null) {
            return false;
        }
        // Both booleans are compared directly; a difference in either one is a mismatch.
        if (!(this.hideDraft == shareSheetSection.hideDraft && this.isNullStateShown == shareSheetSection.isNullStateShown)) {
            return false;
        }
        EmptyStateProps emptyStateProps = this.emptyProps;
        if (emptyStateProps != null) {
            if (!emptyStateProps.equals(shareSheetSection.emptyProps)) {
                return false;
            }
        } else if (shareSheetSection.emptyProps != null) {
            return false;
        }
        FooterProps footerProps = this.footerProps;
        if (footerProps != null) {
            if (!footerProps.equals(shareSheetSection.footerProps)) {
                return false;
            }
        } else if (shareSheetSection.footerProps != null) {
            return false;
        }
        HeaderProps headerProps = this.headerProps;
        if (headerProps != null) {
            if (!headerProps.equals(shareSheetSection.headerProps)) {
                return false;
            }
        } else if (shareSheetSection.headerProps != null) {
            return false;
        }
        BroadcastParams broadcastParams = this.shareData;
        if (broadcastParams != null) {
            if (!broadcastParams.equals(shareSheetSection.shareData)) {
                return false;
            }
        } else if (shareSheetSection.shareData != null) {
            return false;
        }
        ImmutableList immutableList2 = this.prepopulatedItems;
        if (immutableList2 != null) {
            if (!immutableList2.equals(shareSheetSection.prepopulatedItems)) {
                return false;
            }
        } else if (shareSheetSection.prepopulatedItems != null) {
            return false;
        }
        ImmutableList immutableList3 = this.recentItems;
        if (immutableList3 != null) {
            if (!immutableList3.equals(shareSheetSection.recentItems)) {
                return false;
            }
        } else if (shareSheetSection.recentItems != null) {
            return false;
        }
        ImmutableList immutableList4 = this.searchResults;
        if (immutableList4 != null) {
            if (!immutableList4.equals(shareSheetSection.searchResults)) {
                return false;
            }
        } else if (shareSheetSection.searchResults != null) {
            return false;
        }
        String str = this.query;
        if (str != null) {
            if (!str.equals(shareSheetSection.query)) {
                return false;
            }
        } else if (shareSheetSection.query != null) {
            return false;
        }
        ImmutableList immutableList5 = this.topFriends;
        ImmutableList immutableList6 = shareSheetSection.topFriends;
        // Last field, so its comparison is the result.
        return immutableList5 != null ? immutableList5.equals(immutableList6) : immutableList6 == null;
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // Casts directly, so a non-BaseSection argument throws ClassCastException; null returns
        // false.
        return isSameProps((BaseSection) obj);
    }
}
