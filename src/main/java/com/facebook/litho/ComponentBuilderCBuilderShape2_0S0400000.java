/*
 * Creates and fills builders for UI components of many kinds, numbered 0 to 258, where the number
 * passed to the constructor fixes everything else. The constructor stores that kind, builds the
 * array of required prop names for it, and allocates a BitSet of the same length in either A00 or
 * A03. A static init helper for the matching component type is called next: it runs the inherited
 * init, puts the component and the ComponentContext2 into two of the untyped fields, and resets
 * the marks. Setters such as ACy, ADF, ADH and AD0 write one prop onto the held component and, for
 * required props, set the bit at that name's index. ACX then switches on the kind, hands the
 * count, the BitSet and the names to a required-props check, and returns the component cast to its
 * type. The fields are plain Object slots, so the kind, the helper and the setters must agree on
 * which slot holds what; if they disagree, a cast fails at run time.
 */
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
import app.feed.AutogenCameraStickersComponent;
import app.feed.CaptureSpinnerComponent;
import app.feed.AvatarWindowComponent;
import app.feed.AvatarZoomablePreviewComponent;
import app.feed.BadgeSpec;
import app.feed.ButtonHolder;
import app.feed.ChoicesRow;
import app.feed.CameraRollComponent;
import app.feed.CameraRollFooterComponent;
import app.feed.CameraRollHeaderComponent;
import app.feed.CameraRollItemComponent;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ErrorDetailsComponent;
import app.feed.CtwaOnFeedContainerComponent;
import app.feed.CtwaOnFeedCustomMessageComponent;
import app.feed.CtwaOnFeedIcebreakersComponent;
import app.feed.DateComponent;
import app.feed.FinishComponentState;
import app.feed.FinishImageComponent;
import app.feed.FinishScreenComponent;
import app.feed.CameraToggleComponent;
import app.feed.FolderDropdownComponent;
import app.feed.FeedImageComponent;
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
import app.feed.EmptyStateComponent;
import app.feed.MediaTileState;
import app.feed.MessageComponent;
import app.feed.NavButtonSpec;
import app.feed.FinishMessageComponent;
import app.feed.NuxComponentFactory;
import app.feed.NuxImageComponent;
import app.feed.NuxPageComponent;
import app.feed.NuxTagComponent;
import app.feed.NuxTextComponent;
import app.feed.PillComponent;
import app.feed.PillState;
import app.feed.ProductTagComponent;
import app.feed.ProductTagsComponent;
import app.feed.ChoiceComponent;
import app.feed.ChoicesGrid;
import feed.SpinnerComponent;
import app.feed.SpinnerHolder;
import app.feed.StickerCardComponent;
import app.feed.StickerColumnSpec;
import app.feed.StickerComponent;
import app.feed.StickerRowSpec;
import app.feed.OverflowMenuComponent;
import app.feed.TextSpec;
import app.feed.ThumbnailComponent;
import app.feed.TitlebarButtonComponent;
import app.feed.ViewChangerButton;
import app.feed.ToolbarComponent;
import app.feed.VideoAdsActionComponent;
import app.feed.ZoomPreviewComponent;
import app.feed.CategoryTabsComponent;
import java.util.BitSet;
import app.feed.AccessoryDrawableHolder;
import app.feed.GuidedActionComponent;
import app.feed.AttachmentComponent;
import app.feed.BadgeComponent;
import app.feed.ClickableHolder;
import app.feed.ClipDrawableHolder;
import app.feed.ColorHolder;
import app.feed.ComponentSlotHolder;
import app.feed.ComponentSlotListHolder;
import app.feed.ConversationThreadViewComponent;
import app.feed.FlagHolder4;
import app.feed.MusicSearchBarComponent;
import app.feed.ShareAttachmentComponent;
import app.feed.FreddieMessengerHeaderComponent;
import app.feed.FriendFinderFooterComponent;
import app.feed.FriendListEmptyStateComponent;
import app.feed.FriendListNavComponent;
import app.feed.FriendListSearchComponent;
import app.feed.GestureInterceptComponent;
import app.feed.IndexedColorHolder;
import app.feed.IntegerHolder3;
import app.feed.IntegerSlotHolder;
import app.feed.MibDefaultBannerComponent;
import app.feed.MibDismissibleBannerComponent;
import app.feed.AttachmentTextComponent;
import app.feed.PhotoHolderA;
import app.feed.PhotoHolderB;
import app.feed.PresenceBadgeComponent;
import feed.PropHolder03;
import feed.PropHolder06;
import feed.PropHolder07;
import feed.PropHolder12;
import feed.PropHolder13;
import feed.PropHolder15;
import feed.PropHolder16;
import feed.PropHolder17;
import feed.PropHolder18;
import feed.PropHolder19;
import feed.LoadingOverlayComponent;
import feed.ComposerBannerComponent;
import feed.PropHolder22;
import feed.PropHolder23;
import feed.HeaderAvatarComponent;
import feed.PropHolder26;
import feed.PropHolder27;
import feed.PropHolder28;
import feed.PropHolder29;
import feed.PropHolder30;
import feed.PropHolder34;
import feed.PropHolder35;
import feed.RestrictedFriendComponent;
import feed.GroupChatAvatarComponent;
import feed.GroupThreadAvatarProps;
import feed.GroupChatRoomBannerComponent;
import feed.PropHolder49;
import feed.PropHolder50;
import feed.PropHolder51;
import feed.PropHolder52;
import feed.PropHolder56;
import feed.PropHolder60;
import feed.PropHolder61;
import feed.PropHolder62;
import feed.PropHolder64;
import feed.PropHolder65;
import feed.PropHolder66;
import feed.PropHolder67;
import feed.PresenceProps;
import feed.MibBannerComponent;
import feed.PropHolder70;
import feed.ThreadBodyComponent;
import feed.ThreadComposerComponent;
import feed.HeaderActionComponent;
import app.feed.FriendComponent;
import app.feed.ScaleDrawableHolder;
import app.feed.TextViewHolder;
import app.feed.GiphyStickerSearchBarComponent;
import app.feed.MusicPickerCategoryItemComponent;
import app.feed.MusicPickerHomePageComponent;
import app.feed.MusicPickerItemGlimmerComponent;
import app.feed.MusicPickerTrayComponent;
import app.feed.NthScrollChildComponent;
import app.feed.Prop10Component;
import app.feed.Prop12Component;
import app.feed.Prop13Component;
import app.feed.SearchBarProps;
import app.feed.Prop15Component;
import app.feed.Prop16Component;
import app.feed.Prop17Component;
import app.feed.Prop19Component;
import app.feed.ActionListComponent;
import app.feed.Prop20Component;
import app.feed.Prop21Component;
import app.feed.CategoryProps;
import app.feed.LibraryTabsComponent;
import app.feed.Prop24Component;
import app.feed.Prop25Component;
import app.feed.Prop29Component;
import app.feed.Prop2Component;
import app.feed.Prop30Component;
import app.feed.Prop31Component;
import app.feed.Prop34Component;
import app.feed.Prop35Component;
import app.feed.Prop36Component;
import app.feed.Prop37Component;
import app.feed.Prop38Component;
import app.feed.Prop39Component;
import app.feed.Prop3Component;
import app.feed.Prop40Component;
import app.feed.PickerUseOtherComponent;
import app.feed.Prop42Component;
import app.feed.Prop43Component;
import app.feed.Prop44Component;
import app.feed.Prop45Component;
import app.feed.Prop46Component;
import app.feed.ConfirmationFooterComponent;
import app.feed.TitleComponent;
import app.feed.Prop49Component;
import app.feed.Prop4Component;
import app.feed.Prop50Component;
import app.feed.Prop51Component;
import app.feed.Prop52Component;
import app.feed.Prop53Component;
import app.feed.Prop54Component;
import app.feed.Prop55Component;
import app.feed.Prop56Component;
import app.feed.Prop57Component;
import app.feed.Prop58Component;
import app.feed.Prop59Component;
import app.feed.QuickReplyHorizontalComponent;
import app.feed.Prop61Component;
import app.feed.Prop62Component;
import app.feed.Prop63Component;
import app.feed.Prop64Component;
import app.feed.StickerKeyboardItemComponent;
import app.feed.StickerItem;
import app.feed.Prop68Component;
import app.feed.GiphyStickerItem;
import app.feed.QuickReplyVerticalComponent;
import app.feed.Prop70Component;
import X.NotificationSettingsProps;
import app.feed.PrimaryActionButtonProps;
import app.feed.NormalActionButtonProps;
import app.feed.SongProgressRing;
import app.feed.SmartMusicPickerHeaderComponent;
import app.feed.SmartMusicPickerTrackComponent;
import app.feed.TagSearchComponent;
import app.feed.TypingDotsComponent;
import app.feed.VideoHomeFollowVideosComponent;
import app.feed.ImageHolder;
import app.feed.LinkHolder;
import app.feed.InsetHolder;
import app.feed.PaddingNode;
import app.feed.BorderHolder;
import app.feed.AudioMessageWrapperComponent;
import app.feed.ShadowHolder;
import app.feed.ThreadStatusComponent;
import app.feed.StrokeHolder;
import app.feed.TintHolder;
import app.feed.AlignHolder;
import app.feed.FlexHolder;
import app.feed.OffsetHolder;
import app.feed.ScaleHolder;
import app.feed.RotationHolder;
import app.feed.OpacityHolder;
import app.feed.ClipHolder;
import app.feed.GradientHolder;
import app.feed.RippleHolder;
import app.feed.ElevationHolder;
import app.feed.TransitionHolder;
import app.feed.PhotoGridComponent;
import app.feed.PhotoHolder;
import app.feed.IconHolder;
import app.feed.LabelHolder;
import app.feed.BadgeHolder;
import app.feed.DividerHolder;
import app.feed.ButtonSpec;
import app.feed.CheckboxHolder;
import app.feed.SwitchHolder;
import app.feed.ProgressHolder;
import app.feed.SliderHolder;
import app.feed.DrawableHolder;
import app.feed.GatekeeperStore;
import app.feed.ActorFeedUnit;
import app.feed.ImageScaleType;
import app.feed.ComponentNodeInfo;
import app.feed.BridgeHolder;
import app.feed.ComponentEvent;
import app.feed.AdBreakSection;
import app.feed.DecorationHolder;
import app.feed.BackClickListener7;
import app.feed.BindingHolder;
import app.feed.CallbackHolder2;
import app.feed.TextHolder6;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.Collections;
import app.feed.Component;

// Each static helper initialises the builder for one component type, stores the
// context and the component in two of the shared fields, and clears the bit set
// held in the remaining one.
public class ComponentBuilderCBuilderShape2_0S0400000 extends ComponentUtils2 {
    /**
     * Holds the ComponentContext2 for most kinds, but the component itself for the kinds whose ACX
     * branch reads A02 (10 to 14, 20, 21, 26, 30 to 43, 53, 121, 157, 190, 193, 197, 213, 228 to
     * 231 and 236). It is never given a BitSet and stays null until an init helper runs.
     */
    public Object A02;
    /**
     * The builder kind, fixed at construction. The same number selects the names array, which of
     * A00 or A03 gets the BitSet, the ACX branch and the clickHandler branch, so one instance
     * serves a single kind for its whole life.
     */
    public final int A04;
    /**
     * The String[] of required prop names for this kind. Bit n of the BitSet stands for names[n],
     * and every ACX check passes this array with the BitSet, presumably so a missing prop can be
     * reported by name.
     */
    public Object A01;
    /**
     * Holds the BitSet when the constructor allocated it here; otherwise it holds the component
     * (A03 layout) or the ComponentContext2 (A02 layout, where the component sits in A02).
     */
    public Object A03;
    /**
     * Holds the BitSet for kinds whose component lives in A02 or A03, and holds the component
     * itself for kinds such as 0, 3 to 5, 19, 24, 25, 55, 131 and 217 to 223, whose BitSet is then
     * in A03.
     */
    public Object A00;

    /**
     * Initialises a kind 129 builder, the one whose ACm returns the ButtonHolder from A03 after
     * checking the single name linkableTextWithEntities in the BitSet in A00. Of all these
     * helpers, only this one forwards caller-chosen style values: i and i2 reach init as
     * defStyleAttr and defStyleRes, where every other helper passes 0 and 0.
     */
    public static void A00(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, int i, int i2, ButtonHolder buttonHolder) {
        // A static method cannot use super, so the inherited init is reached through the private
        // instance bridge super$A1Q. It runs first, so the base builder is set up for this
        // component before any field here is touched.
        builder.super$A1Q(c, i, i2, buttonHolder);
        // Component into A03 and context into A02, the slots ACm and ADG read for kind 129. The
        // clear that follows assumes the constructor put the BitSet in A00, as case 129 does.
        builder.A03 = buttonHolder;
        // Clearing after the stores drops any marks left from an earlier use of this builder, so
        // each init starts with no required prop counted as set. If A00 held no BitSet, the cast
        // in the clear would throw.
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Initialises a kind 0 builder in the A00 layout. VideoAdsActionComponent goes to A00, the
     * context to A02, and the two-bit BitSet that constructor case 0 put in A03 (type,
     * videoAdsActionType) is cleared. ACX case 0 then checks those 2 bits.
     */
    public static void A01(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, VideoAdsActionComponent videoAdsActionComponent) {
        // Style defaults are 0 and 0 here and in every helper after this one.
        builder.super$A1Q(c, 0, 0, videoAdsActionComponent);
        builder.A00 = videoAdsActionComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 1, A03 layout: ImageSpec in A03, context in A02, and the one-bit BitSet in A00 for
     * badgeType cleared. Kind 2 builds the same name list.
     */
    public static void A02(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ImageSpec imageSpec) {
        builder.super$A1Q(c, 0, 0, imageSpec);
        builder.A03 = imageSpec;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 2 counterpart of A02 for TextSpec. It uses the same field layout and the same single
     * required name, so ACX case 2 checks 1 bit and returns A03.
     */
    public static void A03(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, TextSpec textSpec) {
        builder.super$A1Q(c, 0, 0, textSpec);
        builder.A03 = textSpec;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 3 in the A00 layout: BadgeSpec to A00, and the three-bit BitSet in A03 (entryPoint,
     * fetchSubscriptionTag, storiesArchiveGraphQLHelper) is what gets cleared.
     */
    public static void A04(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, BadgeSpec badgeSpec) {
        builder.super$A1Q(c, 0, 0, badgeSpec);
        builder.A00 = badgeSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 4: IconSpec in A00 and a two-bit BitSet in A03 for archiveLaunchConfig and
     * storiesArchiveGraphQLHelper. ACX case 4 checks both.
     */
    public static void A05(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, IconSpec iconSpec) {
        builder.super$A1Q(c, 0, 0, iconSpec);
        builder.A00 = iconSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 5: LabelSpec in A00, with a one-bit BitSet in A03 for shouldHaveHorizontalPadding.
     */
    public static void A06(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, LabelSpec labelSpec) {
        builder.super$A1Q(c, 0, 0, labelSpec);
        builder.A00 = labelSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 6: StickerCardComponent in A03, context in A02, and a one-bit BitSet in A00 whose only
     * name is context.
     */
    public static void A07(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerCardComponent stickerCardComponent) {
        builder.super$A1Q(c, 0, 0, stickerCardComponent);
        builder.A03 = stickerCardComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 7: StickerComponent in A03. Its two required names are onClickListener (bit 0) and
     * productTag (bit 1).
     */
    public static void A08(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerComponent stickerComponent) {
        builder.super$A1Q(c, 0, 0, stickerComponent);
        builder.A03 = stickerComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 8: ProductTagsComponent in A03, with context and productTags as its two required names.
     */
    public static void A09(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ProductTagsComponent productTagsComponent) {
        builder.super$A1Q(c, 0, 0, productTagsComponent);
        builder.A03 = productTagsComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 9: ProductTagComponent in A03. It has three required names (context,
     * dotAnimationHasPlayed, productId), so ACX checks 3 bits.
     */
    public static void A0A(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ProductTagComponent productTagComponent) {
        builder.super$A1Q(c, 0, 0, productTagComponent);
        builder.A03 = productTagComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 10, first use of the A02 layout: the component goes to A02 and the context to A03,
     * leaving A00 for the BitSet. ACX case 10 returns A02.
     */
    public static void A0B(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ToolbarComponent toolbarComponent) {
        builder.super$A1Q(c, 0, 0, toolbarComponent);
        builder.A02 = toolbarComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 11: SpinnerComponent in A02 and context in A03. Its two names are listener and
     * photoAttachmentLocation.
     */
    public static void A0C(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, SpinnerComponent spinnerComponent) {
        builder.super$A1Q(c, 0, 0, spinnerComponent);
        builder.A02 = spinnerComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 12: PillComponent in A02. Its two required names, hint and textChangeEventHandler, are
     * the same pair the constructor builds for kind 127.
     */
    public static void A0D(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, PillComponent pillComponent) {
        builder.super$A1Q(c, 0, 0, pillComponent);
        builder.A02 = pillComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 13: CameraRollComponent in A02, context in A03, and an 11-bit BitSet in A00. ADF's
     * default branch appends header actions to the component in A02, so it depends on this layout.
     */
    public static void A0E(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollComponent cameraRollComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollComponent);
        builder.A02 = cameraRollComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 14: DateComponent in A02, with the single required name date.
     */
    public static void A0F(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, DateComponent dateComponentProps) {
        builder.super$A1Q(c, 0, 0, dateComponentProps);
        builder.A02 = dateComponentProps;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 15: CameraRollHeaderComponent in A03, with a 22-bit BitSet in A00. ACX passes 22 to the
     * check.
     */
    public static void A0G(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollHeaderComponent cameraRollHeaderComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollHeaderComponent);
        builder.A03 = cameraRollHeaderComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 16: CameraRollItemComponent in A03, with three names: bitmap, mediaItem and size.
     */
    public static void A0H(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollItemComponent cameraRollItemComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollItemComponent);
        builder.A03 = cameraRollItemComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 17: CameraRollFooterComponent in A03. Its 21 names are kind 15's list without
     * cursorHash, so bit n here is the prop at bit n+1 there; for example headerOffset is bit 0
     * here and bit 1 for kind 15.
     */
    public static void A0I(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraRollFooterComponent cameraRollFooterComponent) {
        builder.super$A1Q(c, 0, 0, cameraRollFooterComponent);
        builder.A03 = cameraRollFooterComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 18: MediaComponent in A03, with three names: imageHeight, imageWidth and mediaItem.
     */
    public static void A0J(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaComponent mediaComponent) {
        builder.super$A1Q(c, 0, 0, mediaComponent);
        builder.A03 = mediaComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 19: MediaPreviewComponent in A00, with a one-bit BitSet in A03 for video.
     */
    public static void A0K(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaPreviewComponent mediaPreviewComponent) {
        builder.super$A1Q(c, 0, 0, mediaPreviewComponent);
        builder.A00 = mediaPreviewComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 20: EmptyStateComponent in A02 and context in A03, with the single required name
     * config.
     */
    public static void A0L(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, EmptyStateComponent mediaTagComponent) {
        builder.super$A1Q(c, 0, 0, mediaTagComponent);
        builder.A02 = mediaTagComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 21: FolderDropdownComponent in A02, with three names: folder, isSelected and
     * supportedMediaType.
     */
    public static void A0M(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FolderDropdownComponent folderDropdownComponent) {
        builder.super$A1Q(c, 0, 0, folderDropdownComponent);
        builder.A02 = folderDropdownComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 22: MediaPickerHeaderComponent in A03, with two names: callback and sessionId.
     */
    public static void A0N(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaPickerHeaderComponent mediaPickerHeaderComponent) {
        builder.super$A1Q(c, 0, 0, mediaPickerHeaderComponent);
        builder.A03 = mediaPickerHeaderComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 23: ActionButtonSpec2 in A03. Four names (borderColor, pillClickHandler, text,
     * textColor) mean ACX checks 4 bits.
     */
    public static void A0O(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionButtonSpec2 actionButtonSpec) {
        builder.super$A1Q(c, 0, 0, actionButtonSpec);
        builder.A03 = actionButtonSpec;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 24: NavButtonSpec in A00, with a one-bit BitSet in A03 for drawable.
     */
    public static void A0P(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NavButtonSpec navButtonSpec) {
        builder.super$A1Q(c, 0, 0, navButtonSpec);
        builder.A00 = navButtonSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 25: TitlebarButtonComponent in A00, with the BitSet in A03 tracking buttonEnabled and
     * text.
     */
    public static void A0Q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, TitlebarButtonComponent titlebarButtonComponent) {
        builder.super$A1Q(c, 0, 0, titlebarButtonComponent);
        builder.A00 = titlebarButtonComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 26: ViewChangerButton in A02 and context in A03, with one name, isViewChangerGridMode.
     */
    public static void A0R(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ViewChangerButton titlebarTextComponent) {
        builder.super$A1Q(c, 0, 0, titlebarTextComponent);
        builder.A02 = titlebarTextComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 27: MediaTileState in A03, with two names: marginTop and mediaItem.
     */
    public static void A0S(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaTileState mediaTileState) {
        builder.super$A1Q(c, 0, 0, mediaTileState);
        builder.A03 = mediaTileState;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 28: MediaTabComponent in A03, with two names: imageUri and title.
     */
    public static void A0T(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MediaTabComponent mediaTabComponent) {
        builder.super$A1Q(c, 0, 0, mediaTabComponent);
        builder.A03 = mediaTabComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 29: GridComponent in A03, with one name, nativeTemplateView.
     */
    public static void A0U(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, GridComponent gridComponent) {
        builder.super$A1Q(c, 0, 0, gridComponent);
        builder.A03 = gridComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 30: AutogenCameraComponent in A02. ACZ later checks its eight names against the BitSet
     * in A00 and returns A02.
     */
    public static void A0V(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraComponent autogenCameraComponent) {
        builder.super$A1Q(c, 0, 0, autogenCameraComponent);
        builder.A02 = autogenCameraComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 31: overlay component in A02, whose only required name is callerContext.
     */
    public static void A0W(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraOverlayComponent autogenCameraOverlayComponent) {
        builder.super$A1Q(c, 0, 0, autogenCameraOverlayComponent);
        builder.A02 = autogenCameraOverlayComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 32: surface component in A02. Its single name, cameraController, is also kind 46's
     * list, though kind 46 keeps its component in A03.
     */
    public static void A0X(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraSurfaceComponent autogenCameraSurfaceComponent) {
        builder.super$A1Q(c, 0, 0, autogenCameraSurfaceComponent);
        builder.A02 = autogenCameraSurfaceComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 33: AvatarButtonComponent in A02, with three names: autogenAvatarList,
     * choiceClickHandler and selectedChoiceIndex.
     */
    public static void A0Y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarButtonComponent avatarButtonComponent) {
        builder.super$A1Q(c, 0, 0, avatarButtonComponent);
        builder.A02 = avatarButtonComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 34: AutogenCameraStickersComponent in A02, with five names. Kind 33's three names
     * reappear here with isAutogenFinished and nextButtonClickListener added.
     */
    public static void A0Z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AutogenCameraStickersComponent avatarLabelComponent) {
        builder.super$A1Q(c, 0, 0, avatarLabelComponent);
        builder.A02 = avatarLabelComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 35: CaptureSpinnerComponent in A02, with the single name showSpinner.
     */
    public static void A0b(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CaptureSpinnerComponent avatarPreviewComponent) {
        builder.super$A1Q(c, 0, 0, avatarPreviewComponent);
        builder.A02 = avatarPreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 36: AvatarWindowComponent in A02, with nine required names, so ACX passes 9.
     */
    public static void A0c(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarWindowComponent avatarWindowComponent) {
        builder.super$A1Q(c, 0, 0, avatarWindowComponent);
        builder.A02 = avatarWindowComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 37: AvatarZoomablePreviewComponent in A02, with five names from avatarPreviewListener
     * to zoomableController.
     */
    public static void A0d(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarZoomablePreviewComponent avatarZoomablePreviewComponent) {
        builder.super$A1Q(c, 0, 0, avatarZoomablePreviewComponent);
        builder.A02 = avatarZoomablePreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 38: CategoryTabsComponent in A02, with four names including
     * selectedCategoryGlobalIndex.
     */
    public static void A0e(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CategoryTabsComponent zoomableComponent) {
        builder.super$A1Q(c, 0, 0, zoomableComponent);
        builder.A02 = zoomableComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 39: ZoomPreviewComponent in A02, with four names starting at categoryGlobalIndexStart.
     */
    public static void A0f(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ZoomPreviewComponent zoomPreviewComponent) {
        builder.super$A1Q(c, 0, 0, zoomPreviewComponent);
        builder.A02 = zoomPreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 40: ErrorDetailsComponent in A02, with the single name errorCode.
     */
    public static void A0g(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ErrorDetailsComponent confirmComponent) {
        builder.super$A1Q(c, 0, 0, confirmComponent);
        builder.A02 = confirmComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 41: ChoicesRow in A02, with three names: clickListener, filters and selectedFiltersIds.
     */
    public static void A0h(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ChoicesRow buttonStyleComponent) {
        builder.super$A1Q(c, 0, 0, buttonStyleComponent);
        builder.A02 = buttonStyleComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 42: ChoiceComponent in A02, with five names including choiceImageHeightPx and
     * choiceImageWidthPx.
     */
    public static void A0i(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ChoiceComponent shareComponent) {
        builder.super$A1Q(c, 0, 0, shareComponent);
        builder.A02 = shareComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 43: ChoicesGrid in A02, with names itemHeight, itemWidth and numColumns. This is the
     * last of the run of A02-layout kinds that starts at 30; kind 44 returns to the A03 layout.
     */
    public static void A0j(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ChoicesGrid sharePreviewComponent) {
        builder.super$A1Q(c, 0, 0, sharePreviewComponent);
        builder.A02 = sharePreviewComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 44: FinishScreenComponent in A03, with a nine-bit BitSet in A00.
     */
    public static void A0k(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishScreenComponent finishScreenComponent) {
        builder.super$A1Q(c, 0, 0, finishScreenComponent);
        builder.A03 = finishScreenComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 45: CameraToggleComponent in A03, with two names: cameraController and
     * closeButtonClickHandler.
     */
    public static void A0l(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CameraToggleComponent finishTitleComponent) {
        builder.super$A1Q(c, 0, 0, finishTitleComponent);
        builder.A03 = finishTitleComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 46: FinishImageComponent in A03 and context in A02. It shares the one-name list
     * cameraController with kind 32 but uses the other layout.
     */
    public static void A0m(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishImageComponent finishImageComponent) {
        builder.super$A1Q(c, 0, 0, finishImageComponent);
        builder.A03 = finishImageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 47: FinishComponentState in A03, with four names: clickListener, isLoading, page and
     * previewImageUri.
     */
    public static void A0n(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishComponentState finishComponentState) {
        builder.super$A1Q(c, 0, 0, finishComponentState);
        builder.A03 = finishComponentState;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 48: NuxPageComponent in A03, with six names from currentScreenIndex to
     * totalScreenCount.
     */
    public static void A0o(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxPageComponent nuxPageComponent) {
        builder.super$A1Q(c, 0, 0, nuxPageComponent);
        builder.A03 = nuxPageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 49: NuxTagComponent in A03, with five names: buttonText, imageUri,
     * primaryButtonListener, subtitleText and titleText.
     */
    public static void A0p(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxTagComponent nuxTagComponent) {
        builder.super$A1Q(c, 0, 0, nuxTagComponent);
        builder.A03 = nuxTagComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 50: AvatarComponentProps in A03, with the single name imageUri.
     */
    public static void A0q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AvatarComponentProps avatarComponentProps) {
        builder.super$A1Q(c, 0, 0, avatarComponentProps);
        builder.A03 = avatarComponentProps;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 51: NuxTextComponent in A03, with two names: currentScreenIndex and totalScreenCount.
     */
    public static void A0r(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxTextComponent nuxTextComponent) {
        builder.super$A1Q(c, 0, 0, nuxTextComponent);
        builder.A03 = nuxTextComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 52: NuxImageComponent in A03, with the single name isSelected.
     */
    public static void A0s(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxImageComponent nuxImageComponent) {
        builder.super$A1Q(c, 0, 0, nuxImageComponent);
        builder.A03 = nuxImageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 53: IndexedTextHolder in A02 and context in A03. That is why ADH index 1 and ACy index
     * 9 write text through A02; each marks bit 0, the single name text.
     */
    public static void A0t(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, IndexedTextHolder indexedTextHolder) {
        builder.super$A1Q(c, 0, 0, indexedTextHolder);
        builder.A02 = indexedTextHolder;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 54: FinishMessageComponent in A03, with three names: backgroundUri, callerContext and
     * poseUri.
     */
    public static void A0u(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FinishMessageComponent nuxButtonComponent) {
        builder.super$A1Q(c, 0, 0, nuxButtonComponent);
        builder.A03 = nuxButtonComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 55: NuxComponentFactory in A00 and the BitSet in A03. AD5 marks bit 0 and ACy index 13
     * marks bit 1, which together cover both names, clickListener and type.
     */
    public static void A0v(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, NuxComponentFactory nuxComponentFactory) {
        builder.super$A1Q(c, 0, 0, nuxComponentFactory);
        builder.A00 = nuxComponentFactory;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 56: SpinnerHolder in A03 with the BitSet in A00. A4A takes the same type but uses the
     * A00 layout for kind 257, so the helper called must follow the kind, not the type.
     */
    public static void A0w(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, SpinnerHolder spinnerHolder) {
        builder.super$A1Q(c, 0, 0, spinnerHolder);
        builder.A03 = spinnerHolder;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 57: StickerRowSpec in A00, with a BitSet in A03 for index and thumbnailUri.
     */
    public static void A0x(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerRowSpec stickerRowSpec) {
        builder.super$A1Q(c, 0, 0, stickerRowSpec);
        builder.A00 = stickerRowSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 58: StickerColumnSpec in A00, with a BitSet in A03 for listener and showExitButton.
     */
    public static void A0y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, StickerColumnSpec stickerColumnSpec) {
        builder.super$A1Q(c, 0, 0, stickerColumnSpec);
        builder.A00 = stickerColumnSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 59: MessageComponent in A03, with the single name colors.
     */
    public static void A0z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, MessageComponent messageComponent) {
        builder.super$A1Q(c, 0, 0, messageComponent);
        builder.A03 = messageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 60: ItemsHolder in A03. ADD marks bit 0 (edges) and AD9 index 2 marks bit 1
     * (renderEventHandler), the 2 bits ACa checks.
     */
    public static void A10(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ItemsHolder itemsHolder) {
        builder.super$A1Q(c, 0, 0, itemsHolder);
        builder.A03 = itemsHolder;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 61: ActionBarComponent in A00, with a BitSet in A03 for divider and spacing.
     */
    public static void A11(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionBarComponent actionBarComponent) {
        builder.super$A1Q(c, 0, 0, actionBarComponent);
        builder.A00 = actionBarComponent;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 62: ThumbnailComponent in A03, with two names: fdsContext and items.
     */
    public static void A12(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ThumbnailComponent thumbnailComponent) {
        builder.super$A1Q(c, 0, 0, thumbnailComponent);
        builder.A03 = thumbnailComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 63: PillState in A03, with two names: iconDrawable and labelText.
     */
    public static void A13(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, PillState pillState) {
        builder.super$A1Q(c, 0, 0, pillState);
        builder.A03 = pillState;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 64: OverflowMenuComponent in A03, with four names: environment, playerOrigin,
     * playerState and richVideoPlayerParams.
     */
    public static void A14(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, OverflowMenuComponent storyComponent) {
        builder.super$A1Q(c, 0, 0, storyComponent);
        builder.A03 = storyComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 65: CtwaOnFeedCustomMessageComponent in A03, with five names from adId to sessionId.
     */
    public static void A15(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CtwaOnFeedCustomMessageComponent ctwaOnFeedCustomMessageComponent) {
        builder.super$A1Q(c, 0, 0, ctwaOnFeedCustomMessageComponent);
        builder.A03 = ctwaOnFeedCustomMessageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 66: CtwaOnFeedContainerComponent in A03, with seven names, adding headerSubtitle,
     * headerTitle and profilePictureUri to the ad and session ids.
     */
    public static void A16(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CtwaOnFeedContainerComponent ctwaOnFeedContainerComponent) {
        builder.super$A1Q(c, 0, 0, ctwaOnFeedContainerComponent);
        builder.A03 = ctwaOnFeedContainerComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 67: CtwaOnFeedIcebreakersComponent in A03. Its four names are kind 65's without
     * selectedIcebreakerIndex.
     */
    public static void A17(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, CtwaOnFeedIcebreakersComponent ctwaOnFeedIcebreakersComponent) {
        builder.super$A1Q(c, 0, 0, ctwaOnFeedIcebreakersComponent);
        builder.A03 = ctwaOnFeedIcebreakersComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 68: AdComponent in A03, with three names: environment, partDefinition and props.
     */
    public static void A18(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AdComponent adComponent) {
        builder.super$A1Q(c, 0, 0, adComponent);
        builder.A03 = adComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 69: ActionSpec in A00. It has the same three names as kind 68, but here the BitSet sits
     * in A03.
     */
    public static void A19(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionSpec actionSpec) {
        builder.super$A1Q(c, 0, 0, actionSpec);
        builder.A00 = actionSpec;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 70: ActionSpecTwo in A00, with the single name component.
     */
    public static void A1A(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, ActionSpecTwo actionSpecTwo) {
        builder.super$A1Q(c, 0, 0, actionSpecTwo);
        builder.A00 = actionSpecTwo;
        builder.A02 = c;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 71: AnimationImageAttachmentComponent in A02 and context in A03, with three names:
     * animatedFeedAttachmentType, backgroundDrawable and scrollListenerSupport.
     */
    public static void A1B(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, AnimationImageAttachmentComponent animationImageAttachmentComponent) {
        builder.super$A1Q(c, 0, 0, animationImageAttachmentComponent);
        builder.A02 = animationImageAttachmentComponent;
        builder.A03 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 72: FrescoImageComponent in A03. AD3 marks bit 0 (callerContext) and AD0 marks bit 1
     * (imageUri), the two names ACb checks. AD4 and ACy indexes 3, 5 and 6 fill optional image
     * props.
     */
    public static void A1C(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 c, FrescoImageComponent frescoImageComponent) {
        builder.super$A1Q(c, 0, 0, frescoImageComponent);
        builder.A03 = frescoImageComponent;
        builder.A02 = c;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 73: AttachmentComponent in A03, with the single name type. ACy index 14 marks it, and
     * clickHandler and AD9's default branch attach events to this component.
     */
    public static void A1D(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, AttachmentComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 74: AttachmentTextComponent in A03, with the single name rating. AD8's slots and AD9
     * index 1 write to it, and clickHandler stores its eventHandler.
     */
    public static void A1E(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, AttachmentTextComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 75: PropHolder03 in A03, which shares the one-name list rating with kind 74.
     */
    public static void A1F(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder03 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 76: ShareAttachmentComponent in A03, with a six-bit BitSet in A00. ACw marks bit 0, AD1
     * bit 1, ACy index 4 bit 2, ACy index 11 bit 4 and ACy index 12 bit 5.
     */
    public static void A1G(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ShareAttachmentComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 77: ColorHolder in A03, with the single name title. ACx sets the color and marks bit 0.
     */
    public static void A1H(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ColorHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 78: PropHolder06 in A03, with two names: date and type.
     */
    public static void A1I(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder06 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 79: PropHolder07 in A03, with the single name items.
     */
    public static void A1J(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder07 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 80: ComponentSlotListHolder in A03. AD8 index 1 marks bit 0 and ADF index 2 marks bit
     * 1, the two bits ACc checks.
     */
    public static void A1K(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ComponentSlotListHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 81: BadgeComponent in A03, with three names: callerContext, photoUrl and size.
     */
    public static void A1L(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, BadgeComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 82: AccessoryDrawableHolder in A03. ADB marks bit 0 and ADE marks bit 1 (title), and
     * ACd checks both.
     */
    public static void A1M(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, AccessoryDrawableHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 83: TextViewHolder in A03. ADH index 2 marks bit 0, the single name title, which ACe
     * checks.
     */
    public static void A1N(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TextViewHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 84: PropHolder12 in A03, with the one-name list type it shares with kind 73.
     * clickHandler stores this kind's eventHandler.
     */
    public static void A1O(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder12 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 85: PropHolder13 in A03, with three names: drawable, params and textRes.
     */
    public static void A1P(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder13 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 86: GestureInterceptComponent in A03, with names delegate, listener and message. This
     * static A1Q is its own overload; the call inside goes to the bridge super$A1Q.
     */
    public static void A1Q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GestureInterceptComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 87: PropHolder15 in A03, with four names: kind 86's three plus params.
     */
    public static void A1R(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder15 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 88: PropHolder16 in A03, with four names: enableSeenState, message, messageSender and
     * renderedMessage.
     */
    public static void A1S(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder16 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 89: PropHolder17 in A00 and the BitSet in A03, with two names: enableSeenState and
     * renderedMessage.
     */
    public static void A1T(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder17 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 90: PropHolder18 in A03, with the single name message, a list kinds 98 and 247 also
     * build.
     */
    public static void A1U(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder18 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 91: PropHolder19 in A03, with names message and renderedMessage, the same pair as kinds
     * 235 and 241.
     */
    public static void A1V(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder19 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 92: LoadingOverlayComponent in A00, with a one-bit BitSet in A03 for environment. Kind
     * 93 builds the same list.
     */
    public static void A1W(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, LoadingOverlayComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 93: ComposerBannerComponent in A00, with the same single name, environment, as kind 92.
     */
    public static void A1X(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ComposerBannerComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 94: PropHolder22 in A03, with two names: environment and snippet.
     */
    public static void A1Y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder22 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 95: PropHolder23 in A03, with two names: cta and environment.
     */
    public static void A1Z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder23 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 96: FreddieMessengerHeaderComponent in A03, with four names from colorStrategy to
     * threadInfoResult.
     */
    public static void A1a(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FreddieMessengerHeaderComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 97: HeaderAvatarComponent in A03, with the single name threadInfoResult.
     */
    public static void A1b(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, HeaderAvatarComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 98: PropHolder26 in A03, with the single name message.
     */
    public static void A1c(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder26 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 99: PropHolder27 in A03, with the single name reactions, shared with kind 100.
     */
    public static void A1d(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder27 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 100: PropHolder28 in A03, with the same single name, reactions, as kind 99.
     */
    public static void A1e(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder28 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 101: PropHolder29 in A03, with three names: inlinePluginSelectorFactory,
     * measureStrategyFactory and videoMessage.
     */
    public static void A1f(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder29 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 102: PropHolder30 in A03, with three names: name, reaction and uri.
     */
    public static void A1g(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder30 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 103: PhotoHolderA in A03, with the single name titles.
     */
    public static void A1h(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PhotoHolderA component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 104: PhotoHolderB in A03, with two names: selectedTab and titles.
     */
    public static void A1i(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PhotoHolderB component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 105: ConversationThreadViewComponent in A03, with eight names, so ACX passes 8.
     */
    public static void A1j(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ConversationThreadViewComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 106: PropHolder34 in A03, with four names: colorStrategy, environment, message and
     * params.
     */
    public static void A1k(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder34 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 107: PropHolder35 in A00, with a one-bit BitSet in A03 for reaction.
     */
    public static void A1l(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder35 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 108: ClickableHolder in A03. AD2 marks bit 0 (onClickListener) and ADH index 3 marks
     * bit 1 (title), both checked by ACf.
     */
    public static void A1m(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ClickableHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 109: RestrictedFriendComponent in A03, with four names: friendingLocation,
     * profilePictureUri, userId and userName.
     */
    public static void A1n(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, RestrictedFriendComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 110: FriendComponent in A03, with ten names, so ACX passes 10.
     */
    public static void A1o(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 111: IndexedColorHolder in A03. ACy index 2 marks bit 0, the single name headerText.
     */
    public static void A1p(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, IndexedColorHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 112: IntegerHolder3 in A03. ADF index 3 marks bit 0, the name state, which ACg checks.
     */
    public static void A1q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, IntegerHolder3 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 113: FlagHolder4 in A03. ACu sets its flag and marks bit 0, isLoading, the one bit ACh
     * checks.
     */
    public static void A1r(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FlagHolder4 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 114: IntegerSlotHolder in A03. ADF index 1 marks bit 0, the name state checked by ACi.
     */
    public static void A1s(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, IntegerSlotHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 115: FriendListEmptyStateComponent in A03, with two names, isFromSearch and type, which
     * ACj checks.
     */
    public static void A1t(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendListEmptyStateComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 116: FriendListNavComponent in A03, with three names: listener, selectedIndex and tabs.
     */
    public static void A1u(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendListNavComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 117: FriendListSearchComponent in A03, with the single name listener checked by ACk.
     */
    public static void A1v(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendListSearchComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 118: GroupChatAvatarComponent in A03, with the single name activeCount.
     */
    public static void A1w(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GroupChatAvatarComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 119: GroupThreadAvatarProps in A03, with three names: groupId, ntActionFragment and
     * threadId.
     */
    public static void A1x(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GroupThreadAvatarProps component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 120: GroupChatRoomBannerComponent in A03, with the single name style.
     */
    public static void A1y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GroupChatRoomBannerComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 121: PropHolder49 in A02 and context in A03, with names summaryImage and summaryText.
     */
    public static void A1z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder49 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A02 = component;
        builder.A03 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 122: PropHolder50 in A00, with a BitSet in A03 for searchEditTextController and
     * textChangedEventHandler.
     */
    public static void A20(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder50 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 123: PropHolder51 in A00, with a BitSet in A03 for schoolModel and
     * schoolSelectedHandler.
     */
    public static void A21(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder51 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 124: PropHolder52 in A00, with a one-bit BitSet in A03 for textRes.
     */
    public static void A22(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder52 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 125: FriendFinderFooterComponent in A03, with two names: listener and uris.
     */
    public static void A23(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendFinderFooterComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 126: GuidedActionComponent in A03, with two names: actionButtonText and clickListener.
     */
    public static void A24(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GuidedActionComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 127: MusicSearchBarComponent in A03 and context in A02. ACl casts A02 to
     * ComponentContext2 to create a bridge holder, so the two slots must not be swapped.
     */
    public static void A25(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicSearchBarComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 128: PropHolder56 in A03, with five names: fundraiserName, photoUri, progress,
     * progressText and style.
     */
    public static void A26(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder56 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 130: ComponentSlotHolder in A03. AD8 index 2 marks bit 0, and ACX checks 2 bits
     * (delegate, feedPrefetcher).
     */
    public static void A27(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ComponentSlotHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 131: ClipDrawableHolder in A00, with the BitSet in A03. ACz marks bit 0, AD6 bit 1,
     * ADH's default branch bit 2 and AD7 bit 3, and ACn checks all 4.
     */
    public static void A28(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ClipDrawableHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A00 = component;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 132: ScaleDrawableHolder in A03. ADA marks bit 0, the single name binder, which ACo
     * checks.
     */
    public static void A29(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ScaleDrawableHolder component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 133: PropHolder60 in A03, with three names: endMarginDip, startMarginDip and
     * wrappedComponent.
     */
    public static void A2A(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder60 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 134: PropHolder61 in A03, sharing the one-name list binder with kind 132.
     */
    public static void A2B(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder61 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 135: PropHolder62 in A03, with two names: listener and ntFragment.
     */
    public static void A2C(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder62 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 136: PresenceBadgeComponent in A03, with the single name userKey.
     */
    public static void A2D(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PresenceBadgeComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 137: PropHolder64 in A03, with the single name corners, also the list of kinds 139 and
     * 238.
     */
    public static void A2E(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder64 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 138: PropHolder65 in A03, with two names: color and corners.
     */
    public static void A2F(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder65 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 139: PropHolder66 in A03, with the single name corners.
     */
    public static void A2G(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder66 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 140: PropHolder67 in A03, with three names: color, outline and widthProp.
     */
    public static void A2H(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder67 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 141: PresenceProps in A03, with three names: isGroupThread, presenceStateChangedHandler
     * and threadKey.
     */
    public static void A2I(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PresenceProps component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 142: MibBannerComponent in A03, with four names: bannerConfig, bannerInterface,
     * environment and threadInformation.
     */
    public static void A2J(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MibBannerComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 143: PropHolder70 in A03, with three names: bannerConfig and the banner and left CTA
     * click handlers.
     */
    public static void A2K(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder70 component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 144: MibDefaultBannerComponent in A03. It has four names, kind 143's plus
     * onRightCTAClickEventHandler.
     */
    public static void A2L(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MibDefaultBannerComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 145: MibDismissibleBannerComponent in A03, with three names including initDismissed.
     */
    public static void A2M(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MibDismissibleBannerComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 146: ThreadBodyComponent in A03, with four names: firstMessageSent, isMessageListEmpty,
     * pluginContext and pluginKey.
     */
    public static void A2N(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ThreadBodyComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 147: ThreadComposerComponent in A03, with three names: environment, params and
     * threadInfoResult.
     */
    public static void A2O(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ThreadComposerComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 148: HeaderActionComponent in A03, with three names: actions, colorStrategy and
     * threadInfoResult.
     */
    public static void A2P(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, HeaderActionComponent component) {
        builder.super$A1Q(context, 0, 0, component);
        builder.A03 = component;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 149: ActionListComponent in A03, with two names: additionalNavigationBarComponent and
     * navigationBarItems.
     */
    public static void A2Q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ActionListComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 150: Prop2Component in A03, with two names: config and onNullStateClickEventHandler.
     */
    public static void A2R(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop2Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 151: Prop3Component in A03, with three names: config, mibNullStateInterface and
     * threadInformation.
     */
    public static void A2S(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop3Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 152: Prop4Component in A03, with three names: environment, isVertical and quickReplies.
     */
    public static void A2T(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop4Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 153: QuickReplyHorizontalComponent in A03, with three names: environment, quickReplies
     * and renderedMessage.
     */
    public static void A2U(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, QuickReplyHorizontalComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 154: QuickReplyVerticalComponent in A00, with the BitSet in A03. Its two names are kind
     * 153's without renderedMessage.
     */
    public static void A2V(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, QuickReplyVerticalComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 155: PrimaryActionButtonProps in A03, with the single name text, the same list as kinds
     * 53 and 156.
     */
    public static void A2W(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PrimaryActionButtonProps value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 156: NormalActionButtonProps in A03, with the single name text.
     */
    public static void A2X(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, NormalActionButtonProps value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 157: SongProgressRing in A02 and context in A03, with the single name progress.
     */
    public static void A2Y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, SongProgressRing value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A02 = value;
        builder.A03 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 158: Prop10Component in A03, with the single name tag, shared with kind 159.
     */
    public static void A2Z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop10Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 159: MusicPickerCategoryItemComponent in A03, with the single name tag.
     */
    public static void A2a(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerCategoryItemComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 160: Prop12Component in A03, with the single name tagList.
     */
    public static void A2b(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop12Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 161: Prop13Component in A03, with the single name songModel.
     */
    public static void A2c(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop13Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 162: SearchBarProps in A03, with five names: clickEventEventHandler, hint, isFocusable,
     * requestFocus and textChangeEventHandler.
     */
    public static void A2d(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, SearchBarProps value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 163: Prop15Component in A03, with five names from actionComponent to songModel.
     */
    public static void A2e(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop15Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 164: Prop16Component in A03, with two names: hasBottomDivider and rowCount.
     */
    public static void A2f(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop16Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 165: Prop17Component in A03, with four names: currentState, iconClickedHandler,
     * songComponentConfig and songModel.
     */
    public static void A2g(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop17Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 166: MusicPickerTrayComponent in A03, with six names, so ACX passes 6.
     */
    public static void A2h(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerTrayComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 167: Prop19Component in A03, with two names: title and useBoldStyle.
     */
    public static void A2i(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop19Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 168: Prop20Component in A00, with a BitSet in A03 for enterCategoryResultListener and
     * musicPickerArtistItem.
     */
    public static void A2j(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop20Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 169: Prop21Component in A00, with names enterCategoryResultListener and
     * musicPickerTagItem, shared with kind 170.
     */
    public static void A2k(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop21Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 170: CategoryProps in A00, with the same two names as kind 169.
     */
    public static void A2l(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, CategoryProps value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 171: LibraryTabsComponent in A00, with names backToLastPageListener and
     * enterCategoryResultListener.
     */
    public static void A2m(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, LibraryTabsComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 172: Prop24Component in A00, with names enterCategoryResultListener and tag.
     */
    public static void A2n(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop24Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 173: Prop25Component in A00, with a five-bit BitSet in A03 starting at headerTitle.
     */
    public static void A2o(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop25Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 174: SmartMusicPickerHeaderComponent in A00, with names backToLastPageListener and
     * headerText.
     */
    public static void A2p(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, SmartMusicPickerHeaderComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 175: MusicPickerHomePageComponent in A00, with a six-bit BitSet in A03.
     */
    public static void A2q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerHomePageComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 176: MusicPickerItemGlimmerComponent in A00, with the single name rowCount.
     */
    public static void A2r(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MusicPickerItemGlimmerComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 177: Prop29Component in A00, with the single name headerTitle.
     */
    public static void A2s(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop29Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 178: Prop30Component in A00. Its five names are kind 175's without
     * homePageBackButtonListener.
     */
    public static void A2t(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop30Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 179: Prop31Component in A00, with four names from categoryResultListener to
     * trackCollectionDisplayable.
     */
    public static void A2u(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop31Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 180: SmartMusicPickerTrackComponent in A00, with five names including
     * musicPickerTrackItem.
     */
    public static void A2v(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, SmartMusicPickerTrackComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 181: NthScrollChildComponent back in the A03 layout, with names template and
     * templateContext, shared with kind 182.
     */
    public static void A2w(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, NthScrollChildComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 182: Prop34Component in A03, with names template and templateContext.
     */
    public static void A2x(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop34Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 183: Prop35Component in A03, with names callerContext and clickEventHandler.
     */
    public static void A2y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop35Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 184: Prop36Component in A03, with names screenData and templateContext.
     */
    public static void A2z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop36Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 185: Prop37Component in A03, with four names: errorComponent, screenData, template and
     * templateContext.
     */
    public static void A30(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop37Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 186: Prop38Component in A03, with three names: model, onActionClickListener and
     * onDismissClickListener.
     */
    public static void A31(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop38Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 187: Prop39Component in A03, with names description and warningScreenToggleHandler.
     */
    public static void A32(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop39Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 188: Prop40Component in A03, with the single name props.
     */
    public static void A33(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop40Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 189: PickerUseOtherComponent in A00, with a one-bit BitSet in A03 for label.
     */
    public static void A34(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PickerUseOtherComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 190: Prop42Component in A02 and context in A03, with the single name maxMessageSize.
     */
    public static void A35(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop42Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A02 = value;
        builder.A03 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 191: Prop43Component in A03, with the single name paymentsError.
     */
    public static void A36(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop43Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 192: Prop44Component in A03, with seven names from description to upListener.
     */
    public static void A37(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop44Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 193: Prop45Component in A02 and context in A03, with the single name
     * altPayPaymentMethod.
     */
    public static void A38(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop45Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A02 = value;
        builder.A03 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 194: Prop46Component in A03, with the single name iconUris.
     */
    public static void A39(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop46Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 195: ConfirmationFooterComponent in A00, with a BitSet in A03 for label and
     * onClickListener.
     */
    public static void A3A(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ConfirmationFooterComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 196: TitleComponent in A00, with a BitSet in A03 for onClickListener and title.
     */
    public static void A3B(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TitleComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 197: Prop49Component in A02 and context in A03, with names expansionHandler and info.
     */
    public static void A3C(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop49Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A02 = value;
        builder.A03 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 198: Prop50Component in A03. It has the same two names as kind 197, but the component
     * sits in A03 and the context in A02.
     */
    public static void A3D(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop50Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 199: Prop51Component in A00, with a one-bit BitSet in A03 for actors.
     */
    public static void A3E(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop51Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 200: Prop52Component in A03, with four names: interstitialTrigger, nuxId,
     * onDismissRunnable and quickPromotionDefinition.
     */
    public static void A3F(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop52Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 201: Prop53Component in A03, with four names from additionalActionHandler to
     * quickPromotionViewHelper.
     */
    public static void A3G(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop53Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 202: Prop54Component in A03, with names question and responseSubmitHandler, shared with
     * kind 206.
     */
    public static void A3H(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop54Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 203: Prop55Component in A03, with names optionClickHandler and responseOption.
     */
    public static void A3I(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop55Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 204: Prop56Component in A03, with names dialog and surveyArchitect, shared with kind
     * 205.
     */
    public static void A3J(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop56Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 205: Prop57Component in A03, with names dialog and surveyArchitect.
     */
    public static void A3K(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop57Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 206: Prop58Component in A03, with names question and responseSubmitHandler.
     */
    public static void A3L(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop58Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 207: Prop59Component in A03, with the single name question.
     */
    public static void A3M(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop59Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 208: TagSearchComponent in A03, with five names from initialTagListText to
     * searchableTags.
     */
    public static void A3N(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TagSearchComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 209: Prop61Component in A03, with the single name textChangeEventHandler.
     */
    public static void A3O(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop61Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 210: Prop62Component in A03, with names onBackPressEventHandler and
     * textChangeEventHandler.
     */
    public static void A3P(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop62Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 211: Prop63Component in A00, with a BitSet in A03 for id and title.
     */
    public static void A3Q(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop63Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 212: Prop64Component in A03, with the single name fragmentModel.
     */
    public static void A3R(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop64Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 213: StickerKeyboardItemComponent in A02 and context in A03, with names index,
     * stickerId and thumbnailUri.
     */
    public static void A3S(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, StickerKeyboardItemComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A02 = value;
        builder.A03 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 214: StickerItem in A03, with seven names from feedbackId to trackingString.
     */
    public static void A3T(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, StickerItem value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 215: GiphyStickerSearchBarComponent in A03, with the single name
     * textChangedEventHandler.
     */
    public static void A3U(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GiphyStickerSearchBarComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 216: Prop68Component in A03, with four names: feedbackId, listener, sessionId and
     * trackingString.
     */
    public static void A3V(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop68Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A03 = value;
        builder.A02 = context;
        ((BitSet) builder.A00).clear();
    }

    /**
     * Kind 217: GiphyStickerItem in A00, with a seven-bit BitSet in A03 that includes
     * giphySticker.
     */
    public static void A3W(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GiphyStickerItem value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 218: Prop70Component in A00, with names infoAction and text.
     */
    public static void A3X(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, Prop70Component value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 219: TypingDotsComponent in A00, with the single name dotColor.
     */
    public static void A3Y(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TypingDotsComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 220: VideoHomeFollowVideosComponent in A00, with the single name isFollowed.
     */
    public static void A3Z(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, VideoHomeFollowVideosComponent value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

    /**
     * Kind 221: NotificationSettingsProps in A00, with four names: clickListener,
     * showUnfollowOption, subscriptionStatus and videoChannelId.
     */
    public static void A3a(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, NotificationSettingsProps value) {
        builder.super$A1Q(context, 0, 0, value);
        builder.A00 = value;
        builder.A02 = context;
        ((BitSet) builder.A03).clear();
    }

  /**
   * Kind 222: BindingHolder in A00, with a six-bit BitSet in A03 whose first name is
   * boundRichVideoPlayerEventBus.
   */
  public static void A3b(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      BindingHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 223: CallbackHolder2 in A00, with four names: playerOrigin, richVideoPlayerParams,
   * videoPlaybackStatusProvider and videoPlayerEventBus.
   */
  public static void A3c(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      CallbackHolder2 value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 224: TextHolder6 in A03. ACy's fall-through path sets its text and marks bit 0,
   * errorMessage, the one bit ACp checks.
   */
  public static void A3d(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      TextHolder6 value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 225: DrawableHolder in A00, with the BitSet in A03 for hint and textChangeEventHandler.
   * ACq checks those 2 bits in A03.
   */
  public static void A3e(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      DrawableHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 226: ImageHolder in A03. ACy index 1 marks bit 0, the single name glyph, which ACr
   * checks.
   */
  public static void A3f(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ImageHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 227: LinkHolder in A03, with names child and isVisible.
   */
  public static void A3g(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      LinkHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 228: InsetHolder in A02 and context in A03, with five names: durationMs, message,
   * messageGrouping, playPauseClickHandler and playState.
   */
  public static void A3h(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      InsetHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A02 = value;
    builder.A03 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 229: PaddingNode in A02 and context in A03. ACs reads the context from A03 for this
   * reason when it creates a bridge holder.
   */
  public static void A3i(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      PaddingNode value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A02 = value;
    builder.A03 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 230: BorderHolder in A02, with the single name audioMessage, shared with kind 229.
   */
  public static void A3j(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      BorderHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A02 = value;
    builder.A03 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 231: AudioMessageWrapperComponent in A02, with names message and messageGrouping.
   */
  public static void A3k(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      AudioMessageWrapperComponent value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A02 = value;
    builder.A03 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 232: ShadowHolder in A03, with the single name textColor.
   */
  public static void A3l(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ShadowHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 233: ThreadStatusComponent in A03, with names presenceServiceFactory and
   * renderMessageOrchestrator.
   */
  public static void A3m(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ThreadStatusComponent value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 234: StrokeHolder in A00, with a three-bit BitSet in A03 for messageSource, messages and
   * renderMessageOrchestrator.
   */
  public static void A3n(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      StrokeHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 235: TintHolder in A03, with names message and renderedMessage.
   */
  public static void A3o(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      TintHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 236: AlignHolder in A02 and context in A03, with names corners and renderedMessage.
   */
  public static void A3p(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      AlignHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A02 = value;
    builder.A03 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 237: FlexHolder in A03, with three names: borderColor, borderWidth and corners.
   */
  public static void A3q(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      FlexHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 238: OffsetHolder in A03, with the single name corners.
   */
  public static void A3r(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      OffsetHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 239: ScaleHolder in A03, with three names ending in shouldShowTimestampWhenExpanded.
   */
  public static void A3s(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ScaleHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 240: RotationHolder in A03, with the single name delegate.
   */
  public static void A3t(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      RotationHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 241: OpacityHolder in A03, with names message and renderedMessage.
   */
  public static void A3u(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      OpacityHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 242: ClipHolder in A00, with a one-bit BitSet in A03 for participant.
   */
  public static void A3v(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ClipHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 243: GradientHolder in A00, with names iconColor, message and renderedMessage in A03's
   * BitSet.
   */
  public static void A3w(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      GradientHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 244: RippleHolder in A00, with the single name text.
   */
  public static void A3x(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      RippleHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 245: ElevationHolder in A00, with the single name timestamp.
   */
  public static void A3y(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ElevationHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 246: TransitionHolder in A00, with names renderedMessage and timestamp.
   */
  public static void A3z(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      TransitionHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 247: PhotoGridComponent in A03, with the single name message.
   */
  public static void A40(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      PhotoGridComponent value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 248: PhotoHolder in A03. ADC marks bit 0, the single name photo, which ACt checks.
   */
  public static void A41(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      PhotoHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 249: IconHolder in A03, with the single name attributionApp, shared with kind 250.
   */
  public static void A42(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      IconHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 250: LabelHolder in A03, with the single name attributionApp.
   */
  public static void A43(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      LabelHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 251: BadgeHolder in A03, with names photoUri and runtimePermissionsManager.
   */
  public static void A44(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      BadgeHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 252: ButtonSpec in A00, with a one-bit BitSet in A03 for params.
   */
  public static void A45(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ButtonSpec value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 253: CheckboxHolder in A00, with the single name message, shared with kind 255.
   */
  public static void A46(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      CheckboxHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 254: SwitchHolder in A03 and the BitSet in A00, with names customSize and emojiString.
   */
  public static void A47(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      SwitchHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A03 = value;
    builder.A02 = context;
    ((BitSet) builder.A00).clear();
  }

  /**
   * Kind 255: SliderHolder in A00, with the single name message in A03's BitSet.
   */
  public static void A48(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      SliderHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 256: ProgressHolder in A00, with four names from inlinePluginSelectorFactory to
   * videoMessage.
   */
  public static void A49(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ProgressHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 257: SpinnerHolder in the A00 layout with the BitSet in A03, unlike A0w, which places the
   * same type in A03 for kind 56.
   */
  public static void A4A(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      SpinnerHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Kind 258: DividerHolder in A00. The constructor has no case 258, so its default branch
   * supplies the five names and the A03 BitSet that this clear resets.
   */
  public static void A4B(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      DividerHolder value) {
    builder.super$A1Q(context, 0, 0, value);
    builder.A00 = value;
    builder.A02 = context;
    ((BitSet) builder.A03).clear();
  }

  /**
   * Build step for kind 30, reached from ACX. It hands checkRequired the count 8, the BitSet from
   * A00 and the names; 8 is the length of the array built by constructor case 30. It then returns
   * the component that A0V left in A02.
   */
  public final AutogenCameraComponent ACZ() {
    ComponentUtils2.checkRequired(8, (BitSet) A00, (String[]) A01);
    return (AutogenCameraComponent) A02;
  }

  /**
   * Build step for kind 60: checks 2 bits, edges and renderEventHandler, set by ADD and AD9 index
   * 2, then returns the ItemsHolder in A03.
   */
  public final ItemsHolder ACa() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    return (ItemsHolder) A03;
  }

  /**
   * Build step for kind 72 when A03 is not a FeedImageComponent: checks callerContext and
   * imageUri, the bits AD3 and AD0 set.
   */
  public final FrescoImageComponent ACb() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    return (FrescoImageComponent) A03;
  }

  /**
   * Build step for kind 80: checks delegate and state (AD8 index 1, ADF index 2) before returning
   * A03.
   */
  public final ComponentSlotListHolder ACc() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    return (ComponentSlotListHolder) A03;
  }

  /**
   * Build step for kind 82: checks the 2 bits ADB and ADE mark.
   */
  public final AccessoryDrawableHolder ACd() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    return (AccessoryDrawableHolder) A03;
  }

  /**
   * Build step for kind 83: one bit, title, marked by ADH index 2.
   */
  public final TextViewHolder ACe() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (TextViewHolder) A03;
  }

  /**
   * Build step for kind 108: 2 bits, marked by AD2 and ADH index 3.
   */
  public final ClickableHolder ACf() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    return (ClickableHolder) A03;
  }

  /**
   * Build step for kind 112: one bit, marked by ADF index 3.
   */
  public final IntegerHolder3 ACg() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (IntegerHolder3) A03;
  }

  /**
   * Build step for kind 113: one bit, marked by ACu.
   */
  public final FlagHolder4 ACh() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (FlagHolder4) A03;
  }

  /**
   * Build step for kind 114: one bit, marked by ADF index 1.
   */
  public final IntegerSlotHolder ACi() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (IntegerSlotHolder) A03;
  }

  /**
   * Build step for kind 115: 2 bits, isFromSearch and type.
   */
  public final FriendListEmptyStateComponent ACj() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    return (FriendListEmptyStateComponent) A03;
  }

  /**
   * Build step for kind 117: the single bit listener.
   */
  public final FriendListSearchComponent ACk() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (FriendListSearchComponent) A03;
  }

  /**
   * Build step for kind 127. After checking hint and textChangeEventHandler, it makes sure the
   * component carries a BridgeHolder before handing it out, so this build can change the component
   * as well as return it.
   */
  public final MusicSearchBarComponent ACl() {
    ComponentUtils2.checkRequired(2, (BitSet) A00, (String[]) A01);
    MusicSearchBarComponent node = (MusicSearchBarComponent) A03;
    // The global key and nodeInfo are read up front, although only the branch that creates a
    // holder uses them.
    String globalKey = node.getGlobalKey();
    ComponentNodeInfo nodeInfo = ((Component) node).nodeInfo;
    BridgeHolder bridgeHolder = node.bridgeHolder;
    // An existing bridgeHolder is kept; only a null one is replaced, by a holder made from the
    // context in A02 with the component's global key, a fixed int and nodeInfo. So a second build
    // returns the holder made by the first.
    BridgeHolder resolved =
        bridgeHolder == null
            ? ((ComponentContext2) A02).createBridgeHolder(globalKey, 1196259666, nodeInfo)
            : bridgeHolder;
    // Reads A03 again instead of reusing node; both refer to the same object, so the holder lands
    // on the component that was checked.
    MusicSearchBarComponent result = (MusicSearchBarComponent) A03;
    result.bridgeHolder = resolved;
    return result;
  }

  /**
   * Build step for kind 129: one bit, linkableTextWithEntities, then the ButtonHolder that A00
   * stored in A03.
   */
  public final ButtonHolder ACm() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (ButtonHolder) A03;
  }

  /**
   * Build step for kind 131, whose fields are the other way round: BitSet in A03, component in
   * A00. Count 4 covers drawable, environment, id and scope.
   */
  public final ClipDrawableHolder ACn() {
    ComponentUtils2.checkRequired(4, (BitSet) A03, (String[]) A01);
    return (ClipDrawableHolder) A00;
  }

  /**
   * Build step for kind 132: one bit, binder, marked by ADA.
   */
  public final ScaleDrawableHolder ACo() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (ScaleDrawableHolder) A03;
  }

  /**
   * Build step for kind 224: one bit, marked by ACy's fall-through path.
   */
  public final TextHolder6 ACp() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (TextHolder6) A03;
  }

  /**
   * Build step for kind 225, which reads its BitSet from A03 and its component from A00; count 2.
   */
  public final DrawableHolder ACq() {
    ComponentUtils2.checkRequired(2, (BitSet) A03, (String[]) A01);
    return (DrawableHolder) A00;
  }

  /**
   * Build step for kind 226: one bit, marked by ACy index 1.
   */
  public final ImageHolder ACr() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (ImageHolder) A03;
  }

  /**
   * Build step for kind 229, where the component is in A02 and the context in A03, the reverse of
   * ACl. Otherwise it follows the same keep-or-create rule for the bridge holder.
   */
  public final PaddingNode ACs() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    PaddingNode node = (PaddingNode) A02;
    String globalKey = node.getGlobalKey();
    ComponentNodeInfo nodeInfo = node.nodeInfo;
    BridgeHolder bridgeHolder = node.bridgeHolder;
    // A null bridgeHolder gets a new one from the context in A03, built with a fixed int that
    // differs from the one ACl passes; a non-null one is left as it is.
    BridgeHolder resolved =
        bridgeHolder == null
            ? ((ComponentContext2) A03).createBridgeHolder(globalKey, -162684467, nodeInfo)
            : bridgeHolder;
    // Rereads A02; it is the same PaddingNode as node, so the resolved holder ends up on the
    // returned component.
    PaddingNode result = (PaddingNode) A02;
    result.bridgeHolder = resolved;
    return result;
  }

  /**
   * Build step for kind 248: one bit, photo, marked by ADC.
   */
  public final PhotoHolder ACt() {
    ComponentUtils2.checkRequired(1, (BitSet) A00, (String[]) A01);
    return (PhotoHolder) A03;
  }

  /**
   * For kind 113: sets the FlagHolder4 flag to true and marks bit 0, which ACh requires. A later
   * init helper clears the mark but does not touch the flag.
   */
  public final void ACu() {
    ((FlagHolder4) A03).enabled = true;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 131: sets the clip radius to 8 dp, converted through the inherited resolver. It marks
   * no bit, because radius is not among kind 131's four required names.
   */
  public final void ACv() {
    ((ClipDrawableHolder) A00).radius = resolver.dpToPx(8.0f);
  }

  /**
   * For kind 76: stores alpha on the ShareAttachmentComponent and marks bit 0 of its six-bit set.
   */
  public final void ACw(float alpha) {
    ((ShareAttachmentComponent) A03).alpha = alpha;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 77: resolves the color resource through the resolver, stores it and marks bit 0,
   * title, the kind's single required name.
   */
  public final void ACx(int res) {
    ((ColorHolder) A03).color = resolver.getColor(res);
    ((BitSet) A00).set(0);
  }

  /**
   * Routes one int, usually a resource id, to a prop chosen by index; index fixes both the target
   * type and which bit, if any, is marked. Indexes 1 to 14 each return inside the switch. Any
   * other value, including 0, reaches the code after it, which resolves a string resource into
   * kind 224's TextHolder6 text and marks bit 0.
   */
  public void ACy(int val, int index) {
    switch (index) {
      // Index 1, kind 226: the drawable resource becomes the ImageHolder placeholder and bit 0
      // (glyph) is marked.
      case 1:
        ((ImageHolder) A03).placeholder = resolver.getDrawable(val);
        ((BitSet) A00).set(0);
        return;
      // Index 2, kind 111: the color resource goes into colorValue and bit 0 (headerText) is
      // marked.
      case 2:
        ((IndexedColorHolder) A03).colorValue = resolver.getColor(val);
        ((BitSet) A00).set(0);
        return;
      // Index 3, kind 72: placeholderDrawable is optional, so no bit changes.
      case 3:
        ((FrescoImageComponent) A03).placeholderDrawable = resolver.getDrawable(val);
        return;
      // Index 4, kind 76: the dimension resource becomes size and bit 2 of six is marked.
      case 4:
        ((ShareAttachmentComponent) A03).size = resolver.getDimension(val);
        ((BitSet) A00).set(2);
        return;
      // Index 5 picks the target by runtime type: a FeedImageComponent in A03 is written directly,
      // and anything else is cast to FrescoImageComponent. It uses resolveDrawable where index 6
      // uses getDrawable. No bit is marked.
      case 5:
        if (A03 instanceof FeedImageComponent) ((FeedImageComponent) A03).failureDrawable = resolver.resolveDrawable(val);
        else ((FrescoImageComponent) A03).failureDrawable = resolver.resolveDrawable(val);
        return;
      // Index 6 writes the same failureDrawable field as index 5 but never checks for
      // FeedImageComponent, so A03 must be a FrescoImageComponent.
      case 6:
        ((FrescoImageComponent) A03).failureDrawable = resolver.getDrawable(val);
        return;
      // Index 7, kind 129: an integer resource becomes paddingStart. It is optional, so no bit.
      case 7:
        ((ButtonHolder) A03).paddingStart = resolver.getInt(val);
        return;
      // Index 8 mirrors index 7 for paddingEnd.
      case 8:
        ((ButtonHolder) A03).paddingEnd = resolver.getInt(val);
        return;
      // This case writes through the component slot rather than mFirstValue: the button's text,
      // from a string resource (its required prop, bit 0).
      case 9:
        ((IndexedTextHolder) A02).text = resolver.resolveStringRes(val);
        ((BitSet) A00).set(0);
        return;
      // Index 10: a dimension becomes the ButtonHolder gap, with no bit.
      case 10:
        ((ButtonHolder) A03).gap = resolver.getDimension(val);
        return;
      // Index 11, kind 76: the dimension becomes spacing and bit 4 is marked.
      case 11:
        ((ShareAttachmentComponent) A03).spacing = resolver.getDimension(val);
        ((BitSet) A00).set(4);
        return;
      // Index 12, kind 76: val is stored as it is, with no resolver call, so here it is a plain
      // number, not a resource; bit 5 is marked.
      case 12:
        ((ShareAttachmentComponent) A03).colorIndex = val;
        ((BitSet) A00).set(5);
        return;
      // Index 13, kind 55: the component is in A00 and its BitSet in A03. val is stored raw as
      // index and bit 1 (type) is marked, complementing AD5's bit 0.
      case 13:
        ((NuxComponentFactory) A00).index = val;
        ((BitSet) A03).set(1);
        return;
      // Index 14, kind 73: val is stored raw as attachmentType and bit 0 (type) is marked, the one
      // bit ACX case 73 checks.
      case 14:
        ((AttachmentComponent) A03).attachmentType = val;
        ((BitSet) A00).set(0);
        return;
    }
    ((TextHolder6) A03).text = resolver.resolveStringRes(val);
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 131: stores the drawable on the ClipDrawableHolder in A00 and marks bit 0 of the
   * BitSet in A03, the name drawable.
   */
  public final void ACz(Drawable background) {
    ((ClipDrawableHolder) A00).drawable = background;
    ((BitSet) A03).set(0);
  }

  /**
   * For kind 72: stores the image uri on whichever image type A03 holds, choosing
   * FeedImageComponent by instanceof, and marks bit 1, imageUri, in A00.
   */
  public final void AD0(Uri uri) {
    if (A03 instanceof FeedImageComponent) ((FeedImageComponent) A03).uri = uri;
    else ((FrescoImageComponent) A03).uri = uri;
    ((BitSet) A00).set(1);
  }

  /**
   * For kind 76: fallbackUri is written and bit 1 of six is marked.
   */
  public final void AD1(Uri uri) {
    ((ShareAttachmentComponent) A03).fallbackUri = uri;
    ((BitSet) A00).set(1);
  }

  /**
   * For kind 108: stores the listener and marks bit 0, onClickListener.
   */
  public final void AD2(View.OnClickListener view) {
    ((ClickableHolder) A03).clickListener = view;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 72: callerContext goes to the FeedImageComponent or FrescoImageComponent by runtime
   * type, and bit 0, callerContext, is marked. Together with AD0 this fills both bits ACb or the
   * FeedImageComponent branch of ACX check.
   */
  public final void AD3(CallerContext callerContext) {
    if (A03 instanceof FeedImageComponent) ((FeedImageComponent) A03).callerContext = callerContext;
    else ((FrescoImageComponent) A03).callerContext = callerContext;
    ((BitSet) A00).set(0);
  }

  /**
   * Sets the optional actual scale type, so no bit changes. It has no FeedImageComponent branch,
   * so A03 must be a FrescoImageComponent.
   */
  public final void AD4(ImageScaleType eventHandler) {
    ((FrescoImageComponent) A03).actualScaleType = eventHandler;
  }

  /**
   * For kind 55: stores the listener on the NuxComponentFactory in A00 and marks bit 0 in A03,
   * clickListener.
   */
  public final void AD5(BackClickListener7 o) {
    ((NuxComponentFactory) A00).transform = o;
    ((BitSet) A03).set(0);
  }

  /**
   * For kind 131: the placeholder argument goes to the ClipDrawableHolder and bit 1 (environment)
   * of the A03 set is marked.
   */
  public final void AD6(AdBreakSection placeholderTint) {
    ((ClipDrawableHolder) A00).placeholder = placeholderTint;
    ((BitSet) A03).set(1);
  }

  /**
   * For kind 131: stores animation and marks bit 3, scope, the last of the four bits ACn checks.
   */
  public final void AD7(ActorFeedUnit animation) {
    ((ClipDrawableHolder) A00).animation = animation;
    ((BitSet) A03).set(3);
  }

  /**
   * Stores makeShallowCopy() of the child instead of the child, and a null child stays null.
   * Indexes 1 and 2 break out of the switch and reach the bit 0 mark at the end; index 3 and every
   * other value return early, leaving those slots optional.
   */
  public void AD8(Component component, int index) {
    switch (index) {
      // Index 1, kind 80: fills the list holder's slot; after the switch this marks bit 0,
      // delegate.
      case 1:
        ((ComponentSlotListHolder) A03).component =
            component == null ? null : component.makeShallowCopy();
        break;
      // Index 2, kind 130: fills ComponentSlotHolder.slot; the shared bit 0 mark follows.
      case 2:
        ((ComponentSlotHolder) A03).slot = component == null ? null : component.makeShallowCopy();
        break;
      // Index 3, kind 74: fills the optional alternative slot without marking a bit.
      case 3:
        ((AttachmentTextComponent) A03).altSlot =
            component == null ? null : component.makeShallowCopy();
        return;
      // Any other index, kind 74: fills the main slot. It returns before the bit mark, because
      // kind 74's required bit is rating.
      default:
        ((AttachmentTextComponent) A03).slot = component == null ? null : component.makeShallowCopy();
        return;
    }
    ((BitSet) A00).set(0);
  }

  /**
   * Routes an event handler by index. Index 1 and the default both register the event with the
   * base builder through addEventHandler before storing it, on AttachmentTextComponent and
   * AttachmentComponent respectively, and mark no bit. Index 2 only stores it on the ItemsHolder
   * and marks bit 1.
   */
  public void AD9(ComponentEvent event, int index) {
    switch (index) {
      // Index 1, kind 74: registers the event, then keeps it as the component's textClickHandler.
      case 1:
        super.addEventHandler(event);
        ((AttachmentTextComponent) A03).textClickHandler = event;
        return;
      // Index 2, kind 60: no registration call; bit 1, renderEventHandler, counts toward ACa's
      // check.
      case 2:
        ((ItemsHolder) A03).itemEvent = event;
        ((BitSet) A00).set(1);
        return;
    }
    // Every index other than 1 and 2 lands here: kind 73's AttachmentComponent textClickHandler,
    // registered first.
    super.addEventHandler(event);
    ((AttachmentComponent) A03).textClickHandler = event;
  }

  /**
   * For kind 132: stores the decoration and marks bit 0, binder.
   */
  public final void ADA(DecorationHolder component) {
    ((ScaleDrawableHolder) A03).decoration = component;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 82: stores the accessory and marks bit 0 of the two bits ACd checks.
   */
  public final void ADB(GatekeeperStore component) {
    ((AccessoryDrawableHolder) A03).accessory = component;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 248: stores the photo and marks bit 0, photo.
   */
  public final void ADC(Photo photoObject) {
    ((PhotoHolder) A03).photo = photoObject;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 60: the raw ImmutableList reference is kept and bit 0, edges, is marked.
   */
  public final void ADD(ImmutableList items) {
    ((ItemsHolder) A03).items = items;
    ((BitSet) A00).set(0);
  }

  /**
   * For kind 82: stores the title and marks bit 1, title.
   */
  public final void ADE(CharSequence title) {
    ((AccessoryDrawableHolder) A03).title = title;
    ((BitSet) A00).set(1);
  }

  /**
   * Routes an Integer by index. Indexes 1 to 3 store it, null included, on three different holders
   * and mark a bit. Any other index appends a non-null value to kind 13's header actions, with no
   * bit, because headerActions is not among kind 13's eleven names.
   */
  public void ADF(Integer v, int index) {
    switch (index) {
      // Index 1, kind 114: value and bit 0 (state).
      case 1:
        ((IntegerSlotHolder) A03).value = v;
        ((BitSet) A00).set(0);
        return;
      // Index 2, kind 80: componentIndex and bit 1 (state).
      case 2:
        ((ComponentSlotListHolder) A03).componentIndex = v;
        ((BitSet) A00).set(1);
        return;
      // Index 3, kind 112: value and bit 0 (state).
      case 3:
        ((IntegerHolder3) A03).value = v;
        ((BitSet) A00).set(0);
        return;
    }
    // A null value is dropped without touching the list, so a null never creates the mutable list
    // or adds an entry.
    if (v != null) {
      // Reads the component from A02, where A0E stored it for kind 13; on a builder of any other
      // layout this cast fails.
      CameraRollComponent cameraRoll = (CameraRollComponent) A02;
      // The shared empty list is replaced by a mutable one on the first add.
      if (cameraRoll.headerActions == Collections.EMPTY_LIST) {
        // The test is by identity against Collections.EMPTY_LIST, which throws
        // UnsupportedOperationException on add. Any other list already present is appended to as
        // it is.
        cameraRoll.headerActions = new ArrayList<>();
      }
      // Each call appends one entry in call order and keeps duplicates; calls with 5, 5 and 7
      // leave [5, 5, 7].
      cameraRoll.headerActions.add(v);
    }
  }

  /**
   * For kind 129: stores the tag and marks bit 0, the one bit ACm checks.
   */
  public final void ADG(Object tag) {
    ((ButtonHolder) A03).tag = tag;
    ((BitSet) A00).set(0);
  }

  /**
   * Routes a String by index. Index 1 writes through A02 for kind 53, indexes 2 and 3 write
   * through A03 for kinds 83 and 108, and any other index writes kind 131's ClipDrawableHolder
   * text in A00 and marks bit 2 of the BitSet in A03.
   */
  public void ADH(String v, int index) {
    switch (index) {
      // Index 1, kind 53: the holder is in A02, so the text goes there and bit 0, text, is marked.
      case 1:
        ((IndexedTextHolder) A02).text = v;
        ((BitSet) A00).set(0);
        return;
      // Index 2, kind 83: the TextViewHolder text and bit 0, title.
      case 2:
        ((TextViewHolder) A03).text = v;
        ((BitSet) A00).set(0);
        return;
      // Index 3, kind 108: the ClickableHolder label and bit 1, title.
      case 3:
        ((ClickableHolder) A03).label = v;
        ((BitSet) A00).set(1);
        return;
    }
    ((ClipDrawableHolder) A00).text = v;
    ((BitSet) A03).set(2);
  }

    // Sets up the required prop names of the given builder kind and a bit set that tracks which of them were set.
    public ComponentBuilderCBuilderShape2_0S0400000(int kind) {
        // Stored first, so clickHandler and ACX can later branch on the same number as this
        // switch.
        this.A04 = kind;
        // Each case creates a names array of length n and a BitSet sized n in exactly one of A00
        // or A03, leaving the other and A02 for an init helper. Names run in character-code order,
        // capitals first: kind 110 lists friendRequestMakeRef before friendingLocation, because
        // 'R' sorts before 'i'.
        switch (kind) {
            // Kind 0: two names, and the BitSet goes in A03 because A01 stores
            // VideoAdsActionComponent in A00.
            case 0: {
                String[] names = new String[2];
                names[0] = "type";
                names[1] = "videoAdsActionType";
                this.A01 = names;
                // BitSet(2) only sizes the set; every bit starts clear, so each required prop
                // counts as unset until a setter marks it.
                this.A03 = new BitSet(2);
                break;
            }
            // Kinds 1 and 2 build identical one-name lists; ACX returns an ImageSpec for 1 and a
            // TextSpec for 2.
            case 1:
            case 2: {
                String[] names = new String[1];
                names[0] = "badgeType";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kind 3: three names with the BitSet in A03, matching A04's A00 layout.
            case 3: {
                String[] names = new String[3];
                names[0] = "entryPoint";
                names[1] = "fetchSubscriptionTag";
                names[2] = "storiesArchiveGraphQLHelper";
                this.A01 = names;
                this.A03 = new BitSet(3);
                break;
            }
            case 4: {
                String[] names = new String[2];
                names[0] = "archiveLaunchConfig";
                names[1] = "storiesArchiveGraphQLHelper";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 5: {
                String[] names = new String[1];
                names[0] = "shouldHaveHorizontalPadding";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            // Kind 6: a one-name list, context, with the BitSet in A00 because
            // StickerCardComponent sits in A03.
            case 6: {
                String[] names = new String[1];
                names[0] = "context";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 7: {
                String[] names = new String[2];
                names[0] = "onClickListener";
                names[1] = "productTag";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 8: {
                String[] names = new String[2];
                names[0] = "context";
                names[1] = "productTags";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 9: {
                String[] names = new String[3];
                names[0] = "context";
                names[1] = "dotAnimationHasPlayed";
                names[2] = "productId";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 10: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "model";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 11: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "photoAttachmentLocation";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            // Kinds 12 and 127 share this pair; 12 holds a PillComponent in A02, and 127 a
            // MusicSearchBarComponent in A03 whose build also attaches a bridge holder.
            case 12:
            case 127: {
                String[] names = new String[2];
                names[0] = "hint";
                names[1] = "textChangeEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            // Kind 13: eleven names. The header actions ADF appends are not among them, so those
            // appends never mark a bit.
            case 13: {
                String[] names = new String[11];
                names[0] = "callback";
                names[1] = "cameraRollTTRCLogger";
                names[2] = "edgeUpdater";
                names[3] = "headerCallback";
                names[4] = "mediaCallback";
                names[5] = "mediaHeight";
                names[6] = "mediaWidth";
                names[7] = "permissionsManager";
                names[8] = "screenWidth";
                names[9] = "sessionId";
                names[10] = "source";
                this.A01 = names;
                this.A00 = new BitSet(11);
                break;
            }
            case 14: {
                String[] names = new String[1];
                names[0] = "date";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kind 15: the longest list here, 22 names, so ACX passes 22 and the BitSet is sized
            // 22.
            case 15: {
                String[] names = new String[22];
                names[0] = "cursorHash";
                names[1] = "headerOffset";
                names[2] = "imageHeight";
                names[3] = "imageWidth";
                names[4] = "index";
                names[5] = "innerPadding";
                names[6] = "isDateIndicatorEnabled";
                names[7] = "isLandscapeMediaCenterFit";
                names[8] = "isLongPressPreviewEnabled";
                names[9] = "isMultiSelection";
                names[10] = "mediaCallback";
                names[11] = "mediaLoadingListener";
                names[12] = "mediaOrientationGradientBackground";
                names[13] = "mediaPerRow";
                names[14] = "sectionCallback";
                names[15] = "shouldDisableClick";
                names[16] = "shouldFetchFullSizeImage";
                names[17] = "shouldMaintainVideoAspectRatio";
                names[18] = "shouldSkipCheckForCorruptedMedia";
                names[19] = "supportsSphericalData";
                names[20] = "videoAutoplay";
                names[21] = "widthExtra";
                this.A01 = names;
                this.A00 = new BitSet(22);
                break;
            }
            case 16: {
                String[] names = new String[3];
                names[0] = "bitmap";
                names[1] = "mediaItem";
                names[2] = "size";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            // Kind 17 repeats kind 15's list from headerOffset on, so every index is one lower
            // than in kind 15.
            case 17: {
                String[] names = new String[21];
                names[0] = "headerOffset";
                names[1] = "imageHeight";
                names[2] = "imageWidth";
                names[3] = "index";
                names[4] = "innerPadding";
                names[5] = "isDateIndicatorEnabled";
                names[6] = "isLandscapeMediaCenterFit";
                names[7] = "isLongPressPreviewEnabled";
                names[8] = "isMultiSelection";
                names[9] = "mediaCallback";
                names[10] = "mediaLoadingListener";
                names[11] = "mediaOrientationGradientBackground";
                names[12] = "mediaPerRow";
                names[13] = "sectionCallback";
                names[14] = "shouldDisableClick";
                names[15] = "shouldFetchFullSizeImage";
                names[16] = "shouldMaintainVideoAspectRatio";
                names[17] = "shouldSkipCheckForCorruptedMedia";
                names[18] = "supportsSphericalData";
                names[19] = "videoAutoplay";
                names[20] = "widthExtra";
                this.A01 = names;
                this.A00 = new BitSet(21);
                break;
            }
            case 18: {
                String[] names = new String[3];
                names[0] = "imageHeight";
                names[1] = "imageWidth";
                names[2] = "mediaItem";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            // Kind 19: the BitSet goes in A03, matching A0K, which puts MediaPreviewComponent in
            // A00.
            case 19: {
                String[] names = new String[1];
                names[0] = "video";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 20: {
                String[] names = new String[1];
                names[0] = "config";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 21: {
                String[] names = new String[3];
                names[0] = "folder";
                names[1] = "isSelected";
                names[2] = "supportedMediaType";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 22: {
                String[] names = new String[2];
                names[0] = "callback";
                names[1] = "sessionId";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 23: {
                String[] names = new String[4];
                names[0] = "borderColor";
                names[1] = "pillClickHandler";
                names[2] = "text";
                names[3] = "textColor";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 24: {
                String[] names = new String[1];
                names[0] = "drawable";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 25: {
                String[] names = new String[2];
                names[0] = "buttonEnabled";
                names[1] = "text";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 26: {
                String[] names = new String[1];
                names[0] = "isViewChangerGridMode";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 27: {
                String[] names = new String[2];
                names[0] = "marginTop";
                names[1] = "mediaItem";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 28: {
                String[] names = new String[2];
                names[0] = "imageUri";
                names[1] = "title";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 29: {
                String[] names = new String[1];
                names[0] = "nativeTemplateView";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 30: {
                String[] names = new String[8];
                names[0] = "autogenAvatarList";
                names[1] = "cameraController";
                names[2] = "captureButtonClickListener";
                names[3] = "capturedImageUri";
                names[4] = "choiceClickHandler";
                names[5] = "isAutogenFinished";
                names[6] = "navigationButtonClickListener";
                names[7] = "postCaptureNextButtonClickListener";
                this.A01 = names;
                this.A00 = new BitSet(8);
                break;
            }
            case 31: {
                String[] names = new String[1];
                names[0] = "callerContext";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 32 and 46 share cameraController but differ in layout: 32's component is in
            // A02, 46's in A03. Both keep the BitSet in A00.
            case 32:
            case 46: {
                String[] names = new String[1];
                names[0] = "cameraController";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 33: {
                String[] names = new String[3];
                names[0] = "autogenAvatarList";
                names[1] = "choiceClickHandler";
                names[2] = "selectedChoiceIndex";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 34: {
                String[] names = new String[5];
                names[0] = "autogenAvatarList";
                names[1] = "choiceClickHandler";
                names[2] = "isAutogenFinished";
                names[3] = "nextButtonClickListener";
                names[4] = "selectedChoiceIndex";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 35: {
                String[] names = new String[1];
                names[0] = "showSpinner";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 36: {
                String[] names = new String[9];
                names[0] = "cameraController";
                names[1] = "clickListener";
                names[2] = "floorZoomableController";
                names[3] = "hasFrontCamera";
                names[4] = "imagePipeline";
                names[5] = "imageUri";
                names[6] = "isMirrorOpen";
                names[7] = "previewImageZoomableController";
                names[8] = "showDeleteButton";
                this.A01 = names;
                this.A00 = new BitSet(9);
                break;
            }
            case 37: {
                String[] names = new String[5];
                names[0] = "avatarPreviewListener";
                names[1] = "hierarchy";
                names[2] = "imagePipeline";
                names[3] = "imageUri";
                names[4] = "zoomableController";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 38: {
                String[] names = new String[4];
                names[0] = "categoryGroupings";
                names[1] = "itemClickListener";
                names[2] = "scrollController";
                names[3] = "selectedCategoryGlobalIndex";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 39: {
                String[] names = new String[4];
                names[0] = "categoryGlobalIndexStart";
                names[1] = "categoryGrouping";
                names[2] = "clickListener";
                names[3] = "selectedCategoryGlobalIndex";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 40: {
                String[] names = new String[1];
                names[0] = "errorCode";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 41: {
                String[] names = new String[3];
                names[0] = "clickListener";
                names[1] = "filters";
                names[2] = "selectedFiltersIds";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 42: {
                String[] names = new String[5];
                names[0] = "choiceImageHeightPx";
                names[1] = "choiceImageWidthPx";
                names[2] = "isChoiceSelected";
                names[3] = "isLoading";
                names[4] = "uri";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 43: {
                String[] names = new String[3];
                names[0] = "itemHeight";
                names[1] = "itemWidth";
                names[2] = "numColumns";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 44: {
                String[] names = new String[9];
                names[0] = "clickListener";
                names[1] = "imageUri";
                names[2] = "isLoading";
                names[3] = "isProfileNuxSetButtonEnabled";
                names[4] = "page";
                names[5] = "profileBackgroundUri";
                names[6] = "profileExpirationTimeLabel";
                names[7] = "profilePoseUri";
                names[8] = "stickerNuxData";
                this.A01 = names;
                this.A00 = new BitSet(9);
                break;
            }
            case 45: {
                String[] names = new String[2];
                names[0] = "cameraController";
                names[1] = "closeButtonClickHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 47: {
                String[] names = new String[4];
                names[0] = "clickListener";
                names[1] = "isLoading";
                names[2] = "page";
                names[3] = "previewImageUri";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 48: {
                String[] names = new String[6];
                names[0] = "currentScreenIndex";
                names[1] = "nuxMeta";
                names[2] = "nuxTitle";
                names[3] = "primaryButtonListener";
                names[4] = "primaryButtonText";
                names[5] = "totalScreenCount";
                this.A01 = names;
                this.A00 = new BitSet(6);
                break;
            }
            case 49: {
                String[] names = new String[5];
                names[0] = "buttonText";
                names[1] = "imageUri";
                names[2] = "primaryButtonListener";
                names[3] = "subtitleText";
                names[4] = "titleText";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 50: {
                String[] names = new String[1];
                names[0] = "imageUri";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 51: {
                String[] names = new String[2];
                names[0] = "currentScreenIndex";
                names[1] = "totalScreenCount";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 52: {
                String[] names = new String[1];
                names[0] = "isSelected";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 53, 155 and 156 each require only text. Kind 53 holds its component in A02,
            // the other two in A03.
            case 53:
            case 155:
            case 156: {
                String[] names = new String[1];
                names[0] = "text";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 54: {
                String[] names = new String[3];
                names[0] = "backgroundUri";
                names[1] = "callerContext";
                names[2] = "poseUri";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            // Kind 55: names clickListener (bit 0, set by AD5) and type (bit 1, set by ACy index
            // 13), with the BitSet in A03.
            case 55: {
                String[] names = new String[2];
                names[0] = "clickListener";
                names[1] = "type";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 56: {
                String[] names = new String[3];
                names[0] = "avatarImageUri";
                names[1] = "listener";
                names[2] = "showOptionsButton";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 57: {
                String[] names = new String[2];
                names[0] = "index";
                names[1] = "thumbnailUri";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 58: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "showExitButton";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 59: {
                String[] names = new String[1];
                names[0] = "colors";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kind 60: edges is bit 0, set by ADD; renderEventHandler is bit 1, set by AD9 index
            // 2.
            case 60: {
                String[] names = new String[2];
                names[0] = "edges";
                names[1] = "renderEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 61: {
                String[] names = new String[2];
                names[0] = "divider";
                names[1] = "spacing";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 62: {
                String[] names = new String[2];
                names[0] = "fdsContext";
                names[1] = "items";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 63: {
                String[] names = new String[2];
                names[0] = "iconDrawable";
                names[1] = "labelText";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 64: {
                String[] names = new String[4];
                names[0] = "environment";
                names[1] = "playerOrigin";
                names[2] = "playerState";
                names[3] = "richVideoPlayerParams";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 65: {
                String[] names = new String[5];
                names[0] = "adId";
                names[1] = "onFeedMessage";
                names[2] = "pageId";
                names[3] = "selectedIcebreakerIndex";
                names[4] = "sessionId";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 66: {
                String[] names = new String[7];
                names[0] = "adId";
                names[1] = "headerSubtitle";
                names[2] = "headerTitle";
                names[3] = "onFeedMessage";
                names[4] = "pageId";
                names[5] = "profilePictureUri";
                names[6] = "sessionId";
                this.A01 = names;
                this.A00 = new BitSet(7);
                break;
            }
            case 67: {
                String[] names = new String[4];
                names[0] = "adId";
                names[1] = "onFeedMessage";
                names[2] = "pageId";
                names[3] = "sessionId";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 68: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "partDefinition";
                names[2] = "props";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 69: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "partDefinition";
                names[2] = "props";
                this.A01 = names;
                this.A03 = new BitSet(3);
                break;
            }
            case 70: {
                String[] names = new String[1];
                names[0] = "component";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 71: {
                String[] names = new String[3];
                names[0] = "animatedFeedAttachmentType";
                names[1] = "backgroundDrawable";
                names[2] = "scrollListenerSupport";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            // Kind 72: callerContext (bit 0) and imageUri (bit 1), set by AD3 and AD0.
            case 72: {
                String[] names = new String[2];
                names[0] = "callerContext";
                names[1] = "imageUri";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            // Kinds 73 and 84 both require only type; only 73 has a setter here that marks it (ACy
            // index 14).
            case 73:
            case 84: {
                String[] names = new String[1];
                names[0] = "type";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 74 and 75 both require only rating.
            case 74:
            case 75: {
                String[] names = new String[1];
                names[0] = "rating";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 76: {
                String[] names = new String[6];
                names[0] = "imageAspectRatio";
                names[1] = "photoUri";
                names[2] = "photoWidth";
                names[3] = "scrollListenerSupport";
                names[4] = "titleMarginTop";
                names[5] = "titleStyle";
                this.A01 = names;
                this.A00 = new BitSet(6);
                break;
            }
            // Kinds 77 and 83 both require only title; ACx marks it for 77 and ADH index 2 for 83.
            case 77:
            case 83: {
                String[] names = new String[1];
                names[0] = "title";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 78: {
                String[] names = new String[2];
                names[0] = "date";
                names[1] = "type";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 79: {
                String[] names = new String[1];
                names[0] = "items";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kind 80: delegate (bit 0, AD8 index 1) and state (bit 1, ADF index 2).
            case 80: {
                String[] names = new String[2];
                names[0] = "delegate";
                names[1] = "state";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 81: {
                String[] names = new String[3];
                names[0] = "callerContext";
                names[1] = "photoUrl";
                names[2] = "size";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            // Kind 82: mobileConfig (bit 0, ADB) and title (bit 1, ADE).
            case 82: {
                String[] names = new String[2];
                names[0] = "mobileConfig";
                names[1] = "title";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 85: {
                String[] names = new String[3];
                names[0] = "drawable";
                names[1] = "params";
                names[2] = "textRes";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 86: {
                String[] names = new String[3];
                names[0] = "delegate";
                names[1] = "listener";
                names[2] = "message";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 87: {
                String[] names = new String[4];
                names[0] = "delegate";
                names[1] = "listener";
                names[2] = "message";
                names[3] = "params";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 88: {
                String[] names = new String[4];
                names[0] = "enableSeenState";
                names[1] = "message";
                names[2] = "messageSender";
                names[3] = "renderedMessage";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 89: {
                String[] names = new String[2];
                names[0] = "enableSeenState";
                names[1] = "renderedMessage";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            // Kinds 90, 98 and 247 all build the single name message, with the BitSet in A00.
            case 90:
            case 98:
            case 247: {
                String[] names = new String[1];
                names[0] = "message";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 91, 235 and 241 share message and renderedMessage.
            case 91:
            case 235:
            case 241: {
                String[] names = new String[2];
                names[0] = "message";
                names[1] = "renderedMessage";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            // Kinds 92 and 93 put the BitSet in A03 because their components go in A00.
            case 92:
            case 93: {
                String[] names = new String[1];
                names[0] = "environment";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 94: {
                String[] names = new String[2];
                names[0] = "environment";
                names[1] = "snippet";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 95: {
                String[] names = new String[2];
                names[0] = "cta";
                names[1] = "environment";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 96: {
                String[] names = new String[4];
                names[0] = "colorStrategy";
                names[1] = "environment";
                names[2] = "freddieMessengerParams";
                names[3] = "threadInfoResult";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 97: {
                String[] names = new String[1];
                names[0] = "threadInfoResult";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 99 and 100 both require only reactions.
            case 99:
            case 100: {
                String[] names = new String[1];
                names[0] = "reactions";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 101: {
                String[] names = new String[3];
                names[0] = "inlinePluginSelectorFactory";
                names[1] = "measureStrategyFactory";
                names[2] = "videoMessage";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 102: {
                String[] names = new String[3];
                names[0] = "name";
                names[1] = "reaction";
                names[2] = "uri";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 103: {
                String[] names = new String[1];
                names[0] = "titles";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 104: {
                String[] names = new String[2];
                names[0] = "selectedTab";
                names[1] = "titles";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 105: {
                String[] names = new String[8];
                names[0] = "broadcastSeenStateHandler";
                names[1] = "freddieEnvironment";
                names[2] = "messagesStream";
                names[3] = "mibActions";
                names[4] = "params";
                names[5] = "recyclerCollectionEventsController";
                names[6] = "threadViewConfiguration";
                names[7] = "threadViewContext";
                this.A01 = names;
                this.A00 = new BitSet(8);
                break;
            }
            case 106: {
                String[] names = new String[4];
                names[0] = "colorStrategy";
                names[1] = "environment";
                names[2] = "message";
                names[3] = "params";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 107: {
                String[] names = new String[1];
                names[0] = "reaction";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            // Kind 108: onClickListener (bit 0, AD2) and title (bit 1, ADH index 3).
            case 108: {
                String[] names = new String[2];
                names[0] = "onClickListener";
                names[1] = "title";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 109: {
                String[] names = new String[4];
                names[0] = "friendingLocation";
                names[1] = "profilePictureUri";
                names[2] = "userId";
                names[3] = "userName";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 110: {
                String[] names = new String[10];
                names[0] = "friendRequestMakeRef";
                names[1] = "friendingLocation";
                names[2] = "onClickListener";
                names[3] = "profilePictureUri";
                names[4] = "referrerClickPoint";
                names[5] = "socialContext";
                names[6] = "status";
                names[7] = "subscribeStatus";
                names[8] = "userId";
                names[9] = "userName";
                this.A01 = names;
                this.A00 = new BitSet(10);
                break;
            }
            case 111: {
                String[] names = new String[1];
                names[0] = "headerText";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 112 and 114 both require only state, marked by ADF indexes 3 and 1.
            case 112:
            case 114: {
                String[] names = new String[1];
                names[0] = "state";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kind 113: isLoading is bit 0, marked by ACu.
            case 113: {
                String[] names = new String[1];
                names[0] = "isLoading";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 115: {
                String[] names = new String[2];
                names[0] = "isFromSearch";
                names[1] = "type";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 116: {
                String[] names = new String[3];
                names[0] = "listener";
                names[1] = "selectedIndex";
                names[2] = "tabs";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 117: {
                String[] names = new String[1];
                names[0] = "listener";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 118: {
                String[] names = new String[1];
                names[0] = "activeCount";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 119: {
                String[] names = new String[3];
                names[0] = "groupId";
                names[1] = "ntActionFragment";
                names[2] = "threadId";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 120: {
                String[] names = new String[1];
                names[0] = "style";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 121: {
                String[] names = new String[2];
                names[0] = "summaryImage";
                names[1] = "summaryText";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 122: {
                String[] names = new String[2];
                names[0] = "searchEditTextController";
                names[1] = "textChangedEventHandler";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 123: {
                String[] names = new String[2];
                names[0] = "schoolModel";
                names[1] = "schoolSelectedHandler";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 124: {
                String[] names = new String[1];
                names[0] = "textRes";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 125: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "uris";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 126: {
                String[] names = new String[2];
                names[0] = "actionButtonText";
                names[1] = "clickListener";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 128: {
                String[] names = new String[5];
                names[0] = "fundraiserName";
                names[1] = "photoUri";
                names[2] = "progress";
                names[3] = "progressText";
                names[4] = "style";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 129: {
                String[] names = new String[1];
                names[0] = "linkableTextWithEntities";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 130: {
                String[] names = new String[2];
                names[0] = "delegate";
                names[1] = "feedPrefetcher";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            // Kind 131 in the A03 layout: drawable, environment, id and scope map to ACz, AD6,
            // ADH's default branch and AD7 in that order.
            case 131: {
                String[] names = new String[4];
                names[0] = "drawable";
                names[1] = "environment";
                names[2] = "id";
                names[3] = "scope";
                this.A01 = names;
                this.A03 = new BitSet(4);
                break;
            }
            // Kinds 132 and 134 require only binder; ADA marks it for 132.
            case 132:
            case 134: {
                String[] names = new String[1];
                names[0] = "binder";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 133: {
                String[] names = new String[3];
                names[0] = "endMarginDip";
                names[1] = "startMarginDip";
                names[2] = "wrappedComponent";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 135: {
                String[] names = new String[2];
                names[0] = "listener";
                names[1] = "ntFragment";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 136: {
                String[] names = new String[1];
                names[0] = "userKey";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 137, 139 and 238 require only corners.
            case 137:
            case 139:
            case 238: {
                String[] names = new String[1];
                names[0] = "corners";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 138: {
                String[] names = new String[2];
                names[0] = "color";
                names[1] = "corners";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 140: {
                String[] names = new String[3];
                names[0] = "color";
                names[1] = "outline";
                names[2] = "widthProp";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 141: {
                String[] names = new String[3];
                names[0] = "isGroupThread";
                names[1] = "presenceStateChangedHandler";
                names[2] = "threadKey";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 142: {
                String[] names = new String[4];
                names[0] = "bannerConfig";
                names[1] = "bannerInterface";
                names[2] = "environment";
                names[3] = "threadInformation";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 143: {
                String[] names = new String[3];
                names[0] = "bannerConfig";
                names[1] = "onBannerClickEventHandler";
                names[2] = "onLeftCTAClickEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 144: {
                String[] names = new String[4];
                names[0] = "bannerConfig";
                names[1] = "onBannerClickEventHandler";
                names[2] = "onLeftCTAClickEventHandler";
                names[3] = "onRightCTAClickEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 145: {
                String[] names = new String[3];
                names[0] = "bannerConfig";
                names[1] = "initDismissed";
                names[2] = "onLeftCTAClickEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 146: {
                String[] names = new String[4];
                names[0] = "firstMessageSent";
                names[1] = "isMessageListEmpty";
                names[2] = "pluginContext";
                names[3] = "pluginKey";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 147: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "params";
                names[2] = "threadInfoResult";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 148: {
                String[] names = new String[3];
                names[0] = "actions";
                names[1] = "colorStrategy";
                names[2] = "threadInfoResult";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 149: {
                String[] names = new String[2];
                names[0] = "additionalNavigationBarComponent";
                names[1] = "navigationBarItems";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 150: {
                String[] names = new String[2];
                names[0] = "config";
                names[1] = "onNullStateClickEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 151: {
                String[] names = new String[3];
                names[0] = "config";
                names[1] = "mibNullStateInterface";
                names[2] = "threadInformation";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 152: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "isVertical";
                names[2] = "quickReplies";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 153: {
                String[] names = new String[3];
                names[0] = "environment";
                names[1] = "quickReplies";
                names[2] = "renderedMessage";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 154: {
                String[] names = new String[2];
                names[0] = "environment";
                names[1] = "quickReplies";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 157: {
                String[] names = new String[1];
                names[0] = "progress";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 158 and 159 require only tag.
            case 158:
            case 159: {
                String[] names = new String[1];
                names[0] = "tag";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 160: {
                String[] names = new String[1];
                names[0] = "tagList";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 161: {
                String[] names = new String[1];
                names[0] = "songModel";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 162: {
                String[] names = new String[5];
                names[0] = "clickEventEventHandler";
                names[1] = "hint";
                names[2] = "isFocusable";
                names[3] = "requestFocus";
                names[4] = "textChangeEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 163: {
                String[] names = new String[5];
                names[0] = "actionComponent";
                names[1] = "actionHandler";
                names[2] = "songComponentConfig";
                names[3] = "songIconClickedHandler";
                names[4] = "songModel";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 164: {
                String[] names = new String[2];
                names[0] = "hasBottomDivider";
                names[1] = "rowCount";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 165: {
                String[] names = new String[4];
                names[0] = "currentState";
                names[1] = "iconClickedHandler";
                names[2] = "songComponentConfig";
                names[3] = "songModel";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 166: {
                String[] names = new String[6];
                names[0] = "callback";
                names[1] = "currentActionButtonState";
                names[2] = "currentPlayingSong";
                names[3] = "currentSongIconState";
                names[4] = "musicPickerPerfLogger";
                names[5] = "musicPickerTrayConfig";
                this.A01 = names;
                this.A00 = new BitSet(6);
                break;
            }
            case 167: {
                String[] names = new String[2];
                names[0] = "title";
                names[1] = "useBoldStyle";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 168: {
                String[] names = new String[2];
                names[0] = "enterCategoryResultListener";
                names[1] = "musicPickerArtistItem";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            // Kinds 169 and 170 share a two-name list with the BitSet in A03.
            case 169:
            case 170: {
                String[] names = new String[2];
                names[0] = "enterCategoryResultListener";
                names[1] = "musicPickerTagItem";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 171: {
                String[] names = new String[2];
                names[0] = "backToLastPageListener";
                names[1] = "enterCategoryResultListener";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 172: {
                String[] names = new String[2];
                names[0] = "enterCategoryResultListener";
                names[1] = "tag";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 173: {
                String[] names = new String[5];
                names[0] = "headerTitle";
                names[1] = "listenerDelegate";
                names[2] = "queryParams";
                names[3] = "shouldDownloadSong";
                names[4] = "shouldShowLyricsTag";
                this.A01 = names;
                this.A03 = new BitSet(5);
                break;
            }
            case 174: {
                String[] names = new String[2];
                names[0] = "backToLastPageListener";
                names[1] = "headerText";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 175: {
                String[] names = new String[6];
                names[0] = "audioLibraryProduct";
                names[1] = "browseSessionId";
                names[2] = "homePageBackButtonListener";
                names[3] = "listenerDelegate";
                names[4] = "shouldDownloadSong";
                names[5] = "shouldShowLyricsTag";
                this.A01 = names;
                this.A03 = new BitSet(6);
                break;
            }
            case 176: {
                String[] names = new String[1];
                names[0] = "rowCount";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 177: {
                String[] names = new String[1];
                names[0] = "headerTitle";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 178: {
                String[] names = new String[5];
                names[0] = "audioLibraryProduct";
                names[1] = "browseSessionId";
                names[2] = "listenerDelegate";
                names[3] = "shouldDownloadSong";
                names[4] = "shouldShowLyricsTag";
                this.A01 = names;
                this.A03 = new BitSet(5);
                break;
            }
            case 179: {
                String[] names = new String[4];
                names[0] = "categoryResultListener";
                names[1] = "itemSelectedListener";
                names[2] = "songPreviewedListener";
                names[3] = "trackCollectionDisplayable";
                this.A01 = names;
                this.A03 = new BitSet(4);
                break;
            }
            case 180: {
                String[] names = new String[5];
                names[0] = "itemSelectedListener";
                names[1] = "musicPickerTrackItem";
                names[2] = "shouldDownloadSong";
                names[3] = "shouldShowLyricsTag";
                names[4] = "songPreviewedListener";
                this.A01 = names;
                this.A03 = new BitSet(5);
                break;
            }
            // Kinds 181 and 182 share template and templateContext.
            case 181:
            case 182: {
                String[] names = new String[2];
                names[0] = "template";
                names[1] = "templateContext";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 183: {
                String[] names = new String[2];
                names[0] = "callerContext";
                names[1] = "clickEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 184: {
                String[] names = new String[2];
                names[0] = "screenData";
                names[1] = "templateContext";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 185: {
                String[] names = new String[4];
                names[0] = "errorComponent";
                names[1] = "screenData";
                names[2] = "template";
                names[3] = "templateContext";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 186: {
                String[] names = new String[3];
                names[0] = "model";
                names[1] = "onActionClickListener";
                names[2] = "onDismissClickListener";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 187: {
                String[] names = new String[2];
                names[0] = "description";
                names[1] = "warningScreenToggleHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 188: {
                String[] names = new String[1];
                names[0] = "props";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 189: {
                String[] names = new String[1];
                names[0] = "label";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 190: {
                String[] names = new String[1];
                names[0] = "maxMessageSize";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 191: {
                String[] names = new String[1];
                names[0] = "paymentsError";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 192: {
                String[] names = new String[7];
                names[0] = "description";
                names[1] = "isClaimed";
                names[2] = "offerClaimStatus";
                names[3] = "offerItemId";
                names[4] = "startTime";
                names[5] = "title";
                names[6] = "upListener";
                this.A01 = names;
                this.A00 = new BitSet(7);
                break;
            }
            case 193: {
                String[] names = new String[1];
                names[0] = "altPayPaymentMethod";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 194: {
                String[] names = new String[1];
                names[0] = "iconUris";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 195: {
                String[] names = new String[2];
                names[0] = "label";
                names[1] = "onClickListener";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 196: {
                String[] names = new String[2];
                names[0] = "onClickListener";
                names[1] = "title";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            // Kinds 197 and 198 share names but not layout: 197's component is in A02 and 198's in
            // A03.
            case 197:
            case 198: {
                String[] names = new String[2];
                names[0] = "expansionHandler";
                names[1] = "info";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 199: {
                String[] names = new String[1];
                names[0] = "actors";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 200: {
                String[] names = new String[4];
                names[0] = "interstitialTrigger";
                names[1] = "nuxId";
                names[2] = "onDismissRunnable";
                names[3] = "quickPromotionDefinition";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 201: {
                String[] names = new String[4];
                names[0] = "additionalActionHandler";
                names[1] = "onDismissRunnable";
                names[2] = "quickPromotionDefinition";
                names[3] = "quickPromotionViewHelper";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            // Kinds 202 and 206 share question and responseSubmitHandler.
            case 202:
            case 206: {
                String[] names = new String[2];
                names[0] = "question";
                names[1] = "responseSubmitHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 203: {
                String[] names = new String[2];
                names[0] = "optionClickHandler";
                names[1] = "responseOption";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            // Kinds 204 and 205 share dialog and surveyArchitect.
            case 204:
            case 205: {
                String[] names = new String[2];
                names[0] = "dialog";
                names[1] = "surveyArchitect";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 207: {
                String[] names = new String[1];
                names[0] = "question";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 208: {
                String[] names = new String[5];
                names[0] = "initialTagListText";
                names[1] = "initialTags";
                names[2] = "notFoundMessage";
                names[3] = "searchStrategy";
                names[4] = "searchableTags";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            case 209: {
                String[] names = new String[1];
                names[0] = "textChangeEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 210: {
                String[] names = new String[2];
                names[0] = "onBackPressEventHandler";
                names[1] = "textChangeEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 211: {
                String[] names = new String[2];
                names[0] = "id";
                names[1] = "title";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 212: {
                String[] names = new String[1];
                names[0] = "fragmentModel";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 213: {
                String[] names = new String[3];
                names[0] = "index";
                names[1] = "stickerId";
                names[2] = "thumbnailUri";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 214: {
                String[] names = new String[7];
                names[0] = "feedbackId";
                names[1] = "index";
                names[2] = "listener";
                names[3] = "searchTerm";
                names[4] = "sessionId";
                names[5] = "sticker";
                names[6] = "trackingString";
                this.A01 = names;
                this.A00 = new BitSet(7);
                break;
            }
            case 215: {
                String[] names = new String[1];
                names[0] = "textChangedEventHandler";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 216: {
                String[] names = new String[4];
                names[0] = "feedbackId";
                names[1] = "listener";
                names[2] = "sessionId";
                names[3] = "trackingString";
                this.A01 = names;
                this.A00 = new BitSet(4);
                break;
            }
            case 217: {
                String[] names = new String[7];
                names[0] = "feedbackId";
                names[1] = "giphySticker";
                names[2] = "index";
                names[3] = "listener";
                names[4] = "searchTerm";
                names[5] = "sessionId";
                names[6] = "trackingString";
                this.A01 = names;
                this.A03 = new BitSet(7);
                break;
            }
            case 218: {
                String[] names = new String[2];
                names[0] = "infoAction";
                names[1] = "text";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 219: {
                String[] names = new String[1];
                names[0] = "dotColor";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 220: {
                String[] names = new String[1];
                names[0] = "isFollowed";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 221: {
                String[] names = new String[4];
                names[0] = "clickListener";
                names[1] = "showUnfollowOption";
                names[2] = "subscriptionStatus";
                names[3] = "videoChannelId";
                this.A01 = names;
                this.A03 = new BitSet(4);
                break;
            }
            case 222: {
                String[] names = new String[6];
                names[0] = "boundRichVideoPlayerEventBus";
                names[1] = "playerOrigin";
                names[2] = "playerType";
                names[3] = "pluginPacks";
                names[4] = "richVideoPlayerParams";
                names[5] = "videoPlaybackStatusProvider";
                this.A01 = names;
                this.A03 = new BitSet(6);
                break;
            }
            case 223: {
                String[] names = new String[4];
                names[0] = "playerOrigin";
                names[1] = "richVideoPlayerParams";
                names[2] = "videoPlaybackStatusProvider";
                names[3] = "videoPlayerEventBus";
                this.A01 = names;
                this.A03 = new BitSet(4);
                break;
            }
            // Kind 224: errorMessage is marked by ACy when index matches no case.
            case 224: {
                String[] names = new String[1];
                names[0] = "errorMessage";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kind 225: the BitSet goes in A03, where ACq reads it.
            case 225: {
                String[] names = new String[2];
                names[0] = "hint";
                names[1] = "textChangeEventHandler";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 226: {
                String[] names = new String[1];
                names[0] = "glyph";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 227: {
                String[] names = new String[2];
                names[0] = "child";
                names[1] = "isVisible";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 228: {
                String[] names = new String[5];
                names[0] = "durationMs";
                names[1] = "message";
                names[2] = "messageGrouping";
                names[3] = "playPauseClickHandler";
                names[4] = "playState";
                this.A01 = names;
                this.A00 = new BitSet(5);
                break;
            }
            // Kinds 229 and 230 require only audioMessage; 229's build goes through ACs.
            case 229:
            case 230: {
                String[] names = new String[1];
                names[0] = "audioMessage";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 231: {
                String[] names = new String[2];
                names[0] = "message";
                names[1] = "messageGrouping";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 232: {
                String[] names = new String[1];
                names[0] = "textColor";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 233: {
                String[] names = new String[2];
                names[0] = "presenceServiceFactory";
                names[1] = "renderMessageOrchestrator";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 234: {
                String[] names = new String[3];
                names[0] = "messageSource";
                names[1] = "messages";
                names[2] = "renderMessageOrchestrator";
                this.A01 = names;
                this.A03 = new BitSet(3);
                break;
            }
            case 236: {
                String[] names = new String[2];
                names[0] = "corners";
                names[1] = "renderedMessage";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 237: {
                String[] names = new String[3];
                names[0] = "borderColor";
                names[1] = "borderWidth";
                names[2] = "corners";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 239: {
                String[] names = new String[3];
                names[0] = "message";
                names[1] = "renderedMessage";
                names[2] = "shouldShowTimestampWhenExpanded";
                this.A01 = names;
                this.A00 = new BitSet(3);
                break;
            }
            case 240: {
                String[] names = new String[1];
                names[0] = "delegate";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 242: {
                String[] names = new String[1];
                names[0] = "participant";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 243: {
                String[] names = new String[3];
                names[0] = "iconColor";
                names[1] = "message";
                names[2] = "renderedMessage";
                this.A01 = names;
                this.A03 = new BitSet(3);
                break;
            }
            case 244: {
                String[] names = new String[1];
                names[0] = "text";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 245: {
                String[] names = new String[1];
                names[0] = "timestamp";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 246: {
                String[] names = new String[2];
                names[0] = "renderedMessage";
                names[1] = "timestamp";
                this.A01 = names;
                this.A03 = new BitSet(2);
                break;
            }
            case 248: {
                String[] names = new String[1];
                names[0] = "photo";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            // Kinds 249 and 250 require only attributionApp.
            case 249:
            case 250: {
                String[] names = new String[1];
                names[0] = "attributionApp";
                this.A01 = names;
                this.A00 = new BitSet(1);
                break;
            }
            case 251: {
                String[] names = new String[2];
                names[0] = "photoUri";
                names[1] = "runtimePermissionsManager";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 252: {
                String[] names = new String[1];
                names[0] = "params";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            // Kinds 253 and 255 require only message, in an A03 BitSet.
            case 253:
            case 255: {
                String[] names = new String[1];
                names[0] = "message";
                this.A01 = names;
                this.A03 = new BitSet(1);
                break;
            }
            case 254: {
                String[] names = new String[2];
                names[0] = "customSize";
                names[1] = "emojiString";
                this.A01 = names;
                this.A00 = new BitSet(2);
                break;
            }
            case 256: {
                String[] names = new String[4];
                names[0] = "inlinePluginSelectorFactory";
                names[1] = "measureStrategyFactory";
                names[2] = "playerOrigin";
                names[3] = "videoMessage";
                this.A01 = names;
                this.A03 = new BitSet(4);
                break;
            }
            case 257: {
                String[] names = new String[5];
                names[0] = "measureStrategy";
                names[1] = "playerOrigin";
                names[2] = "pluginSelectorFactory";
                names[3] = "richVideoPlayerParams";
                names[4] = "videoController";
                this.A01 = names;
                this.A03 = new BitSet(5);
                break;
            }
            // Reached for kind 258 and for any number without its own case, negatives and numbers
            // above 258 included. ACX has a branch only for 258, so other such kinds get these
            // names but build through super.ACX().
            default: {
                String[] names = new String[5];
                names[0] = "measureStrategy";
                names[1] = "playerOrigin";
                names[2] = "pluginSelectorFactory";
                names[3] = "videoController";
                names[4] = "videoPlayerParams";
                this.A01 = names;
                this.A03 = new BitSet(5);
                break;
            }
        }
    }

    /**
     * Handles the click handler for kinds 73, 74 and 84: superSetEvent passes the event to the
     * base builder, and the component keeps a reference to it. No bit is marked, because none of
     * these three kinds lists a click handler among its required names. Returns this for chaining;
     * every other kind uses the inherited behaviour.
     */
    @Override
    public final ComponentUtils2 clickHandler(ComponentEvent event) {
        switch (this.A04) {
            case 73: {
                // The local is just this.
                ComponentBuilderCBuilderShape2_0S0400000 builder = this;
                builder.superSetEvent(event);
                ((AttachmentComponent) builder.A03).clickHandler = event;
                return builder;
            }
            // Kind 74 stores the event as the AttachmentTextComponent eventHandler rather than
            // clickHandler.
            case 74: {
                ComponentBuilderCBuilderShape2_0S0400000 builder = this;
                builder.superSetEvent(event);
                ((AttachmentTextComponent) builder.A03).eventHandler = event;
                return builder;
            }
            // Kind 84 stores it as PropHolder12's eventHandler.
            case 84: {
                ComponentBuilderCBuilderShape2_0S0400000 builder = this;
                builder.superSetEvent(event);
                ((PropHolder12) builder.A03).eventHandler = event;
                return builder;
            }

            // Every other kind keeps the inherited handling, with nothing stored on the held
            // component.
            default: {return super.clickHandler(event);}
        }
    }
	
	/**
	 * Each case that calls A0a makes that call before the return cast, so if the call throws, no
	 * component leaves this method. Casting a null field succeeds, so a kind whose component field
	 * was never set returns null here rather than failing. Every type cast to in a return must be
	 * assignable to Component for the method to compile.
	 */
	@Override
	public final Component ACX() {
		// Each builder kind checks its required props, then hands back the component it holds.
		switch (A04) {
			// Count 2 equals the two names from constructor case 0. The BitSet is read from A03
			// and the component from A00, matching A01.
			case 0:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((VideoAdsActionComponent) A00);
			// Kinds 1 and 2 check the same one-bit set but return different types from A03.
			case 1:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ImageSpec) A03);
			case 2:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((TextSpec) A03);
			case 3:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((BadgeSpec) A00);
			case 4:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((IconSpec) A00);
			case 5:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((LabelSpec) A00);
			case 6:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((StickerCardComponent) A03);
			case 7:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((StickerComponent) A03);
			case 8:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ProductTagsComponent) A03);
			case 9:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ProductTagComponent) A03);
			// Kinds 10 to 14 return the component from A02, where A0B to A0F put it, and read the
			// BitSet from A00.
			case 10:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ToolbarComponent) A02);
			case 11:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((SpinnerComponent) A02);
			case 12:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PillComponent) A02);
			// Kind 13 checks all eleven names; header actions added through ADF do not count
			// toward them.
			case 13:
				A0a(11, (BitSet) A00, (String[]) A01);
	           	return((CameraRollComponent) A02);
			case 14:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((DateComponent) A02);
			// Kind 15 passes 22, the length of its names array.
			case 15:
				A0a(22, (BitSet) A00, (String[]) A01);
	           	return((CameraRollHeaderComponent) A03);
			case 16:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((CameraRollItemComponent) A03);
			// Kind 17 passes 21, one fewer than kind 15.
			case 17:
				A0a(21, (BitSet) A00, (String[]) A01);
	           	return((CameraRollFooterComponent) A03);
			case 18:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((MediaComponent) A03);
			case 19:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((MediaPreviewComponent) A00);
			case 20:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((EmptyStateComponent) A02);
			case 21:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((FolderDropdownComponent) A02);
			case 22:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((MediaPickerHeaderComponent) A03);
			case 23:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ActionButtonSpec2) A03);
			case 24:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((NavButtonSpec) A00);
			case 25:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((TitlebarButtonComponent) A00);
			case 26:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ViewChangerButton) A02);
			case 27:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((MediaTileState) A03);
			case 28:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((MediaTabComponent) A03);
			case 29:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((GridComponent) A03);
			// Kind 30 delegates to ACZ, which runs the same check with 8 and returns A02.
			case 30:
	           	return(ACZ());
			case 31:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AutogenCameraOverlayComponent) A02);
			case 32:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AutogenCameraSurfaceComponent) A02);
			case 33:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((AvatarButtonComponent) A02);
			case 34:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((AutogenCameraStickersComponent) A02);
			case 35:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((CaptureSpinnerComponent) A02);
			case 36:
				A0a(9, (BitSet) A00, (String[]) A01);
	           	return((AvatarWindowComponent) A02);
			case 37:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((AvatarZoomablePreviewComponent) A02);
			case 38:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((CategoryTabsComponent) A02);
			case 39:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ZoomPreviewComponent) A02);
			case 40:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ErrorDetailsComponent) A02);
			case 41:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ChoicesRow) A02);
			case 42:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((ChoiceComponent) A02);
			case 43:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ChoicesGrid) A02);
			case 44:
				A0a(9, (BitSet) A00, (String[]) A01);
	           	return((FinishScreenComponent) A03);
			case 45:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((CameraToggleComponent) A03);
			case 46:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((FinishImageComponent) A03);
			case 47:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((FinishComponentState) A03);
			case 48:
				A0a(6, (BitSet) A00, (String[]) A01);
	           	return((NuxPageComponent) A03);
			case 49:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((NuxTagComponent) A03);
			case 50:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AvatarComponentProps) A03);
			case 51:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((NuxTextComponent) A03);
			case 52:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((NuxImageComponent) A03);
			// Kind 53 returns A02, where the text setters ADH index 1 and ACy index 9 also write.
			case 53:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((IndexedTextHolder) A02);
			case 54:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((FinishMessageComponent) A03);
			// Kind 55 reads its BitSet from A03; a count of 2 needs both AD5 and ACy index 13.
			case 55:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((NuxComponentFactory) A00);
			case 56:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((SpinnerHolder) A03);
			case 57:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((StickerRowSpec) A00);
			case 58:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((StickerColumnSpec) A00);
			case 59:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((MessageComponent) A03);
			// Kind 60 delegates to ACa.
			case 60:
	           	return(ACa());
			case 61:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ActionBarComponent) A00);
			case 62:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ThumbnailComponent) A03);
			case 63:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PillState) A03);
			case 64:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((OverflowMenuComponent) A03);
			case 65:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((CtwaOnFeedCustomMessageComponent) A03);
			case 66:
				A0a(7, (BitSet) A00, (String[]) A01);
	           	return((CtwaOnFeedContainerComponent) A03);
			case 67:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((CtwaOnFeedIcebreakersComponent) A03);
			case 68:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((AdComponent) A03);
			case 69:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((ActionSpec) A00);
			case 70:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ActionSpecTwo) A00);
			case 71:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((AnimationImageAttachmentComponent) A02);
			case 72:
				// Shape 72 builds the feed photo as well as the Fresco image.
				if (A03 instanceof FeedImageComponent) {
					// The FeedImageComponent path checks the same two bits as ACb, callerContext
					// and imageUri, so the two paths differ only in the type returned.
					A0a(2, (BitSet) A00, (String[]) A01);
					return((FeedImageComponent) A03);
				}
	           	// Otherwise ACb casts A03 to FrescoImageComponent; if A03 holds neither image
	           	// type, that cast throws ClassCastException.
	           	return(ACb());
			case 73:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AttachmentComponent) A03);
			case 74:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((AttachmentTextComponent) A03);
			case 75:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder03) A03);
			// Kind 76 checks all six ShareAttachmentComponent bits.
			case 76:
				A0a(6, (BitSet) A00, (String[]) A01);
	           	return((ShareAttachmentComponent) A03);
			case 77:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ColorHolder) A03);
			case 78:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder06) A03);
			case 79:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder07) A03);
			// Kind 80 delegates to ACc.
			case 80:
	           	return(ACc());
			case 81:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((BadgeComponent) A03);
			// Kinds 82 and 83 delegate to ACd and ACe.
			case 82:
	           	return(ACd());
			case 83:
	           	return(ACe());
			case 84:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder12) A03);
			case 85:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PropHolder13) A03);
			case 86:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((GestureInterceptComponent) A03);
			case 87:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((PropHolder15) A03);
			case 88:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((PropHolder16) A03);
			case 89:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((PropHolder17) A00);
			case 90:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder18) A03);
			case 91:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder19) A03);
			case 92:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((LoadingOverlayComponent) A00);
			case 93:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ComposerBannerComponent) A00);
			case 94:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder22) A03);
			case 95:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder23) A03);
			case 96:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((FreddieMessengerHeaderComponent) A03);
			case 97:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((HeaderAvatarComponent) A03);
			case 98:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder26) A03);
			case 99:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder27) A03);
			case 100:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder28) A03);
			case 101:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PropHolder29) A03);
			case 102:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PropHolder30) A03);
			case 103:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PhotoHolderA) A03);
			case 104:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PhotoHolderB) A03);
			case 105:
				A0a(8, (BitSet) A00, (String[]) A01);
	           	return((ConversationThreadViewComponent) A03);
			case 106:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((PropHolder34) A03);
			case 107:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((PropHolder35) A00);
			// Kind 108 delegates to ACf.
			case 108:
	           	return(ACf());
			case 109:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((RestrictedFriendComponent) A03);
			// Kind 110 passes 10, matching its ten names.
			case 110:
				A0a(10, (BitSet) A00, (String[]) A01);
	           	return((FriendComponent) A03);
			case 111:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((IndexedColorHolder) A03);
			// Kinds 112 to 115 delegate to ACg, ACh, ACi and ACj in turn.
			case 112:
	           	return(ACg());
			case 113:
	           	return(ACh());
			case 114:
	           	return(ACi());
			case 115:
	           	return(ACj());
			case 116:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((FriendListNavComponent) A03);
			// Kind 117 delegates to ACk.
			case 117:
	           	return(ACk());
			case 118:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((GroupChatAvatarComponent) A03);
			case 119:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((GroupThreadAvatarProps) A03);
			case 120:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((GroupChatRoomBannerComponent) A03);
			case 121:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder49) A02);
			case 122:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((PropHolder50) A00);
			case 123:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((PropHolder51) A00);
			case 124:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((PropHolder52) A00);
			case 125:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((FriendFinderFooterComponent) A03);
			case 126:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((GuidedActionComponent) A03);
			// Kind 127 delegates to ACl, one of the two builds that may also attach a bridge
			// holder to the component.
			case 127:
	           	return(ACl());
			case 128:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((PropHolder56) A03);
			// Kind 129 delegates to ACm.
			case 129:
	           	return(ACm());
			case 130:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ComponentSlotHolder) A03);
			// Kind 131 delegates to ACn, which reads the BitSet from A03 and the component from
			// A00.
			case 131:
	           	return(ACn());
			// Kind 132 delegates to ACo.
			case 132:
	           	return(ACo());
			case 133:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PropHolder60) A03);
			case 134:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder61) A03);
			case 135:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder62) A03);
			case 136:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PresenceBadgeComponent) A03);
			case 137:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder64) A03);
			case 138:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((PropHolder65) A03);
			case 139:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PropHolder66) A03);
			case 140:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PropHolder67) A03);
			case 141:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PresenceProps) A03);
			case 142:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((MibBannerComponent) A03);
			case 143:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((PropHolder70) A03);
			case 144:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((MibDefaultBannerComponent) A03);
			case 145:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((MibDismissibleBannerComponent) A03);
			case 146:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((ThreadBodyComponent) A03);
			case 147:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ThreadComposerComponent) A03);
			case 148:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((HeaderActionComponent) A03);
			case 149:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ActionListComponent) A03);
			case 150:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop2Component) A03);
			case 151:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((Prop3Component) A03);
			case 152:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((Prop4Component) A03);
			case 153:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((QuickReplyHorizontalComponent) A03);
			case 154:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((QuickReplyVerticalComponent) A00);
			case 155:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PrimaryActionButtonProps) A03);
			case 156:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((NormalActionButtonProps) A03);
			case 157:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((SongProgressRing) A02);
			case 158:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop10Component) A03);
			case 159:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((MusicPickerCategoryItemComponent) A03);
			case 160:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop12Component) A03);
			case 161:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop13Component) A03);
			case 162:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((SearchBarProps) A03);
			case 163:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((Prop15Component) A03);
			case 164:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop16Component) A03);
			case 165:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((Prop17Component) A03);
			case 166:
				A0a(6, (BitSet) A00, (String[]) A01);
	           	return((MusicPickerTrayComponent) A03);
			case 167:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop19Component) A03);
			case 168:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((Prop20Component) A00);
			case 169:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((Prop21Component) A00);
			case 170:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((CategoryProps) A00);
			case 171:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((LibraryTabsComponent) A00);
			case 172:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((Prop24Component) A00);
			case 173:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((Prop25Component) A00);
			case 174:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((SmartMusicPickerHeaderComponent) A00);
			case 175:
				A0a(6, (BitSet) A03, (String[]) A01);
	           	return((MusicPickerHomePageComponent) A00);
			case 176:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((MusicPickerItemGlimmerComponent) A00);
			case 177:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((Prop29Component) A00);
			case 178:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((Prop30Component) A00);
			case 179:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	return((Prop31Component) A00);
			case 180:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((SmartMusicPickerTrackComponent) A00);
			case 181:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((NthScrollChildComponent) A03);
			case 182:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop34Component) A03);
			case 183:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop35Component) A03);
			case 184:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop36Component) A03);
			case 185:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((Prop37Component) A03);
			case 186:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((Prop38Component) A03);
			case 187:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop39Component) A03);
			case 188:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop40Component) A03);
			case 189:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((PickerUseOtherComponent) A00);
			case 190:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop42Component) A02);
			case 191:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop43Component) A03);
			case 192:
				A0a(7, (BitSet) A00, (String[]) A01);
	           	return((Prop44Component) A03);
			case 193:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop45Component) A02);
			case 194:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop46Component) A03);
			case 195:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((ConfirmationFooterComponent) A00);
			case 196:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((TitleComponent) A00);
			case 197:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop49Component) A02);
			case 198:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop50Component) A03);
			case 199:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((Prop51Component) A00);
			case 200:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((Prop52Component) A03);
			case 201:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((Prop53Component) A03);
			case 202:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop54Component) A03);
			case 203:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop55Component) A03);
			case 204:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop56Component) A03);
			case 205:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop57Component) A03);
			case 206:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop58Component) A03);
			case 207:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop59Component) A03);
			case 208:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((TagSearchComponent) A03);
			case 209:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop61Component) A03);
			case 210:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((Prop62Component) A03);
			case 211:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((Prop63Component) A00);
			case 212:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((Prop64Component) A03);
			case 213:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((StickerKeyboardItemComponent) A02);
			case 214:
				A0a(7, (BitSet) A00, (String[]) A01);
	           	return((StickerItem) A03);
			case 215:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((GiphyStickerSearchBarComponent) A03);
			case 216:
				A0a(4, (BitSet) A00, (String[]) A01);
	           	return((Prop68Component) A03);
			case 217:
				A0a(7, (BitSet) A03, (String[]) A01);
	           	return((GiphyStickerItem) A00);
			case 218:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((Prop70Component) A00);
			case 219:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((TypingDotsComponent) A00);
			case 220:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((VideoHomeFollowVideosComponent) A00);
			case 221:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	// Kinds 217 to 223 all read the BitSet from A03 and the component from A00.
	           	// ItemsSection at 222 goes through the same path as the plain components, so it
	           	// must also be assignable to Component.
	           	return((NotificationSettingsProps) A00);
			case 222:
				A0a(6, (BitSet) A03, (String[]) A01);
	           	return((BindingHolder) A00);
			case 223:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	return((CallbackHolder2) A00);
			// Kinds 224, 225 and 226 delegate to ACp, ACq and ACr.
			case 224:
	           	return(ACp());
			case 225:
	           	return(ACq());
			case 226:
	           	return(ACr());
			case 227:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((LinkHolder) A03);
			case 228:
				A0a(5, (BitSet) A00, (String[]) A01);
	           	return((InsetHolder) A02);
			// Kind 229 delegates to ACs, the other build that may attach a bridge holder.
			case 229:
	           	return(ACs());
			case 230:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((BorderHolder) A02);
			case 231:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((AudioMessageWrapperComponent) A02);
			case 232:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((ShadowHolder) A03);
			case 233:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((ThreadStatusComponent) A03);
			case 234:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((StrokeHolder) A00);
			case 235:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((TintHolder) A03);
			case 236:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((AlignHolder) A02);
			case 237:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((FlexHolder) A03);
			case 238:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((OffsetHolder) A03);
			case 239:
				A0a(3, (BitSet) A00, (String[]) A01);
	           	return((ScaleHolder) A03);
			case 240:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((RotationHolder) A03);
			case 241:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((OpacityHolder) A03);
			case 242:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ClipHolder) A00);
			case 243:
				A0a(3, (BitSet) A03, (String[]) A01);
	           	return((GradientHolder) A00);
			case 244:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((RippleHolder) A00);
			case 245:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ElevationHolder) A00);
			case 246:
				A0a(2, (BitSet) A03, (String[]) A01);
	           	return((TransitionHolder) A00);
			case 247:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((PhotoGridComponent) A03);
			// Kind 248 delegates to ACt.
			case 248:
	           	return(ACt());
			case 249:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((IconHolder) A03);
			case 250:
				A0a(1, (BitSet) A00, (String[]) A01);
	           	return((LabelHolder) A03);
			case 251:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((BadgeHolder) A03);
			case 252:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((ButtonSpec) A00);
			case 253:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((CheckboxHolder) A00);
			case 254:
				A0a(2, (BitSet) A00, (String[]) A01);
	           	return((SwitchHolder) A03);
			case 255:
				A0a(1, (BitSet) A03, (String[]) A01);
	           	return((SliderHolder) A00);
			case 256:
				A0a(4, (BitSet) A03, (String[]) A01);
	           	return((ProgressHolder) A00);
			case 257:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((SpinnerHolder) A00);
			// Kind 258 is the only kind whose names come from the constructor's default branch and
			// still get a branch here.
			case 258:
				A0a(5, (BitSet) A03, (String[]) A01);
	           	return((DividerHolder) A00);
			// Numbers above 258 or below 0 build through the superclass, even though the
			// constructor gave them kind 258's names and an A03 BitSet.
			default:
	           	return(super.ACX());
		}
	}

    /**
     * Instance bridge to the inherited init: the static helpers receive the builder as a parameter
     * and cannot call super, so they call this. The style values and component pass through
     * unchanged.
     */
    private void super$A1Q(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) { super.init(c, defStyleAttr, defStyleRes, component); }
}
