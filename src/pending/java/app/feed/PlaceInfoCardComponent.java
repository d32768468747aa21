/*
 * Builds a place card for a page as a row of three columns. The logo column holds the page image
 * or a placeholder, plus a badge overlaid when the page's tree model has a certain flag set. The
 * info column holds two text lines and an optional tag line. The actions column holds an optional
 * child component and optional menu controls. compact removes the outer padding and the header
 * spacing, and a null page builds nothing. makeShallowCopy also copies the child component.
 */
package app.feed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class PlaceInfoCardComponent extends Component {

    public static final CallerContext callerContext =
            CallerContext.A09("PlaceInfoCardComponentSpec");

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLPage page;

    /**
     * Optional component placed first in the actions column; makeShallowCopy replaces it with its
     * own copy.
     */
    @com.facebook.litho.annotations.Comparable(type = 10)
    public Component childComponent;

    /**
     * Combined with headerText to build the list form of the tag line; both must be present for
     * that form.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList items;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence headerText;

    /**
     * Handed to the menu controls, but only when showMenuButton is set.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String label;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showMenuButton;

    /**
     * When true, drops the horizontal and top padding and the 8-unit header spacing.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean compact;

    public ScopedProvider2 injector;

    public PlaceInfoCardComponent(Context context) {
        super("PlaceInfoCardComponent");
        injector = new ScopedProvider2(1, ServiceLocator2.get(context));
    }

    /**
     * Factory that returns a builder wrapping a new card created from the context's Android
     * context.
     */
    public static ComponentBuilderCBuilderShape3_0S0400000 create(ComponentContext2 c) {
        ComponentBuilderCBuilderShape3_0S0400000 builder =
                new ComponentBuilderCBuilderShape3_0S0400000(377);
        ComponentBuilderCBuilderShape3_0S0400000.A66(
                builder, c, new PlaceInfoCardComponent(c.androidContext));

        return builder;
    }

    @Override
    public final Component buildComponent(ComponentContext2 c) {
        GraphQLPage page_ = this.page;
        Component childComponent_ = this.childComponent;
        boolean showMenuButton_ = this.showMenuButton;
        boolean compact_ = this.compact;
        ImmutableList items_ = this.items;
        CharSequence headerText_ = this.headerText;
        String label_ = this.label;
        // Produces the second text line from the page.
        PlaceSubtitleFormatter mPlaceSubtitleFormatter =
                (PlaceSubtitleFormatter) ServiceLocator2.getService(
                        0,
                        34011,
                        this.injector);

        // A null page builds no component at all, so none of the layout below runs.
        if (page_ == null) {
            return null;
        }

        GQLTypeModelWTreeShape1S0000000 tertiaryTreeModel = page_.ADW();

        // The badge needs a tree model and its flag; that model then also supplies the badge's
        // width, height and colour.
        boolean hasGoodStanding =
                tertiaryTreeModel != null && tertiaryTreeModel.AFO(788);
        // The bottom margin adds both spacings. For example, non-compact with a badge gives 8 + 2
        // = 10 px, and compact without a badge gives 0.
        int spacingBelowHeaderLogo = compact_ ? 0 : 8;
        int spacingBelowLogo = hasGoodStanding ? 2 : 0;

        ColumnBuilder root = RowComponent.create(c);
        // Compact cards pass 0 instead of a dimension resource for both the horizontal and the top
        // padding.
        root.setPaddingRes(
                Edge.HORIZONTAL, compact_ ? 0 : R.dimen.abc_button_inset_vertical_material);
        root.setPaddingRes(
                Edge.TOP, compact_ ? 0 : R.dimen.abc_button_padding_horizontal_material);
        root.setMarginPx(Edge.BOTTOM, spacingBelowHeaderLogo + spacingBelowLogo);

        ColumnBuilder logo = RowComponent.create(c);
        logo.setFlexGrow(0.0f);
        ComponentUtils2 profileImage = null;
        // A page with an image loads it through the Fresco builder, showing the placeholder
        // drawable meanwhile; without an image, only the placeholder is shown. Both get the same
        // size and margin.
        if (page_.ADQ() != null) {
            ComponentBuilderCBuilderShape2_0S0400000 imageBuilder =
                    FrescoImageComponent.createSpecBuilder(c);
            imageBuilder.AD0(ImageUriUtil.getImageUri(page_.ADQ()));
            imageBuilder.ACy(
                    R.drawable.comment_place_info_placeholder,
                    6);
            imageBuilder.AD3(callerContext);
            imageBuilder.AD4(ScaleType.DEFAULT);
            imageBuilder.setFlexGrow(0.0f);
            profileImage = imageBuilder;
        } else {
            ComponentBuilderCBuilderShape0_0S0400000 imageBuilder = ImageBuilder.create(c);
            imageBuilder.ACk(R.drawable.comment_place_info_placeholder, 4);
            imageBuilder.setFlexGrow(0.0f);
            profileImage = imageBuilder;
        }
        profileImage.setWidthRes(R.dimen.abc_action_bar_stacked_max_height);
        profileImage.setHeightRes(R.dimen.abc_action_bar_stacked_max_height);
        profileImage.setMarginRes(Edge.ALL, R.dimen.abc_button_inset_vertical_material);
        logo.addChild(profileImage);

        ComponentBuilderCBuilderShape3_0S0400000 image = null;
        if (hasGoodStanding) {
            ComponentBuilderCBuilderShape3_0S0400000 imageBuilder =
                    new ComponentBuilderCBuilderShape3_0S0400000(324);
            ComponentBuilderCBuilderShape3_0S0400000.A5F(
                    imageBuilder, c, new ImageComponentImpl(c.androidContext));
            // Color.parseColor throws IllegalArgumentException if the model's colour string cannot
            // be parsed.
            double badgeWidth = tertiaryTreeModel.ADM(94);
            ((ImageComponentImpl) imageBuilder.A03).width = badgeWidth;
            ((BitSet) imageBuilder.A00).set(3);
            double badgeHeight = tertiaryTreeModel.ADM(90);
            ((ImageComponentImpl) imageBuilder.A03).height = badgeHeight;
            ((BitSet) imageBuilder.A00).set(2);
            ((ImageComponentImpl) imageBuilder.A03).color =
                    Color.parseColor(tertiaryTreeModel.AFN(184));
            ((BitSet) imageBuilder.A00).set(0);
            ((ImageComponentImpl) imageBuilder.A03).size = 20;
            ((BitSet) imageBuilder.A00).set(1);
            // Absolute positioning with -2 offsets makes the badge overlap the logo's bottom-end
            // corner.
            imageBuilder.setPositionType(PositionType.ABSOLUTE);
            imageBuilder.setPosition(Edge.BOTTOM, -2.0f);
            imageBuilder.setPosition(Edge.END, -2.0f);
            image = imageBuilder;
        }
        logo.addChild(image);
        root.addChild(logo);

        ContainerBuilder info = ContainerFactory.create(c);
        // The info column grows to take whatever width the logo and actions columns leave.
        info.setFlexGrow(1.0f);

        // The first line shows page_.ADi() in medium Roboto with the primary text colour, cut with
        // an ending ellipsis when too long.
        ComponentBuilderCBuilderShape0_0S0400000 websiteText = ButtonComponent.create(c);
        websiteText.AD4(false, 1);
        websiteText.AD1(page_.ADi());
        websiteText.ACk(1, 8);

        websiteText.ACp(TextUtils.TruncateAt.END);
        websiteText.ACk(
                R.dimen.abc_text_size_menu_header_material,
                19);
        websiteText.ACk(
                R.attr.fds_usage_primary_text,
                15);
        websiteText.ACm(
                FontLoader.load(
                        c.androidContext,
                        FontFamily.ROBOTO,
                        FontStyle.MEDIUM,
                        null));
        websiteText.setFlexGrow(0.0f);
        websiteText.setMargin(Edge.BOTTOM, 1.0f);
        websiteText.setMarginRes(Edge.START, R.dimen.abc_button_inset_vertical_material);
        websiteText.setPaddingRes(Edge.END, R.dimen.action_button_optional_padding_right);
        info.addChild(websiteText);

        ComponentBuilderCBuilderShape0_0S0400000 addressText = ButtonComponent.create(c);
        addressText.AD4(false, 1);
        // The second line shows the formatter's output for the page, in regular Roboto with the
        // secondary text colour.
        addressText.AD1(
                mPlaceSubtitleFormatter.format(
                        page_,
                        0));
        addressText.ACk(1, 8);

        addressText.ACp(TextUtils.TruncateAt.END);
        addressText.ACk(
                R.dimen.admin_message_size,
                19);
        addressText.ACk(
                R.attr.fds_usage_secondary_text,
                15);
        addressText.ACm(
                FontLoader.load(
                        c.androidContext,
                        FontFamily.ROBOTO,
                        FontStyle.REGULAR,
                        null));
        addressText.setFlexGrow(0.0f);
        addressText.setMargin(Edge.BOTTOM, 1.0f);
        addressText.setMarginRes(Edge.START, R.dimen.abc_button_inset_vertical_material);
        info.addChild(addressText);

        ContainerBuilder tagContainer = info;
        Component tags = null;

        // A non-null items list with non-empty headerText builds an item list. Otherwise the ADU()
        // model, if present, supplies a single text line. If neither applies, tags stays null.
        if (items_ != null && !TextUtils.isEmpty(headerText_)) {
            ComponentBuilderCBuilderShape3_0S0200000 tagsBuilder =
                    new ComponentBuilderCBuilderShape3_0S0200000(
                            29);
            ComponentBuilderCBuilderShape3_0S0200000.A0T(
                    tagsBuilder,
                    c,
                    new ItemListComponent());

            ItemListComponent tagsComponent = (ItemListComponent) tagsBuilder.A01;
            tagsComponent.items = items_;
            tagsComponent.text = headerText_;
            tags = tagsComponent;
        } else if (page_.ADU() != null) {
            ComponentBuilderCBuilderShape0_0S0400000 tagsBuilder = ButtonComponent.create(c);
            tagsBuilder.AD4(false, 1);
            tagsBuilder.AD1(page_.ADU().AFN(980));
            tagsBuilder.ACk(1, 8);

            tagsBuilder.ACp(TextUtils.TruncateAt.END);
            tagsBuilder.ACk(
                    R.dimen.admin_message_size,
                    19);
            tagsBuilder.ACk(
                    R.attr.fds_usage_secondary_text,
                    15);
            tagsBuilder.ACm(
                    FontLoader.load(
                            c.androidContext,
                            FontFamily.ROBOTO,
                            FontStyle.REGULAR,
                            null));
            tagsBuilder.setFlexGrow(0.0f);
            tagsBuilder.setMarginRes(Edge.START, R.dimen.abc_button_inset_vertical_material);
            tags = tagsBuilder.ACd();
        }

        tagContainer.addComponent(tags);
        // Flex shrink lets the info column give up width before the fixed actions column does.
        tagContainer.setFlexShrink(1.0f);
        root.addComponent(info.component);

        ContainerBuilder actions = ContainerFactory.create(c);
        actions.setFlexGrow(0.0f);
        actions.addComponent(childComponent_);

        PlaceActionsComponent controls = null;
        if (showMenuButton_) {
            boolean hasChildComponent = childComponent_ != null;

            ComponentBuilderCBuilderShape3_0S0400000 controlsBuilder =
                    new ComponentBuilderCBuilderShape3_0S0400000(376);
            ComponentBuilderCBuilderShape3_0S0400000.A65(
                    controlsBuilder, c, new PlaceActionsComponent(c.androidContext));
            ((PlaceActionsComponent) controlsBuilder.A03).page = page_;
            ((BitSet) controlsBuilder.A00).set(0);

            ((PlaceActionsComponent) controlsBuilder.A03).label = label_;

            // The controls keep an 8-unit bottom margin when a child component sits above them,
            // otherwise 4.
            controlsBuilder.setMargin(Edge.BOTTOM, hasChildComponent ? 8.0f : 4.0f);
            ComponentUtils2.validate(1, (BitSet) controlsBuilder.A00, (String[]) controlsBuilder.A01);
            controls = (PlaceActionsComponent) controlsBuilder.A03;
        }
        actions.addComponent(controls);
        actions.setMargin(Edge.LEFT, 8.0f);
        Alignment2 center = Alignment2.CENTER;
        actions.setAlignItems(center);
        actions.setAlignContent(center);

        JustifyContent justify = JustifyContent.FLEX_START;
        // With both a child and a menu they spread apart using SPACE_BETWEEN. A menu alone is
        // centred. Every other case packs to the start.
        if (childComponent_ != null && showMenuButton_) {
            justify = JustifyContent.SPACE_BETWEEN;
        } else if (showMenuButton_) {
            justify = JustifyContent.CENTER;
        }

        actions.setJustifyContent(justify);
        actions.setFlexGrow(0.0f);
        root.addChild(actions);
        return root.component;
    }

    @Override
    public final Component makeShallowCopy() {
        PlaceInfoCardComponent cardComponent = (PlaceInfoCardComponent) super.makeShallowCopy();
        Component child = cardComponent.childComponent;
        // The child is replaced by its own shallow copy, or left null, so the copied card does not
        // reuse the original child instance.
        cardComponent.childComponent = child != null ? child.makeShallowCopy() : null;
        return cardComponent;
    }
}
