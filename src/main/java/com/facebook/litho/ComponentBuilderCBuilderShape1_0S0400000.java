/*
 * Builds many unrelated UI components through one builder class. The integer shape id, fixed in
 * the constructor as A04, picks the required prop names kept in A01 and a fresh BitSet with one
 * bit per name, held in A00 for most ids and in A03 for the rest. The static helpers run the
 * inherited init, put the component and the context into two of the remaining Object slots, and
 * clear the BitSet. Typed setters write a prop onto the component and set the bit at that name's
 * index. ACX, keyed on A04, passes the bit count, BitSet and names to the superclass check and
 * returns the component from its slot, and ACY stores a replacement component in that same slot. A
 * builder must therefore be constructed with an id whose slot layout matches the helper, setters
 * and getter used on it.
 */
package com.facebook.litho;
import android.graphics.drawable.Drawable;
import app.feed.ErrorBannerProps;
import app.feed.ImageScaleType;
import app.feed.BaseImageOptions;
import app.feed.DraweeController;
import app.feed.DraweeImageComponent;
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
import feed.ImageFrameComponent;
import feed.ImageOverlayComponent;
import app.feed.ImageBuilderShape;
import feed.CardContentComponent;
import app.feed.BadgeComponentBuilder;
import feed.GlyphComponent;
import app.feed.ComponentBuilderFactory2;
import app.feed.CardBuilder;
import app.feed.DefaultLayoutBuilder;
import feed.StyledButtonComponent;
import app.feed.TextBuilderFactory;
import app.feed.TextComponentBuilder;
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
import app.feed.BlingBarUFIFrictionComponent;
import app.feed.AutoTranslationComponent;
import app.feed.VoiceSwitcherComponent;
import app.feed.BloodRequestUpsellHeaderComponent;
import app.feed.FeedStoryRingComponent;
import app.feed.FollowUpGroupComponent;
import app.feed.GroupsInviteCtaComponent;
import app.feed.InlineCommentComposerSelectorComponent;
import app.feed.ImageComponent;
import app.feed.ButtonComponent2;
import app.feed.MenuButtonComponentBuilder;
import app.feed.ToggleButtonComponent;
import app.feed.SpacerBuilderFactory;
import app.feed.PropComponent02;
import app.feed.PropComponent03;
import app.feed.PropComponent04;
import app.feed.PropComponent06;
import app.feed.PropComponent08;
import app.feed.PropComponent09;
import app.feed.PropComponent10;
import app.feed.PropComponent11;
import app.feed.PropComponent13;
import app.feed.PropComponent15;
import app.feed.PropComponent16;
import app.feed.PropComponent18;
import app.feed.PropComponent19;
import app.feed.PropComponent20;
import app.feed.PropComponent21;
import app.feed.PropComponent22;
import app.feed.PropComponent24;
import app.feed.PropComponent25;
import app.feed.PropComponent26;
import app.feed.PropComponent27;
import app.feed.PropComponent29;
import app.feed.PropComponent32;
import app.feed.PropComponent34;
import app.feed.PropComponent35;
import app.feed.PropComponent36;
import app.feed.PropComponent37;
import app.feed.PropComponent38;
import app.feed.PropComponent39;
import app.feed.PropComponent40;
import app.feed.PropComponent41;
import app.feed.PropComponent42;
import app.feed.PropComponent43;
import app.feed.PropComponent44;
import app.feed.PropComponent47;
import app.feed.PropComponent48;
import app.feed.PropComponent49;
import app.feed.PropComponent50;
import app.feed.PropComponent51;
import app.feed.PropComponent52;
import app.feed.PropComponent53;
import app.feed.PropComponent54;
import app.feed.PropComponent55;
import app.feed.PropComponent56;
import app.feed.PropComponent57;
import app.feed.PropComponent58;
import app.feed.PropComponent59;
import app.feed.PropComponent60;
import app.feed.PropComponent61;
import app.feed.PropComponent62;
import app.feed.PropComponent63;
import com.facebook.lasso.R;
import feed.NavProp;
import feed.OverlayProp;
import feed.PopupProp;
import feed.QueryProp;
import app.feed.ComponentNodeInfo;
import app.feed.BridgeHolder;
import app.feed.ComponentImpl;
import app.feed.ItemRowComponent;
import feed.TabProp;
import feed.SizeProp;
import feed.RangeProp;
import app.feed.SpacerComponent;
import feed.JustifyProp;
import feed.InsetProp;
import feed.HintProp;
import feed.GridProp;
import feed.FlexProp;
import feed.EdgeProp;
import feed.DisplayProp;
import feed.CursorProp;
import feed.ButtonProp;
import feed.AnimationProp;
import feed.AlignProp;
import feed.ActionProp;
import feed.BackgroundProp;
import feed.BorderProp;
import feed.ColorProp;
import feed.ContentProp;
import feed.DataProp;
import feed.FooterProp;
import feed.HeaderProp;
import feed.IconProp;
import feed.ImageProp;
import feed.LabelProp;
import feed.ListProp;
import feed.MarginProp;
import feed.PaddingProp;
import feed.PlaceholderProp;
import feed.StyleProp;
import feed.TextProp;
import feed.TitleProp;
import feed.ToggleProp;
import feed.TooltipProp;
import feed.ViewProp;
import feed.WidthProp;
import feed.HeightProp;
import feed.OffsetProp;
import feed.PivotProp;
import feed.RadiusProp;
import app.feed.ItemComponentFactory;
import app.feed.ComponentBuilderFactory4;
import app.feed.ScreencastComponent;
import app.feed.RecordScreencastComponent;
import feed.KeyProp;
import feed.LayerProp;
import app.feed.LatencySelectListComponent;
import feed.MenuProp;
import app.feed.LandingPageComponentImpl;
import app.feed.ComponentEvent;
import shared.TextInfo;
import shared.TextStyle;
import shared.ComponentHost;
import shared.TextLayout;
import app.feed.Component;
import app.feed.ActionProducerComponent;
import app.feed.AdditionalInfoFieldComponent;
import app.feed.AdditionalInfoListComponent;
import app.feed.AltComponent;
import app.feed.BorderComponent;
import app.feed.BoxColumnComponent;
import app.feed.BoxComponent;
import app.feed.BoxRowComponent;
import app.feed.ButtonComponent;
import app.feed.ButtonComponentBuilder;
import app.feed.ButtonRowComponent;
import app.feed.CheckBoxComponent;
import app.feed.ChildContainerComponent;
import app.feed.ChipComponent;
import app.feed.ChipRowComponent;
import app.feed.CirculatingJobsFooterComponent;
import app.feed.CircularProgressComponent;
import app.feed.ClickHandlerComponent;
import app.feed.ConfigurationComponent;
import app.feed.ContentComponent;
import app.feed.ContentContainerComponent;
import app.feed.ContentTitleContainerComponent;
import app.feed.CoordinateFieldComponent;
import app.feed.CoordinateFingerPromptComponent;
import app.feed.CurrencyEditTextInputComponent;
import app.feed.DefaultDrawableComponent;
import app.feed.DefaultDrawableElement;
import app.feed.DeleteRowComponent;
import app.feed.DescriptionComponent;
import app.feed.DescriptionRowComponent;
import app.feed.DiscoverMonthListComponent;
import app.feed.DisplayComponent;
import app.feed.DragDropReorderComponent;
import app.feed.DraggableComponent;
import app.feed.DrawableComponent;
import app.feed.DrawableElement;
import app.feed.DrawingProps;
import app.feed.DropDownComponent;
import app.feed.DropShadowComponent;
import app.feed.DummyPrimaryButtonComponent;
import app.feed.DurationComponent;
import app.feed.EditToolMenuListComponent;
import app.feed.EntitlementComponent;
import app.feed.EntitlementRowComponent;
import app.feed.ExpandedLabelComponent;
import app.feed.FeedHeaderProps;
import app.feed.FieldContainerComponent;
import app.feed.FieldHintComponent;
import app.feed.FieldLabelComponent;
import app.feed.FigmaDividerComponent;
import app.feed.FigmaIcon2Component;
import app.feed.FigmaItemComponent;
import app.feed.FigmaListItemComponent;
import app.feed.FigmaTextComponent;
import app.feed.FilledButtonComponent;
import app.feed.FloatFieldComponent;
import app.feed.FloatFieldRowComponent;
import app.feed.FormCardViewComponent;
import app.feed.FormListComponent;
import app.feed.FormViewComponent;
import app.feed.HeaderComponent;
import app.feed.HorizontalScrollListComponent;
import app.feed.IconButtonComponent;
import app.feed.IconComponent;
import app.feed.IllustrationComponent;
import app.feed.IllustrationRowComponent;
import app.feed.ImageComponentProps;
import app.feed.ImageDetailsProps;
import app.feed.ImageGridComponent;
import app.feed.ImageRowComponent;
import app.feed.InactionComponent;
import app.feed.InsetButtonRowComponent;
import app.feed.ItemComponent;
import app.feed.KeyedComponent;
import app.feed.LabelComponent;
import app.feed.LabeledSelectOneComponent;
import app.feed.LegacyStoryPreviewComponent;
import app.feed.ListComponent;
import app.feed.ListDelegateComponent;
import app.feed.ListHeadingAndSubheadingComponent;
import app.feed.ListRowBackgroundComponent;
import app.feed.ListRowBackgroundProps;
import app.feed.ListRowComponent;
import app.feed.ListStackProps;
import app.feed.ListingCardComponent;
import app.feed.ListingCardProps;
import app.feed.MainActionComponent;
import app.feed.MerchantEditorDeliveryWindowComponent;
import app.feed.MyOfferReceivedCardComponent;
import app.feed.NumberBadgeComponent;
import app.feed.OfferDetailsComponent;
import app.feed.OfferHeaderComponent;
import app.feed.OfferSummaryComponent;
import app.feed.OutlinedButtonComponent;
import app.feed.PhoneIconComponent;
import app.feed.PhotoPickerComponent;
import app.feed.PillComponent;
import app.feed.PinComponent;
import app.feed.PinnedHeaderComponent;
import app.feed.PosterComponent;
import app.feed.PreviewComponent;
import app.feed.PrimaryButtonComponent;
import app.feed.PrimaryButtonRowComponent;
import app.feed.ProductRowComponent;
import app.feed.PromotionComponent;
import app.feed.RankBadgeComponent;
import app.feed.RatingComponent;
import app.feed.RatingRowComponent;
import app.feed.RefreshButtonComponent;
import app.feed.RestaurantSelectionRowComponent;
import app.feed.ReusableNoticeComponent;
import app.feed.RootComponent;
import app.feed.RowComponent;
import app.feed.SearchResultItemComponent;
import app.feed.SearchbarComponent;
import app.feed.SecondaryButtonComponent;
import app.feed.SectionHeaderProps;
import app.feed.SelectionHeaderComponent;
import app.feed.SelectionItemComponent;
import app.feed.SelectionListComponent;
import app.feed.SelectionProducerComponent;
import app.feed.SellerAvatarComponent;
import app.feed.ShapeBuilder;
import app.feed.ShareAppComponent;
import app.feed.SpanComponent;
import app.feed.StackComponent;
import app.feed.StarComponent;
import app.feed.StarContainerComponent;
import app.feed.StarRatingComponent;
import app.feed.StarRowComponent;
import app.feed.StatusComponent;
import app.feed.StepComponent;
import app.feed.StoryPreviewComponent;
import app.feed.StreamHeaderComponent;
import app.feed.StreamItemComponent;
import app.feed.StreamManagerComponent;
import app.feed.SubscriptionGroupIconComponent;
import app.feed.SubscriptionPageHeaderIconsRowComponent;
import app.feed.SubscriptionSkeletonMomentsComponent;
import app.feed.SubtitleActionProducer;
import app.feed.SurfaceComponent;
import app.feed.ComponentFactory5;
import app.feed.TertiaryButtonChildComponent;
import app.feed.TertiaryButtonComponent;
import app.feed.Text2Component;
import app.feed.Text3Component;
import app.feed.TextButtonComponent;
import app.feed.TextInputComponent;
import app.feed.TextRowComponent;
import app.feed.ThumbnailImageComponent;
import app.feed.TitleComponent;
import app.feed.TitleRowComponent;
import app.feed.ToggleRowComponent;
import app.feed.ToolbarComponent;
import app.feed.ValueFieldComponent;
import app.feed.ViewComponent;
import app.feed.ViewboxComponent;

/* Shared builder shape: each static helper initialises the builder for one component type,
   stores the component and the context in two of the object fields and clears the BitSet held in another. */
public class ComponentBuilderCBuilderShape1_0S0400000 extends ComponentUtils2 {
    /**
     * Holds the ComponentContext2 in the two layouts where the component sits in A03 or A00. It
     * holds the component itself in the layout where the context moves to A03. ACi and ACX cases
     * 30 and 31 cast it to ComponentContext2, while ACa and several ACX cases cast it to a
     * component or props type, so its type depends entirely on the id and the helper used.
     */
    public Object A02;
    /**
     * Shape id given to the constructor. The overrides, ACX and ACY all switch on it to find the
     * right slot and cast, and the setters' IllegalArgumentException messages report it.
     */
    public final int A04;
    /**
     * Required prop names chosen by the constructor for the id. A name's index is the bit its
     * setter sets. For id 21 the names color, component, cornerRadius and roundedCorners map to
     * bits 0, 1, 2 and 3.
     */
    public Object A01;
    /**
     * Holds the component for most ids. For ids whose constructor case allocates the BitSet here
     * it holds the BitSet instead: 3, 21, 34, 145, 147, 151 to 172, 175 to 178, and every id that
     * reaches the default case. It holds the context in the layout A0H, setRequiredProp01 and
     * bindProp2C set up.
     */
    public Object A03;
    /**
     * Holds the supplied-props BitSet for most ids and the component for the rest. ADK and ADb
     * test it with instanceof before choosing a cast, because several component types can end up
     * here.
     */
    public Object A00;

    /**
     * Prepares a builder made with id 23, whose constructor case gives the single name text and a
     * one-bit BitSet in A00. ACg later checks that bit and casts A03 back to DefaultLayoutBuilder.
     * The caller's int goes to init as defStyleRes while defStyleAttr stays 0.
     */
    public static void A00(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, DefaultLayoutBuilder defaultLayoutBuilder) {
        // Init runs before any slot is written, so if it throws, A00 to A03 keep their earlier
        // contents.
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, defaultLayoutBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = defaultLayoutBuilder;
        // The BitSet is cleared only after the slots are filled, so bits from an earlier build on
        // this reused builder cannot count toward the next check. The cast means A00 must already
        // hold the BitSet the constructor allocated for the id.
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Same slot pattern as A00 for StyledTitleComponent: component in A03, context in A02, BitSet
     * in A00 reset. The int again becomes defStyleRes, so callers can choose a style resource per
     * use.
     */
    public static void A01(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, StyledTitleComponent styledTitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, styledTitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = styledTitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Differs from A01 only in the component type. A getter for such a builder must read A03 for
     * the component and A00 for the BitSet.
     */
    public static void A02(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, StyledSubtitleComponent styledSubtitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, styledSubtitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = styledSubtitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * The A03/A02/A00 pattern again, for StyledButtonComponent, with a caller-chosen defStyleRes.
     */
    public static void A03(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, StyledButtonComponent styledButtonComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, styledButtonComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = styledButtonComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 85, whose names are text and type. ADX setter 5 sets bit 0 and AD4 setter 22 sets
     * bit 1, and ACn checks two bits before casting A03 to TextBuilderFactory.
     */
    public static void A04(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, TextBuilderFactory textBuilderFactory) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, textBuilderFactory);
        componentBuilderCBuilderShape1_0S0400000.A03 = textBuilderFactory;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * First helper with the swapped pairing: the component goes to A00, the context to A02, and
     * the BitSet to clear is read from A03. If the constructor left A03 empty, the cast-and-clear
     * throws NullPointerException; if A03 holds a component, it throws ClassCastException.
     */
    public static void A05(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, PromptComponent promptComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, promptComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = promptComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing for ToggleComponent. The int still only feeds defStyleRes and is not stored.
     */
    public static void A06(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, ToggleComponent toggleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, toggleComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = toggleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Fits id 178, whose constructor case allocates a one-bit BitSet in A03 for
     * badgeConfiguration. ACX case 178 checks that bit and returns A00 as ChipComponent.
     */
    public static void A07(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, ChipComponent chipComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, chipComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = chipComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing with TabComponent in A00. A getter for such a builder must take the BitSet
     * from A03.
     */
    public static void A08(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, TabComponent tabComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, tabComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = tabComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing with ListItemComponent in A00 and the context in A02.
     */
    public static void A09(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, ListItemComponent listItemComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, listItemComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = listItemComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing for BannerComponent. The context still lands in A02, as it does in every
     * pairing except the one A0H uses.
     */
    public static void A0A(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, BannerComponent bannerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, bannerComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = bannerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing for TooltipComponent, with the BitSet read from A03.
     */
    public static void A0B(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, TooltipComponent tooltipComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, tooltipComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = tooltipComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing for SpinnerComponent. This is the last helper that takes a caller int for
     * defStyleRes.
     */
    public static void A0C(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, int i, SpinnerComponent spinnerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, i, spinnerComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = spinnerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Fits id 0: names childComponent and trackingCode, with a two-bit BitSet in A00. ACZ checks
     * both bits and casts A03 back to LoggingComponent. From here on the helpers take no int, and
     * init gets 0 for both style arguments, apart from setRequiredProp01.
     */
    public static void A0D(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LoggingComponent loggingComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, loggingComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = loggingComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for AvatarComponent. The builder's BitSet must sit in A00.
     */
    public static void A0E(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, AvatarComponent avatarComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, avatarComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = avatarComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for AvatarStackComponent: A03 component, A02 context, A00 BitSet.
     */
    public static void A0F(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, AvatarStackComponent avatarStackComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, avatarStackComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = avatarStackComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 3, whose constructor case puts the names eventHandler and threadId and a two-bit
     * BitSet in A03. ACX case 3 checks two bits there and returns A00 as ThreadListRowComponent.
     */
    public static void A0G(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ThreadListRowComponent threadListRowComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, threadListRowComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = threadListRowComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Puts the component in A02 and the context in A03, the reverse of the helpers around it,
     * while the BitSet stays in A00. A getter for such a builder must read A02 for the component,
     * as ACa does. A getter that casts A02 to ComponentContext2, as ACi does, would throw on it.
     */
    public static void A0H(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ThreadListComponent threadListComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, threadListComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = threadListComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for ReactionsComponent. Any required bit from a previous use is dropped by
     * the clear.
     */
    public static void A0I(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ReactionsComponent reactionsComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, reactionsComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = reactionsComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * FooterComponent goes to A03 with the context in A02. Because the BitSet is reset, every
     * required prop must be supplied again.
     */
    public static void A0J(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, FooterComponent footerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, footerComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = footerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for CommentComponent.
     */
    public static void A0K(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, CommentComponent commentComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, commentComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = commentComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for PhotoComponent.
     */
    public static void A0L(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, PhotoComponent photoComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, photoComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = photoComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Context-swapped pairing, like A0H: ImageComponent in A02, context in A03, BitSet still in
     * A00.
     */
    public static void A0M(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageComponent imageComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Context-swapped pairing for ImageFrameComponent. A getter must read A02 for it.
     */
    public static void A0N(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageFrameComponent imageFrameComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageFrameComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageFrameComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Context-swapped pairing for ImageOverlayComponent.
     */
    public static void A0O(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageOverlayComponent imageOverlayComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageOverlayComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageOverlayComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 12: names color and cornerRadius, with a two-bit BitSet in A00. ACX case 12 reads
     * the ImageBuilderShape from A02 after checking both bits, which is why this helper puts the
     * component in A02 rather than A03.
     */
    public static void A0P(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ImageBuilderShape imageBuilderShape) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, imageBuilderShape);
        componentBuilderCBuilderShape1_0S0400000.A02 = imageBuilderShape;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 69, one of the thirteen ids with the names environment and storyProps. ACX case 69
     * checks two bits in A00 and returns A03 as IconComponent.
     */
    public static void A0Q(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, IconComponent iconComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, iconComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = iconComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Swapped pairing: CardContentComponent in A00, BitSet cleared in A03.
     */
    public static void A0R(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, CardContentComponent cardContentComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, cardContentComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = cardContentComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Fits id 15, whose names are color and diameter. AD4 setter 13 marks bit 0 and AD2 setter 9
     * marks bit 1, and ACc requires both before returning A03.
     */
    public static void A0S(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, BadgeComponentBuilder badgeComponentBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, badgeComponentBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = badgeComponentBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 66, with the three names attachmentProps, environment and withinTextComponent. ACX
     * case 66 checks three bits in A00 and returns A03.
     */
    public static void A0T(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LabelComponent labelComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, labelComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = labelComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for GlyphComponent.
     */
    public static void A0U(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, GlyphComponent glyphComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, glyphComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = glyphComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 18, whose only name is orientation. Only AD4 setter 24 sets its bit, so a divider
     * given just colours or thickness still leaves ACd's one required bit unset.
     */
    public static void A0V(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, DividerComponentBuilder dividerComponentBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, dividerComponentBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = dividerComponentBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 19, whose only name is url. ADa sets bit 0, while ADB and the AD2 radius and size
     * setters set none.
     */
    public static void A0W(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ComponentBuilderFactory2 componentBuilderFactory2) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, componentBuilderFactory2);
        componentBuilderCBuilderShape1_0S0400000.A03 = componentBuilderFactory2;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 20, whose only required name is progress. ACX case 20 checks one bit in A00 and
     * returns A03 as GradientComponent.
     */
    public static void A0X(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, GradientComponent gradientComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, gradientComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = gradientComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 21 with the swapped pairing. Its names color, component, cornerRadius and
     * roundedCorners map to bits 0 to 3, set by AD4 setter 8, ADK setter 1, AD2 setter 7 and AD4
     * setter 30. ACf needs all four, and border colour and border width set no bit.
     */
    public static void A0Y(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, CardBuilder cardBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, cardBuilder);
        componentBuilderCBuilderShape1_0S0400000.A00 = cardBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Common pairing for SpacerComponent: A03 component, A02 context, A00 BitSet.
     */
    public static void A0Z(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SpacerComponent spacerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, spacerComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = spacerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for MenuComponent.
     */
    public static void A0b(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, MenuComponent menuComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, menuComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = menuComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for MenuItemComponent.
     */
    public static void A0c(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, MenuItemComponent menuItemComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, menuItemComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = menuItemComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for DialogComponent.
     */
    public static void A0d(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, DialogComponent dialogComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, dialogComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = dialogComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 27, whose names glimmerConfig and shapeType are set by ADH as bit 0 and ADI as bit
     * 1. ACh requires both before returning the ShapeBuilder in A03.
     */
    public static void A0e(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ShapeBuilder shapeBuilder) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, shapeBuilder);
        componentBuilderCBuilderShape1_0S0400000.A03 = shapeBuilder;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for VideoComponent.
     */
    public static void A0f(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, VideoComponent videoComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, videoComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = videoComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * BorderComponent goes to A03 with the BitSet in A00.
     */
    public static void A0g(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, BorderComponent borderComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, borderComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = borderComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for SectionHeaderComponent.
     */
    public static void A0h(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SectionHeaderComponent sectionHeaderComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, sectionHeaderComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = sectionHeaderComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for SectionFooterComponent.
     */
    public static void A0i(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SectionFooterComponent sectionFooterComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, sectionFooterComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = sectionFooterComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Context-swapped pairing. ACX case 32 reads an AttachmentCallToActionSelectorComponent from
     * A02 after checking two bits in A00, which is the layout this helper sets up.
     */
    public static void A0j(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, AttachmentCallToActionSelectorComponent attachmentCallToActionSelectorComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, attachmentCallToActionSelectorComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = attachmentCallToActionSelectorComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for StoryMessageComponent.
     */
    public static void A0k(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, StoryMessageComponent storyMessageComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, storyMessageComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = storyMessageComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Fits id 34: swapped pairing with a one-bit BitSet for storyProps in A03. ACX case 34 returns
     * A00 as SeeMorePostsFooterComponent.
     */
    public static void A0l(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, SeeMorePostsFooterComponent seeMorePostsFooterComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, seeMorePostsFooterComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = seeMorePostsFooterComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing for FeedUnitComponent, with the BitSet read from A03.
     */
    public static void A0m(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, FeedUnitComponent feedUnitComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, feedUnitComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = feedUnitComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * Swapped pairing for FeedUnitFooterComponent.
     */
    public static void A0n(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, FeedUnitFooterComponent feedUnitFooterComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, feedUnitFooterComponent);
        componentBuilderCBuilderShape1_0S0400000.A00 = feedUnitFooterComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A03).clear();
    }

    /**
     * ACX case 39 checks two bits (environment, storyProps) in A00 and returns A03 as
     * HeaderSubtitleWrapperComponent, the layout used here.
     */
    public static void A0o(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderSubtitleWrapperComponent headerSubtitleWrapperComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerSubtitleWrapperComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerSubtitleWrapperComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for HeaderTitleComponent.
     */
    public static void A0p(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderTitleComponent headerTitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerTitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerTitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for HeaderMenuComponent.
     */
    public static void A0q(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderMenuComponent headerMenuComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerMenuComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerMenuComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for HeaderAvatarComponent.
     */
    public static void A0r(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, HeaderAvatarComponent headerAvatarComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, headerAvatarComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = headerAvatarComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Common pairing for LinkPreviewComponent. The link helpers below differ only in the component
     * type.
     */
    public static void A0s(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkPreviewComponent linkPreviewComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkPreviewComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkPreviewComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * LinkTitleComponent in A03, context in A02.
     */
    public static void A0t(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkTitleComponent linkTitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkTitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkTitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * LinkSubtitleComponent in A03, context in A02.
     */
    public static void A0u(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkSubtitleComponent linkSubtitleComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkSubtitleComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkSubtitleComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * LinkImageComponent in A03, context in A02.
     */
    public static void A0v(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkImageComponent linkImageComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkImageComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkImageComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * LinkButtonComponent in A03, context in A02.
     */
    public static void A0w(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkButtonComponent linkButtonComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkButtonComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkButtonComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * LinkContainerComponent in A03, context in A02.
     */
    public static void A0x(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, LinkContainerComponent linkContainerComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, linkContainerComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = linkContainerComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * ACX case 49 checks the storyProps bit in A00 and returns A03 as
     * StoryHeaderEasyHideComponent.
     */
    public static void A0y(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, StoryHeaderEasyHideComponent storyHeaderEasyHideComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, storyHeaderEasyHideComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = storyHeaderEasyHideComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * ACX case 50 checks the environment and storyProps bits in A00 and returns A03 as
     * StoryHeaderActionsComponent.
     */
    public static void A0z(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, StoryHeaderActionsComponent storyHeaderActionsComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, storyHeaderActionsComponent);
        componentBuilderCBuilderShape1_0S0400000.A03 = storyHeaderActionsComponent;
        componentBuilderCBuilderShape1_0S0400000.A02 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /**
     * Context-swapped pairing for ShareComponent: component in A02, context in A03, BitSet in A00.
     */
    public static void A10(ComponentBuilderCBuilderShape1_0S0400000 componentBuilderCBuilderShape1_0S0400000, ComponentContext2 componentContext2, ShareComponent shareComponent) {
        componentBuilderCBuilderShape1_0S0400000.super$A1Q(componentContext2, 0, 0, shareComponent);
        componentBuilderCBuilderShape1_0S0400000.A02 = shareComponent;
        componentBuilderCBuilderShape1_0S0400000.A03 = componentContext2;
        ((BitSet) componentBuilderCBuilderShape1_0S0400000.A00).clear();
    }

    /** Shape 179 (text avatar): the component goes in A00, the context in A02, the BitSet in A03. */
    public static void A2u(ComponentBuilderCBuilderShape1_0S0400000 b, ComponentContext2 c, CheckBoxComponent avatar) {
        // Matches id 179, which reaches the constructor's default case: names fullName, textColor
        // and textSize, with a three-bit BitSet in A03. ACX case 179 checks all three bits and
        // returns A00.
        b.super$A1Q(c, 0, 0, avatar);
        b.A00 = avatar;
        b.A02 = c;
        ((BitSet) b.A03).clear();
    }

    /** Shape 146 (screencast overlay): the component goes in its shape's slot, the context in A02, the BitSet in A00. */
    public static void A2V(ComponentBuilderCBuilderShape1_0S0400000 b, ComponentContext2 c, Component component) {
        // ACY chooses the slot from A04, so this one helper serves any id. The clear that follows
        // reads A00, so it fits only ids whose constructor put the BitSet in A00.
        b.super$A1Q(c, 0, 0, component);
        b.ACY(component);
        b.A02 = c;
        ((BitSet) b.A00).clear();
    }

    /** Shape 13 (thread indicator): the component goes in A03, the context in A02, the BitSet in A00. */
    public static void A2w(ComponentBuilderCBuilderShape1_0S0400000 b, ComponentContext2 c, PhotoPickerComponent indicator) {
        // Fits id 13, whose only name is color, with a one-bit BitSet in A00. ACb checks that bit
        // and casts A03 back to PhotoPickerComponent.
        b.super$A1Q(c, 0, 0, indicator);
        b.A03 = indicator;
        b.A02 = c;
        ((BitSet) b.A00).clear();
    }

  /**
   * Stores the component in context and the context in A03, then clears the BitSet in
   * A00. Nothing here checks for null, so a null context or component goes to applyBaseProp
   * and is stored as given. Calling it again on the same builder overwrites both slots and clears
   * the bits again.
   */
  public static void setRequiredProp01(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final BlingBarUFIFrictionComponent prop) {
    // Passes the BlingStringStyle style resource as defStyleRes, the only non-zero style argument
    // among the setRequiredProp helpers. ACX case 52 checks the single feedback bit in A00 and
    // then reads the component back from A02.
    builder.applyBaseProp(context, 0, R.style.BlingStringStyle, prop);
    builder.A02 = prop;
    builder.A03 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * This is the most common layout: component in A03, context in context, BitSet in
   * A00. Every setter not listed with the other two layouts uses it.
   */
  public static void setRequiredProp02(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent02 prop) {
    // Init runs first, so an exception leaves the slots untouched. Nothing reads A03 or A02 before
    // the clear below.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    // The two assignments write different slots, so their order between themselves does not
    // matter. Both must stay clear of A00, because A00 is the slot cast to BitSet next.
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp03(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent03 prop) {
    // Common layout. After this call no required bit is set, so every prop of the id must be
    // supplied before the getter runs.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Stores the component in A00, so the BitSet cleared here is the one in A03. A
   * builder passed to this setter must therefore hold a BitSet in A03 beforehand.
   */
  public static void setRequiredProp04(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent04 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    // Replaces whatever A00 held. In the other two layouts A00 is the slot cleared as a
    // BitSet, so it must not be cleared after this point.
    builder.A00 = prop;
    // A02 still gets the context in this layout; only A00 and A03 trade roles compared with the
    // common layout.
    builder.A02 = context;
    ((BitSet)builder.A03).clear();
  }

  /**
   * Uses the common layout: component in A03, BitSet in A00.
   */
  public static void setRequiredProp05(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final FeedStoryRingComponent prop) {
    // ACX case 56 checks four bits in A00 (avatarImage, feedStoryRingConfig, ringPadding,
    // ringThickness) and returns A03 as FeedStoryRingComponent.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01, with the component in context and the context in
   * A03. It differs only in passing 0 as defStyleRes.
   */
  public static void setRequiredProp06(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent06 prop) {
    // The component goes to A02 and the context to A03, so a getter for this builder must read
    // A02.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A02 = prop;
    builder.A03 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp07(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final FollowUpGroupComponent prop) {
    // ACX case 58 checks two bits (environment, followUpProps) in A00 and returns A03 as
    // FollowUpGroupComponent.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp08(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent08 prop) {
    // Common layout for PropComponent08, with the BitSet taken from A00.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp09(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent09 prop) {
    // Common layout for PropComponent09.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp10(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent10 prop) {
    // Common layout for PropComponent10.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp11(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent11 prop) {
    // Common layout for PropComponent11.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp12(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final InlineCommentComposerSelectorComponent prop) {
    // ACX case 63 checks two bits in A00 and returns A03 as
    // InlineCommentComposerSelectorComponent, matching this layout.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp13(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent13 prop) {
    // Common layout for PropComponent13.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01: component in context, context in A03,
   * BitSet cleared in A00. Passes 0 for both style arguments.
   */
  public static void setRequiredProp14(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final AutoTranslationComponent prop) {
    // ACX case 65 checks two bits (props, storyRenderContext) in A00 and returns A02 as
    // AutoTranslationComponent, which is why the component goes to A02 here.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A02 = prop;
    builder.A03 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp15(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent15 prop) {
    // Common layout for PropComponent15.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp16(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent16 prop) {
    // Common layout for PropComponent16.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp17(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final GroupsInviteCtaComponent prop) {
    // ACX case 68 checks two bits (feedEnvironment, props) in A00 and returns A03 as
    // GroupsInviteCtaComponent.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp18(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent18 prop) {
    // Common layout for PropComponent18.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp19(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent19 prop) {
    // Common layout for PropComponent19.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp20(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent20 prop) {
    // Common layout for PropComponent20.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp21(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent21 prop) {
    // Common layout for PropComponent21.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in A00, BitSet cleared in
   * A03, so A03 must already hold a BitSet.
   */
  public static void setRequiredProp22(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent22 prop) {
    // Swapped layout, so the cast-and-clear below throws if A03 holds anything but a BitSet.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A00 = prop;
    builder.A02 = context;
    ((BitSet)builder.A03).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in A00, BitSet cleared in
   * A03.
   */
  public static void setRequiredProp23(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final VoiceSwitcherComponent prop) {
    // Fits id 74, whose constructor case allocates a two-bit BitSet in A03. ACX case 74 checks it
    // and returns A00 as VoiceSwitcherComponent.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A00 = prop;
    builder.A02 = context;
    ((BitSet)builder.A03).clear();
  }

  public static void setRequiredProp24(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent24 prop) {
    // Common layout for PropComponent24.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp25(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent25 prop) {
    // Common layout for PropComponent25.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp26(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent26 prop) {
    // Common layout for PropComponent26.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp27(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent27 prop) {
    // Common layout for PropComponent27.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp28(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final ButtonComponent2 prop) {
    // Fits id 79, whose only name is type. AD4 setter 43 sets bit 0, while the text, icon, style
    // and singleLine setters set none, and ACk requires that one bit.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp29(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent29 prop) {
    // Common layout for PropComponent29.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp30(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final SpacerBuilderFactory prop) {
    // Fits id 81, whose only name is orientation. AD4 setter 25 sets bit 0, and ACl checks it.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp31(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final MenuButtonComponentBuilder prop) {
    // Fits id 82, whose only name is type. ACm checks one bit in A00 and returns A03.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp32(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent32 prop) {
    // Common layout for PropComponent32.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp33(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final ToggleButtonComponent prop) {
    // Fits id 86, whose names are checkedDrawable, initChecked and uncheckedDrawable. ACX case 86
    // checks three bits in A00.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp34(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent34 prop) {
    // Common layout for PropComponent34.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp35(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent35 prop) {
    // Common layout for PropComponent35.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp36(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent36 prop) {
    // Common layout for PropComponent36.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp37(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent37 prop) {
    // Common layout for PropComponent37.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp38(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent38 prop) {
    // Common layout for PropComponent38.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp39(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent39 prop) {
    // Common layout for PropComponent39.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp40(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent40 prop) {
    // Common layout for PropComponent40.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp41(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent41 prop) {
    // Common layout for PropComponent41.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp42(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent42 prop) {
    // Common layout for PropComponent42.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp43(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent43 prop) {
    // Common layout for PropComponent43.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp44(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent44 prop) {
    // Common layout for PropComponent44.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01 with 0 as defStyleRes: component in context, context
   * in A03, BitSet in A00.
   */
  public static void setRequiredProp45(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final BloodRequestUpsellHeaderComponent prop) {
    // ACX case 98 checks two bits (environment, props) in A00 and returns A02 as
    // BloodRequestUpsellHeaderComponent, the slot this helper fills.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A02 = prop;
    builder.A03 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp46(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final ImageComponent prop) {
    // Fits id 99, whose only name is controller. ADF sets bit 0, and ACo checks it before
    // returning A03.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp47(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent47 prop) {
    // Common layout for PropComponent47.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in A00, BitSet cleared in
   * A03.
   */
  public static void setRequiredProp48(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent48 prop) {
    // Swapped layout: a getter for this builder reads A00 for the component and A03 for the
    // BitSet.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A00 = prop;
    builder.A02 = context;
    ((BitSet)builder.A03).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in A00, BitSet cleared in
   * A03.
   */
  public static void setRequiredProp49(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent49 prop) {
    // Swapped layout, with PropComponent49 in A00.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A00 = prop;
    builder.A02 = context;
    ((BitSet)builder.A03).clear();
  }

  public static void setRequiredProp50(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent50 prop) {
    // Common layout for PropComponent50.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp51(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent51 prop) {
    // Common layout for PropComponent51.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp52(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent52 prop) {
    // Common layout for PropComponent52.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in A00, BitSet cleared in
   * A03.
   */
  public static void setRequiredProp53(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent53 prop) {
    // Swapped layout, with PropComponent53 in A00.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A00 = prop;
    builder.A02 = context;
    ((BitSet)builder.A03).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01 with 0 as defStyleRes: component in context, context
   * in A03, BitSet in A00.
   */
  public static void setRequiredProp54(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent54 prop) {
    // Context-swapped layout, so A02 holds the component and A03 the context.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A02 = prop;
    builder.A03 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp55(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent55 prop) {
    // Common layout for PropComponent55.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp56(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent56 prop) {
    // Common layout for PropComponent56.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp57(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent57 prop) {
    // Common layout for PropComponent57.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp58(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent58 prop) {
    // Common layout for PropComponent58.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp59(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent59 prop) {
    // Common layout for PropComponent59.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01 with 0 as defStyleRes: component in context, context
   * in A03, BitSet in A00.
   */
  public static void setRequiredProp60(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent60 prop) {
    // Context-swapped layout, with PropComponent60 in A02.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A02 = prop;
    builder.A03 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp61(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent61 prop) {
    // Common layout for PropComponent61.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp62(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent62 prop) {
    // Common layout for PropComponent62.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }

  public static void setRequiredProp63(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent63 prop) {
    // Common layout for PropComponent63, the last setRequiredProp helper.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.A03 = prop;
    builder.A02 = context;
    ((BitSet)builder.A00).clear();
  }
  /**
   * Stores ctx and prop, then clears the set-props BitSet so flags from an earlier use of this
   * builder do not count toward the next validation. The A00 slot must already hold a BitSet:
   * null throws NullPointerException and any other type throws ClassCastException.
   */
  public static void bindProp22(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ActionProp prop)
  {
    // Init goes through superSetProps, which forwards to the same inherited init as the other two
    // helper names, so the bindProp family behaves like the helpers above.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp23(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, BackgroundProp prop)
  {
    // Common layout for BackgroundProp: A03 prop, A02 context, A00 BitSet.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp24(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, BorderProp prop)
  {
    // Common layout for BorderProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp25(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ColorProp prop)
  {
    // Common layout for ColorProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp26(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ContentProp prop)
  {
    // Common layout for ContentProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp27(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, DataProp prop)
  {
    // Common layout for DataProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp28(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, FooterProp prop)
  {
    // Common layout for FooterProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp29(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, HeaderProp prop)
  {
    // Common layout for HeaderProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2A(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, IconProp prop)
  {
    // Common layout for IconProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2B(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ImageProp prop)
  {
    // Common layout for ImageProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  /**
   * Unlike most binds, the prop goes into context and ctx into A03, while the BitSet
   * stays in A00. ACa reads this layout, returning context.
   */
  public static void bindProp2C(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LabelProp prop)
  {
    // Context-swapped layout. ctx ends in A03, so a getter that casts A02 to ComponentContext2,
    // like ACi, would fail on this builder.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A02 = prop;
    cb.A03 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2D(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ListProp prop)
  {
    // Common layout for ListProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2E(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, MarginProp prop)
  {
    // Common layout for MarginProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2F(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PaddingProp prop)
  {
    // Common layout for PaddingProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  /**
   * Same swapped layout as bindProp2C: prop in context, ctx in A03.
   */
  public static void bindProp2G(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PlaceholderProp prop)
  {
    // PlaceholderProp goes to A02, so a later write of the context to A02 by another helper would
    // replace the prop.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A02 = prop;
    cb.A03 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2H(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, StyleProp prop)
  {
    // Common layout for StyleProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2I(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TextProp prop)
  {
    // Common layout for TextProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2J(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TitleProp prop)
  {
    // Common layout for TitleProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2K(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ToggleProp prop)
  {
    // Common layout for ToggleProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2L(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TooltipProp prop)
  {
    // Common layout for TooltipProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2M(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ViewProp prop)
  {
    // Common layout for ViewProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2N(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, WidthProp prop)
  {
    // Common layout for WidthProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  /**
   * Same swapped layout as bindProp2C: prop in context, ctx in A03.
   */
  public static void bindProp2O(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, HeightProp prop)
  {
    // HeightProp goes to A02 with the context in A03, while the BitSet stays in A00.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A02 = prop;
    cb.A03 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  /**
   * Same swapped layout as bindProp2C: prop in context, ctx in A03.
   */
  public static void bindProp2P(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, OffsetProp prop)
  {
    // OffsetProp goes to A02, context to A03.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A02 = prop;
    cb.A03 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2Q(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PivotProp prop)
  {
    // Common layout for PivotProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2R(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, RadiusProp prop)
  {
    // Common layout for RadiusProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2S(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ItemComponentFactory prop)
  {
    // Fits id 143, whose only name is nativeTemplateView. ADY sets bit 0, and ACv checks it before
    // returning A03.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2T(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ComponentBuilderFactory4 prop)
  {
    // Fits id 144, also with the single name nativeTemplateView. ADZ sets its bit, and ACw checks
    // it.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  /**
   * This bind uses the layout with the prop in A00 and the BitSet in A03, so
   * A03 must already hold a BitSet. ACf reads this layout.
   */
  public static void bindProp2U(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LandingPageComponentImpl prop)
  {
    // Fits id 145, whose constructor case allocates a four-bit BitSet in A03 for actionContext,
    // primaryActionButtonLabelListener, secondaryActionButtonLabelListener and tabTag. ACX case
    // 145 checks all four.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void A2U(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LandingPageComponentImpl prop) {
    // Forwards unchanged, so A2U and bindProp2U leave a builder in the same state.
    bindProp2U(cb, ctx, prop);
  }

  public static void bindProp2V(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, RecordScreencastComponent prop)
  {
    // Fits id 146: six names with the BitSet in A00. ACX case 146 checks six bits and returns A03
    // as RecordScreencastComponent.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2W(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ScreencastComponent prop)
  {
    // Fits id 147: eight names with the BitSet in A03. ACX case 147 checks eight bits and returns
    // A00 as ScreencastComponent.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2X(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, NavProp prop)
  {
    // Common layout for NavProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2Y(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, OverlayProp prop)
  {
    // Common layout for OverlayProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2Z(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, QueryProp prop)
  {
    // Common layout for QueryProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2a(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ComponentImpl prop)
  {
    // Fits id 151: names response and section, with a two-bit BitSet in A03. ACx checks both, and
    // the enabled override writes to this ComponentImpl in A00.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2b(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, AlignProp prop)
  {
    // Swapped layout for AlignProp. The swapped bindProp helpers below all read the BitSet from
    // A03.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2c(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, AnimationProp prop)
  {
    // Swapped layout for AnimationProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2d(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ButtonProp prop)
  {
    // Swapped layout for ButtonProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2e(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, CursorProp prop)
  {
    // Swapped layout for CursorProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2f(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, DisplayProp prop)
  {
    // Swapped layout for DisplayProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2g(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, EdgeProp prop)
  {
    // Swapped layout for EdgeProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2h(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, FlexProp prop)
  {
    // Swapped layout for FlexProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2i(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, GridProp prop)
  {
    // Swapped layout for GridProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2j(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, HintProp prop)
  {
    // Swapped layout for HintProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2k(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, InsetProp prop)
  {
    // Swapped layout for InsetProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2l(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, JustifyProp prop)
  {
    // Swapped layout for JustifyProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2m(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, KeyProp prop)
  {
    // Swapped layout for KeyProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2n(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LayerProp prop)
  {
    // Swapped layout for LayerProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2o(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PopupProp prop)
  {
    // Back to the common layout for PopupProp: A03 prop, BitSet in A00.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2p(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LatencySelectListComponent prop)
  {
    // Fits id 174: names isLowLatencyEnabled and richVideoPlayerEventBus, with the BitSet in A00.
    // ACX case 174 checks two bits and returns A03.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A03 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A00).clear();
  }
  
  public static void bindProp2q(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, MenuProp prop)
  {
    // Swapped layout for MenuProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2r(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, SpacerComponent prop)
  {
    // Fits id 176, whose one-bit BitSet for threadTileViewData sits in A03. ACz checks it and
    // returns A00 as SpacerComponent.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2s(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, RangeProp prop)
  {
    // Swapped layout for RangeProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2t(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, SizeProp prop)
  {
    // Swapped layout for SizeProp.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  public static void bindProp2u(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TabProp prop)
  {
    // Swapped layout for TabProp, the last bindProp helper.
    cb.superSetProps(ctx, 0, 0, prop);
    cb.A00 = prop;
    cb.A02 = ctx;
    ((BitSet) cb.A03).clear();
  }
  
  /**
   * Validates the props recorded in the A00 BitSet against A01, then returns the
   * component held in A03. The first argument to validateProps differs per getter (1
   * to 4 here) and must stay in step with A01 and the bits the setters mark.
   */
  public final LoggingComponent ACZ()
  {
    // For id 0 the check receives 2, the A00 BitSet and the names childComponent and trackingCode.
    // A cast of A03 to another type would throw ClassCastException after the check.
    ComponentUtils2.validateProps(2, (BitSet) this.A00, (String[]) A01);
    return (LoggingComponent)A03;
  }
  
  public final PinnedHeaderComponent ACa()
  {
    // Returns context rather than A03, so it fits only builders bound with the prop
    // in context, as bindProp2C does.
    ComponentUtils2.validateProps(2, (BitSet) this.A00, (String[]) A01);
    // For id 10 the two names are component and cornerRadius, and the component is taken from A02.
    return (PinnedHeaderComponent)A02;
  }
  
  public final PhotoPickerComponent ACb()
  {
    // Id 13 has only the name color, so one bit is checked.
    ComponentUtils2.validateProps(1, (BitSet) this.A00, (String[]) A01);
    return (PhotoPickerComponent)A03;
  }
  
  public final BadgeComponentBuilder ACc()
  {
    // Id 15 needs color (bit 0, AD4 setter 13) and diameter (bit 1, AD2 setter 9).
    ComponentUtils2.validateProps(2, (BitSet) this.A00, (String[]) A01);
    return (BadgeComponentBuilder)A03;
  }
  
  public final DividerComponentBuilder ACd()
  {
    // Id 18 has the single name orientation, marked only by AD4 setter 24.
    ComponentUtils2.validateProps(1, (BitSet) this.A00, (String[]) A01);
    return (DividerComponentBuilder)A03;
  }
  
  public final ComponentBuilderFactory2 ACe()
  {
    // Id 19 has the single name url, marked by ADa.
    ComponentUtils2.validateProps(1, (BitSet) this.A00, (String[]) A01);
    return (ComponentBuilderFactory2)A03;
  }
  
  // The card's (shape 21) content, setter 1.
  public final void ADK(Component component, int setter) {
    // The list component (ComponentFactory5): 3 its empty component, 4 its loading component.
    if (A00 instanceof ComponentFactory5 && (setter == 3 || setter == 4)) {
      // Setters 3 and 4 write the list's empty and loading components and set no bit, so neither
      // counts toward a required prop. They return before the setter-1 test below.
      if (setter == 3) {
        ((ComponentFactory5) A00).emptyComponent = component;
      } else {
        ((ComponentFactory5) A00).loadingComponent = component;
      }
      return;
    }
    // Any setter number other than 1 that reaches here is rejected with the shape id in the
    // message. Setter 2 on id 21, for example, gives "No component prop 2 on builder shape 21".
    if (setter != 1) {
      throw new IllegalArgumentException("No component prop " + setter + " on builder shape " + A04);
    }
    ((CardBuilder) A00).component = component;
    ((BitSet) A03).set(1);
  }

  public final CardBuilder ACf()
  {
    // Here the BitSet is A03 and the result is A00, the layout bindProp2U and
    // its siblings set up.
    ComponentUtils2.validateProps(4, (BitSet) A03, (String[]) A01);
    // Id 21's four names are checked against the A03 BitSet: all of bits 0 to 3 must have been set
    // by the color, component, cornerRadius and roundedCorners setters.
    return (CardBuilder)A00;
  }
  
  public final DefaultLayoutBuilder ACg()
  {
    // Id 23's single name is text, so one bit in A00 is checked before A03 is returned.
    ComponentUtils2.validateProps(1, (BitSet) this.A00, (String[]) A01);
    return (DefaultLayoutBuilder)A03;
  }
  
  public final ShapeBuilder ACh()
  {
    // Id 27 needs glimmerConfig and shapeType, bits 0 and 1, set by ADH and ADI.
    ComponentUtils2.validateProps(2, (BitSet) this.A00, (String[]) A01);
    return (ShapeBuilder)A03;
  }
  
  public final HorizontalScrollListComponent ACi()
  {
    // Validates three props, then returns the component with componentRef filled in. context must
    // be the ComponentContext2 stored by a bind that put the prop in A03.
    ComponentUtils2.validateProps(3, (BitSet) this.A00, (String[]) A01);
    // Key, node info and any existing ref are read before deciding whether a new ref is needed.
    HorizontalScrollListComponent c = (HorizontalScrollListComponent)A03;
    String $$id = c.getKey();
    ComponentNodeInfo $$ni = c.nodeInfo;
    BridgeHolder $$ref = c.componentRef;
    // Resolve a reference only when the component has none yet.
    if ($$ref == null) {
      // The ref comes from the context in A02, built from the component's key, a fixed int and its
      // node info. If A02 is not a ComponentContext2, the cast throws ClassCastException here.
      $$ref = ((ComponentContext2)A02).resolveRef($$id, 1208103177, $$ni);
    }
    // A03 has not been reassigned in this method, so this cast yields the same object as c. When a
    // ref already existed, it is written back unchanged.
    c = ((HorizontalScrollListComponent)A03);
    c.componentRef = $$ref;
    return c;
  }
  
  public final DeleteRowComponent ACj()
  {
    // Id 78's names eventHandler1, text and type give the count 3.
    ComponentUtils2.validateProps(3, (BitSet) this.A00, (String[]) A01);
    return (DeleteRowComponent)A03;
  }

    // Each shape id selects its prop name list and a BitSet with one bit per name.
    public ComponentBuilderCBuilderShape1_0S0400000(int n) {
        // The superclass constructor runs before any slot is set, so nothing in it can see this
        // builder's names or BitSet.
        super();
        // A04 is assigned exactly once, as its final modifier requires, before the switch so every
        // later override can read it.
        A04 = n;
        // Each case sizes the BitSet to its name count, and the getter for that id passes the same
        // count to the check. Id 57, for example, gets eight names, BitSet(8), and an ACX check of
        // 8. The slot the BitSet lands in, A00 or A03, decides which setup helpers fit the id.
        switch (n) {
            // Id 0: two names, so bits 0 and 1, with the BitSet in A00 where A0D and ACZ expect
            // it.
            case 0: {
                this.A01 = new String[] { "childComponent", "trackingCode" };
                this.A00 = new BitSet(2);
                break;
            }
            // Id 1: five names. ACX case 1 checks five bits in A00 and returns A03 as
            // ViewboxComponent.
            case 1: {
                this.A01 = new String[] { "eventHandler", "isLoggedInUser", "messageId", "messageText", "offlineThreadingId" };
                this.A00 = new BitSet(5);
                break;
            }
            case 2: {
                this.A01 = new String[] { "description", "exitHandler", "imageUri", "submitHandler", "title" };
                this.A00 = new BitSet(5);
                break;
            }
            // Id 3 puts the BitSet in A03, leaving A00 free for the component that A0G stores
            // there.
            case 3: {
                this.A01 = new String[] { "eventHandler", "threadId" };
                this.A03 = new BitSet(2);
                break;
            }
            // Id 4: six names in A00. ACX case 4 reads its component from A02.
            case 4: {
                this.A01 = new String[] { "cameraRollOnClickListener", "disableAllOptions", "recordARSessionOnClickListener", "recordVideoOnClickListener", "showRecordARSession", "showRecordVideo" };
                this.A00 = new BitSet(6);
                break;
            }
            // Thirteen ids share these two names. Each keeps its own A04, so ACX and ACY still
            // cast to a different type per id.
            case 5:
            case 8:
            case 32:
            case 39:
            case 41:
            case 43:
            case 45:
            case 48:
            case 50:
            case 51:
            case 62:
            case 63:
            case 69: {
                this.A01 = new String[] { "environment", "storyProps" };
                this.A00 = new BitSet(2);
                break;
            }
            // Five ids share environment and props, with a two-bit BitSet in A00.
            case 6:
            case 59:
            case 61:
            case 98:
            case 149: {
                this.A01 = new String[] { "environment", "props" };
                this.A00 = new BitSet(2);
                break;
            }
            // Seven ids share the single name storyProps, with the BitSet in A00.
            case 7:
            case 37:
            case 38:
            case 46:
            case 49:
            case 70:
            case 89: {
                this.A01 = new String[] { "storyProps" };
                this.A00 = new BitSet(1);
                break;
            }
            // Id 9's names checkedDrawable and uncheckedDrawable give bits 0 and 1. ACX case 9
            // reads the component from A02.
            case 9: {
                this.A01 = new String[] { "checkedDrawable", "uncheckedDrawable" };
                this.A00 = new BitSet(2);
                break;
            }
            // Id 10 is read back by ACa from A02 after a two-bit check.
            case 10: {
                this.A01 = new String[] { "component", "cornerRadius" };
                this.A00 = new BitSet(2);
                break;
            }
            case 11: {
                this.A01 = new String[] { "cornerRadius", "icon" };
                this.A00 = new BitSet(2);
                break;
            }
            case 12: {
                this.A01 = new String[] { "color", "cornerRadius" };
                this.A00 = new BitSet(2);
                break;
            }
            case 13: {
                this.A01 = new String[] { "color" };
                this.A00 = new BitSet(1);
                break;
            }
            // Id 14 puts its two-bit BitSet in A03, the swapped layout.
            case 14: {
                this.A01 = new String[] { "component", "toggledComponent" };
                this.A03 = new BitSet(2);
                break;
            }
            case 15: {
                this.A01 = new String[] { "color", "diameter" };
                this.A00 = new BitSet(2);
                break;
            }
            case 16: {
                this.A01 = new String[] { "size" };
                this.A00 = new BitSet(1);
                break;
            }
            // Twelve ids share the single name text, with the BitSet in A00.
            case 17:
            case 22:
            case 23:
            case 84:
            case 108:
            case 109:
            case 110:
            case 115:
            case 116:
            case 118:
            case 120:
            case 122: {
                this.A01 = new String[] { "text" };
                this.A00 = new BitSet(1);
                break;
            }
            case 18:
            case 81: {
                this.A01 = new String[] { "orientation" };
                this.A00 = new BitSet(1);
                break;
            }
            case 19: {
                this.A01 = new String[] { "url" };
                this.A00 = new BitSet(1);
                break;
            }
            case 20: {
                this.A01 = new String[] { "progress" };
                this.A00 = new BitSet(1);
                break;
            }
            // Id 21's bits: 0 color, 1 component, 2 cornerRadius, 3 roundedCorners, matching the
            // indexes the AD4, ADK and AD2 setters use.
            case 21: {
                this.A01 = new String[] { "color", "component", "cornerRadius", "roundedCorners" };
                this.A03 = new BitSet(4);
                break;
            }
            case 24: {
                this.A01 = new String[] { "context", "headlineText" };
                this.A00 = new BitSet(2);
                break;
            }
            // For ids 25 and 26 the text override sets bit 1, which is contentDescription in this
            // list; the flag override sets no bit.
            case 25:
            case 26: {
                this.A01 = new String[] { "checked", "contentDescription", "fdsContext", "listCell", "toggleType" };
                this.A00 = new BitSet(5);
                break;
            }
            case 27: {
                this.A01 = new String[] { "glimmerConfig", "shapeType" };
                this.A00 = new BitSet(2);
                break;
            }
            case 28: {
                this.A01 = new String[] { "componentName", "contentText", "fdsContext" };
                this.A00 = new BitSet(3);
                break;
            }
            case 29: {
                this.A01 = new String[] { "callerContext", "faceSpacing", "fdsContext", "itemCount", "itemSizeDip", "items", "totalFaces" };
                this.A00 = new BitSet(7);
                break;
            }
            case 30: {
                this.A01 = new String[] { "context", "isGlimmerComponent", "overrides" };
                this.A00 = new BitSet(3);
                break;
            }
            case 31: {
                this.A01 = new String[] { "level" };
                this.A00 = new BitSet(1);
                break;
            }
            case 33: {
                this.A01 = new String[] { "storyProps", "title" };
                this.A00 = new BitSet(2);
                break;
            }
            // Id 34 keeps its one-bit BitSet in A03, so the component goes to A00.
            case 34: {
                this.A01 = new String[] { "storyProps" };
                this.A03 = new BitSet(1);
                break;
            }
            // These four ids share environment and storyProps like the group above, but with the
            // BitSet in A03, so they need swapped-layout helpers.
            case 35:
            case 36:
            case 73:
            case 74: {
                this.A01 = new String[] { "environment", "storyProps" };
                this.A03 = new BitSet(2);
                break;
            }
            case 40: {
                this.A01 = new String[] { "identityBadges", "onVisibleHandler", "subtitleComponent" };
                this.A00 = new BitSet(3);
                break;
            }
            case 42:
            case 148: {
                this.A01 = new String[] { "props" };
                this.A00 = new BitSet(1);
                break;
            }
            case 44: {
                this.A01 = new String[] { "environment", "feedUnitProps", "profileId", "subscribeLocation", "subscribeStatus", "unsubscribeLocation" };
                this.A00 = new BitSet(6);
                break;
            }
            case 47: {
                this.A01 = new String[] { "environment", "feedUnitProps" };
                this.A00 = new BitSet(2);
                break;
            }
            case 52: {
                this.A01 = new String[] { "feedback" };
                this.A00 = new BitSet(1);
                break;
            }
            case 53:
            case 54: {
                this.A01 = new String[] { "attachmentProps", "environment" };
                this.A00 = new BitSet(2);
                break;
            }
            // Id 55 has the same names as ids 53 and 54, but its BitSet goes in A03, so it takes a
            // different helper layout.
            case 55: {
                this.A01 = new String[] { "attachmentProps", "environment" };
                this.A03 = new BitSet(2);
                break;
            }
            case 56: {
                this.A01 = new String[] { "avatarImage", "feedStoryRingConfig", "ringPadding", "ringThickness" };
                this.A00 = new BitSet(4);
                break;
            }
            // Id 57: eight names in A00, the largest count among the A00 ids, matching ACX's check
            // of 8.
            case 57: {
                this.A01 = new String[] { "buttonClickedListener", "canComment", "canLike", "canShare", "downstateType", "environment", "storyProps", "ufiWidthPx" };
                this.A00 = new BitSet(8);
                break;
            }
            case 58: {
                this.A01 = new String[] { "environment", "followUpProps" };
                this.A00 = new BitSet(2);
                break;
            }
            case 60:
            case 71:
            case 72: {
                this.A01 = new String[] { "story" };
                this.A00 = new BitSet(1);
                break;
            }
            case 64: {
                this.A01 = new String[] { "environment", "props", "storyRenderContext" };
                this.A00 = new BitSet(3);
                break;
            }
            case 65: {
                this.A01 = new String[] { "props", "storyRenderContext" };
                this.A00 = new BitSet(2);
                break;
            }
            case 66: {
                this.A01 = new String[] { "attachmentProps", "environment", "withinTextComponent" };
                this.A00 = new BitSet(3);
                break;
            }
            case 67: {
                this.A01 = new String[] { "feedProps" };
                this.A00 = new BitSet(1);
                break;
            }
            case 68: {
                this.A01 = new String[] { "feedEnvironment", "props" };
                this.A00 = new BitSet(2);
                break;
            }
            case 75: {
                this.A01 = new String[] { "onClickListener", "title" };
                this.A00 = new BitSet(2);
                break;
            }
            case 76: {
                this.A01 = new String[] { "dismissCallback" };
                this.A00 = new BitSet(1);
                break;
            }
            case 77: {
                this.A01 = new String[] { "iconContentDescription", "leftIcon", "leftIconClickListener", "linkTextClickListener", "title" };
                this.A00 = new BitSet(5);
                break;
            }
            case 78: {
                this.A01 = new String[] { "eventHandler1", "text", "type" };
                this.A00 = new BitSet(3);
                break;
            }
            case 79:
            case 82: {
                this.A01 = new String[] { "type" };
                this.A00 = new BitSet(1);
                break;
            }
            case 80: {
                this.A01 = new String[] { "size", "style" };
                this.A00 = new BitSet(2);
                break;
            }
            case 83: {
                this.A01 = new String[] { "isAnimating" };
                this.A00 = new BitSet(1);
                break;
            }
            case 85: {
                this.A01 = new String[] { "text", "type" };
                this.A00 = new BitSet(2);
                break;
            }
            case 86: {
                this.A01 = new String[] { "checkedDrawable", "initChecked", "uncheckedDrawable" };
                this.A00 = new BitSet(3);
                break;
            }
            case 87: {
                this.A01 = new String[] { "drawable", "type" };
                this.A00 = new BitSet(2);
                break;
            }
            case 88: {
                this.A01 = new String[] { "dialogContentComponent", "dialogTitle" };
                this.A00 = new BitSet(2);
                break;
            }
            case 90: {
                this.A01 = new String[] { "enableTooltips", "memberBadges" };
                this.A00 = new BitSet(2);
                break;
            }
            case 91: {
                this.A01 = new String[] { "gamingActivityInfo" };
                this.A00 = new BitSet(1);
                break;
            }
            case 92: {
                this.A01 = new String[] { "timelineContextItems" };
                this.A00 = new BitSet(1);
                break;
            }
            case 93: {
                this.A01 = new String[] { "workInformationContextItems" };
                this.A00 = new BitSet(1);
                break;
            }
            case 94: {
                this.A01 = new String[] { "groupId", "groupMemberActivity" };
                this.A00 = new BitSet(2);
                break;
            }
            case 95: {
                this.A01 = new String[] { "groupId", "recentPhotos" };
                this.A00 = new BitSet(2);
                break;
            }
            case 96: {
                this.A01 = new String[] { "memberStats" };
                this.A00 = new BitSet(1);
                break;
            }
            case 97: {
                this.A01 = new String[] { "memberStatsComponentGraphQL" };
                this.A00 = new BitSet(1);
                break;
            }
            case 99:
            case 100: {
                this.A01 = new String[] { "controller" };
                this.A00 = new BitSet(1);
                break;
            }
            // Id 101: a single bit in A03, with the component read from A00.
            case 101: {
                this.A01 = new String[] { "section" };
                this.A03 = new BitSet(1);
                break;
            }
            // Id 102: three names in A03. ACX case 102 returns A00 as AltComponent.
            case 102: {
                this.A01 = new String[] { "component", "lifecycleEventAdapter", "props" };
                this.A03 = new BitSet(3);
                break;
            }
            case 103:
            case 150: {
                this.A01 = new String[] { "message" };
                this.A00 = new BitSet(1);
                break;
            }
            case 104: {
                this.A01 = new String[] { "colorScheme" };
                this.A00 = new BitSet(1);
                break;
            }
            case 105: {
                this.A01 = new String[] { "item" };
                this.A00 = new BitSet(1);
                break;
            }
            case 106: {
                this.A01 = new String[] { "model", "style" };
                this.A03 = new BitSet(2);
                // Id 106: two names with the BitSet in A03.
                break;
            }
            case 107: {
                this.A01 = new String[] { "id", "normalColor", "pressedColor" };
                this.A00 = new BitSet(3);
                break;
            }
            // Twelve ids share the single name model, with the BitSet in A00.
            case 111:
            case 112:
            case 114:
            case 117:
            case 119:
            case 121:
            case 124:
            case 125:
            case 126:
            case 128:
            case 135:
            case 136: {
                this.A01 = new String[] { "model" };
                this.A00 = new BitSet(1);
                break;
            }
            case 113: {
                this.A01 = new String[] { "backgroundProp", "text", "textColor" };
                this.A00 = new BitSet(3);
                break;
            }
            case 123: {
                this.A01 = new String[] { "iconName", "iconSize" };
                this.A00 = new BitSet(2);
                break;
            }
            case 127: {
                this.A01 = new String[] { "icon" };
                this.A00 = new BitSet(1);
                break;
            }
            case 129:
            case 131:
            case 134: {
                this.A01 = new String[] { "title" };
                this.A00 = new BitSet(1);
                break;
            }
            case 130: {
                this.A01 = new String[] { "clickEventHandler", "text" };
                this.A00 = new BitSet(2);
                break;
            }
            case 132: {
                this.A01 = new String[] { "clickEventHandler", "colorStateList", "horizontalPadding", "mediumTextSize", "smallTextSize", "text" };
                this.A00 = new BitSet(6);
                break;
            }
            case 133: {
                this.A01 = new String[] { "subtitleTextColor", "subtitleTextStyle", "title", "titleTextColor", "titleTextStyle" };
                this.A00 = new BitSet(5);
                break;
            }
            case 137: {
                this.A01 = new String[] { "text", "textColor", "textSize", "typeface" };
                this.A00 = new BitSet(4);
                break;
            }
            case 138: {
                this.A01 = new String[] { "text", "textColor", "textStyle" };
                this.A00 = new BitSet(3);
                break;
            }
            case 139: {
                this.A01 = new String[] { "actionButtonTintColor", "bgColor", "navButtonContentDescResId", "navButtonDrawableResId", "navButtonTintColor", "style" };
                this.A00 = new BitSet(6);
                break;
            }
            case 140: {
                this.A01 = new String[] { "normalTextStyle", "smallTextStyle", "text" };
                this.A00 = new BitSet(3);
                break;
            }
            case 141: {
                this.A01 = new String[] { "text", "textSize", "typeface" };
                this.A00 = new BitSet(3);
                break;
            }
            case 142: {
                this.A01 = new String[] { "drawable", "size", "tintColor" };
                this.A00 = new BitSet(3);
                break;
            }
            case 143:
            case 144: {
                this.A01 = new String[] { "nativeTemplateView" };
                this.A00 = new BitSet(1);
                break;
            }
            // Id 145: four names in A03, matching bindProp2U's swapped layout.
            case 145: {
                this.A01 = new String[] { "actionContext", "primaryActionButtonLabelListener", "secondaryActionButtonLabelListener", "tabTag" };
                this.A03 = new BitSet(4);
                break;
            }
            case 146: {
                this.A01 = new String[] { "leftButtonText", "onClickCancelListener", "onClickReportBugListener", "onTouchListener", "rightButtonRes", "rightButtonText" };
                this.A00 = new BitSet(6);
                break;
            }
            // Id 147: eight names in A03, matching bindProp2W.
            case 147: {
                this.A01 = new String[] { "exitEventHandler", "leftButtonText", "progress", "reportBugEventHandler", "restartEventHandler", "rightButtonRes", "rightButtonText", "touchListener" };
                this.A03 = new BitSet(8);
                break;
            }
            // Id 151: response and section in A03, matching bindProp2a and ACx.
            case 151: {
                this.A01 = new String[] { "response", "section" };
                this.A03 = new BitSet(2);
                break;
            }
            case 152: {
                this.A01 = new String[] { "isLastPage", "isSatisfied" };
                this.A03 = new BitSet(2);
                break;
            }
            case 153: {
                this.A01 = new String[] { "isSelected", "onWriteInTextChangedHandler", "optionClickHandler", "responseOption" };
                this.A03 = new BitSet(4);
                break;
            }
            // Six ids share question and questionAnsweredHandler, with the BitSet in A03.
            case 154:
            case 155:
            case 157:
            case 160:
            case 166:
            case 167: {
                this.A01 = new String[] { "question", "questionAnsweredHandler" };
                this.A03 = new BitSet(2);
                break;
            }
            case 156: {
                this.A01 = new String[] { "dialog", "enableXOut", "onSurveyEndListener", "surveyArchitect" };
                this.A03 = new BitSet(4);
                break;
            }
            case 158: {
                this.A01 = new String[] { "iconIndex", "isSelected", "optionClickHandler", "responseOptions" };
                this.A03 = new BitSet(4);
                break;
            }
            case 159: {
                this.A01 = new String[] { "introPage", "startHandler" };
                this.A03 = new BitSet(2);
                break;
            }
            case 161: {
                this.A01 = new String[] { "message" };
                this.A03 = new BitSet(1);
                break;
            }
            case 162: {
                this.A01 = new String[] { "dialog", "onSurveyEndListener" };
                this.A03 = new BitSet(2);
                break;
            }
            case 163: {
                this.A01 = new String[] { "dialog", "surveyArchitect", "surveyStyle" };
                this.A03 = new BitSet(3);
                break;
            }
            case 164: {
                this.A01 = new String[] { "content" };
                this.A03 = new BitSet(1);
                break;
            }
            case 165: {
                this.A01 = new String[] { "question" };
                this.A03 = new BitSet(1);
                break;
            }
            case 168: {
                this.A01 = new String[] { "question", "questionAnsweredHandler", "responseOption" };
                this.A03 = new BitSet(3);
                break;
            }
            case 169: {
                this.A01 = new String[] { "isSelected", "optionClickHandler", "responseOption" };
                this.A03 = new BitSet(3);
                break;
            }
            case 170: {
                this.A01 = new String[] { "openEndedQuestion", "questionAnsweredHandler" };
                this.A03 = new BitSet(2);
                break;
            }
            case 171:
            case 172: {
                this.A01 = new String[] { "params" };
                this.A03 = new BitSet(1);
                break;
            }
            case 173: {
                this.A01 = new String[] { "isNewsFeed" };
                this.A00 = new BitSet(1);
                break;
            }
            case 174: {
                this.A01 = new String[] { "isLowLatencyEnabled", "richVideoPlayerEventBus" };
                this.A00 = new BitSet(2);
                break;
            }
            case 175: {
                this.A01 = new String[] { "playbackController", "sottoVideoContent" };
                this.A03 = new BitSet(2);
                break;
            }
            case 176:
            case 177: {
                this.A01 = new String[] { "threadTileViewData" };
                this.A03 = new BitSet(1);
                break;
            }
            case 178: {
                this.A01 = new String[] { "badgeConfiguration" };
                this.A03 = new BitSet(1);
                break;
            }
            // Any id without its own case gets these three names and a BitSet in A03. That
            // includes 179, every higher id and any negative id.
            default: {
                this.A01 = new String[] { "fullName", "textColor", "textSize" };
                this.A03 = new BitSet(3);
                break;
            }
        }
    }

    @Override
    public final ComponentUtils2 enabled(boolean value) {
        // Only id 151 stores enabled, on the ComponentImpl in A00. Other ids defer to
        // the superclass.
        switch (A04) {
            // For id 151 the value lands on the ComponentImpl in A00 and the builder itself is
            // returned, so calls can chain. No required bit is set.
            case 151:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((ComponentImpl) builder.A00).enabled = value;
                return builder;
            default:
                // Other ids keep the inherited behaviour and return whatever the superclass
                // returns.
                return super.enabled(value);
        }
    }

    @Override
    public final ComponentUtils2 visible(boolean value) {
        switch (A04) {
            // Only id 107 stores visible, on a ComponentHost cast from A02. That slot must
            // therefore hold a ComponentHost for this id.
            case 107:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((ComponentHost) builder.A02).visible = value;
                return builder;
            default:
                // Any other id falls through to the inherited visible.
                return super.visible(value);
        }
    }

    @Override
    public final ComponentUtils2 flag(boolean value) {
        switch (A04) {
            // Id 25 writes the flag to a TextInfo in A03 and sets no required bit.
            case 25:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((TextInfo) builder.A03).flag = value;
                return builder;
            // Id 26 writes the same flag to a TextStyle in A03 instead, so the two ids need
            // different component types in that slot.
            case 26:
                ComponentBuilderCBuilderShape1_0S0400000 styleBuilder = this;
                ((TextStyle) styleBuilder.A03).flag = value;
                return styleBuilder;
            default:
                // Other ids use the inherited flag.
                return super.flag(value);
        }
    }

    @Override
    public final ComponentUtils2 text(CharSequence sequence) {
        switch (A04) {
            // Ids 25 and 26 mark bit 1 after writing the text. Because the check looks at that
            // bit, skipping this call leaves one of their five required props unmarked.
            case 25:
                // For ids 25 and 26, setting text also sets bit 1 of the BitSet in A00
                // to mark the prop as supplied. Flag sets no bit, and neither does id 107.
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                ((TextInfo) builder.A03).text = sequence;
                ((BitSet) builder.A00).set(1);
                return builder;
            // Id 107 stores the text on the ComponentHost in A02 without marking any bit, since
            // its three names do not include text.
            case 107:
                ComponentBuilderCBuilderShape1_0S0400000 hostBuilder = this;
                ((ComponentHost) hostBuilder.A02).text = sequence;
                return hostBuilder;
            case 26:
                ComponentBuilderCBuilderShape1_0S0400000 styleBuilder = this;
                ((TextStyle) styleBuilder.A03).text = sequence;
                ((BitSet) styleBuilder.A00).set(1);
                return styleBuilder;
            // Id 142 sends the text both to the inherited text handling and to the TextLayout in
            // A03.
            case 142:
                ComponentBuilderCBuilderShape1_0S0400000 layoutBuilder = this;
                // The inherited text call comes first, so if it throws, the TextLayout keeps its
                // old text.
                layoutBuilder.superText(sequence);
                ((TextLayout) layoutBuilder.A03).text = sequence;
                return layoutBuilder;
            default:
                // Ids without a case keep the inherited text behaviour.
                return super.text(sequence);
        }
    }

    @Override
    public final ComponentUtils2 layoutInfo(ComponentEvent event) {
        switch (A04) {
            // Id 79 hands the event to the inherited layoutInfo but returns this builder rather
            // than the superclass's return value.
            case 79:
                ComponentBuilderCBuilderShape1_0S0400000 builder = this;
                builder.setEvent(event);
                return builder;
            default:
                // Other ids return the superclass result directly.
                return super.layoutInfo(event);
        }
    }


  // Checks the required props of the builder selected by index, then returns its component.
  @Override
  public final Component ACX() {
    // Each case passes the id's required count, its BitSet slot and the names to the check, then
    // casts the component slot. Across the cases here the count equals the number of names the
    // constructor gave the id, and the BitSet slot is the one the constructor filled.
    switch (A04) {
      case 0: {
        // Id 0 goes through ACZ, which checks two bits and casts A03.
        return ACZ();

      }
      case 1: {
        // The first argument is this component's own count and differs from case to case, from 1
        // up to 8 for indexes 57 and 147. Keep it in step with the names in A01 when props
        // are added or removed.
        ComponentUtils2.checkArgs(5, (BitSet) A00, (String[]) A01);
        return ((ViewboxComponent) A03);

      }
      case 2: {
        // Id 2: five names (description, exitHandler, imageUri, submitHandler, title), all in the
        // A00 BitSet.
        ComponentUtils2.checkArgs(5, (BitSet) A00, (String[]) A01);
        return ((ViewComponent) A03);

      }
      case 3: {
        // Here the roles are swapped: A03 carries the BitSet and A00 carries the
        // component. Swapping them back would throw ClassCastException.
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((ThreadListRowComponent) A00);

      }
      case 4: {
        ComponentUtils2.checkArgs(6, (BitSet) A00, (String[]) A01);
        // For this index the component sits in context, not A03, so context is not a
        // ComponentContext2 here.
        return ((ImageComponentProps) A02);

      }
      case 5: {
        // Ids in the environment/storyProps group check two bits, as here for id 5.
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((ToolbarComponent) A03);

      }
      case 6: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((SecondaryButtonComponent) A03);

      }
      case 7: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((StackComponent) A03);

      }
      case 8: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((ReusableNoticeComponent) A03);

      }
      case 9: {
        // Id 9 reads its component from A02, the context-swapped layout.
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((PrimaryButtonComponent) A02);

      }
      case 10: {
        // Id 10 goes through ACa, which also reads A02.
        return ACa();

      }
      case 11: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((PosterComponent) A02);

      }
      case 12: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((ImageBuilderShape) A02);

      }
      case 13: {
        return ACb();

      }
      case 14: {
        // Id 14: two bits in A03, component from A00.
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((MerchantEditorDeliveryWindowComponent) A00);

      }
      case 15: {
        return ACc();

      }
      case 16: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((PhoneIconComponent) A03);

      }
      case 17: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((PinComponent) A03);

      }
      case 18: {
        return ACd();

      }
      case 19: {
        return ACe();

      }
      case 20: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((GradientComponent) A03);

      }
      case 21: {
        // Id 21 goes through ACf: four bits in A03, CardBuilder from A00.
        return ACf();

      }
      case 22: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ButtonComponent) A03);

      }
      case 23: {
        // Id 23 goes through ACg: one bit for text, DefaultLayoutBuilder from A03.
        return ACg();

      }
      case 24: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((DragDropReorderComponent) A03);

      }
      case 25: {
        ComponentUtils2.checkArgs(5, (BitSet) A00, (String[]) A01);
        return ((DraggableComponent) A03);

      }
      case 26: {
        ComponentUtils2.checkArgs(5, (BitSet) A00, (String[]) A01);
        return ((DrawableComponent) A03);

      }
      case 27: {
        return ACh();

      }
      case 28: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((RatingComponent) A03);

      }
      case 29: {
        // Id 29: seven names, from callerContext to totalFaces, so seven bits are checked.
        ComponentUtils2.checkArgs(7, (BitSet) A00, (String[]) A01);
        return ((PrimaryButtonRowComponent) A03);

      }
      case 30: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        // After the check, id 30 ensures the component has a ref, reusing an existing one.
        final DiscoverMonthListComponent eo = (DiscoverMonthListComponent) A03;
        final String s = eo.getKey();
        final ComponentNodeInfo nb = eo.nodeInfo;
        BridgeHolder np = eo.ref;
        // A new ref is created only when none is set, so repeated builds keep the same ref object.
        if (np == null) {
          // The context in A02 builds the ref from the key, a fixed int and the node info, so A02
          // must be a ComponentContext2 for id 30.
          np = ((ComponentContext2) this.A02).createRef(s, 550255438, nb);
        }
        ((DiscoverMonthListComponent) (this.A03)).ref = np;
        // The component is re-read from A03 for the return, so the ref assigned above travels with
        // it.
        return ((Component) (this.A03));

      }
      case 31: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        // Id 31 follows the same pattern as id 30, with its own fixed int and one required bit for
        // level.
        final DisplayComponent ey = (DisplayComponent) A03;
        final String s = ey.getKey();
        final ComponentNodeInfo nb = ((Component) ey).nodeInfo;
        BridgeHolder np = ey.ref;
        // Here too the ref is created only when the component has none.
        if (np == null) {
          np = ((ComponentContext2) this.A02).createRef(s, -1308625836, nb);
        }
        ((DisplayComponent) (this.A03)).ref = np;
        return ((Component) (this.A03));

      }
      case 32: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        // Another index whose component sits in context; the BitSet is still in A00.
        return ((AttachmentCallToActionSelectorComponent) A02);

      }
      case 33: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((KeyedComponent) A03);

      }
      case 34: {
        // Id 34: one bit for storyProps in A03, component from A00.
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((SeeMorePostsFooterComponent) A00);

      }
      case 35: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((PillComponent) A00);

      }
      case 36: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((TitleComponent) A00);

      }
      case 37: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((MyOfferReceivedCardComponent) A03);

      }
      case 38: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((DescriptionComponent) A03);

      }
      case 39: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((HeaderSubtitleWrapperComponent) A03);

      }
      case 40: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((DurationComponent) A03);

      }
      case 41: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((OfferDetailsComponent) A03);

      }
      case 42: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((OfferSummaryComponent) A03);

      }
      case 43: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((StreamManagerComponent) A03);

      }
      case 44: {
        ComponentUtils2.checkArgs(6, (BitSet) A00, (String[]) A01);
        return ((StreamItemComponent) A03);

      }
      case 45: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((StreamHeaderComponent) A03);

      }
      case 46: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((StarContainerComponent) A03);

      }
      case 47: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((StarRowComponent) A03);

      }
      case 48: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((StarComponent) A03);

      }
      case 49: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((StoryHeaderEasyHideComponent) A03);

      }
      case 50: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((StoryHeaderActionsComponent) A03);

      }
      case 51: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((StepComponent) A02);

      }
      case 52: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        // Component in context with a single required prop. The BitSet remains in A00.
        return ((BlingBarUFIFrictionComponent) A02);

      }
      case 53: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((SurfaceComponent) A03);

      }
      case 54: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((SpanComponent) A03);

      }
      case 55: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((SelectionProducerComponent) A00);

      }
      case 56: {
        // Id 56 checks four bits for avatarImage, feedStoryRingConfig, ringPadding and
        // ringThickness.
        ComponentUtils2.checkArgs(4, (BitSet) A00, (String[]) A01);
        return ((FeedStoryRingComponent) A03);

      }
      case 57: {
        // Id 57 checks all eight names and returns props read from A02.
        ComponentUtils2.checkArgs(8, (BitSet) A00, (String[]) A01);
        return ((FeedHeaderProps) A02);

      }
      case 58: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((FollowUpGroupComponent) A03);

      }
      case 59: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((SelectionListComponent) A03);

      }
      case 60: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((SelectionItemComponent) A03);

      }
      case 61: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((SelectionHeaderComponent) A03);

      }
      case 62: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((MainActionComponent) A03);

      }
      case 63: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((InlineCommentComposerSelectorComponent) A03);

      }
      case 64: {
        // Id 64 goes through ACi, which also fills in the component's ref.
        return ACi();

      }
      case 65: {
        // Id 65 reads its result from A02 after two bits.
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((AutoTranslationComponent) A02);

      }
      case 66: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((LabelComponent) A03);

      }
      case 67: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((RestaurantSelectionRowComponent) A03);

      }
      case 68: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((GroupsInviteCtaComponent) A03);

      }
      case 69: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((IconComponent) A03);

      }
      case 70: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ImageGridComponent) A03);

      }
      case 71: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ImageRowComponent) A03);

      }
      case 72: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((LegacyStoryPreviewComponent) A03);

      }
      case 73: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((FormViewComponent) A00);

      }
      case 74: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((VoiceSwitcherComponent) A00);

      }
      case 75: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((FilledButtonComponent) A03);

      }
      case 76: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((FigmaDividerComponent) A03);

      }
      case 77: {
        ComponentUtils2.checkArgs(5, (BitSet) A00, (String[]) A01);
        return ((FigmaTextComponent) A03);

      }
      case 78: {
        return ACj();

      }
      case 79: {
        // Id 79 goes through ACk: one bit for type.
        return ACk();

      }
      case 80: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((IconButtonComponent) A03);

      }
      case 81: {
        // Id 81 goes through ACl: one bit for orientation.
        return ACl();

      }
      case 82: {
        // Id 82 goes through ACm: one bit for type.
        return ACm();

      }
      case 83: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((DefaultDrawableElement) A03);

      }
      case 84: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((TextRowComponent) A03);

      }
      case 85: {
        // Id 85 goes through ACn: two bits, text and type.
        return ACn();

      }
      case 86: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((ToggleButtonComponent) A03);

      }
      case 87: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((ToggleRowComponent) A03);

      }
      case 88: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((RowComponent) A03);

      }
      case 89: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ProductRowComponent) A03);

      }
      case 90: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((RankBadgeComponent) A03);

      }
      case 91: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((RatingRowComponent) A03);

      }
      case 92: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((StarRatingComponent) A03);

      }
      case 93: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((PromotionComponent) A03);

      }
      case 94: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((AdditionalInfoFieldComponent) A03);

      }
      case 95: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((AdditionalInfoListComponent) A03);

      }
      case 96: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((StoryPreviewComponent) A03);

      }
      case 97: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ShareAppComponent) A03);

      }
      case 98: {
        // Id 98 reads its component from A02.
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((BloodRequestUpsellHeaderComponent) A02);

      }
      case 99: {
        // Ids 99 and 100 both have the single name controller, but use separate getters with
        // different casts.
        return ACo();

      }
      case 100: {
        return ACp();

      }
      case 101: {
        // Id 101 switches to the swapped layout: BitSet from A03, component from A00.
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((ContentTitleContainerComponent) A00);

      }
      case 102: {
        // Id 102 checks three bits in A03.
        ComponentUtils2.checkArgs(3, (BitSet) A03, (String[]) A01);
        return ((AltComponent) A00);

      }
      case 103: {
        // Id 103 goes through ACq: one bit for message.
        return ACq();

      }
      case 104: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((SubscriptionPageHeaderIconsRowComponent) A03);

      }
      case 105: {
        // Id 105 goes through ACr: one bit for item.
        return ACr();

      }
      case 106: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((SubtitleActionProducer) A00);

      }
      case 107: {
        // Id 107 checks three bits (id, normalColor, pressedColor) and reads A02, the same slot
        // the visible and text overrides write to for this id.
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((TertiaryButtonComponent) A02);

      }
      case 108: {
        // Id 108 goes through ACs: one bit for text.
        return ACs();

      }
      case 109: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((Text2Component) A03);

      }
      case 110: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((Text3Component) A03);

      }
      case 111: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((TextButtonComponent) A03);

      }
      case 112: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((TextInputComponent) A03);

      }
      case 113: {
        // Id 113 goes through ACt: three bits, with the result read from A02.
        return ACt();

      }
      case 114: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((SearchbarComponent) A03);

      }
      case 115: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((LabeledSelectOneComponent) A03);

      }
      case 116: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((SearchResultItemComponent) A03);

      }
      case 117: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ListHeadingAndSubheadingComponent) A03);

      }
      case 118: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((IllustrationComponent) A03);

      }
      case 119: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((IllustrationRowComponent) A03);

      }
      case 120: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((FieldContainerComponent) A03);

      }
      case 121: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((FieldLabelComponent) A03);

      }
      case 122: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((FieldHintComponent) A03);

      }
      case 123: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((DropDownComponent) A03);

      }
      case 124: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((DrawableElement) A03);

      }
      case 125: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((NumberBadgeComponent) A03);

      }
      case 126: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((OutlinedButtonComponent) A03);

      }
      case 127: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        // Id 127 reads props from A02 after one bit for icon.
        return ((ImageDetailsProps) A02);

      }
      case 128: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((DummyPrimaryButtonComponent) A03);

      }
      case 129: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((FloatFieldComponent) A03);

      }
      case 130: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((FloatFieldRowComponent) A03);

      }
      case 131: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        // Id 131 reads props from A02 after one bit for title.
        return ((ListingCardProps) A02);

      }
      case 132: {
        // Id 132: six names, from clickEventHandler to text.
        ComponentUtils2.checkArgs(6, (BitSet) A00, (String[]) A01);
        return ((ListingCardComponent) A03);

      }
      case 133: {
        // Id 133: five names for the subtitle and title colours and styles.
        ComponentUtils2.checkArgs(5, (BitSet) A00, (String[]) A01);
        return ((ListComponent) A03);

      }
      case 134: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ListRowBackgroundComponent) A03);

      }
      case 135: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ListRowComponent) A03);

      }
      case 136: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ItemComponent) A03);

      }
      case 137: {
        // Id 137: four names, text, textColor, textSize and typeface.
        ComponentUtils2.checkArgs(4, (BitSet) A00, (String[]) A01);
        return ((EntitlementComponent) A03);

      }
      case 138: {
        // Id 138 goes through ACu: three bits.
        return ACu();

      }
      case 139: {
        // Id 139: six names, with the result from A02.
        ComponentUtils2.checkArgs(6, (BitSet) A00, (String[]) A01);
        return ((ListStackProps) A02);

      }
      case 140: {
        // Id 140: three names, with the result from A02.
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((ListRowBackgroundProps) A02);

      }
      case 141: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((InactionComponent) A03);

      }
      case 142: {
        ComponentUtils2.checkArgs(3, (BitSet) A00, (String[]) A01);
        return ((EditToolMenuListComponent) A03);

      }
      case 143: {
        // Ids 143 and 144 go through ACv and ACw, each checking one nativeTemplateView bit.
        return ACv();

      }
      case 144: {
        return ACw();

      }
      case 145: {
        ComponentUtils2.checkArgs(4, (BitSet) A03, (String[]) A01);
        // BitSet in A03 and component in A00, with four required props.
        return ((LandingPageComponentImpl) A00);

      }
      case 146: {
        // Id 146 keeps its BitSet in A00, unlike its neighbours 145 and 147.
        ComponentUtils2.checkArgs(6, (BitSet) A00, (String[]) A01);
        return ((RecordScreencastComponent) A03);

      }
      case 147: {
        // Eight required props with the swapped layout: the BitSet in A03 and the
        // component in A00.
        ComponentUtils2.checkArgs(8, (BitSet) A03, (String[]) A01);
        return ((ScreencastComponent) A00);

      }
      case 148: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ContentComponent) A03);

      }
      case 149: {
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((ContentContainerComponent) A03);

      }
      case 150: {
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((RootComponent) A03);

      }
      case 151: {
        // Id 151 goes through ACx: two bits in A03, ComponentImpl from A00.
        return ACx();

      }
      case 152: {
        // From here to 170 every inline case uses the swapped layout, with A00 holding the
        // component.
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((FormCardViewComponent) A00);

      }
      case 153: {
        ComponentUtils2.checkArgs(4, (BitSet) A03, (String[]) A01);
        return ((FigmaIcon2Component) A00);

      }
      case 154: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((EntitlementRowComponent) A00);

      }
      case 155: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((FigmaItemComponent) A00);

      }
      case 156: {
        ComponentUtils2.checkArgs(4, (BitSet) A03, (String[]) A01);
        return ((FigmaListItemComponent) A00);

      }
      case 157: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((DrawingProps) A00);

      }
      case 158: {
        ComponentUtils2.checkArgs(4, (BitSet) A03, (String[]) A01);
        return ((DropShadowComponent) A00);

      }
      case 159: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((DefaultDrawableComponent) A00);

      }
      case 160: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((ConfigurationComponent) A00);

      }
      case 161: {
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((BoxComponent) A00);

      }
      case 162: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((BoxRowComponent) A00);

      }
      case 163: {
        ComponentUtils2.checkArgs(3, (BitSet) A03, (String[]) A01);
        return ((BoxColumnComponent) A00);

      }
      case 164: {
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((BorderComponent) A00);

      }
      case 165: {
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((ChildContainerComponent) A00);

      }
      case 166: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((CircularProgressComponent) A00);

      }
      case 167: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((ClickHandlerComponent) A00);

      }
      case 168: {
        ComponentUtils2.checkArgs(3, (BitSet) A03, (String[]) A01);
        return ((CirculatingJobsFooterComponent) A00);

      }
      case 169: {
        ComponentUtils2.checkArgs(3, (BitSet) A03, (String[]) A01);
        return ((ButtonRowComponent) A00);

      }
      case 170: {
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((ButtonComponentBuilder) A00);

      }
      case 171: {
        // Id 171 goes through ACy: one bit for params in A03.
        return ACy();

      }
      case 172: {
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((CoordinateFieldComponent) A00);

      }
      case 173: {
        // Id 173 returns to the common layout: one bit in A00, component from A03.
        ComponentUtils2.checkArgs(1, (BitSet) A00, (String[]) A01);
        return ((ExpandedLabelComponent) A03);

      }
      case 174: {
        // Id 174: two bits in A00, component from A03.
        ComponentUtils2.checkArgs(2, (BitSet) A00, (String[]) A01);
        return ((LatencySelectListComponent) A03);

      }
      case 175: {
        // Id 175: two bits in A03, component from A00.
        ComponentUtils2.checkArgs(2, (BitSet) A03, (String[]) A01);
        return ((CurrencyEditTextInputComponent) A00);

      }
      case 176: {
        // Id 176 goes through ACz: one bit in A03, SpacerComponent from A00.
        return ACz();

      }
      case 177: {
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((ChipRowComponent) A00);

      }
      case 178: {
        ComponentUtils2.checkArgs(1, (BitSet) A03, (String[]) A01);
        return ((ChipComponent) A00);

      }
      case 179: {
        // Id 179 comes from the constructor's default case: three bits in A03.
        ComponentUtils2.checkArgs(3, (BitSet) A03, (String[]) A01);
        return ((CheckBoxComponent) A00);

      }
      default: {
        // Ids without a case use the inherited build.
        return super.ACX();

      }
    }
  }

    // Stores the component in the slot used by the merged builder variant selected by A04.
    @Override
    public final void ACY(Component component) {
        // The cast runs before the store, so a component of another type throws ClassCastException
        // and leaves the slot unchanged. Each case writes the slot that ACX reads for the same id.
        switch (A04) {
            case 0:
                // Id 0 stores into A03, where ACZ reads it.
                this.A03 = (LoggingComponent) component;
                return;
            case 1:
                this.A03 = (ViewboxComponent) component;
                return;
            case 2:
                this.A03 = (ViewComponent) component;
                return;
            case 3:
                // Id 3 stores into A00, because its BitSet occupies A03.
                this.A00 = (ThreadListRowComponent) component;
                return;
            case 4:
                // Id 4 stores into A02, the slot ACX case 4 reads.
                this.A02 = (ImageComponentProps) component;
                return;
            case 5:
                this.A03 = (ToolbarComponent) component;
                return;
            case 6:
                this.A03 = (SecondaryButtonComponent) component;
                return;
            case 7:
                this.A03 = (StackComponent) component;
                return;
            case 8:
                this.A03 = (ReusableNoticeComponent) component;
                return;
            case 9:
                // Ids 9 to 12 store into A02, matching the A02 reads in ACX and ACa.
                this.A02 = (PrimaryButtonComponent) component;
                return;
            case 10:
                this.A02 = (PinnedHeaderComponent) component;
                return;
            case 11:
                this.A02 = (PosterComponent) component;
                return;
            case 12:
                this.A02 = (ImageBuilderShape) component;
                return;
            case 13:
                this.A03 = (PhotoPickerComponent) component;
                return;
            case 14:
                this.A00 = (MerchantEditorDeliveryWindowComponent) component;
                return;
            case 15:
                this.A03 = (BadgeComponentBuilder) component;
                return;
            case 16:
                this.A03 = (PhoneIconComponent) component;
                return;
            case 17:
                this.A03 = (PinComponent) component;
                return;
            case 18:
                this.A03 = (DividerComponentBuilder) component;
                return;
            case 19:
                this.A03 = (ComponentBuilderFactory2) component;
                return;
            case 20:
                this.A03 = (GradientComponent) component;
                return;
            case 21:
                // Id 21 stores into A00, where ACf and the card setters expect the CardBuilder.
                this.A00 = (CardBuilder) component;
                return;
            case 22:
                this.A03 = (ButtonComponent) component;
                return;
            case 23:
                this.A03 = (DefaultLayoutBuilder) component;
                return;
            case 24:
                this.A03 = (DragDropReorderComponent) component;
                return;
            case 25:
                this.A03 = (DraggableComponent) component;
                return;
            case 26:
                this.A03 = (DrawableComponent) component;
                return;
            case 27:
                this.A03 = (ShapeBuilder) component;
                return;
            case 28:
                this.A03 = (RatingComponent) component;
                return;
            case 29:
                this.A03 = (PrimaryButtonRowComponent) component;
                return;
            case 30:
                this.A03 = (DiscoverMonthListComponent) component;
                return;
            case 31:
                this.A03 = (DisplayComponent) component;
                return;
            case 32:
                // Id 32 stores into A02, the slot ACX case 32 reads.
                this.A02 = (OfferHeaderComponent) component;
                return;
            case 33:
                this.A03 = (KeyedComponent) component;
                return;
            case 34:
                // Ids 34 to 36 store into A00, since their BitSets are in A03.
                this.A00 = (ActionProducerComponent) component;
                return;
            case 35:
                this.A00 = (PillComponent) component;
                return;
            case 36:
                this.A00 = (TitleComponent) component;
                return;
            case 37:
                this.A03 = (MyOfferReceivedCardComponent) component;
                return;
            case 38:
                this.A03 = (DescriptionComponent) component;
                return;
            case 39:
                this.A03 = (DescriptionRowComponent) component;
                return;
            case 40:
                this.A03 = (DurationComponent) component;
                return;
            case 41:
                this.A03 = (OfferDetailsComponent) component;
                return;
            case 42:
                this.A03 = (OfferSummaryComponent) component;
                return;
            case 43:
                this.A03 = (StreamManagerComponent) component;
                return;
            case 44:
                this.A03 = (StreamItemComponent) component;
                return;
            case 45:
                this.A03 = (StreamHeaderComponent) component;
                return;
            case 46:
                this.A03 = (StarContainerComponent) component;
                return;
            case 47:
                this.A03 = (StarRowComponent) component;
                return;
            case 48:
                this.A03 = (StarComponent) component;
                return;
            case 49:
                this.A03 = (StatusComponent) component;
                return;
            case 50:
                this.A03 = (PreviewComponent) component;
                return;
            case 51:
                // Ids 51 and 52 store into A02.
                this.A02 = (StepComponent) component;
                return;
            case 52:
                this.A02 = (TitleRowComponent) component;
                return;
            case 53:
                this.A03 = (SurfaceComponent) component;
                return;
            case 54:
                this.A03 = (SpanComponent) component;
                return;
            case 55:
                this.A00 = (SelectionProducerComponent) component;
                return;
            case 56:
                this.A03 = (SellerAvatarComponent) component;
                return;
            // The cast is to a props type rather than a component type. This only compiles if
            // FeedHeaderProps is assignable from Component, so ACY accepts props objects through the
            // same parameter.
            case 57:
                // Id 57 stores props into A02, read back after the eight-bit check.
                this.A02 = (FeedHeaderProps) component;
                return;
            case 58:
                this.A03 = (RefreshButtonComponent) component;
                return;
            case 59:
                this.A03 = (SelectionListComponent) component;
                return;
            case 60:
                this.A03 = (SelectionItemComponent) component;
                return;
            case 61:
                this.A03 = (SelectionHeaderComponent) component;
                return;
            case 62:
                this.A03 = (MainActionComponent) component;
                return;
            case 63:
                this.A03 = (InsetButtonRowComponent) component;
                return;
            case 64:
                // Id 64 stores into A03, where ACi reads it to resolve the ref.
                this.A03 = (HorizontalScrollListComponent) component;
                return;
            case 65:
                // Id 65 stores into A02.
                this.A02 = (ListDelegateComponent) component;
                return;
            case 66:
                this.A03 = (LabelComponent) component;
                return;
            case 67:
                this.A03 = (RestaurantSelectionRowComponent) component;
                return;
            case 68:
                this.A03 = (ThumbnailImageComponent) component;
                return;
            case 69:
                this.A03 = (IconComponent) component;
                return;
            case 70:
                this.A03 = (ImageGridComponent) component;
                return;
            case 71:
                this.A03 = (ImageRowComponent) component;
                return;
            case 72:
                this.A03 = (LegacyStoryPreviewComponent) component;
                return;
            case 73:
                // Ids 73 and 74 store into A00.
                this.A00 = (FormViewComponent) component;
                return;
            case 74:
                this.A00 = (FormListComponent) component;
                return;
            case 75:
                this.A03 = (FilledButtonComponent) component;
                return;
            case 76:
                this.A03 = (FigmaDividerComponent) component;
                return;
            case 77:
                this.A03 = (FigmaTextComponent) component;
                return;
            case 78:
                this.A03 = (DeleteRowComponent) component;
                return;
            case 79:
                this.A03 = (ButtonComponent2) component;
                return;
            case 80:
                this.A03 = (IconButtonComponent) component;
                return;
            case 81:
                this.A03 = (SpacerBuilderFactory) component;
                return;
            case 82:
                this.A03 = (MenuButtonComponentBuilder) component;
                return;
            case 83:
                this.A03 = (DefaultDrawableElement) component;
                return;
            case 84:
                this.A03 = (TextRowComponent) component;
                return;
            case 85:
                this.A03 = (TextBuilderFactory) component;
                return;
            case 86:
                this.A03 = (ToggleButtonComponent) component;
                return;
            case 87:
                this.A03 = (ToggleRowComponent) component;
                return;
            case 88:
                this.A03 = (RowComponent) component;
                return;
            case 89:
                this.A03 = (ProductRowComponent) component;
                return;
            case 90:
                this.A03 = (RankBadgeComponent) component;
                return;
            case 91:
                this.A03 = (RatingRowComponent) component;
                return;
            case 92:
                this.A03 = (StarRatingComponent) component;
                return;
            case 93:
                this.A03 = (PromotionComponent) component;
                return;
            case 94:
                this.A03 = (AdditionalInfoFieldComponent) component;
                return;
            case 95:
                this.A03 = (AdditionalInfoListComponent) component;
                return;
            case 96:
                this.A03 = (StoryPreviewComponent) component;
                return;
            case 97:
                this.A03 = (ShareAppComponent) component;
                return;
            case 98:
                // Id 98 stores into A02.
                this.A02 = (BloodRequestUpsellHeaderComponent) component;
                return;
            case 99:
                this.A03 = (ImageComponent) component;
                return;
            case 100:
                this.A03 = (ValueFieldComponent) component;
                return;
            case 101:
                // Ids 101 and 102 store into A00.
                this.A00 = (ContentTitleContainerComponent) component;
                return;
            case 102:
                this.A00 = (AltComponent) component;
                return;
            case 103:
                this.A03 = (SubscriptionGroupIconComponent) component;
                return;
            case 104:
                this.A03 = (SubscriptionPageHeaderIconsRowComponent) component;
                return;
            case 105:
                this.A03 = (SubscriptionSkeletonMomentsComponent) component;
                return;
            case 106:
                // Id 106 stores into A00.
                this.A00 = (SubtitleActionProducer) component;
                return;
            case 107:
                // Id 107 stores into A02, the same slot the visible and text overrides cast for
                // this id.
                this.A02 = (TertiaryButtonComponent) component;
                return;
            case 108:
                this.A03 = (TertiaryButtonChildComponent) component;
                return;
            case 109:
                this.A03 = (Text2Component) component;
                return;
            case 110:
                this.A03 = (Text3Component) component;
                return;
            case 111:
                this.A03 = (TextButtonComponent) component;
                return;
            case 112:
                this.A03 = (TextInputComponent) component;
                return;
            case 113:
                // Id 113 stores props into A02, where ACt reads them.
                this.A02 = (SectionHeaderProps) component;
                return;
            case 114:
                this.A03 = (SearchbarComponent) component;
                return;
            case 115:
                this.A03 = (LabeledSelectOneComponent) component;
                return;
            case 116:
                this.A03 = (SearchResultItemComponent) component;
                return;
            case 117:
                this.A03 = (ListHeadingAndSubheadingComponent) component;
                return;
            case 118:
                this.A03 = (IllustrationComponent) component;
                return;
            case 119:
                this.A03 = (IllustrationRowComponent) component;
                return;
            case 120:
                this.A03 = (FieldContainerComponent) component;
                return;
            case 121:
                this.A03 = (FieldLabelComponent) component;
                return;
            case 122:
                this.A03 = (FieldHintComponent) component;
                return;
            case 123:
                this.A03 = (DropDownComponent) component;
                return;
            case 124:
                this.A03 = (DrawableElement) component;
                return;
            case 125:
                this.A03 = (NumberBadgeComponent) component;
                return;
            case 126:
                this.A03 = (OutlinedButtonComponent) component;
                return;
            case 127:
                // Id 127 stores into A02.
                this.A02 = (ImageDetailsProps) component;
                return;
            case 128:
                this.A03 = (DummyPrimaryButtonComponent) component;
                return;
            case 129:
                this.A03 = (FloatFieldComponent) component;
                return;
            case 130:
                this.A03 = (FloatFieldRowComponent) component;
                return;
            case 131:
                // Id 131 stores into A02.
                this.A02 = (ListingCardProps) component;
                return;
            case 132:
                this.A03 = (ListingCardComponent) component;
                return;
            case 133:
                this.A03 = (ListComponent) component;
                return;
            case 134:
                this.A03 = (ListRowBackgroundComponent) component;
                return;
            case 135:
                this.A03 = (ListRowComponent) component;
                return;
            case 136:
                this.A03 = (ItemComponent) component;
                return;
            case 137:
                this.A03 = (EntitlementComponent) component;
                return;
            case 138:
                this.A03 = (HeaderComponent) component;
                return;
            case 139:
                // Ids 139 and 140 store into A02.
                this.A02 = (ListStackProps) component;
                return;
            case 140:
                this.A02 = (ListRowBackgroundProps) component;
                return;
            case 141:
                this.A03 = (InactionComponent) component;
                return;
            case 142:
                this.A03 = (EditToolMenuListComponent) component;
                return;
            case 143:
                this.A03 = (ItemComponentFactory) component;
                return;
            case 144:
                this.A03 = (ComponentBuilderFactory4) component;
                return;
            case 145:
                // Id 145 stores into A00.
                this.A00 = (LandingPageComponentImpl) component;
                return;
            case 146:
                // Id 146 stores into A03, since its BitSet is in A00.
                this.A03 = (RecordScreencastComponent) component;
                return;
            case 147:
                // Id 147 stores into A00.
                this.A00 = (ScreencastComponent) component;
                return;
            case 148:
                this.A03 = (ContentComponent) component;
                return;
            case 149:
                this.A03 = (ContentContainerComponent) component;
                return;
            case 150:
                this.A03 = (RootComponent) component;
                return;
            // Both ComponentImpl here and RootComponent in case 150 come in through Component. Their
            // casts are independent, so a value valid for one case can still fail the other's
            // cast.
            case 151:
                this.A00 = (ComponentImpl) component;
                return;
            case 152:
                // From id 152 to 172 every case stores into A00, matching their A03 BitSets.
                this.A00 = (FormCardViewComponent) component;
                return;
            case 153:
                this.A00 = (FigmaIcon2Component) component;
                return;
            case 154:
                this.A00 = (EntitlementRowComponent) component;
                return;
            case 155:
                this.A00 = (FigmaItemComponent) component;
                return;
            case 156:
                this.A00 = (FigmaListItemComponent) component;
                return;
            case 157:
                this.A00 = (DrawingProps) component;
                return;
            case 158:
                this.A00 = (DropShadowComponent) component;
                return;
            case 159:
                this.A00 = (DefaultDrawableComponent) component;
                return;
            case 160:
                this.A00 = (ConfigurationComponent) component;
                return;
            case 161:
                this.A00 = (BoxComponent) component;
                return;
            case 162:
                this.A00 = (BoxRowComponent) component;
                return;
            case 163:
                this.A00 = (BoxColumnComponent) component;
                return;
            case 164:
                this.A00 = (BorderComponent) component;
                return;
            case 165:
                this.A00 = (ChildContainerComponent) component;
                return;
            case 166:
                this.A00 = (CircularProgressComponent) component;
                return;
            case 167:
                this.A00 = (ClickHandlerComponent) component;
                return;
            case 168:
                this.A00 = (CirculatingJobsFooterComponent) component;
                return;
            case 169:
                this.A00 = (ButtonRowComponent) component;
                return;
            case 170:
                this.A00 = (ButtonComponentBuilder) component;
                return;
            case 171:
                this.A00 = (CoordinateFingerPromptComponent) component;
                return;
            case 172:
                this.A00 = (CoordinateFieldComponent) component;
                return;
            case 173:
                // Ids 173 and 174 store into A03.
                this.A03 = (ExpandedLabelComponent) component;
                return;
            case 174:
                this.A03 = (LatencySelectListComponent) component;
                return;
            case 175:
                // Ids 175 to 179 store into A00.
                this.A00 = (CurrencyEditTextInputComponent) component;
                return;
            case 176:
                this.A00 = (SpacerComponent) component;
                return;
            case 177:
                this.A00 = (ChipRowComponent) component;
                return;
            case 178:
                this.A00 = (ChipComponent) component;
                return;
            case 179:
                this.A00 = (CheckBoxComponent) component;
                return;
            default:
                // Ids without a case defer to the inherited store.
                super.ACY(component);
                return;
        }
    }

    // Typed builds of the later shapes, in the order of the shape ids, as ACZ to ACj above.
    public final ButtonComponent2 ACk() {
        // Id 79 requires only type, marked by AD4 setter 43.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (ButtonComponent2) A03;
    }

    public final SpacerBuilderFactory ACl() {
        // Id 81 requires only orientation, marked by AD4 setter 25.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (SpacerBuilderFactory) A03;
    }

    public final MenuButtonComponentBuilder ACm() {
        // Id 82 requires only type, from its one-name list.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (MenuButtonComponentBuilder) A03;
    }

    public final TextBuilderFactory ACn() {
        // Id 85 needs text (bit 0, ADX setter 5) and type (bit 1, AD4 setter 22).
        checkArgs(2, (BitSet) A00, (String[]) A01);
        return (TextBuilderFactory) A03;
    }

    public final ImageComponent ACo() {
        // Id 99 requires controller, marked by ADF.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (ImageComponent) A03;
    }

    public final ValueFieldComponent ACp() {
        // Id 100 shares the name controller with id 99 but casts A03 to a different type.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (ValueFieldComponent) A03;
    }

    public final SubscriptionGroupIconComponent ACq() {
        // Id 103 requires message.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (SubscriptionGroupIconComponent) A03;
    }

    public final SubscriptionSkeletonMomentsComponent ACr() {
        // Id 105 requires item.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (SubscriptionSkeletonMomentsComponent) A03;
    }

    public final TertiaryButtonChildComponent ACs() {
        // Id 108 requires text.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (TertiaryButtonChildComponent) A03;
    }

    public final SectionHeaderProps ACt() {
        // Id 113's three names are backgroundProp, text and textColor, and the result comes from
        // A02.
        checkArgs(3, (BitSet) A00, (String[]) A01);
        return (SectionHeaderProps) A02;
    }

    public final HeaderComponent ACu() {
        // Id 138's three names are text, textColor and textStyle.
        checkArgs(3, (BitSet) A00, (String[]) A01);
        return (HeaderComponent) A03;
    }

    public final ItemComponentFactory ACv() {
        // Id 143 requires nativeTemplateView, marked by ADY.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (ItemComponentFactory) A03;
    }

    public final ComponentBuilderFactory4 ACw() {
        // Id 144 requires nativeTemplateView, marked by ADZ.
        checkArgs(1, (BitSet) A00, (String[]) A01);
        return (ComponentBuilderFactory4) A03;
    }

    public final ComponentImpl ACx() {
        // Id 151 reads its BitSet from A03 and its ComponentImpl from A00.
        checkArgs(2, (BitSet) A03, (String[]) A01);
        return (ComponentImpl) A00;
    }

    public final CoordinateFingerPromptComponent ACy() {
        // Id 171 requires params, with its bit in A03.
        checkArgs(1, (BitSet) A03, (String[]) A01);
        return (CoordinateFingerPromptComponent) A00;
    }

    public final SpacerComponent ACz() {
        // Id 176 requires threadTileViewData, with its bit in A03.
        checkArgs(1, (BitSet) A03, (String[]) A01);
        return (SpacerComponent) A00;
    }

    // Shape 144's required "nativeTemplateView": the template model the view shows.
    // Shape 27's required glimmer colours and outline.
    public final void ADH(app.feed.GlimmerConfig glimmerConfig) {
        ((ShapeBuilder) A03).glimmerConfig = glimmerConfig;
        ((BitSet) A00).set(0);
    }

    /**
     * Bit 1 is shapeType, the second of id 27's names; ADH covers bit 0.
     */
    public final void ADI(app.feed.ShapeType shapeType) {
        ((ShapeBuilder) A03).shapeType = shapeType;
        ((BitSet) A00).set(1);
    }

    /**
     * Bit 0 is nativeTemplateView, the only name of id 143.
     */
    public final void ADY(Object model) {
        ((ItemComponentFactory) A03).nativeTemplateView = model;
        ((BitSet) A00).set(0);
    }

    /**
     * Same bit for id 144, on a ComponentBuilderFactory4 instead.
     */
    public final void ADZ(Object model) {
        ((ComponentBuilderFactory4) A03).nativeTemplateView = model;
        ((BitSet) A00).set(0);
    }

    // The setter number picks the prop: here the divider's (shape 18) colour as a value, theme
    // attribute or resource, and its required orientation.
    public void AD4(int value, int setter) {
        // Setter numbers belong to this method only; the same number in AD2 or ADX picks a
        // different prop. An unknown number throws IllegalArgumentException naming the setter and
        // A04. Setter 99 on id 18, for example, gives "No int prop 99 on builder shape 18".
        switch (setter) {
            case 23:
                ((ErrorBannerProps) A03).textRes = value;
                // Setter 23 writes a text resource and marks no bit.
                return;
            // Bit 3 is roundedCorners, the last of id 21's four names.
            case 30:
                ((CardBuilder) A00).roundedCorners = value;
                ((BitSet) A03).set(3);
                return;
            // Bit 0 is color, the first of id 21's names.
            case 8:
                ((CardBuilder) A00).color = value;
                ((BitSet) A03).set(0);
                return;
            // Border colour is not among id 21's names, so it marks no bit.
            case 1:
                ((CardBuilder) A00).borderColor = value;
                return;
            // Setters 7, 11 and 14 set the divider colour from a raw value, a theme attribute and
            // a colour resource. None marks a bit, since colour is not required for id 18.
            case 7:
                ((DividerComponentBuilder) A03).color = value;
                return;
            case 11:
                ((DividerComponentBuilder) A03).color = resourceResolver.resolveColorAttr(value);
                return;
            case 14:
                ((DividerComponentBuilder) A03).color = resourceResolver.resolveColorRes(value);
                return;
            // Orientation is id 18's only required name, so bit 0 is marked.
            case 24:
                ((DividerComponentBuilder) A03).orientation = value;
                ((BitSet) A00).set(0);
                return;
            case 18:
                ((ButtonComponent2) A03).iconRes = value;
                return;
            // Type is id 79's only name, so bit 0 is marked.
            case 43:
                ((ButtonComponent2) A03).type = value;
                ((BitSet) A00).set(0);
                return;
            // Diameter here marks no bit; id 15's required diameter comes through AD2 setter 9
            // instead.
            case 16:
                ((ShapeBuilder) A03).diameter = value;
                return;
            // Setter 2 serves two builder types and picks by instanceof, falling back to a
            // ShapeBuilder cast that throws ClassCastException for any other type.
            case 2:
                if (A03 instanceof BadgeComponentBuilder) {
                    ((BadgeComponentBuilder) A03).borderColor = resourceResolver.resolveColorAttr(value);
                } else {
                    ((ShapeBuilder) A03).borderColor = resourceResolver.resolveColorAttr(value);
                }
                return;
            // Bit 0 is color, the first of id 15's names.
            case 13:
                ((BadgeComponentBuilder) A03).color = value;
                ((BitSet) A00).set(0);
                return;
            // The badge's fill when its color is the ring around it (the thread header's presence dot).
            case 6:
                ((BadgeComponentBuilder) A03).backgroundColor = value;
                return;
            case 10:
                ((ShapeBuilder) A03).fillColor = resourceResolver.resolveColorAttr(value);
                return;
            case 37:
                ((ButtonComponent2) A03).style = value;
                return;
            // Bit 1 is type, the second of id 85's names text and type.
            case 22:
                ((TextBuilderFactory) A03).type = value;
                ((BitSet) A00).set(1);
                return;
            case 45:
                ((TextBuilderFactory) A03).style = value;
                return;
            // Bit 0 is orientation, id 81's only name.
            case 25:
                ((SpacerBuilderFactory) A03).orientation = value;
                ((BitSet) A00).set(0);
                return;
            // The text component's (shape 23) lines, colour value, colour attribute and size resource.
            case 21:
                ((TextComponentBuilder) A03).maxLines = value;
                return;
            case 31:
                ((TextComponentBuilder) A03).textColor = value;
                return;
            case 34:
                ((TextComponentBuilder) A03).textColor = resourceResolver.resolveColorAttr(value);
                return;
            case 40:
                ((TextComponentBuilder) A03).textSize = resourceResolver.resolveDimenSizeRes(value);
                return;
            default:
                // Unknown setter numbers end here with the setter and A04 in the message.
                throw new IllegalArgumentException("No int prop " + setter + " on builder shape " + A04);
        }
    }

    // Text props by setter number: 4 is the button's (shape 79) text.
    public void ADX(CharSequence text, int setter) {
        switch (setter) {
            // The button text marks no bit, because id 79 requires only type.
            case 4:
                ((ButtonComponent2) A03).text = text;
                return;
            // Bit 0 is text, the first of id 85's names.
            case 5:
                ((TextBuilderFactory) A03).text = text;
                ((BitSet) A00).set(0);
                return;
            // Bit 0 is text, the only name of id 23.
            case 2:
                ((TextComponentBuilder) A03).text = text;
                ((BitSet) A00).set(0);
                return;
            default:
                // Unknown text setter numbers throw, naming the setter and shape.
                throw new IllegalArgumentException("No text prop " + setter + " on builder shape " + A04);
        }
    }

    /** Where the text (shape 85) is cut when it does not fit. */
    public void AD9(android.text.TextUtils.TruncateAt where) {
        ((TextBuilderFactory) A03).ellipsize = where;
    }

    /**
     * Forwards to the inherited flexShrink and returns its result, so chained calls continue on
     * the same builder type.
     */
    public ComponentUtils2 A0g(float shrink) { return flexShrink(shrink); }

    /**
     * Forwards to the inherited flexGrow in the same way.
     */
    public ComponentUtils2 A0k(float grow) { return flexGrow(grow); }
    // Boolean props by setter number: 1 the text component's single line, 0 the button's (shape 79).
    public void ADb(boolean value, int setter) {
        // Boolean setters mark no bit; none of these props appears in a required-name list.
        switch (setter) {
            case 0:
                ((ButtonComponent2) A03).singleLine = value;
                return;
            case 1:
                ((TextComponentBuilder) A03).singleLine = value;
                return;
            // Setter 2 checks for the list component first and otherwise casts A00 to
            // ItemRowComponent, which throws ClassCastException for any other type.
            case 2:
                // On the list component (ComponentFactory5), whether pull-to-refresh is off.
                if (A00 instanceof ComponentFactory5) {
                    ((ComponentFactory5) A00).pullToRefreshDisabled = value;
                    return;
                }
                ((ItemRowComponent) A00).singleLine = value;
                return;
            default:
                // Unknown boolean setter numbers throw, naming the setter and shape.
                throw new IllegalArgumentException("No boolean prop " + setter + " on builder shape " + A04);
        }
    }

    // The text's (shape 23) typeface, and where it is cut.
    public final void AD5(android.graphics.Typeface typeface) {
        ((TextComponentBuilder) A03).typeface = typeface;
    }

    /**
     * Overwrites any earlier ellipsize, including the END value AD1 sets.
     */
    public final void AD8(android.text.TextUtils.TruncateAt ellipsize) {
        ((TextComponentBuilder) A03).ellipsize = ellipsize;
    }

    // The text runs out with an ellipsis at the end of its last line.
    public void AD1() {
        ((TextComponentBuilder) A03).ellipsize = android.text.TextUtils.TruncateAt.END;
    }

    /**
     * Forwards to the inherited click handler setter and marks no required bit.
     */
    public void ADL(ComponentEvent handler) {
        clickHandler(handler);
    }

    // The image component's (shape 99) required controller, failure drawable (setter 2), options and scale type.
    public final void ADF(Object controller) {
        ((DraweeImageComponent) A03).controller = (DraweeController) controller;
        ((BitSet) A00).set(0);
    }

    /**
     * Only setter 2 is known; it sets the failure drawable and marks no bit.
     */
    public void AD6(Drawable drawable, int setter) {
        switch (setter) {
            case 2:
                ((DraweeImageComponent) A03).failureDrawable = drawable;
                return;
            default:
                // Other drawable setter numbers throw, naming the setter and shape.
                throw new IllegalArgumentException("No drawable prop " + setter + " on builder shape " + A04);
        }
    }

    /**
     * Image options are optional and mark no bit.
     */
    public final void ADD(BaseImageOptions options) {
        ((DraweeImageComponent) A03).imageOptions = options;
    }

    /**
     * The scale type is optional and marks no bit.
     */
    public final void ADC(ImageScaleType scaleType) {
        ((DraweeImageComponent) A03).actualScaleType = scaleType;
    }

    /**
     * Every case converts dips to pixels through resourceResolver before storing. Setter numbers
     * here are separate from AD4's, so 16 means text size rather than diameter.
     */
    public void AD2(float dips, int setter) {
        switch (setter) {
            // The url image's (shape 19) corner radius and size.
            case 6:
                ((ComponentBuilderFactory2) A03).cornerRadiusPx = resourceResolver.dipsToPixels(dips);
                return;
            // Width and height each get their own conversion of the same dips, so both end with
            // the same pixel value and the image is square.
            case 14:
                ((ComponentBuilderFactory2) A03).widthPx = resourceResolver.dipsToPixels(dips);
                ((ComponentBuilderFactory2) A03).heightPx = resourceResolver.dipsToPixels(dips);
                return;
            // Bit 2 is cornerRadius, the third of id 21's names.
            case 7:
                ((CardBuilder) A00).cornerRadiusPx = resourceResolver.dipsToPixels(dips);
                ((BitSet) A03).set(2);
                return;
            // Border width is not a required name, so no bit is marked.
            case 2:
                ((CardBuilder) A00).borderWidthPx = resourceResolver.dipsToPixels(dips);
                return;
            // Thickness marks no bit; id 18 requires only orientation.
            case 17:
                ((DividerComponentBuilder) A03).thicknessPx = resourceResolver.dipsToPixels(dips);
                return;
            // The badge border width marks no bit.
            case 0:
                ((BadgeComponentBuilder) A03).borderWidthPx = resourceResolver.dipsToPixels(dips);
                return;
            // Bit 1 is diameter, the second of id 15's names.
            case 9:
                ((BadgeComponentBuilder) A03).diameterPx = resourceResolver.dipsToPixels(dips);
                ((BitSet) A00).set(1);
                return;
            // The shape corner radius marks no bit.
            case 8:
                ((ShapeBuilder) A03).cornerRadiusPx = resourceResolver.dipsToPixels(dips);
                return;
            // The text's (shape 23) size and line height.
            case 15:
                ((TextComponentBuilder) A03).textSize = resourceResolver.dipsToPixels(dips);
                return;
            // Line height marks no bit.
            case 12:
                ((TextComponentBuilder) A03).lineHeight = resourceResolver.dipsToPixels(dips);
                return;
            // The text's (shape 23) size as the thread view's header sets it.
            case 16:
                ((TextComponentBuilder) A03).textSize = resourceResolver.dipsToPixels(dips);
                return;
            default:
                // Unknown dimension setter numbers throw, naming the setter and shape.
                throw new IllegalArgumentException("No dimension prop " + setter + " on builder shape " + A04);
        }
    }

    /** The url image's (shape 19) caller context. */
    public final void ADB(com.facebook.common.callercontext.CallerContext callerContext) {
        ((ComponentBuilderFactory2) A03).callerContext = callerContext;
    }

    /** The url image's (shape 19) url, its required prop. */
    public final void ADa(String url) {
        ((ComponentBuilderFactory2) A03).stringValue = url;
        ((BitSet) A00).set(0);
    }

    // The inherited init and text setter under the names the setups and overrides call.
    private void super$A1Q(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) { super.init(c, defStyleAttr, defStyleRes, component); }
    /**
     * Same init as super$A1Q under the name the setRequiredProp helpers call.
     */
    private void applyBaseProp(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) { super.init(c, defStyleAttr, defStyleRes, component); }
    /**
     * Same init again, under the name the bindProp helpers call.
     */
    private void superSetProps(ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) { super.init(c, defStyleAttr, defStyleRes, component); }
    /**
     * Lets the text override reach the inherited text without re-entering its own switch.
     */
    private void superText(CharSequence text) { super.text(text); }
    /**
     * Lets layoutInfo reach the inherited version for id 79 while still returning this builder.
     */
    private void setEvent(ComponentEvent event) { super.layoutInfo(event); }
}
