package com.facebook.litho;

import app.feed.AdComponent;
import app.feed.ActionBarComponent;
import app.feed.ActionButtonSpec2;
import app.feed.ActionSpec;
import app.feed.ActionSpecTwo;
import app.feed.AnimationImageAttachmentComponent;
import app.feed.AutogenCameraComponent;
import app.feed.AutogenCameraOverlayComponent;
import app.feed.AutogenCameraSurfaceComponent;
import app.feed.AvatarButtonComponent;
import app.feed.AvatarComponentProps;
import app.feed.AvatarLabelComponent;
import app.feed.AvatarPreviewComponent;
import app.feed.AvatarWindowComponent;
import app.feed.AvatarZoomablePreviewComponent;
import app.feed.BadgeSpec;
import app.feed.ButtonHolder;
import app.feed.ButtonStyleComponent;
import app.feed.CameraRollComponent;
import app.feed.CameraRollFooterComponent;
import app.feed.CameraRollHeaderComponent;
import app.feed.CameraRollItemComponent;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ConfirmComponent;
import app.feed.CtwaOnFeedContainerComponent;
import app.feed.CtwaOnFeedCustomMessageComponent;
import app.feed.CtwaOnFeedIcebreakersComponent;
import app.feed.DateComponentProps;
import app.feed.FinishComponentState;
import app.feed.FinishImageComponent;
import app.feed.FinishScreenComponent;
import app.feed.FinishTitleComponent;
import app.feed.FolderDropdownComponent;
import app.feed.FrescoImageComponent;
import app.feed.GridComponent;
import app.feed.IconSpec;
import app.feed.ImageSpec;
import app.feed.IndexedTextHolder;
import app.feed.ItemsHolder;
import app.feed.LabelSpec;
import app.feed.MediaComponent;
import app.feed.MediaPickerHeaderComponent;
import app.feed.MediaPreviewComponent;
import app.feed.MediaTabComponent;
import app.feed.MediaTagComponent;
import app.feed.MediaTileState;
import app.feed.MessageComponent;
import app.feed.NavButtonSpec;
import app.feed.NuxButtonComponent;
import app.feed.NuxComponentFactory;
import app.feed.NuxImageComponent;
import app.feed.NuxPageComponent;
import app.feed.NuxTagComponent;
import app.feed.NuxTextComponent;
import app.feed.PillComponent;
import app.feed.PillState;
import app.feed.ProductTagComponent;
import app.feed.ProductTagsComponent;
import app.feed.ShareComponent;
import app.feed.SharePreviewComponent;
import app.feed.SpinnerComponent;
import app.feed.SpinnerHolder;
import app.feed.StickerCardComponent;
import app.feed.StickerColumnSpec;
import app.feed.StickerComponent;
import app.feed.StickerRowSpec;
import app.feed.StoryComponent;
import app.feed.TextSpec;
import app.feed.ThumbnailComponent;
import app.feed.TitlebarButtonComponent;
import app.feed.TitlebarTextComponent;
import app.feed.ToolbarComponent;
import app.feed.VideoAdsActionComponent;
import app.feed.ZoomPreviewComponent;
import app.feed.ZoomableComponent;
import java.util.BitSet;

// Each static helper initialises the builder for one component type, stores the
// context and the component in two of the shared fields, and clears the bit set
// held in the remaining one.
public class ComponentBuilderCBuilderShape2_0S0400000 extends ComponentUtils2 {
    /**
     * The three helper layouts give each field a different role. A02 holds the context when the
     * component goes in A03 or A00, and holds the component when the context goes in A03.
     */
    public Object A02;
    /**
     * Being final, A04 is fixed when the builder is constructed, and none of these helpers can
     * change it.
     */
    public final int A04;
    /**
     * None of these helpers write A01, so it keeps whatever it held before re-initialisation.
     */
    public Object A01;
    /**
     * A03 may hold the component, the context or the bit set. Its type is known only from the
     * helper that last initialised the builder.
     */
    public Object A03;
    /**
     * A00 holds the bit set in most helpers, but holds the component in helpers such as A0K and
     * A0P, which take the bit set from A03 instead.
     */
    public Object A00;

    /**
     * This is the only helper that forwards its two int arguments to super$A1Q; every other helper
     * passes 0 and 0. The component goes in A03 and the context in A02. A00 must already hold a
     * BitSet. Otherwise the cast before clear() throws ClassCastException, or NullPointerException
     * if A00 is null.
     */
    public static void A00(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, int i, int i2, ButtonHolder buttonHolder) {
        // The superclass call runs before any field is written, so if it throws, the builder keeps
        // its previous component and context.
        builder.super$A1Q(c, i, i2, buttonHolder);
        builder.A03 = buttonHolder;
        // The cast and clear() run last. If the bit-set field holds no BitSet, the component and
        // context are already overwritten when the exception is thrown, which leaves the builder
        // half re-initialised.
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * This is the opposite layout: the component goes in A00 and the bit set is taken from A03. A
     * builder last set up by an A03-component helper holds a component in A03, so passing it here
     * fails the cast.
     */
    public static void A01(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, VideoAdsActionComponent videoAdsActionComponent) {
        builder.super$A1Q(c, 0, 0, videoAdsActionComponent);
        // This overwrites any bit set previously kept in A00, so an A00-bit-set helper called
        // afterwards on this builder fails its cast.
        builder.A00 = videoAdsActionComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A02(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ImageSpec imageSpec) {
        builder.super$A1Q(c, 0, 0, imageSpec);
        builder.A03 = imageSpec;
        // clear() resets the existing BitSet instead of replacing it, so the same instance is
        // reused every time the builder is re-initialised.
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A03(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, TextSpec textSpec) {
        builder.super$A1Q(c, 0, 0, textSpec);
        builder.A03 = textSpec;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A04(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, BadgeSpec badgeSpec) {
        builder.super$A1Q(c, 0, 0, badgeSpec);
        builder.A00 = badgeSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A05(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, IconSpec iconSpec) {
        builder.super$A1Q(c, 0, 0, iconSpec);
        builder.A00 = iconSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A06(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, LabelSpec labelSpec) {
        builder.super$A1Q(c, 0, 0, labelSpec);
        builder.A00 = labelSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A07(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerCardComponent stickerCardComponent) {
        builder.super$A1Q(c, 0, 0, stickerCardComponent);
        builder.A03 = stickerCardComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A08(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerComponent stickerComponent) {
        builder.super$A1Q(c, 0, 0, stickerComponent);
        builder.A03 = stickerComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A09(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ProductTagsComponent productTagsComponent) {
        builder.super$A1Q(c, 0, 0, productTagsComponent);
        builder.A03 = productTagsComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0A(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ProductTagComponent productTagComponent) {
        builder.super$A1Q(c, 0, 0, productTagComponent);
        builder.A03 = productTagComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * This is the third layout: the component goes in A02 and the context in A03. It shares A00 as
     * the bit-set slot with the A03-component layout, so switching between the two passes the
     * cast. Code reading A02 or A03 must still know which layout was used.
     */
    public static void A0B(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ToolbarComponent toolbarComponent) {
        builder.super$A1Q(c, 0, 0, toolbarComponent);
        builder.A02 = toolbarComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0C(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, SpinnerComponent spinnerComponent) {
        builder.super$A1Q(c, 0, 0, spinnerComponent);
        builder.A02 = spinnerComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0D(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, PillComponent pillComponent) {
        builder.super$A1Q(c, 0, 0, pillComponent);
        builder.A02 = pillComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0E(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollComponent cameraRollComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollComponent);
        builder.A02 = cameraRollComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0F(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, DateComponentProps dateComponentProps) {
        builder.super$A1Q(c, 0, 0, dateComponentProps);
        builder.A02 = dateComponentProps;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0G(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollHeaderComponent cameraRollHeaderComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollHeaderComponent);
        builder.A03 = cameraRollHeaderComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0H(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollItemComponent cameraRollItemComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollItemComponent);
        builder.A03 = cameraRollItemComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0I(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollFooterComponent cameraRollFooterComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollFooterComponent);
        builder.A03 = cameraRollFooterComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0J(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaComponent mediaComponent) {
        builder.super$A1Q(c, 0, 0, mediaComponent);
        builder.A03 = mediaComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A0K(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaPreviewComponent mediaPreviewComponent) {
        builder.super$A1Q(c, 0, 0, mediaPreviewComponent);
        builder.A00 = mediaPreviewComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0L(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaTagComponent mediaTagComponent) {
        builder.super$A1Q(c, 0, 0, mediaTagComponent);
        builder.A02 = mediaTagComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0M(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FolderDropdownComponent folderDropdownComponent) {
        builder.super$A1Q(c, 0, 0, folderDropdownComponent);
        builder.A02 = folderDropdownComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0N(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaPickerHeaderComponent mediaPickerHeaderComponent) {
        builder.super$A1Q(c, 0, 0, mediaPickerHeaderComponent);
        builder.A03 = mediaPickerHeaderComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0O(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionButtonSpec2 actionButtonSpec) {
        builder.super$A1Q(c, 0, 0, actionButtonSpec);
        builder.A03 = actionButtonSpec;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A0P(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NavButtonSpec navButtonSpec) {
        builder.super$A1Q(c, 0, 0, navButtonSpec);
        builder.A00 = navButtonSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A0Q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, TitlebarButtonComponent titlebarButtonComponent) {
        builder.super$A1Q(c, 0, 0, titlebarButtonComponent);
        builder.A00 = titlebarButtonComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0R(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, TitlebarTextComponent titlebarTextComponent) {
        builder.super$A1Q(c, 0, 0, titlebarTextComponent);
        builder.A02 = titlebarTextComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0S(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaTileState mediaTileState) {
        builder.super$A1Q(c, 0, 0, mediaTileState);
        builder.A03 = mediaTileState;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0T(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaTabComponent mediaTabComponent) {
        builder.super$A1Q(c, 0, 0, mediaTabComponent);
        builder.A03 = mediaTabComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0U(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, GridComponent gridComponent) {
        builder.super$A1Q(c, 0, 0, gridComponent);
        builder.A03 = gridComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0V(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraComponent autogenCameraComponent) {
        builder.super$A1Q(c, 0, 0, autogenCameraComponent);
        builder.A02 = autogenCameraComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0W(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraOverlayComponent autogenCameraOverlayComponent) {
        builder.super$A1Q(c, 0, 0, autogenCameraOverlayComponent);
        builder.A02 = autogenCameraOverlayComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0X(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraSurfaceComponent autogenCameraSurfaceComponent) {
        builder.super$A1Q(c, 0, 0, autogenCameraSurfaceComponent);
        builder.A02 = autogenCameraSurfaceComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0Y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarButtonComponent avatarButtonComponent) {
        builder.super$A1Q(c, 0, 0, avatarButtonComponent);
        builder.A02 = avatarButtonComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0Z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarLabelComponent avatarLabelComponent) {
        builder.super$A1Q(c, 0, 0, avatarLabelComponent);
        builder.A02 = avatarLabelComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0b(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarPreviewComponent avatarPreviewComponent) {
        builder.super$A1Q(c, 0, 0, avatarPreviewComponent);
        builder.A02 = avatarPreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0c(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarWindowComponent avatarWindowComponent) {
        builder.super$A1Q(c, 0, 0, avatarWindowComponent);
        builder.A02 = avatarWindowComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0d(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarZoomablePreviewComponent avatarZoomablePreviewComponent) {
        builder.super$A1Q(c, 0, 0, avatarZoomablePreviewComponent);
        builder.A02 = avatarZoomablePreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0e(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ZoomableComponent zoomableComponent) {
        builder.super$A1Q(c, 0, 0, zoomableComponent);
        builder.A02 = zoomableComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0f(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ZoomPreviewComponent zoomPreviewComponent) {
        builder.super$A1Q(c, 0, 0, zoomPreviewComponent);
        builder.A02 = zoomPreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0g(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ConfirmComponent confirmComponent) {
        builder.super$A1Q(c, 0, 0, confirmComponent);
        builder.A02 = confirmComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0h(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ButtonStyleComponent buttonStyleComponent) {
        builder.super$A1Q(c, 0, 0, buttonStyleComponent);
        builder.A02 = buttonStyleComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0i(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ShareComponent shareComponent) {
        builder.super$A1Q(c, 0, 0, shareComponent);
        builder.A02 = shareComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0j(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, SharePreviewComponent sharePreviewComponent) {
        builder.super$A1Q(c, 0, 0, sharePreviewComponent);
        builder.A02 = sharePreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0k(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishScreenComponent finishScreenComponent) {
        builder.super$A1Q(c, 0, 0, finishScreenComponent);
        builder.A03 = finishScreenComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0l(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishTitleComponent finishTitleComponent) {
        builder.super$A1Q(c, 0, 0, finishTitleComponent);
        builder.A03 = finishTitleComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0m(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishImageComponent finishImageComponent) {
        builder.super$A1Q(c, 0, 0, finishImageComponent);
        builder.A03 = finishImageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0n(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishComponentState finishComponentState) {
        builder.super$A1Q(c, 0, 0, finishComponentState);
        builder.A03 = finishComponentState;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0o(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxPageComponent nuxPageComponent) {
        builder.super$A1Q(c, 0, 0, nuxPageComponent);
        builder.A03 = nuxPageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0p(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxTagComponent nuxTagComponent) {
        builder.super$A1Q(c, 0, 0, nuxTagComponent);
        builder.A03 = nuxTagComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarComponentProps avatarComponentProps) {
        builder.super$A1Q(c, 0, 0, avatarComponentProps);
        builder.A03 = avatarComponentProps;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0r(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxTextComponent nuxTextComponent) {
        builder.super$A1Q(c, 0, 0, nuxTextComponent);
        builder.A03 = nuxTextComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0s(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxImageComponent nuxImageComponent) {
        builder.super$A1Q(c, 0, 0, nuxImageComponent);
        builder.A03 = nuxImageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A0t(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, IndexedTextHolder indexedTextHolder) {
        builder.super$A1Q(c, 0, 0, indexedTextHolder);
        builder.A02 = indexedTextHolder;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0u(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxButtonComponent nuxButtonComponent) {
        builder.super$A1Q(c, 0, 0, nuxButtonComponent);
        builder.A03 = nuxButtonComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A0v(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxComponentFactory nuxComponentFactory) {
        builder.super$A1Q(c, 0, 0, nuxComponentFactory);
        builder.A00 = nuxComponentFactory;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0w(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, SpinnerHolder spinnerHolder) {
        builder.super$A1Q(c, 0, 0, spinnerHolder);
        builder.A03 = spinnerHolder;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A0x(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerRowSpec stickerRowSpec) {
        builder.super$A1Q(c, 0, 0, stickerRowSpec);
        builder.A00 = stickerRowSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A0y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerColumnSpec stickerColumnSpec) {
        builder.super$A1Q(c, 0, 0, stickerColumnSpec);
        builder.A00 = stickerColumnSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A0z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MessageComponent messageComponent) {
        builder.super$A1Q(c, 0, 0, messageComponent);
        builder.A03 = messageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A10(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ItemsHolder itemsHolder) {
        builder.super$A1Q(c, 0, 0, itemsHolder);
        builder.A03 = itemsHolder;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A11(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionBarComponent actionBarComponent) {
        builder.super$A1Q(c, 0, 0, actionBarComponent);
        builder.A00 = actionBarComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A12(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ThumbnailComponent thumbnailComponent) {
        builder.super$A1Q(c, 0, 0, thumbnailComponent);
        builder.A03 = thumbnailComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A13(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, PillState pillState) {
        builder.super$A1Q(c, 0, 0, pillState);
        builder.A03 = pillState;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A14(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StoryComponent storyComponent) {
        builder.super$A1Q(c, 0, 0, storyComponent);
        builder.A03 = storyComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A15(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CtwaOnFeedCustomMessageComponent ctwaOnFeedCustomMessageComponent) {
        builder.super$A1Q(c, 0, 0, ctwaOnFeedCustomMessageComponent);
        builder.A03 = ctwaOnFeedCustomMessageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A16(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CtwaOnFeedContainerComponent ctwaOnFeedContainerComponent) {
        builder.super$A1Q(c, 0, 0, ctwaOnFeedContainerComponent);
        builder.A03 = ctwaOnFeedContainerComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A17(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CtwaOnFeedIcebreakersComponent ctwaOnFeedIcebreakersComponent) {
        builder.super$A1Q(c, 0, 0, ctwaOnFeedIcebreakersComponent);
        builder.A03 = ctwaOnFeedIcebreakersComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A18(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AdComponent adComponent) {
        builder.super$A1Q(c, 0, 0, adComponent);
        builder.A03 = adComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A19(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionSpec actionSpec) {
        builder.super$A1Q(c, 0, 0, actionSpec);
        builder.A00 = actionSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The bit set is read from A03, and the component replaces A00.
     */
    public static void A1A(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionSpecTwo actionSpecTwo) {
        builder.super$A1Q(c, 0, 0, actionSpecTwo);
        builder.A00 = actionSpecTwo;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * The component goes in A02 and the context in A03.
     */
    public static void A1B(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AnimationImageAttachmentComponent animationImageAttachmentComponent) {
        builder.super$A1Q(c, 0, 0, animationImageAttachmentComponent);
        builder.A02 = animationImageAttachmentComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * A00 must already hold a BitSet.
     */
    public static void A1C(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FrescoImageComponent frescoImageComponent) {
        builder.super$A1Q(c, 0, 0, frescoImageComponent);
        builder.A03 = frescoImageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }
}
