package com.facebook.litho;

import app.feed.Component;

import app.feed.ActionProducerComponent;
import app.feed.AdditionalInfoFieldComponent;
import app.feed.AdditionalInfoListComponent;
import app.feed.AltComponent;
import app.feed.BadgeComponentBuilder;
import app.feed.BloodRequestUpsellHeaderComponent;
import app.feed.BorderComponent;
import app.feed.BoxColumnComponent;
import app.feed.BoxComponent;
import app.feed.BoxRowComponent;
import app.feed.ButtonComponent;
import app.feed.ButtonComponent2;
import app.feed.ButtonComponentBuilder;
import app.feed.ButtonRowComponent;
import app.feed.CardBuilder;
import app.feed.CheckBoxComponent;
import app.feed.ChildContainerComponent;
import app.feed.ChipComponent;
import app.feed.ChipRowComponent;
import app.feed.CirculatingJobsFooterComponent;
import app.feed.CircularProgressComponent;
import app.feed.ClickHandlerComponent;
import app.feed.ComponentBuilderFactory2;
import app.feed.ComponentBuilderFactory4;
import app.feed.ComponentImpl;
import app.feed.ComponentUtils2;
import app.feed.ConfigurationComponent;
import app.feed.ContentComponent;
import app.feed.ContentContainerComponent;
import app.feed.ContentTitleContainerComponent;
import app.feed.CoordinateFieldComponent;
import app.feed.CoordinateFingerPromptComponent;
import app.feed.CurrencyEditTextInputComponent;
import app.feed.DefaultDrawableComponent;
import app.feed.DefaultDrawableElement;
import app.feed.DefaultLayoutBuilder;
import app.feed.DeleteRowComponent;
import app.feed.DescriptionComponent;
import app.feed.DescriptionRowComponent;
import app.feed.DiscoverMonthListComponent;
import app.feed.DisplayComponent;
import app.feed.DividerComponentBuilder;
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
import app.feed.GradientComponent;
import app.feed.HeaderComponent;
import app.feed.HorizontalScrollListComponent;
import app.feed.IconButtonComponent;
import app.feed.IconComponent;
import app.feed.IllustrationComponent;
import app.feed.IllustrationRowComponent;
import app.feed.ImageBuilderShape;
import app.feed.ImageComponent;
import app.feed.ImageComponentProps;
import app.feed.ImageDetailsProps;
import app.feed.ImageGridComponent;
import app.feed.ImageRowComponent;
import app.feed.InactionComponent;
import app.feed.InsetButtonRowComponent;
import app.feed.ItemComponent;
import app.feed.ItemComponentFactory;
import app.feed.KeyedComponent;
import app.feed.LabelComponent;
import app.feed.LabeledSelectOneComponent;
import app.feed.LandingPageComponentImpl;
import app.feed.LatencySelectListComponent;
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
import app.feed.LoggingComponent;
import app.feed.MainActionComponent;
import app.feed.MenuButtonComponentBuilder;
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
import app.feed.RecordScreencastComponent;
import app.feed.RefreshButtonComponent;
import app.feed.RestaurantSelectionRowComponent;
import app.feed.ReusableNoticeComponent;
import app.feed.RootComponent;
import app.feed.RowComponent;
import app.feed.ScreencastComponent;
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
import app.feed.SpacerBuilderFactory;
import app.feed.SpacerComponent;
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
import app.feed.TertiaryButtonChildComponent;
import app.feed.TertiaryButtonComponent;
import app.feed.Text2Component;
import app.feed.Text3Component;
import app.feed.TextBuilderFactory;
import app.feed.TextButtonComponent;
import app.feed.TextInputComponent;
import app.feed.TextRowComponent;
import app.feed.ThreadListRowComponent;
import app.feed.ThumbnailImageComponent;
import app.feed.TitleComponent;
import app.feed.TitleRowComponent;
import app.feed.ToggleButtonComponent;
import app.feed.ToggleRowComponent;
import app.feed.ToolbarComponent;
import app.feed.ValueFieldComponent;
import app.feed.ViewComponent;
import app.feed.ViewboxComponent;

/**
 * One instance stands in for many builder kinds. The final int A04 picks which case of ACY runs,
 * and every case stores into one of three untyped Object slots: A02, A03 or A00.
 */
public class ComponentBuilderCBuilderShape1_0S0400000 extends ComponentUtils2 {
    /**
     * Declared as Object so any component type fits. The casts in ACY are the only type check on
     * what lands here.
     */
    public Object A02;
    /**
     * Final, so the case ACY takes is fixed for the life of the instance. Calling ACY again always
     * writes the same slot with the same expected type.
     */
    public final int A04;
    /**
     * The slot most cases write to. It holds whatever the last ACY call for this instance stored,
     * because each call overwrites it and nothing accumulates.
     */
    public Object A03;
    /**
     * Written only by the cases that do not use A03 or A02. Those cases are scattered, so find the
     * right one by case value, not by position in the switch.
     */
    public Object A00;

    // Stores the component in the slot used by the merged builder variant selected by A04.
    @Override
    public final void ACY(Component component) {
        // Each value from 0 to 179 writes exactly one slot and leaves the other two untouched.
        // Every other value, negative ones included, goes to the superclass. When adding a case,
        // use a value not already taken and store into the slot the rest of that builder kind
        // reads; the compiler does not check that pairing.
        switch (A04) {
            // In each case the cast runs before the assignment. A component of the wrong type
            // throws ClassCastException and the slot keeps its previous value. A null component
            // passes any cast in Java and clears the slot.
            case 0:
                // Every case ends in its own return. Dropping one would fall through into the next
                // case, whose cast expects a different type and would most likely throw.
                this.A03 = (LoggingComponent) component;
                return;
            case 1:
                this.A03 = (ViewboxComponent) component;
                return;
            case 2:
                this.A03 = (ViewComponent) component;
                return;
            // This is the first case that stores into A00 instead of A03. The slot is chosen per
            // case, not by any numeric range.
            case 3:
                this.A00 = (ThreadListRowComponent) component;
                return;
            // This is the first case that stores into A02. The slot is Object-typed, so it accepts
            // props objects as well as components.
            case 4:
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
                this.A02 = (PrimaryButtonComponent) component;
                return;
            case 10:
                this.A02 = (PinnedHeaderComponent) component;
                return;
            case 11:
                this.A02 = (PosterComponent) component;
                return;
            // The slot alone does not tell the kind apart: case 4 and case 12 both store into A02,
            // with different expected types. Any code reading A02 needs A04 to know which type to
            // cast back to.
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
                this.A02 = (OfferHeaderComponent) component;
                return;
            case 33:
                this.A03 = (KeyedComponent) component;
                return;
            // Cases 34 to 36 store into A00, while their neighbours 33 and 37 use A03. Check each
            // case on its own when changing slot usage.
            case 34:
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
                this.A03 = (HorizontalScrollListComponent) component;
                return;
            case 65:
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
                this.A02 = (BloodRequestUpsellHeaderComponent) component;
                return;
            case 99:
                this.A03 = (ImageComponent) component;
                return;
            case 100:
                this.A03 = (ValueFieldComponent) component;
                return;
            case 101:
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
                this.A00 = (SubtitleActionProducer) component;
                return;
            case 107:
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
            // From here to case 179, most cases store into A00. The exceptions are 146, 148, 149,
            // 150, 173 and 174, which store into A03.
            case 145:
                this.A00 = (LandingPageComponentImpl) component;
                return;
            case 146:
                this.A03 = (RecordScreencastComponent) component;
                return;
            case 147:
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
            // Cases 173 and 174 break the A00 run and store into A03. Moving them to A00 would
            // change where their value is kept.
            case 173:
                this.A03 = (ExpandedLabelComponent) component;
                return;
            case 174:
                this.A03 = (LatencySelectListComponent) component;
                return;
            case 175:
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
            // A04 values with no case here, including anything above 179 or below 0, are handed to
            // ComponentUtils2.ACY unchanged. None of the three slots is written by this class on
            // that path.
            default:
                super.ACY(component);
                return;
        }
    }
}
