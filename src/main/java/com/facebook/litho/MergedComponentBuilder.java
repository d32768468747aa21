/*
 * Fills in the props of many kinds of component builder through one class whose untyped Object
 * slots hold, depending on the shape being built, the component under construction, a BitSet of
 * the required props already given and the names of those props. Each setter casts a slot to the
 * shape it expects and writes one field, often after converting a dimension, colour, text or
 * drawable through the inherited resources helper, and for required props it sets that prop's bit.
 * The typed getters pass the bit set and names to ComponentUtils2.checkRequiredProps and then
 * return the component. Index-taking setters such as setFloatAt and setIntAt pick the shape and
 * field by a small number, so the caller must know which shape the slots currently hold. A
 * separate final kind, fixed in the constructor, picks which of three slots assignComponent fills
 * and which required prop names init records.
 */
package com.facebook.litho;

import app.feed.ActionBuilderShape;
import app.feed.ActiveStatusSource;
import feed.AvatarComponent;
import app.feed.AvatarParamsFactory;
import app.feed.BadgeComponentBuilder;
import app.feed.BlockBuilder;
import app.feed.BorderBuilderShape;
import app.feed.ButtonBuilder;
import app.feed.ButtonSpec2;
import app.feed.CardBuilder;
import app.feed.ClickHandler;
import app.feed.ClickListener;
import app.feed.ColorResolver4;
import app.feed.ComponentBuilderFactory2;
import app.feed.ComponentEvent;
import app.feed.ComponentImpl;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ContainerComponent;
import app.feed.ContentBuilderShape;
import app.feed.DecoratedTextComponent;
import app.feed.Decoration;
import app.feed.DecorationBuilder;
import app.feed.DefaultAlignment;
import app.feed.DefaultLayoutBuilder;
import app.feed.DividerComponentBuilder;
import app.feed.IconBuilder;
import app.feed.ImageBuilderShape;
import app.feed.ImageComponent;
import app.feed.ItemComponentFactory;
import app.feed.LinkBuilder;
import app.feed.ListItemBuilder;
import app.feed.ListItemKey;
import app.feed.LoggingComponent;
import app.feed.Measurer;
import app.feed.MenuButtonComponentBuilder;
import app.feed.PaddingBuilderShape;
import app.feed.RenderListener;
import app.feed.RenderableComponent;
import app.feed.ScaleTypeProvider;
import app.feed.ShapeBuilder;
import app.feed.ShapeType;
import app.feed.SpacerBuilderFactory;
import app.feed.SpacerComponent;
import app.feed.TextBuilderFactory;
import app.feed.TextStyleSpec;
import app.feed.TitleBuilder;
import app.feed.ToggleButtonComponent;
import app.feed.ViewBuilder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.lasso.R;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import X.BuilderConfig;
import app.feed.Component;
import app.feed.ComponentUtils;
import app.feed.LayoutContext;
import X.PropertyHolder0;
import X.PropertyHolder1;
import X.PropertyHolder2;
import X.PropertyHolder3;
import X.PropertyHolder4;
import X.PropertyHolder5;
import X.PropertyHolder6;
import X.PropertyHolder7;
import X.PropertyHolder8;
import X.PropertyHolder9;
import X.PropertyHolder10;
import X.PropertyHolder11;
import X.PropertyHolder12;
import X.PropertyHolder13;
import X.PropertyHolder14;
import X.PropertyHolder15;
import X.PropertyHolder16;
import X.PropertyHolder17;
import X.PropertyHolder18;
import X.PropertyHolder19;
import X.PropertyHolder20;
import X.PropertyHolder21;
import X.PropertyHolder22;
import X.PropertyHolder23;
import X.PropertyHolder24;
import X.PropertyHolder25;
import X.PropertyHolder26;
import X.PropertyHolder27;
import X.PropertyHolder28;
import X.PropertyHolder29;
import X.PropertyHolder30;
import X.PropertyHolder31;
import X.PropertyHolder32;
import X.PropertyHolder33;
import X.PropertyHolder34;
import X.PropertyHolder35;
import X.PropertyHolder36;
import X.PropertyHolder37;
import X.PropertyHolder38;
import X.PropertyHolder39;
import X.PropertyHolder40;
import X.PropertyHolder41;
import X.PropertyHolder42;
import X.PropertyHolder43;
import X.PropertyHolder44;
import X.PropertyHolder45;
import X.PropertyHolder46;
import X.PropertyHolder47;
import X.PropertyHolder48;
import X.PropertyHolder49;
import X.PropertyHolder50;
import X.PropertyHolder51;
import X.PropertyHolder52;
import X.PropertyHolder53;
import X.PropertyHolder54;
import X.PropertyHolder55;
import X.PropertyHolder56;
import X.PropertyHolder57;
import X.PropertyHolder58;
import X.PropertyHolder59;
import X.PropertyHolder60;
import X.PropertyHolder61;
import X.PropertyHolder62;
import X.PropertyHolder63;
import X.PropertyHolder64;
import X.PropertyHolder65;
import X.PropertyHolder66;
import X.PropertyHolder67;
import X.PropertyHolder68;
import X.PropertyHolder69;
import X.PropertyHolder70;
import X.PropertyHolder71;
import X.PropertyHolder72;
import X.PropertyHolder73;
import X.PropertyHolder74;
import X.PropertyHolder75;
import X.PropertyHolder76;
import X.PropertyHolder77;
import X.PropertyHolder78;
import X.PropertyHolder79;
import X.PropertyHolder80;
import X.PropertyHolder81;
import X.PropertyHolder82;
import X.PropertyHolder83;
import X.PropertyHolder84;
import X.PropertyHolder85;
import X.PropertyHolder86;
import X.PropertyHolder87;
import X.PropertyHolder88;
import X.PropertyHolder89;
import X.PropertyHolder90;
import X.PropertyHolder91;
import X.PropertyHolder92;
import X.PropertyHolder93;
import X.PropertyHolder94;
import X.PropertyHolder95;
import X.PropertyHolder96;
import X.PropertyHolder97;
import X.PropertyHolder98;
import X.PropertyHolder99;
import X.PropertyHolder100;
import X.PropertyHolder101;
import X.PropertyHolder102;
import X.PropertyHolder103;
import X.PropertyHolder104;
import X.PropertyHolder105;
import X.PropertyHolder106;
import X.PropertyHolder107;
import X.PropertyHolder108;
import X.PropertyHolder109;
import X.PropertyHolder110;
import X.PropertyHolder111;
import X.PropertyHolder112;
import X.PropertyHolder113;
import X.PropertyHolder114;
import X.PropertyHolder115;
import X.PropertyHolder116;
import X.PropertyHolder117;
import X.PropertyHolder118;
import X.PropertyHolder119;
import X.PropertyHolder120;
import X.PropertyHolder121;
import X.PropertyHolder122;
import X.PropertyHolder123;
import X.PropertyHolder124;
import X.PropertyHolder125;
import X.PropertyHolder126;
import X.PropertyHolder127;
import X.PropertyHolder128;
import X.PropertyHolder129;
import X.PropertyHolder130;
import X.PropertyHolder131;
import X.PropertyHolder132;
import X.PropertyHolder133;
import X.PropertyHolder134;
import X.PropertyHolder135;
import X.PropertyHolder136;
import X.PropertyHolder137;
import X.PropertyHolder138;
import X.PropertyHolder139;
import X.PropertyHolder140;
import X.PropertyHolder141;
import X.PropertyHolder142;
import X.PropertyHolder143;
import X.PropertyHolder144;
import X.PropertyHolder145;
import X.PropertyHolder146;
import X.PropertyHolder147;
import X.PropertyHolder148;
import X.PropertyHolder149;
import X.PropertyHolder150;
import X.PropertyHolder151;
import X.PropertyHolder152;
import X.PropertyHolder153;
import X.PropertyHolder154;
import X.PropertyHolder155;
import X.PropertyHolder156;
import X.PropertyHolder157;
import X.PropertyHolder158;
import X.PropertyHolder159;
import X.PropertyHolder160;
import X.PropertyHolder161;
import X.PropertyHolder162;
import X.PropertyHolder163;
import X.PropertyHolder164;
import X.PropertyHolder165;
import X.PropertyHolder166;
import X.PropertyHolder167;
import X.PropertyHolder168;
import X.PropertyHolder169;
import X.PropertyHolder170;
import X.PropertyHolder171;
import X.PropertyHolder172;
import X.PropertyHolder173;
import X.PropertyHolder174;
import X.PropertyHolder175;
import X.PropertyHolder176;
import X.PropertyHolder177;
import X.PropertyHolder178;
import X.PropertyHolder179;
import X.PropertyHolder180;
import X.PropertyHolder181;
import X.PropertyHolder182;
import X.PropertyHolder183;
import X.PropertyHolder184;
import X.PropertyHolder185;
import X.PropertyHolder186;
import X.PropertyHolder187;
import X.PropertyHolder188;
import X.PropertyHolder189;
import X.PropertyHolder190;
import X.PropertyHolder191;
import X.PropertyHolder192;
import X.PropertyHolder193;
import X.PropertyHolder194;
import X.PropertyHolder195;
import X.PropertyHolder196;
import X.PropertyHolder197;
import X.PropertyHolder198;
import X.PropertyHolder199;
import X.PropertyHolder200;
import X.PropertyHolder201;
import X.PropertyHolder202;
import X.PropertyHolder203;
import X.PropertyHolder204;
import X.PropertyHolder205;
import X.PropertyHolder206;
import X.PropertyHolder207;
import X.PropertyHolder208;
import X.PropertyHolder209;
import X.PropertyHolder210;
import X.PropertyHolder211;
import X.PropertyHolder212;
import X.PropertyHolder213;
import X.PropertyHolder214;
import X.PropertyHolder215;
import X.PropertyHolder216;
import X.PropertyHolder217;
import X.PropertyHolder218;
import X.PropertyHolder219;
import X.PropertyHolder220;
import X.PropertyHolder221;
import X.PropertyHolder222;
import X.PropertyHolder223;
import X.PropertyHolder224;
import X.PropertyHolder225;
import X.PropertyHolder226;
import X.PropertyHolder227;
import X.PropertyHolder228;
import X.PropertyHolder229;
import X.PropertyHolder230;
import X.PropertyHolder231;
import X.PropertyHolder232;
import X.PropertyHolder233;
import X.PropertyHolder234;
import X.PropertyHolder235;
import X.PropertyHolder236;
import X.PropertyHolder237;
import X.PropertyHolder238;
import X.PropertyHolder239;
import X.PropertyHolder240;
import X.PropertyHolder241;
import X.PropertyHolder242;
import X.PropertyHolder243;
import X.PropertyHolder244;
import X.PropertyHolder245;
import X.PropertyHolder246;
import X.PropertyHolder247;
import X.PropertyHolder248;
import X.PropertyHolder249;
import X.PropertyHolder250;
import X.PropertyHolder251;
import X.PropertyHolder252;
import X.PropertyHolder253;
import X.PropertyHolder254;
import X.PropertyHolder255;
import X.PropertyHolder256;
import X.PropertyHolder257;
import X.PropertyHolder258;

public class MergedComponentBuilder extends ComponentUtils2 {
    // Shared slots: depending on the builder shape, a slot holds the component being built,
    // the bit set of required props already given, or the names of the required props.
    public Object altPropsSetFlags;
    /**
     * BitSet of given props for most shapes, but the component itself for CardBuilder,
     * ComponentImpl, AvatarComponent and SpacerComponent, whose bits live in altPropsSetFlags
     * instead. A setter that casts this to the wrong one of these throws ClassCastException.
     */
    public Object callback;
    /**
     * Holds the component for BlockBuilder, BorderBuilderShape, PaddingBuilderShape and
     * ImageBuilderShape; those four shapes keep their bits in callback, and no shown code reads
     * altPropsSetFlags for them.
     */
    public Object context;
    /**
     * String array handed to every getter's checkRequiredProps call; no shown setter writes it, so
     * it must already hold the names before a getter runs.
     */
    public Object propNames;

    /**
     * Returns the ButtonBuilder in altPropsSetFlags after a check with count 1. Among the shown
     * setters only setIntAt index 43 (textRes) sets bit 0 for this shape; icon, textSequence,
     * clickHandler and disabled are written without touching the bits.
     */
    public final ButtonBuilder getButtonBuilder() {
        // The check runs before the cast and return, so the component is only handed back once
        // checkRequiredProps has returned normally.
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ButtonBuilder) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, which setIntAt index 25 sets together with orientation; size from
     * setFloatAt index 10 sets no bit.
     */
    public final SpacerBuilderFactory getSpacerBuilderFactory() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (SpacerBuilderFactory) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, set by setIntAt index 44 when textRes is stored.
     */
    public final MenuButtonComponentBuilder getMenuButtonComponentBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (MenuButtonComponentBuilder) this.altPropsSetFlags;
    }

    /**
     * Count 2 matches the two bits this shape uses: bit 0 for text (setIntAt 38 or
     * setCharSequenceAt 5) and bit 1 for textColor (setIntAt 45). Padding, maxLines, alignment and
     * ellipsizeAt set none.
     */
    public final TextBuilderFactory getTextBuilderFactory() {
        ComponentUtils2.checkRequiredProps(2, (BitSet) this.callback, (String[]) this.propNames);
        return (TextBuilderFactory) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, set only by setPrimaryClickListener; placeholder, alignment and
     * scaleTypeProvider are optional as far as the bits go.
     */
    public final ImageComponent getImageComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ImageComponent) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, set by setSecondaryClickListener; background and
     * secondaryScaleTypeProvider set no bit.
     */
    public final ContainerComponent getContainerComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ContainerComponent) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, which setIntAt index 23 sets when it resolves the text.
     */
    public final ContentBuilderShape getContentBuilderShape() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ContentBuilderShape) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, set by setListItemKey.
     */
    public final ListItemBuilder getListItemBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ListItemBuilder) this.altPropsSetFlags;
    }

    /**
     * Checks with count 1 against the bit set in callback and returns the DecorationBuilder in
     * altPropsSetFlags.
     */
    public final DecorationBuilder getDecorationBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (DecorationBuilder) this.altPropsSetFlags;
    }

    /**
     * Unlike most getters this returns context, not altPropsSetFlags. Count 3 matches bit 0 for
     * icon (setIntAt or setDrawableAt default), bit 1 for titleText (setCharSequenceAt default)
     * and bit 2 for alpha (setIntAt 32); width and height set no bit.
     */
    public final BlockBuilder getBlockBuilder() {
        ComponentUtils2.checkRequiredProps(3, (BitSet) this.callback, (String[]) this.propNames);
        return (BlockBuilder) this.context;
    }

    /**
     * Count 3 matches bit 0 for contentText (setIntAt 39 or setCharSequenceAt 1), bit 1 for the
     * style from setTextStyleSpec and bit 2 for the measurer from setMeasurer.
     */
    public final ViewBuilder getViewBuilder() {
        ComponentUtils2.checkRequiredProps(3, (BitSet) this.callback, (String[]) this.propNames);
        return (ViewBuilder) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, set by setTag.
     */
    public final ButtonSpec2 getButtonSpec() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ButtonSpec2) this.altPropsSetFlags;
    }

    /**
     * Count 1 matches bit 0, set by setData.
     */
    public final ItemComponentFactory getItemComponentFactory() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ItemComponentFactory) this.altPropsSetFlags;
    }

    /**
     * Slots are swapped for this shape: the bits are read from altPropsSetFlags and the component
     * from callback. Count is 2, yet the shown ComponentImpl setters (addItem, the top, bottom and
     * trailing components, enabled) set no bits.
     */
    public final ComponentImpl getComponentImpl() {
        // Here the BitSet cast applies to altPropsSetFlags; casting callback instead would fail,
        // because it holds the ComponentImpl.
        ComponentUtils2.checkRequiredProps(2, (BitSet) this.altPropsSetFlags, (String[]) this.propNames);
        return (ComponentImpl) this.callback;
    }

    /**
     * Swapped slots as for ComponentImpl; count 1 matches bit 0, which setAvatarParams sets in
     * altPropsSetFlags.
     */
    public final AvatarComponent getAvatarComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.altPropsSetFlags, (String[]) this.propNames);
        return (AvatarComponent) this.callback;
    }

    /**
     * Swapped slots; count 1 matches bit 0, set by setActiveStatusSource. The width from
     * setFloatAt index 18 sets no bit.
     */
    public final SpacerComponent getSpacerComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.altPropsSetFlags, (String[]) this.propNames);
        return (SpacerComponent) this.callback;
    }

    /**
     * Takes no argument: writes a fixed 10 passed through resources.dp into leftPadding. The right
     * side is set separately by setFloatAt index 19, and neither marks a required bit.
     */
    public final void setPaddingDp() {
        ((TextBuilderFactory) this.altPropsSetFlags).leftPadding = super.resources.dp(10.0f);
    }

    /**
     * Resolves the attribute R.attr.fds_usage_non_media_pressed through resources.color into
     * pressedColor; no bit is set, since the only required bit shown for DefaultLayoutBuilder is
     * text.
     */
    public final void setUsageColor() {
        ((DefaultLayoutBuilder) this.altPropsSetFlags).pressedColor = super.resources.color(R.attr.fds_usage_non_media_pressed);
    }

    /**
     * Writes value into one field picked by index. Every case passes it through resources.dp
     * except 13 and 16, which use resources.px on the same fields as 12 and 15. Any unlisted
     * index, such as 0 or 20, falls to default. Example: setFloatAt(4f, 7) stores dp(4) as the
     * CardBuilder's cornerRadius and sets bit 2 in altPropsSetFlags.
     */
    public void setFloatAt(float value, int index) {
        switch (index) {
            case 1:
                ((ComponentBuilderFactory2) this.altPropsSetFlags).bottomPadding = super.resources.dp(value);
                return;
            case 2:
                ((CardBuilder) this.callback).elevation = super.resources.dp(value);
                return;
            // BorderBuilderShape lives in context; bit 1 records borderWidth, and bit 0 comes from
            // setComponentAt index 1.
            case 3:
                ((BorderBuilderShape) this.context).borderWidth = super.resources.dp(value);
                ((BitSet) this.callback).set(1);
                return;
            case 4:
                ((PaddingBuilderShape) this.context).startPadding = super.resources.dp(value);
                ((BitSet) this.callback).set(0);
                return;
            case 5:
                ((ImageBuilderShape) this.context).radius = super.resources.dp(value);
                ((BitSet) this.callback).set(1);
                return;
            case 6:
                ((ComponentBuilderFactory2) this.altPropsSetFlags).topPadding = super.resources.dp(value);
                return;
            // CardBuilder is the component in callback, so its bit goes to altPropsSetFlags;
            // setIntAt index 15 writes the same cornerRadius from a dimension resource and sets
            // the same bit.
            case 7:
                ((CardBuilder) this.callback).cornerRadius = super.resources.dp(value);
                ((BitSet) this.altPropsSetFlags).set(2);
                return;
            case 8:
                ((ShapeBuilder) this.altPropsSetFlags).size = super.resources.dp(value);
                return;
            case 9:
                ((BadgeComponentBuilder) this.altPropsSetFlags).strokeWidth = super.resources.dp(value);
                ((BitSet) this.callback).set(1);
                return;
            case 10:
                ((SpacerBuilderFactory) this.altPropsSetFlags).size = super.resources.dp(value);
                return;
            case 11:
                ((BlockBuilder) this.context).width = super.resources.dp(value);
                return;
            case 12:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).lineSpacing = super.resources.dp(value);
                return;
            case 13:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).lineSpacing = super.resources.px(value);
                return;
            case 14:
                ((ComponentBuilderFactory2) this.altPropsSetFlags).endPadding = super.resources.dp(value);
                return;
            case 15:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).maxWidth = super.resources.dp(value);
                return;
            case 16:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).maxWidth = super.resources.px(value);
                return;
            case 17:
                ((DividerComponentBuilder) this.altPropsSetFlags).height = super.resources.dp(value);
                return;
            // SpacerComponent sits in callback; no bit is set, so only setActiveStatusSource
            // satisfies its check.
            case 18:
                ((SpacerComponent) this.callback).width = super.resources.dp(value);
                return;
            case 19:
                ((TextBuilderFactory) this.altPropsSetFlags).rightPadding = super.resources.dp(value);
                return;
            // Reached by every index not listed above, including 0, negatives and anything above
            // 19, so a wrong index silently writes borderWidth instead of failing.
            default:
                ((BadgeComponentBuilder) this.altPropsSetFlags).borderWidth = super.resources.dp(value);
                return;
        }
    }

    /**
     * Resolves a text resource into LinkBuilder.text and sets bit 1, the same effect as
     * setCharSequenceAt index 3 with the resolved text. LinkBuilder bits: 0 clickHandler, 1 text,
     * 2 index.
     */
    public final void setLinkTextRes(int value) {
        ((LinkBuilder) this.altPropsSetFlags).text = super.resources.text(value);
        ((BitSet) this.callback).set(1);
    }

    /**
     * The int is a raw value (colour, size, line count, index) or a resource id, depending on the
     * case, resolved through resources.color, colorRes, dimenSize, drawable, drawableRes or text.
     * Several index pairs write the same field and differ only in that resolution. Any index
     * outside 1 to 45 falls to default. Example: setIntAt(n, 30) stores maxLines n on the
     * CardBuilder and sets bit 3 in altPropsSetFlags.
     */
    public void setIntAt(int value, int index) {
        switch (index) {
            // Case 1 stores the colour as given, while case 3 writes the same field after
            // resources.color; neither sets a bit.
            case 1:
                ((CardBuilder) this.callback).color = value;
                return;
            case 2:
                ((BadgeComponentBuilder) this.altPropsSetFlags).color = super.resources.color(value);
                return;
            case 3:
                ((CardBuilder) this.callback).color = super.resources.color(value);
                return;
            case 4:
                ((CardBuilder) this.callback).elevation = super.resources.dimenSize(value);
                return;
            // ImageBuilderShape bit 0 is radiusColor, stored raw, unlike most colour cases.
            case 5:
                ((ImageBuilderShape) this.context).radiusColor = value;
                ((BitSet) this.callback).set(0);
                return;
            case 6:
                ((BadgeComponentBuilder) this.altPropsSetFlags).backgroundColor = value;
                ((BitSet) this.callback).set(0);
                return;
            case 7:
                ((DividerComponentBuilder) this.altPropsSetFlags).color = value;
                return;
            // CardBuilder strokeColor is bit 0 in altPropsSetFlags; case 12 writes the same field
            // after resources.color.
            case 8:
                ((CardBuilder) this.callback).strokeColor = value;
                ((BitSet) this.altPropsSetFlags).set(0);
                return;
            case 9:
                ((IconBuilder) this.altPropsSetFlags).iconColor = super.resources.color(value);
                ((BitSet) this.callback).set(0);
                return;
            case 10:
                ((BadgeComponentBuilder) this.altPropsSetFlags).backgroundColor = super.resources.color(value);
                ((BitSet) this.callback).set(0);
                return;
            case 11:
                ((DividerComponentBuilder) this.altPropsSetFlags).color = super.resources.color(value);
                return;
            case 12:
                ((CardBuilder) this.callback).strokeColor = super.resources.color(value);
                ((BitSet) this.altPropsSetFlags).set(0);
                return;
            // Same field and bit as cases 6 and 10; only the resolver differs.
            case 13:
                ((BadgeComponentBuilder) this.altPropsSetFlags).backgroundColor = super.resources.colorRes(value);
                ((BitSet) this.callback).set(0);
                return;
            case 14:
                ((DividerComponentBuilder) this.altPropsSetFlags).color = super.resources.colorRes(value);
                return;
            case 15:
                ((CardBuilder) this.callback).cornerRadius = super.resources.dimenSize(value);
                ((BitSet) this.altPropsSetFlags).set(2);
                return;
            // strokeWidth as a raw int here, as a dimension resource in case 17 and as dp in
            // setFloatAt 9; all three set bit 1.
            case 16:
                ((BadgeComponentBuilder) this.altPropsSetFlags).strokeWidth = value;
                ((BitSet) this.callback).set(1);
                return;
            case 17:
                ((BadgeComponentBuilder) this.altPropsSetFlags).strokeWidth = super.resources.dimenSize(value);
                ((BitSet) this.callback).set(1);
                return;
            case 18:
                ((ButtonBuilder) this.altPropsSetFlags).icon = super.resources.drawable(value);
                return;
            case 19:
                ((BlockBuilder) this.context).height = super.resources.dimenSize(value);
                return;
            // Resolves a drawable for the PaddingBuilderShape in context; bit 1 is the icon, bit 0
            // the startPadding from setFloatAt 4.
            case 20:
                ((PaddingBuilderShape) this.context).icon = super.resources.drawable(value);
                ((BitSet) this.callback).set(1);
                return;
            case 21:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).maxLines = value;
                return;
            case 22:
                ((TextBuilderFactory) this.altPropsSetFlags).maxLines = value;
                return;
            case 23:
                ((ContentBuilderShape) this.altPropsSetFlags).text = super.resources.text(value);
                ((BitSet) this.callback).set(0);
                return;
            // width is the only DividerComponentBuilder prop shown setting a bit; color and height
            // are written without one.
            case 24:
                ((DividerComponentBuilder) this.altPropsSetFlags).width = value;
                ((BitSet) this.callback).set(0);
                return;
            case 25:
                ((SpacerBuilderFactory) this.altPropsSetFlags).orientation = value;
                ((BitSet) this.callback).set(0);
                return;
            // Cases 26 and 27 both fill placeholder, through drawableRes and drawable
            // respectively; setDrawableAt index 2 stores a ready Drawable there, and none of the
            // three sets a bit.
            case 26:
                ((ImageComponent) this.altPropsSetFlags).placeholder = super.resources.drawableRes(value);
                return;
            case 27:
                ((ImageComponent) this.altPropsSetFlags).placeholder = super.resources.drawable(value);
                return;
            case 28:
                ((ContainerComponent) this.altPropsSetFlags).background = super.resources.drawable(value);
                return;
            case 29:
                ((ComponentBuilderFactory2) this.altPropsSetFlags).background = super.resources.drawable(value);
                return;
            // maxLines is CardBuilder bit 3, the highest bit shown for this shape (0 strokeColor,
            // 1 leading, 2 cornerRadius).
            case 30:
                ((CardBuilder) this.callback).maxLines = value;
                ((BitSet) this.altPropsSetFlags).set(3);
                return;
            case 31:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textColor = value;
                return;
            // Stores alpha as given, without resolution, and sets BlockBuilder bit 2.
            case 32:
                ((BlockBuilder) this.context).alpha = value;
                ((BitSet) this.callback).set(2);
                return;
            case 33:
                ((DecoratedTextComponent) this.altPropsSetFlags).ellipsis = value;
                ((BitSet) this.callback).set(1);
                return;
            case 34:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textColor = super.resources.color(value);
                return;
            case 35:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textColor = super.resources.colorRes(value);
                return;
            case 36:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).text = super.resources.text(value);
                ((BitSet) this.callback).set(0);
                return;
            // text is the only DefaultLayoutBuilder prop shown that sets a bit; setCharSequenceAt
            // index 2 writes the same field and bit from a CharSequence.
            case 37:
                ((ButtonBuilder) this.altPropsSetFlags).textSequence = super.resources.text(value);
                return;
            case 38:
                ((TextBuilderFactory) this.altPropsSetFlags).text = super.resources.text(value);
                ((BitSet) this.callback).set(0);
                return;
            case 39:
                ((ViewBuilder) this.altPropsSetFlags).contentText = super.resources.text(value);
                ((BitSet) this.callback).set(0);
                return;
            case 40:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).maxWidth = super.resources.dimenSize(value);
                return;
            case 41:
                ((DividerComponentBuilder) this.altPropsSetFlags).height = super.resources.dimenSize(value);
                return;
            // Sets LinkBuilder bit 2, the third of its three bits.
            case 42:
                ((LinkBuilder) this.altPropsSetFlags).index = value;
                ((BitSet) this.callback).set(2);
                return;
            case 43:
                ((ButtonBuilder) this.altPropsSetFlags).textRes = value;
                ((BitSet) this.callback).set(0);
                return;
            case 44:
                ((MenuButtonComponentBuilder) this.altPropsSetFlags).textRes = value;
                ((BitSet) this.callback).set(0);
                return;
            // Raw text colour for TextBuilderFactory, counted as bit 1.
            case 45:
                ((TextBuilderFactory) this.altPropsSetFlags).textColor = value;
                ((BitSet) this.callback).set(1);
                return;
            // Any index not listed lands here, resolving a drawable into BlockBuilder.icon and
            // setting bit 0. setIntAt(id, 0) therefore behaves as a BlockBuilder icon call.
            default:
                ((BlockBuilder) this.context).icon = super.resources.drawable(value);
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    /**
     * Stores the typeface on the DefaultLayoutBuilder without marking a bit.
     */
    public final void setTypeface(Typeface typeface) {
        ((DefaultLayoutBuilder) this.altPropsSetFlags).typeface = typeface;
    }

    /**
     * Drawable counterpart of the drawable cases in setIntAt, taking an already loaded Drawable.
     * ToggleButtonComponent uses bit 0 for startDrawable and bit 2 for endDrawable, with bit 1
     * coming from setFlag. Index 2 and default match setIntAt 27 and setIntAt default without the
     * resource lookup.
     */
    public void setDrawableAt(Drawable value, int index) {
        switch (index) {
            case 1:
                ((ToggleButtonComponent) this.altPropsSetFlags).startDrawable = value;
                ((BitSet) this.callback).set(0);
                return;
            case 2:
                ((ImageComponent) this.altPropsSetFlags).placeholder = value;
                return;
            case 3:
                ((ToggleButtonComponent) this.altPropsSetFlags).endDrawable = value;
                ((BitSet) this.callback).set(2);
                return;
            default:
                ((BlockBuilder) this.context).icon = value;
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    /**
     * TextBuilderFactory alignment; the image shape's alignment goes through setDefaultAlignment
     * instead, because the two fields have different types.
     */
    public final void setAlignment(Layout.Alignment alignment) {
        ((TextBuilderFactory) this.altPropsSetFlags).alignment = alignment;
    }

    /**
     * DefaultLayoutBuilder field; setEllipsizeAt writes the TextBuilderFactory field of the same
     * type.
     */
    public final void setEllipsize(TextUtils.TruncateAt ellipsize) {
        ((DefaultLayoutBuilder) this.altPropsSetFlags).ellipsize = ellipsize;
    }

    public final void setEllipsizeAt(TextUtils.TruncateAt ellipsizeAt) {
        ((TextBuilderFactory) this.altPropsSetFlags).ellipsizeAt = ellipsizeAt;
    }

    /**
     * Appends to the items list of the ComponentImpl held in callback; no required bit is set.
     */
    public final void addItem(ComponentEvent item) {
        // A null item is dropped without any error.
        if (item != null) {
            ComponentImpl componentImpl = (ComponentImpl) this.callback;
            // The shared empty list is replaced before the first add
            if (componentImpl.items == Collections.EMPTY_LIST) {
                componentImpl.items = new ArrayList<>();
            }
            // Items keep call order and duplicates are kept; if items were null, the identity
            // check fails and this add throws NullPointerException.
            componentImpl.items.add(item);
        }
    }

    /**
     * ComponentBuilderFactory2's only bit shown is bit 0 from setStringValue, so the caller
     * context is optional as far as the bits go.
     */
    public final void setCallerContext(CallerContext callerContext) {
        ((ComponentBuilderFactory2) this.altPropsSetFlags).callerContext = callerContext;
    }

    /**
     * Image alignment is stored without a bit.
     */
    public final void setDefaultAlignment(DefaultAlignment alignment) {
        ((ImageComponent) this.altPropsSetFlags).alignment = alignment;
    }

    /**
     * Stored without a bit; the container's counterpart is setSecondaryScaleTypeProvider.
     */
    public final void setScaleTypeProvider(ScaleTypeProvider scaleTypeProvider) {
        ((ImageComponent) this.altPropsSetFlags).scaleTypeProvider = scaleTypeProvider;
    }

    /**
     * Writes to ContainerComponent, not ImageComponent, so altPropsSetFlags must hold a container
     * for this call.
     */
    public final void setSecondaryScaleTypeProvider(ScaleTypeProvider secondaryScaleTypeProvider) {
        ((ContainerComponent) this.altPropsSetFlags).secondaryScaleTypeProvider = secondaryScaleTypeProvider;
    }

    /**
     * The one call that satisfies the ImageComponent check's single required bit.
     */
    public final void setPrimaryClickListener(ClickListener primaryClickListener) {
        ((ImageComponent) this.altPropsSetFlags).primaryClickListener = primaryClickListener;
        ((BitSet) this.callback).set(0);
    }

    /**
     * Satisfies ContainerComponent bit 0, mirroring setPrimaryClickListener for the image shape.
     */
    public final void setSecondaryClickListener(ClickListener secondaryClickListener) {
        ((ContainerComponent) this.altPropsSetFlags).secondaryClickListener = secondaryClickListener;
        ((BitSet) this.callback).set(0);
    }

    /**
     * ShapeBuilder bit 0; setShapeType gives bit 1, and size from setFloatAt 8 is optional.
     */
    public final void setColorResolver(ColorResolver4 colorResolver) {
        ((ShapeBuilder) this.altPropsSetFlags).colorResolver = colorResolver;
        ((BitSet) this.callback).set(0);
    }

    /**
     * ShapeBuilder bit 1, paired with the colour resolver as bit 0.
     */
    public final void setShapeType(ShapeType type) {
        ((ShapeBuilder) this.altPropsSetFlags).shapeType = type;
        ((BitSet) this.callback).set(1);
    }

    /**
     * Stores the value's getBuilder() result, not the value itself. A null value stores null but
     * still sets the bit, so null counts as given; setComponentAt(null, 2) leaves
     * CardBuilder.leading null with bit 1 set. Indexes other than 1 to 3 reach default.
     */
    public void setComponentAt(ComponentUtils2 value, int index) {
        switch (index) {
            // BorderBuilderShape in context: content is bit 0, borderWidth bit 1.
            case 1:
                ((BorderBuilderShape) this.context).content = value == null ? null : value.getBuilder();
                ((BitSet) this.callback).set(0);
                return;
            case 2:
                ((CardBuilder) this.callback).leading = value == null ? null : value.getBuilder();
                ((BitSet) this.altPropsSetFlags).set(1);
                return;
            // ActionBuilderShape marks its trailing content as bit 0.
            case 3:
                ((ActionBuilderShape) this.altPropsSetFlags).trailing = value == null ? null : value.getBuilder();
                ((BitSet) this.callback).set(0);
                return;
            // LoggingComponent parent is bit 0; json from setJsonData is bit 1.
            default:
                ((LoggingComponent) this.altPropsSetFlags).parent = value == null ? null : value.getBuilder();
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    /**
     * Like setComponentAt but stores value.getImpl(). Index 1 writes the same CardBuilder.leading
     * and bit 1 as setComponentAt index 2, and default matches setComponentAt's default. Cases 2
     * to 4 fill ComponentImpl slots in callback without a bit.
     */
    public void setComponentFromAt(RenderableComponent value, int index) {
        switch (index) {
            case 1:
                ((CardBuilder) this.callback).leading = value == null ? null : value.getImpl();
                ((BitSet) this.altPropsSetFlags).set(1);
                return;
            case 2:
                ((ComponentImpl) this.callback).trailingComponent = value == null ? null : value.getImpl();
                return;
            case 3:
                ((ComponentImpl) this.callback).bottomComponent = value == null ? null : value.getImpl();
                return;
            case 4:
                ((ComponentImpl) this.callback).topComponent = value == null ? null : value.getImpl();
                return;
            default:
                ((LoggingComponent) this.altPropsSetFlags).parent = value == null ? null : value.getImpl();
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    /**
     * ButtonBuilder's handler is optional here; the LinkBuilder handler in setLinkClickHandler
     * sets bit 0.
     */
    public final void setClickHandler(ClickHandler clickHandler) {
        ((ButtonBuilder) this.altPropsSetFlags).clickHandler = clickHandler;
    }

    /**
     * LinkBuilder bit 0.
     */
    public final void setLinkClickHandler(ClickHandler linkClickHandler) {
        ((LinkBuilder) this.altPropsSetFlags).clickHandler = linkClickHandler;
        ((BitSet) this.callback).set(0);
    }

    /**
     * ListItemBuilder's single required bit.
     */
    public final void setListItemKey(ListItemKey key) {
        ((ListItemBuilder) this.altPropsSetFlags).key = key;
        ((BitSet) this.callback).set(0);
    }

    /**
     * ViewBuilder bit 1, between contentText (0) and the measurer (2).
     */
    public final void setTextStyleSpec(TextStyleSpec textStyleSpec) {
        ((ViewBuilder) this.altPropsSetFlags).style = textStyleSpec;
        ((BitSet) this.callback).set(1);
    }

    /**
     * DecoratedTextComponent bits: 1 is the ellipsis (setIntAt 33), 2 this listener and 3 the decoration.
     */
    public final void setRenderListener(RenderListener renderListener) {
        ((DecoratedTextComponent) this.altPropsSetFlags).renderListener = renderListener;
        ((BitSet) this.callback).set(2);
    }

    /**
     * ViewBuilder bit 2, the last of the three its getter counts.
     */
    public final void setMeasurer(Measurer measurer) {
        ((ViewBuilder) this.altPropsSetFlags).measurer = measurer;
        ((BitSet) this.callback).set(2);
    }

    public final void setDecoration(Decoration decoration) {
        ((DecoratedTextComponent) this.altPropsSetFlags).decoration = decoration;
        ((BitSet) this.callback).set(3);
    }

    /**
     * AvatarComponent sits in callback, so the bit goes to altPropsSetFlags, the reverse of most
     * setters.
     */
    public final void setAvatarParams(AvatarParamsFactory avatarParams) {
        ((AvatarComponent) this.callback).params = avatarParams;
        ((BitSet) this.altPropsSetFlags).set(0);
    }

    /**
     * Same swapped slots as setAvatarParams: component in callback, bit in altPropsSetFlags.
     */
    public final void setActiveStatusSource(ActiveStatusSource activeStatusSource) {
        ((SpacerComponent) this.callback).activeStatusSource = activeStatusSource;
        ((BitSet) this.altPropsSetFlags).set(0);
    }

    /**
     * LoggingComponent bit 1.
     */
    public final void setJsonData(JsonNode value) {
        ((LoggingComponent) this.altPropsSetFlags).json = value;
        ((BitSet) this.callback).set(1);
    }

    /**
     * Boxed Boolean, so null is stored and bit 1 is still set.
     */
    public final void setFlag(Boolean flag) {
        ((ToggleButtonComponent) this.altPropsSetFlags).flag = flag;
        ((BitSet) this.callback).set(1);
    }

    /**
     * No required bit is set for the TitleBuilder.
     */
    public final void setContentText(CharSequence text) {
        // Runs the superclass setText first; if altPropsSetFlags is not a TitleBuilder, the next
        // cast throws only after the superclass has taken the text.
        super.setText(text);
        ((TitleBuilder) this.altPropsSetFlags).text = text;
    }

    /**
     * CharSequence counterparts of the text cases in setIntAt, without resource lookup. Index 3
     * matches setLinkTextRes, and any index other than 1 to 5 reaches default, which sets
     * BlockBuilder titleText and bit 1.
     */
    public void setCharSequenceAt(CharSequence value, int index) {
        switch (index) {
            case 1:
                ((ViewBuilder) this.altPropsSetFlags).contentText = value;
                ((BitSet) this.callback).set(0);
                return;
            case 2:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).text = value;
                ((BitSet) this.callback).set(0);
                return;
            case 3:
                ((LinkBuilder) this.altPropsSetFlags).text = value;
                ((BitSet) this.callback).set(1);
                return;
            // textSequence on ButtonBuilder sets no bit; its required bit comes from setIntAt 43.
            case 4:
                ((ButtonBuilder) this.altPropsSetFlags).textSequence = value;
                return;
            case 5:
                ((TextBuilderFactory) this.altPropsSetFlags).text = value;
                ((BitSet) this.callback).set(0);
                return;
            default:
                ((BlockBuilder) this.context).titleText = value;
                ((BitSet) this.callback).set(1);
                return;
        }
    }

    /**
     * ButtonSpec2's single required bit.
     */
    public final void setTag(Object tag) {
        ((ButtonSpec2) this.altPropsSetFlags).tag = tag;
        ((BitSet) this.callback).set(0);
    }

    /**
     * ItemComponentFactory's single required bit; the item is stored as given.
     */
    public final void setData(Object item) {
        ((ItemComponentFactory) this.altPropsSetFlags).data = item;
        ((BitSet) this.callback).set(0);
    }

    /**
     * ComponentBuilderFactory2 bit 0.
     */
    public final void setStringValue(String stringValue) {
        ((ComponentBuilderFactory2) this.altPropsSetFlags).stringValue = stringValue;
        ((BitSet) this.callback).set(0);
    }

    /**
     * Sets no bits in any case. Index 2 writes the ComponentImpl held in callback, and every index
     * other than 1 and 2 sets ButtonBuilder.disabled.
     */
    public void setBooleanAt(boolean value, int index) {
        switch (index) {
            case 1:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).visible = value;
                return;
            case 2:
                ((ComponentImpl) this.callback).enabled = value;
                return;
            default:
                ((ButtonBuilder) this.altPropsSetFlags).disabled = value;
                return;
        }
    }
   /**
    * Fixed per instance; assignComponent and requiredPropNames both switch on it, so it decides
    * which slot a component lands in and which names init records.
    */
   public final int kind;

   /**
    * Only the kind is set; every Object slot starts null, so a setter or getter that casts a slot
    * before it is filled fails with NullPointerException on the field access.
    */
   public MergedComponentBuilder(int kind) {
      this.kind = kind;
   }

   // The slots under the names the movie checkout's promo builder reads them by: the component
   // being built, the bits of the required props given, and the names of those props.
   public Object mInstance;
   /**
    * BitSet made fresh by init and sized to the kind's required names; empty for every kind except
    * 390.
    */
   public Object mRequired;
   /**
    * Names matching the bits in mRequired, by position.
    */
   public Object mRequiredPropsNames;

   /**
    * Binds the builder to the component it builds (stored by kind through assignComponent and kept
    * as mInstance), with none of the kind's required props given yet.
    */
   public static void init(MergedComponentBuilder builder, ComponentContext2 c, int defStyleAttr, int defStyleRes, Component component) {
      // Hands the context, style attribute, style resource and component to the inherited
      // applyComponent before the component is kept and the prop tracking is reset.
      builder.applyComponent(c, defStyleAttr, defStyleRes, component);
      builder.mInstance = component;
      // Kind 390 gives {"logParams"} and a BitSet sized 1; any other kind gives an empty array and
      // BitSet(0), which still grows if a bit is later set.
      String[] names = requiredPropNames(builder.kind);
      builder.mRequiredPropsNames = names;
      // A new BitSet on each call, so running init again on the same builder clears every bit
      // given before.
      builder.mRequired = new BitSet(names.length);
   }

   /** The required props of the kinds that init binds: kind 390, the checkout promo, takes its log params. */
   private static String[] requiredPropNames(int kind) {
      // Builds a new array on each call, so no two builders share the names array
      // mRequiredPropsNames points to.
      switch (kind) {
         case 390:
            return new String[] {"logParams"};
         default:
            return new String[0];
      }
   }

   /**
    * One of the three slots assignComponent fills, chosen by kind.
    */
   public Object mFirstValue;

   /**
    * Second per-kind slot written by assignComponent.
    */
   public Object component;

   /**
    * Third per-kind slot written by assignComponent.
    */
   public Object flagHolder;

   // Stores the value in the slot that this builder kind uses, checking its concrete type.
   @Override
   public final void assignComponent(Component value) {
      // Kinds 0 to 258 each cast value to the PropertyHolder whose number equals the kind and
      // store it in flagHolder, mFirstValue or component. The wrong holder type throws
      // ClassCastException, while null passes the cast and is stored. A later call replaces the
      // earlier value, and the two slots the kind does not use are left as they were.
      switch(this.kind) {
         case 0:
            // Kind 0 writes flagHolder; the other slots keep whatever they held.
            this.flagHolder = (PropertyHolder0) value;
            return;
         case 1:
            this.mFirstValue = (PropertyHolder1) value;
            return;
         case 2:
            this.mFirstValue = (PropertyHolder2) value;
            return;
         case 3:
            this.flagHolder = (PropertyHolder3) value;
            return;
         case 4:
            this.flagHolder = (PropertyHolder4) value;
            return;
         case 5:
            this.flagHolder = (PropertyHolder5) value;
            return;
         case 6:
            this.mFirstValue = (PropertyHolder6) value;
            return;
         case 7:
            this.mFirstValue = (PropertyHolder7) value;
            return;
         case 8:
            this.mFirstValue = (PropertyHolder8) value;
            return;
         case 9:
            this.mFirstValue = (PropertyHolder9) value;
            return;
         case 10:
            // From kind 10 the component slot is also used; which of the three a kind takes
            // follows no numeric pattern and must be read case by case.
            this.component = (PropertyHolder10) value;
            return;
         case 11:
            this.component = (PropertyHolder11) value;
            return;
         case 12:
            this.component = (PropertyHolder12) value;
            return;
         case 13:
            this.component = (PropertyHolder13) value;
            return;
         case 14:
            this.component = (PropertyHolder14) value;
            return;
         case 15:
            this.mFirstValue = (PropertyHolder15) value;
            return;
         case 16:
            this.mFirstValue = (PropertyHolder16) value;
            return;
         case 17:
            this.mFirstValue = (PropertyHolder17) value;
            return;
         case 18:
            this.mFirstValue = (PropertyHolder18) value;
            return;
         case 19:
            this.flagHolder = (PropertyHolder19) value;
            return;
         case 20:
            this.component = (PropertyHolder20) value;
            return;
         case 21:
            this.component = (PropertyHolder21) value;
            return;
         case 22:
            this.mFirstValue = (PropertyHolder22) value;
            return;
         case 23:
            this.mFirstValue = (PropertyHolder23) value;
            return;
         case 24:
            this.flagHolder = (PropertyHolder24) value;
            return;
         case 25:
            this.flagHolder = (PropertyHolder25) value;
            return;
         case 26:
            this.component = (PropertyHolder26) value;
            return;
         case 27:
            this.mFirstValue = (PropertyHolder27) value;
            return;
         case 28:
            this.mFirstValue = (PropertyHolder28) value;
            return;
         case 29:
            this.mFirstValue = (PropertyHolder29) value;
            return;
         case 30:
            this.component = (PropertyHolder30) value;
            return;
         case 31:
            this.component = (PropertyHolder31) value;
            return;
         case 32:
            this.component = (PropertyHolder32) value;
            return;
         case 33:
            this.component = (PropertyHolder33) value;
            return;
         case 34:
            this.component = (PropertyHolder34) value;
            return;
         case 35:
            this.component = (PropertyHolder35) value;
            return;
         case 36:
            this.component = (PropertyHolder36) value;
            return;
         case 37:
            this.component = (PropertyHolder37) value;
            return;
         case 38:
            this.component = (PropertyHolder38) value;
            return;
         case 39:
            this.component = (PropertyHolder39) value;
            return;
         case 40:
            this.component = (PropertyHolder40) value;
            return;
         case 41:
            this.component = (PropertyHolder41) value;
            return;
         case 42:
            this.component = (PropertyHolder42) value;
            return;
         case 43:
            this.component = (PropertyHolder43) value;
            return;
         case 44:
            this.mFirstValue = (PropertyHolder44) value;
            return;
         case 45:
            this.mFirstValue = (PropertyHolder45) value;
            return;
         case 46:
            this.mFirstValue = (PropertyHolder46) value;
            return;
         case 47:
            this.mFirstValue = (PropertyHolder47) value;
            return;
         case 48:
            this.mFirstValue = (PropertyHolder48) value;
            return;
         case 49:
            this.mFirstValue = (PropertyHolder49) value;
            return;
         case 50:
            this.mFirstValue = (PropertyHolder50) value;
            return;
         case 51:
            this.mFirstValue = (PropertyHolder51) value;
            return;
         case 52:
            this.mFirstValue = (PropertyHolder52) value;
            return;
         case 53:
            this.component = (PropertyHolder53) value;
            return;
         case 54:
            this.mFirstValue = (PropertyHolder54) value;
            return;
         case 55:
            this.flagHolder = (PropertyHolder55) value;
            return;
         case 56:
            this.mFirstValue = (PropertyHolder56) value;
            return;
         case 57:
            this.flagHolder = (PropertyHolder57) value;
            return;
         case 58:
            this.flagHolder = (PropertyHolder58) value;
            return;
         case 59:
            this.mFirstValue = (PropertyHolder59) value;
            return;
         case 60:
            this.mFirstValue = (PropertyHolder60) value;
            return;
         case 61:
            this.flagHolder = (PropertyHolder61) value;
            return;
         case 62:
            this.mFirstValue = (PropertyHolder62) value;
            return;
         case 63:
            this.mFirstValue = (PropertyHolder63) value;
            return;
         case 64:
            this.mFirstValue = (PropertyHolder64) value;
            return;
         case 65:
            this.mFirstValue = (PropertyHolder65) value;
            return;
         case 66:
            this.mFirstValue = (PropertyHolder66) value;
            return;
         case 67:
            this.mFirstValue = (PropertyHolder67) value;
            return;
         case 68:
            this.mFirstValue = (PropertyHolder68) value;
            return;
         case 69:
            this.flagHolder = (PropertyHolder69) value;
            return;
         case 70:
            this.flagHolder = (PropertyHolder70) value;
            return;
         case 71:
            this.component = (PropertyHolder71) value;
            return;
         case 72:
            this.mFirstValue = (PropertyHolder72) value;
            return;
         case 73:
            this.mFirstValue = (PropertyHolder73) value;
            return;
         case 74:
            this.mFirstValue = (PropertyHolder74) value;
            return;
         case 75:
            this.mFirstValue = (PropertyHolder75) value;
            return;
         case 76:
            this.mFirstValue = (PropertyHolder76) value;
            return;
         case 77:
            this.mFirstValue = (PropertyHolder77) value;
            return;
         case 78:
            this.mFirstValue = (PropertyHolder78) value;
            return;
         case 79:
            this.mFirstValue = (PropertyHolder79) value;
            return;
         case 80:
            this.mFirstValue = (PropertyHolder80) value;
            return;
         case 81:
            this.mFirstValue = (PropertyHolder81) value;
            return;
         case 82:
            this.mFirstValue = (PropertyHolder82) value;
            return;
         case 83:
            this.mFirstValue = (PropertyHolder83) value;
            return;
         case 84:
            this.mFirstValue = (PropertyHolder84) value;
            return;
         case 85:
            this.mFirstValue = (PropertyHolder85) value;
            return;
         case 86:
            this.mFirstValue = (PropertyHolder86) value;
            return;
         case 87:
            this.mFirstValue = (PropertyHolder87) value;
            return;
         case 88:
            this.mFirstValue = (PropertyHolder88) value;
            return;
         case 89:
            this.flagHolder = (PropertyHolder89) value;
            return;
         case 90:
            this.mFirstValue = (PropertyHolder90) value;
            return;
         case 91:
            this.mFirstValue = (PropertyHolder91) value;
            return;
         case 92:
            this.flagHolder = (PropertyHolder92) value;
            return;
         case 93:
            this.flagHolder = (PropertyHolder93) value;
            return;
         case 94:
            this.mFirstValue = (PropertyHolder94) value;
            return;
         case 95:
            this.mFirstValue = (PropertyHolder95) value;
            return;
         case 96:
            this.mFirstValue = (PropertyHolder96) value;
            return;
         case 97:
            this.mFirstValue = (PropertyHolder97) value;
            return;
         case 98:
            this.mFirstValue = (PropertyHolder98) value;
            return;
         case 99:
            this.mFirstValue = (PropertyHolder99) value;
            return;
         case 100:
            this.mFirstValue = (PropertyHolder100) value;
            return;
         case 101:
            this.mFirstValue = (PropertyHolder101) value;
            return;
         case 102:
            this.mFirstValue = (PropertyHolder102) value;
            return;
         case 103:
            this.mFirstValue = (PropertyHolder103) value;
            return;
         case 104:
            this.mFirstValue = (PropertyHolder104) value;
            return;
         case 105:
            this.mFirstValue = (PropertyHolder105) value;
            return;
         case 106:
            this.mFirstValue = (PropertyHolder106) value;
            return;
         case 107:
            this.flagHolder = (PropertyHolder107) value;
            return;
         case 108:
            this.mFirstValue = (PropertyHolder108) value;
            return;
         case 109:
            this.mFirstValue = (PropertyHolder109) value;
            return;
         case 110:
            this.mFirstValue = (PropertyHolder110) value;
            return;
         case 111:
            this.mFirstValue = (PropertyHolder111) value;
            return;
         case 112:
            this.mFirstValue = (PropertyHolder112) value;
            return;
         case 113:
            this.mFirstValue = (PropertyHolder113) value;
            return;
         case 114:
            this.mFirstValue = (PropertyHolder114) value;
            return;
         case 115:
            this.mFirstValue = (PropertyHolder115) value;
            return;
         case 116:
            this.mFirstValue = (PropertyHolder116) value;
            return;
         case 117:
            this.mFirstValue = (PropertyHolder117) value;
            return;
         case 118:
            this.mFirstValue = (PropertyHolder118) value;
            return;
         case 119:
            this.mFirstValue = (PropertyHolder119) value;
            return;
         case 120:
            this.mFirstValue = (PropertyHolder120) value;
            return;
         case 121:
            this.component = (PropertyHolder121) value;
            return;
         case 122:
            this.flagHolder = (PropertyHolder122) value;
            return;
         case 123:
            this.flagHolder = (PropertyHolder123) value;
            return;
         case 124:
            this.flagHolder = (PropertyHolder124) value;
            return;
         case 125:
            this.mFirstValue = (PropertyHolder125) value;
            return;
         case 126:
            this.mFirstValue = (PropertyHolder126) value;
            return;
         case 127:
            this.mFirstValue = (PropertyHolder127) value;
            return;
         case 128:
            this.mFirstValue = (PropertyHolder128) value;
            return;
         case 129:
            this.mFirstValue = (PropertyHolder129) value;
            return;
         case 130:
            this.mFirstValue = (PropertyHolder130) value;
            return;
         case 131:
            this.flagHolder = (PropertyHolder131) value;
            return;
         case 132:
            this.mFirstValue = (PropertyHolder132) value;
            return;
         case 133:
            this.mFirstValue = (PropertyHolder133) value;
            return;
         case 134:
            this.mFirstValue = (PropertyHolder134) value;
            return;
         case 135:
            this.mFirstValue = (PropertyHolder135) value;
            return;
         case 136:
            this.mFirstValue = (PropertyHolder136) value;
            return;
         case 137:
            this.mFirstValue = (PropertyHolder137) value;
            return;
         case 138:
            this.mFirstValue = (PropertyHolder138) value;
            return;
         case 139:
            this.mFirstValue = (PropertyHolder139) value;
            return;
         case 140:
            this.mFirstValue = (PropertyHolder140) value;
            return;
         case 141:
            this.mFirstValue = (PropertyHolder141) value;
            return;
         case 142:
            this.mFirstValue = (PropertyHolder142) value;
            return;
         case 143:
            this.mFirstValue = (PropertyHolder143) value;
            return;
         case 144:
            this.mFirstValue = (PropertyHolder144) value;
            return;
         case 145:
            this.mFirstValue = (PropertyHolder145) value;
            return;
         case 146:
            this.mFirstValue = (PropertyHolder146) value;
            return;
         case 147:
            this.mFirstValue = (PropertyHolder147) value;
            return;
         case 148:
            this.mFirstValue = (PropertyHolder148) value;
            return;
         case 149:
            this.mFirstValue = (PropertyHolder149) value;
            return;
         case 150:
            this.mFirstValue = (PropertyHolder150) value;
            return;
         case 151:
            this.mFirstValue = (PropertyHolder151) value;
            return;
         case 152:
            this.mFirstValue = (PropertyHolder152) value;
            return;
         case 153:
            this.mFirstValue = (PropertyHolder153) value;
            return;
         case 154:
            this.flagHolder = (PropertyHolder154) value;
            return;
         case 155:
            this.mFirstValue = (PropertyHolder155) value;
            return;
         case 156:
            this.mFirstValue = (PropertyHolder156) value;
            return;
         case 157:
            this.component = (PropertyHolder157) value;
            return;
         case 158:
            this.mFirstValue = (PropertyHolder158) value;
            return;
         case 159:
            this.mFirstValue = (PropertyHolder159) value;
            return;
         case 160:
            this.mFirstValue = (PropertyHolder160) value;
            return;
         case 161:
            this.mFirstValue = (PropertyHolder161) value;
            return;
         case 162:
            this.mFirstValue = (PropertyHolder162) value;
            return;
         case 163:
            this.mFirstValue = (PropertyHolder163) value;
            return;
         case 164:
            this.mFirstValue = (PropertyHolder164) value;
            return;
         case 165:
            this.mFirstValue = (PropertyHolder165) value;
            return;
         case 166:
            this.mFirstValue = (PropertyHolder166) value;
            return;
         case 167:
            this.mFirstValue = (PropertyHolder167) value;
            return;
         case 168:
            this.flagHolder = (PropertyHolder168) value;
            return;
         case 169:
            this.flagHolder = (PropertyHolder169) value;
            return;
         case 170:
            this.flagHolder = (PropertyHolder170) value;
            return;
         case 171:
            this.flagHolder = (PropertyHolder171) value;
            return;
         case 172:
            this.flagHolder = (PropertyHolder172) value;
            return;
         case 173:
            this.flagHolder = (PropertyHolder173) value;
            return;
         case 174:
            this.flagHolder = (PropertyHolder174) value;
            return;
         case 175:
            this.flagHolder = (PropertyHolder175) value;
            return;
         case 176:
            this.flagHolder = (PropertyHolder176) value;
            return;
         case 177:
            this.flagHolder = (PropertyHolder177) value;
            return;
         case 178:
            this.flagHolder = (PropertyHolder178) value;
            return;
         case 179:
            this.flagHolder = (PropertyHolder179) value;
            return;
         case 180:
            this.flagHolder = (PropertyHolder180) value;
            return;
         case 181:
            this.mFirstValue = (PropertyHolder181) value;
            return;
         case 182:
            this.mFirstValue = (PropertyHolder182) value;
            return;
         case 183:
            this.mFirstValue = (PropertyHolder183) value;
            return;
         case 184:
            this.mFirstValue = (PropertyHolder184) value;
            return;
         case 185:
            this.mFirstValue = (PropertyHolder185) value;
            return;
         case 186:
            this.mFirstValue = (PropertyHolder186) value;
            return;
         case 187:
            this.mFirstValue = (PropertyHolder187) value;
            return;
         case 188:
            this.mFirstValue = (PropertyHolder188) value;
            return;
         case 189:
            this.flagHolder = (PropertyHolder189) value;
            return;
         case 190:
            this.component = (PropertyHolder190) value;
            return;
         case 191:
            this.mFirstValue = (PropertyHolder191) value;
            return;
         case 192:
            this.mFirstValue = (PropertyHolder192) value;
            return;
         case 193:
            this.component = (PropertyHolder193) value;
            return;
         case 194:
            this.mFirstValue = (PropertyHolder194) value;
            return;
         case 195:
            this.flagHolder = (PropertyHolder195) value;
            return;
         case 196:
            this.flagHolder = (PropertyHolder196) value;
            return;
         case 197:
            this.component = (PropertyHolder197) value;
            return;
         case 198:
            this.mFirstValue = (PropertyHolder198) value;
            return;
         case 199:
            this.flagHolder = (PropertyHolder199) value;
            return;
         case 200:
            this.mFirstValue = (PropertyHolder200) value;
            return;
         case 201:
            this.mFirstValue = (PropertyHolder201) value;
            return;
         case 202:
            this.mFirstValue = (PropertyHolder202) value;
            return;
         case 203:
            this.mFirstValue = (PropertyHolder203) value;
            return;
         case 204:
            this.mFirstValue = (PropertyHolder204) value;
            return;
         case 205:
            this.mFirstValue = (PropertyHolder205) value;
            return;
         case 206:
            this.mFirstValue = (PropertyHolder206) value;
            return;
         case 207:
            this.mFirstValue = (PropertyHolder207) value;
            return;
         case 208:
            this.mFirstValue = (PropertyHolder208) value;
            return;
         case 209:
            this.mFirstValue = (PropertyHolder209) value;
            return;
         case 210:
            this.mFirstValue = (PropertyHolder210) value;
            return;
         case 211:
            this.flagHolder = (PropertyHolder211) value;
            return;
         case 212:
            this.mFirstValue = (PropertyHolder212) value;
            return;
         case 213:
            this.component = (PropertyHolder213) value;
            return;
         case 214:
            this.mFirstValue = (PropertyHolder214) value;
            return;
         case 215:
            this.mFirstValue = (PropertyHolder215) value;
            return;
         case 216:
            this.mFirstValue = (PropertyHolder216) value;
            return;
         case 217:
            this.flagHolder = (PropertyHolder217) value;
            return;
         case 218:
            this.flagHolder = (PropertyHolder218) value;
            return;
         case 219:
            this.flagHolder = (PropertyHolder219) value;
            return;
         case 220:
            this.flagHolder = (PropertyHolder220) value;
            return;
         case 221:
            this.flagHolder = (PropertyHolder221) value;
            return;
         case 222:
            this.flagHolder = (PropertyHolder222) value;
            return;
         case 223:
            this.flagHolder = (PropertyHolder223) value;
            return;
         case 224:
            this.mFirstValue = (PropertyHolder224) value;
            return;
         case 225:
            this.flagHolder = (PropertyHolder225) value;
            return;
         case 226:
            this.mFirstValue = (PropertyHolder226) value;
            return;
         case 227:
            this.mFirstValue = (PropertyHolder227) value;
            return;
         case 228:
            this.component = (PropertyHolder228) value;
            return;
         case 229:
            this.component = (PropertyHolder229) value;
            return;
         case 230:
            this.component = (PropertyHolder230) value;
            return;
         case 231:
            this.component = (PropertyHolder231) value;
            return;
         case 232:
            this.mFirstValue = (PropertyHolder232) value;
            return;
         case 233:
            this.mFirstValue = (PropertyHolder233) value;
            return;
         case 234:
            this.flagHolder = (PropertyHolder234) value;
            return;
         case 235:
            this.mFirstValue = (PropertyHolder235) value;
            return;
         case 236:
            this.component = (PropertyHolder236) value;
            return;
         case 237:
            this.mFirstValue = (PropertyHolder237) value;
            return;
         case 238:
            this.mFirstValue = (PropertyHolder238) value;
            return;
         case 239:
            this.mFirstValue = (PropertyHolder239) value;
            return;
         case 240:
            this.mFirstValue = (PropertyHolder240) value;
            return;
         case 241:
            this.mFirstValue = (PropertyHolder241) value;
            return;
         case 242:
            this.flagHolder = (PropertyHolder242) value;
            return;
         case 243:
            this.flagHolder = (PropertyHolder243) value;
            return;
         case 244:
            this.flagHolder = (PropertyHolder244) value;
            return;
         case 245:
            this.flagHolder = (PropertyHolder245) value;
            return;
         case 246:
            this.flagHolder = (PropertyHolder246) value;
            return;
         case 247:
            this.mFirstValue = (PropertyHolder247) value;
            return;
         case 248:
            this.mFirstValue = (PropertyHolder248) value;
            return;
         case 249:
            this.mFirstValue = (PropertyHolder249) value;
            return;
         case 250:
            this.mFirstValue = (PropertyHolder250) value;
            return;
         case 251:
            this.mFirstValue = (PropertyHolder251) value;
            return;
         case 252:
            this.flagHolder = (PropertyHolder252) value;
            return;
         case 253:
            this.flagHolder = (PropertyHolder253) value;
            return;
         case 254:
            this.mFirstValue = (PropertyHolder254) value;
            return;
         case 255:
            this.flagHolder = (PropertyHolder255) value;
            return;
         case 256:
            this.flagHolder = (PropertyHolder256) value;
            return;
         case 257:
            this.flagHolder = (PropertyHolder257) value;
            return;
         case 258:
            this.flagHolder = (PropertyHolder258) value;
            return;
         // Kinds outside 0 to 258, such as 390, the one kind with required names, and negative
         // values, are passed to the superclass assignComponent unchanged.
         default:
            super.assignComponent(value);
      }
   }

   /**
    * Calls the superclass applyComponent directly with the same four arguments.
    */
   private void superApplyComponent(LayoutContext context, int first, int second, Component child) {
      super.applyComponent(context, first, second, child);
   }

   /**
    * Calls the superclass withConfig directly and returns its ComponentUtils result.
    */
   private ComponentUtils superWithConfig(BuilderConfig config) {
      return super.withConfig(config);
   }
}
