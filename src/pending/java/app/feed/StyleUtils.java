/*
 * Turns style models into concrete drawing and layout values: colors, borders, spacing boxes,
 * display type and alignment. Each static helper converts one piece, and applyStyle combines them
 * for one element into a StyleOutput, moving top and bottom padding into separate fields. The
 * instance methods depend on two injected objects: a tracker whose styleModel getStyleModel reads
 * from, and layout info whose right-to-left flag sets the default alignment. drawBorders paints a
 * BorderSet onto a view's edges.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.facebook.graphql.enums.GraphQLAlignmentStyle;
import com.facebook.graphql.enums.GraphQLDisplayStyle;
import com.facebook.graphql.enums.GraphQLTextBlockMarginUnit;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

public final class StyleUtils {
    /**
     * Supplies styleModel, the root that getStyleModel reads per-field styles from; a null root
     * makes every lookup return null.
     */
    public final AdEventTracker borderStyle;
    /**
     * Consulted only for isRightToLeft, when an element sets no usable text alignment.
     */
    public final ArticleLayoutInfo textStyle;

    public StyleUtils(InjectorContext llc) {
        this.borderStyle = AdEventTracker.getInstance(llc);
        this.textStyle = ArticleLayoutInfo.getInstance(llc);
    }

    /**
     * Null or empty input returns 0. Otherwise a missing '#' is prepended, so "336699" becomes
     * "#336699" before Color.parseColor, which throws IllegalArgumentException for text it cannot
     * read.
     */
    public static int parseColor(String str) {
        if (!StringUtil.isNullOrEmpty(str)) {
            if (!str.startsWith("#")) {
                str = '#' + str;
            }
            return Color.parseColor(str);
        }
        return 0;
    }

    /**
     * A null style gives Border.EMPTY. Otherwise the width is converted to pixels for the given
     * context and the color goes through parseColor, so an empty color string yields 0.
     */
    public static Border toBorder(GSTModelShape1S0000000 elementStyle, Context context) {
        if (elementStyle == null) {
            return Border.EMPTY;
        }
        return new Border(DimensionUtil.toPixels(context, elementStyle.A3k(108)), parseColor(elementStyle.AHs(81)));
    }

    /**
     * Every result uses the GRID kind. The unit's ordinal picks a dimension id: 1 to 5 for xs
     * through xl, and 6 for the default margin. A null unit or any other ordinal leaves id 0.
     */
    public static SpacingUnit toSpacing(GSTModelShape1S0000000 elementStyle) {
        if (elementStyle == null) {
            return SpacingUnit.NONE;
        }
        GraphQLTextBlockMarginUnit unit = elementStyle.A4v();
        float value = (float) elementStyle.A3j(9);
        Integer num = Constants.GRID;
        int unit2 = 0;
        if (unit != null) {
            switch (unit.ordinal()) {
                case 1:
                    unit2 = R.id.richdocument_ham_xs_grid_unit;
                    break;
                case 2:
                    unit2 = R.id.richdocument_ham_s_grid_unit;
                    break;
                case 3:
                    unit2 = R.id.richdocument_ham_m_grid_unit;
                    break;
                case 4:
                    unit2 = R.id.richdocument_ham_l_grid_unit;
                    break;
                case 5:
                    unit2 = R.id.richdocument_ham_xl_grid_unit;
                    break;
                case 6:
                    unit2 = R.id.richdocument_ham_margin_default;
                    break;
                default:
                    break;
            }
        }
        return new SpacingUnit(num, value, unit2);
    }

    /**
     * Requires a non-null style, which callers check first. The argument order is left, top,
     * right, bottom, as applyStyle's rebuilds show. Left and right go through SpacingUnit.of, top
     * and bottom through toSpacing on A01 lookups, and a missing side becomes NONE.
     */
    public static BoundsData toSpacingBox(GSTModelShape1S0000000 elementStyle) {
        SpacingUnit spacingUnit;
        GSTModelShape1S0000000 leftModel = elementStyle.AHd(804);
        if (leftModel == null) {
            spacingUnit = SpacingUnit.NONE;
        } else {
            spacingUnit = SpacingUnit.of(leftModel.A4v(), (float) leftModel.A3j(9));
        }
        SpacingUnit spacing = toSpacing((GSTModelShape1S0000000) elementStyle.A01(1443506009, GSTModelShape1S0000000.class, -1787048918));
        SpacingUnit spacingUnit2;
        GSTModelShape1S0000000 rightModel = elementStyle.AHd(1609);
        if (rightModel == null) {
            spacingUnit2 = SpacingUnit.NONE;
        } else {
            spacingUnit2 = SpacingUnit.of(rightModel.A4v(), (float) rightModel.A3j(9));
        }
        return new BoundsData(spacingUnit, spacing, spacingUnit2, toSpacing((GSTModelShape1S0000000) elementStyle.A01(-143472081, GSTModelShape1S0000000.class, -1787048918)));
    }

    /**
     * A null style or a null display value resolves to NONE, the latter with a warning; ordinal 1
     * is the only value that yields BLOCK.
     */
    public static Integer getDisplayType(GSTModelShape1S0000000 elementStyle) {
        if (elementStyle != null) {
            GraphQLDisplayStyle graphQLDisplayStyle = (GraphQLDisplayStyle) elementStyle.A06(1671764162, GraphQLDisplayStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (graphQLDisplayStyle == null) {
                Logger2.warn("StyleUtils", "elementStyle.getDisplay() returned null.");
                return Constants.NONE;
            } else if (graphQLDisplayStyle.ordinal() == 1) {
                return Constants.BLOCK;
            }
        }
        return Constants.NONE;
    }

    /**
     * Paints each side as a filled rectangle inside the view's bounds, skipping any side whose
     * border or paint is null. paint, paint2, paint3 and paint4 serve left, top, right and bottom.
     * Example: a 100 by 50 view with a right border 4 wide fills x 96 to 100 and y 0 to 50. Top
     * and bottom are drawn last, so they cover the corners.
     */
    public static void drawBorders(Canvas canvas, View view, BorderSet borderSet, Paint paint, Paint paint2, Paint paint3, Paint paint4) {
        if (!(canvas == null || borderSet == null)) {
            Border border = borderSet.left;
            if (border != null && paint != null) {
                canvas.drawRect(0.0f, 0.0f, border.width, (float) view.getHeight(), paint);
            }
            if (borderSet.right != null && paint3 != null) {
                canvas.drawRect((float) (view.getWidth() - borderSet.right.width), 0.0f, (float) view.getWidth(), (float) view.getHeight(), paint3);
            }
            if (borderSet.top != null && paint2 != null) {
                canvas.drawRect(0.0f, 0.0f, (float) view.getWidth(), borderSet.top.width, paint2);
            }
            if (borderSet.bottom != null && paint4 != null) {
                canvas.drawRect(0.0f, (float) (view.getHeight() - borderSet.bottom.width), (float) view.getWidth(), (float) view.getHeight(), paint4);
            }
        }
    }

    /**
     * Each listed field ordinal maps to one key into the tracker's style model, and ordinals 1 and
     * 29 share a key. Unlisted ordinals, such as 4 or 11, return null without touching the model.
     */
    public final GSTModelShape1S0000000 getStyleModel(StyleField styleField) {
        GSTModelShape1S0000000 styleModel = this.borderStyle.styleModel;
        if (styleModel == null) {
            return null;
        }
        int i;
        switch (styleField.ordinal()) {
            case 0:
                i = 776;
                break;
            case 1:
            case 29:
                i = 1896;
                break;
            case 2:
                i = 1772;
                break;
            case 3:
                i = 189;
                break;
            case 5:
                i = 174;
                break;
            case 6:
                i = 680;
                break;
            case 7:
                i = 683;
                break;
            case 8:
                i = 1545;
                break;
            case 9:
                i = 1544;
                break;
            case 10:
                i = 166;
                break;
            case 12:
                i = 205;
                break;
            case 13:
                i = 204;
                break;
            case 14:
                i = 203;
                break;
            case 15:
                i = 202;
                break;
            case 16:
                i = 197;
                break;
            case 22:
                i = 402;
                break;
            case 37:
                i = 1582;
                break;
            default:
                return null;
        }
        return styleModel.AHd(i);
    }

    /**
     * Returns null, not an empty set, when the style or its AHd(178) model is missing. Otherwise
     * it builds four borders from A01 lookups, and any of them becomes Border.EMPTY when absent.
     */
    public final BorderSet createBorderSet(GSTModelShape1S0000000 elementStyle, Context context) {
        if (elementStyle == null || elementStyle.AHd(178) == null) {
            return null;
        }
        GraphTreeModel bordersModel = elementStyle.AHd(178);
        return new BorderSet(toBorder((GSTModelShape1S0000000) bordersModel.A01(-1514271900, GSTModelShape1S0000000.class, 1186656984), context), toBorder((GSTModelShape1S0000000) bordersModel.A01(-1133283754, GSTModelShape1S0000000.class, 1186656984), context), toBorder((GSTModelShape1S0000000) bordersModel.A01(1699174319, GSTModelShape1S0000000.class, 1186656984), context), toBorder((GSTModelShape1S0000000) bordersModel.A01(-1600118592, GSTModelShape1S0000000.class, 1186656984), context));
    }

    /**
     * Falls back to NO_PADDING when there is no style or no AHd(1815) model, so callers always get
     * a box back.
     */
    public final BoundsData getPadding(GSTModelShape1S0000000 elementStyle) {
        if (elementStyle == null || elementStyle.AHd(1815) == null) {
            return BoundsData.NO_PADDING;
        }
        return toSpacingBox(elementStyle.AHd(1815));
    }

    /**
     * Builds the element's style in order: border set, then the spacing box from AHd(751) or
     * NO_SPACING, then alignment, display type and padding. A null style is accepted and gives
     * defaults throughout.
     */
    public final void applyStyle(GSTModelShape1S0000000 elementStyle, StyleOutput styleOutput, Context context) {
        Alignment2 alignment = null;
        BorderSet createBorderSet = createBorderSet(elementStyle, context);
        BoundsData boundsData;
        if (elementStyle == null || elementStyle.AHd(751) == null) {
            boundsData = BoundsData.NO_SPACING;
        } else {
            boundsData = toSpacingBox(elementStyle.AHd(751));
        }
        if (elementStyle != null) {
            GraphQLAlignmentStyle graphQLAlignmentStyle = (GraphQLAlignmentStyle) elementStyle.A06(-1783100079, GraphQLAlignmentStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            if (graphQLAlignmentStyle == null) {
                Logger2.warn("StyleUtils", "elementStyle.getTextAlignment() returned null.");
            } else {
                // Same ordinal table as HorizontalAlignment's alignment-style overload; anything
                // other than 1, 2 or 3 leaves alignment unset.
                switch (graphQLAlignmentStyle.ordinal()) {
                    case 1:
                        alignment = Alignment2.LEFT;
                        break;
                    case 2:
                        alignment = Alignment2.RIGHT;
                        break;
                    case 3:
                        alignment = Alignment2.CENTER;
                        break;
                    default:
                        break;
                }
            }
        }
        // Without an explicit alignment, follow the layout direction.
        if (alignment == null) {
            if (this.textStyle.isRightToLeft()) {
                alignment = Alignment2.RIGHT;
            } else {
                alignment = Alignment2.LEFT;
            }
        }
        Integer displayType = getDisplayType(elementStyle);
        BoundsData boundsData2 = getPadding(elementStyle);
        // A top padding whose kind is not NONE moves to styleOutput.topSpacing and is replaced by
        // NONE in the box. Example: a GRID top with a NONE bottom sets only topSpacing and leaves
        // bottomSpacing as it was.
        SpacingUnit spacingUnit = boundsData2.top;
        if (spacingUnit.kind != Constants.NONE) {
            styleOutput.topSpacing = spacingUnit;
            boundsData2 = new BoundsData(boundsData2.left, SpacingUnit.NONE, boundsData2.right, boundsData2.bottom);
        }
        SpacingUnit spacingUnit2 = boundsData2.bottom;
        // The bottom gets the same treatment, working on the box already rebuilt for the top.
        if (spacingUnit2.kind != Constants.NONE) {
            styleOutput.bottomSpacing = spacingUnit2;
            boundsData2 = new BoundsData(boundsData2.left, boundsData2.top, boundsData2.right, SpacingUnit.NONE);
        }
        // The AHs color string goes through parseColor, giving 0 for a null style or an empty
        // string.
        styleOutput.blockSpacing = new BlockSpacing(boundsData2, alignment, displayType, elementStyle != null ? parseColor(elementStyle.AHs(463)) : 0, createBorderSet, boundsData);
    }
}
