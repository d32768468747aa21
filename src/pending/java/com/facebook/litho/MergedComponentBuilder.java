package com.facebook.litho;

import app.feed.ActionBuilderShape;
import app.feed.ActiveStatusSource;
import app.feed.AvatarComponent;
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
import app.feed.ComponentUtils2;
import app.feed.ContainerComponent;
import app.feed.ContentBuilderShape;
import app.feed.Decoration;
import app.feed.DecorationBuilder;
import app.feed.DefaultAlignment;
import app.feed.DefaultLayoutBuilder;
import app.feed.DividerComponentBuilder;
import app.feed.IconBuilder;
import app.feed.ImageBuilderShape;
import app.feed.ImageComponent;
import app.feed.ItemComponentFactory;
import app.feed.LayoutBuilder;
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

/**
 * Builder state shared by many component shapes. The field names do not say what each slot holds;
 * the getter and setter used decide it. Most shapes keep the component in altPropsSetFlags and
 * their required-prop bits in callback. CardBuilder, ComponentImpl, AvatarComponent and
 * SpacerComponent swap these two slots. BlockBuilder, BorderBuilderShape, PaddingBuilderShape and
 * ImageBuilderShape keep the component in context and the bits in callback. Any call that casts a
 * slot to the wrong shape throws ClassCastException.
 */
public class MergedComponentBuilder extends ComponentUtils2 {
    // Shared slots: depending on the builder shape, a slot holds the component being built,
    // the bit set of required props already given, or the names of the required props.
    public Object altPropsSetFlags;
    public Object callback;
    public Object context;
    public Object propNames;

    /**
     * Each getter checks the given-prop bits against the required count before returning the
     * shape. The count must equal the number of distinct bits the shape's setters mark.
     */
    public final ButtonBuilder getButtonBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ButtonBuilder) this.altPropsSetFlags;
    }

    public final SpacerBuilderFactory getSpacerBuilderFactory() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (SpacerBuilderFactory) this.altPropsSetFlags;
    }

    public final MenuButtonComponentBuilder getMenuButtonComponentBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (MenuButtonComponentBuilder) this.altPropsSetFlags;
    }

    public final TextBuilderFactory getTextBuilderFactory() {
        // Two required props: bit 0 is the text, set by setIntAt 38 or setCharSequenceAt 5. Bit 1
        // is the text color, set by setIntAt 45.
        ComponentUtils2.checkRequiredProps(2, (BitSet) this.callback, (String[]) this.propNames);
        return (TextBuilderFactory) this.altPropsSetFlags;
    }

    public final ImageComponent getImageComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ImageComponent) this.altPropsSetFlags;
    }

    public final ContainerComponent getContainerComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ContainerComponent) this.altPropsSetFlags;
    }

    public final ContentBuilderShape getContentBuilderShape() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ContentBuilderShape) this.altPropsSetFlags;
    }

    public final ListItemBuilder getListItemBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ListItemBuilder) this.altPropsSetFlags;
    }

    public final DecorationBuilder getDecorationBuilder() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (DecorationBuilder) this.altPropsSetFlags;
    }

    /**
     * BlockBuilder is read from context, not altPropsSetFlags. Its three bits are 0 for the icon
     * (setIntAt default, setDrawableAt default), 1 for the title (setCharSequenceAt default) and 2
     * for the alpha (setIntAt 32).
     */
    public final BlockBuilder getBlockBuilder() {
        ComponentUtils2.checkRequiredProps(3, (BitSet) this.callback, (String[]) this.propNames);
        return (BlockBuilder) this.context;
    }

    /**
     * Three required props: 0 is the content text (setIntAt 39 or setCharSequenceAt 1), 1 is the
     * style and 2 is the measurer.
     */
    public final ViewBuilder getViewBuilder() {
        ComponentUtils2.checkRequiredProps(3, (BitSet) this.callback, (String[]) this.propNames);
        return (ViewBuilder) this.altPropsSetFlags;
    }

    public final ButtonSpec2 getButtonSpec() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ButtonSpec2) this.altPropsSetFlags;
    }

    public final ItemComponentFactory getItemComponentFactory() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.callback, (String[]) this.propNames);
        return (ItemComponentFactory) this.altPropsSetFlags;
    }

    /**
     * Swapped slots: the bits are read from altPropsSetFlags and the component from callback.
     */
    public final ComponentImpl getComponentImpl() {
        ComponentUtils2.checkRequiredProps(2, (BitSet) this.altPropsSetFlags, (String[]) this.propNames);
        return (ComponentImpl) this.callback;
    }

    /**
     * Bit 0 is marked only by setAvatarParams.
     */
    public final AvatarComponent getAvatarComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.altPropsSetFlags, (String[]) this.propNames);
        return (AvatarComponent) this.callback;
    }

    /**
     * Bit 0 is marked only by setActiveStatusSource; width (setFloatAt 18) is optional.
     */
    public final SpacerComponent getSpacerComponent() {
        ComponentUtils2.checkRequiredProps(1, (BitSet) this.altPropsSetFlags, (String[]) this.propNames);
        return (SpacerComponent) this.callback;
    }

    /**
     * Fixed left padding of 10 dp, converted to pixels through the resources helper.
     */
    public final void setPaddingDp() {
        ((TextBuilderFactory) this.altPropsSetFlags).leftPadding = super.resources.dp(10.0f);
    }

    /**
     * Takes an attribute reference, so the color follows the current theme.
     */
    public final void setUsageColor() {
        ((DefaultLayoutBuilder) this.altPropsSetFlags).pressedColor = super.resources.color(R.attr.fds_usage_non_media_pressed);
    }

    /**
     * Sets a dimension given as a float. The index chooses both the shape and the field. Most
     * cases convert dp to pixels; 13 and 16 use px instead. Cases that mark no bit set optional
     * props.
     */
    public void setFloatAt(float value, int index) {
        switch (index) {
            case 1:
                ((ComponentBuilderFactory2) this.altPropsSetFlags).bottomPadding = super.resources.dp(value);
                return;
            case 2:
                ((CardBuilder) this.callback).elevation = super.resources.dp(value);
                return;
            // Shapes held in context keep their bits in callback, so the two casts here read
            // different slots.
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
            case 7:
                ((CardBuilder) this.callback).cornerRadius = super.resources.dp(value);
                ((BitSet) this.altPropsSetFlags).set(2);
                return;
            case 8:
                ((ShapeBuilder) this.altPropsSetFlags).strokeWidth = super.resources.dp(value);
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
            // Cases 12 and 13, and likewise 15 and 16, write the same field and differ only in the
            // unit conversion.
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
            case 18:
                ((SpacerComponent) this.callback).width = super.resources.dp(value);
                return;
            case 19:
                ((TextBuilderFactory) this.altPropsSetFlags).rightPadding = super.resources.dp(value);
                return;
            // Every unlisted index, including 0, negatives and anything above 19, lands here and
            // writes the badge border width.
            default:
                ((BadgeComponentBuilder) this.altPropsSetFlags).borderWidth = super.resources.dp(value);
                return;
        }
    }

    public final void setLinkTextRes(int value) {
        ((LinkBuilder) this.altPropsSetFlags).text = super.resources.text(value);
        ((BitSet) this.callback).set(1);
    }

    /**
     * Sets an int prop. In paired cases one branch stores the value as given and the other
     * resolves it as a resource. Case 1 stores a color value directly, while case 3 looks up a
     * color resource for the same field.
     */
    public void setIntAt(int value, int index) {
        switch (index) {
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
            // For ImageBuilderShape, bit 0 is this color and bit 1 is the radius from setFloatAt
            // 5.
            case 5:
                ((ImageBuilderShape) this.context).radiusColor = value;
                ((BitSet) this.callback).set(0);
                return;
            case 6:
                ((BadgeComponentBuilder) this.altPropsSetFlags).backgroundColor = value;
                ((BitSet) this.callback).set(0);
                return;
            // Divider width (24) marks bit 0; its color and height never mark a bit.
            case 7:
                ((DividerComponentBuilder) this.altPropsSetFlags).color = value;
                return;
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
            // Case 16 stores the stroke width as given and case 17 resolves a dimension resource.
            // Both mark bit 1, as does setFloatAt 9.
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
            case 24:
                ((DividerComponentBuilder) this.altPropsSetFlags).width = value;
                ((BitSet) this.callback).set(0);
                return;
            case 25:
                ((SpacerBuilderFactory) this.altPropsSetFlags).height = value;
                ((BitSet) this.callback).set(0);
                return;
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
            // Bit 3 completes the CardBuilder set: 0 is the stroke color, 1 the leading child, 2
            // the corner radius and 3 the max lines.
            case 30:
                ((CardBuilder) this.callback).maxLines = value;
                ((BitSet) this.altPropsSetFlags).set(3);
                return;
            case 31:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textColor = value;
                return;
            case 32:
                ((BlockBuilder) this.context).alpha = value;
                ((BitSet) this.callback).set(2);
                return;
            case 33:
                ((LayoutBuilder) this.altPropsSetFlags).ellipsis = value;
                ((BitSet) this.callback).set(1);
                return;
            case 34:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textColor = super.resources.color(value);
                return;
            case 35:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textColor = super.resources.colorRes(value);
                return;
            // Text from a resource and text from setCharSequenceAt 2 mark the same bit, so either
            // one satisfies the requirement.
            case 36:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textSequence = super.resources.text(value);
                ((BitSet) this.callback).set(0);
                return;
            case 37:
                ((ButtonBuilder) this.altPropsSetFlags).textSequence = super.resources.text(value);
                return;
            case 38:
                ((TextBuilderFactory) this.altPropsSetFlags).textSequence = super.resources.text(value);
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
            // LinkBuilder bits: 0 is the click handler, 1 the text (setLinkTextRes,
            // setCharSequenceAt 3) and 2 this index.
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
            case 45:
                ((TextBuilderFactory) this.altPropsSetFlags).textColor = value;
                ((BitSet) this.callback).set(1);
                return;
            // Every unlisted index, including 0 and anything above 45, sets the BlockBuilder icon
            // and marks bit 0.
            default:
                ((BlockBuilder) this.context).icon = super.resources.drawable(value);
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    public final void setTypeface(Typeface typeface) {
        ((DefaultLayoutBuilder) this.altPropsSetFlags).typeface = typeface;
    }

    /**
     * Sets a drawable directly, with no resource lookup.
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
            // ToggleButtonComponent bits: 0 is the start drawable, 1 the flag (setFlag) and 2 this
            // end drawable.
            case 3:
                ((ToggleButtonComponent) this.altPropsSetFlags).endDrawable = value;
                ((BitSet) this.callback).set(2);
                return;
            // Matches the setIntAt default: the same icon field and the same bit 0, so either path
            // counts as given.
            default:
                ((BlockBuilder) this.context).icon = value;
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    public final void setAlignment(Layout.Alignment alignment) {
        ((TextBuilderFactory) this.altPropsSetFlags).alignment = alignment;
    }

    public final void setEllipsize(TextUtils.TruncateAt ellipsize) {
        ((DefaultLayoutBuilder) this.altPropsSetFlags).ellipsize = ellipsize;
    }

    public final void setEllipsizeAt(TextUtils.TruncateAt ellipsizeAt) {
        ((TextBuilderFactory) this.altPropsSetFlags).ellipsizeAt = ellipsizeAt;
    }

    /**
     * A null item is ignored and leaves the list unchanged.
     */
    public final void addItem(ComponentEvent item) {
        if (item != null) {
            ComponentImpl componentImpl = (ComponentImpl) this.callback;
            // The shared empty list is replaced before the first add
            if (componentImpl.items == Collections.EMPTY_LIST) {
                // The shared empty list is immutable, so adding to it would throw. The check is by
                // identity; any other list is appended to in place.
                componentImpl.items = new ArrayList<>();
            }
            componentImpl.items.add(item);
        }
    }

    public final void setCallerContext(CallerContext callerContext) {
        ((ComponentBuilderFactory2) this.altPropsSetFlags).callerContext = callerContext;
    }

    public final void setDefaultAlignment(DefaultAlignment alignment) {
        ((ImageComponent) this.altPropsSetFlags).alignment = alignment;
    }

    public final void setScaleTypeProvider(ScaleTypeProvider scaleTypeProvider) {
        ((ImageComponent) this.altPropsSetFlags).scaleTypeProvider = scaleTypeProvider;
    }

    public final void setSecondaryScaleTypeProvider(ScaleTypeProvider secondaryScaleTypeProvider) {
        ((ContainerComponent) this.altPropsSetFlags).secondaryScaleTypeProvider = secondaryScaleTypeProvider;
    }

    public final void setPrimaryClickListener(ClickListener primaryClickListener) {
        ((ImageComponent) this.altPropsSetFlags).primaryClickListener = primaryClickListener;
        ((BitSet) this.callback).set(0);
    }

    public final void setSecondaryClickListener(ClickListener secondaryClickListener) {
        ((ContainerComponent) this.altPropsSetFlags).secondaryClickListener = secondaryClickListener;
        ((BitSet) this.callback).set(0);
    }

    public final void setColorResolver(ColorResolver4 colorResolver) {
        ((ShapeBuilder) this.altPropsSetFlags).colorResolver = colorResolver;
        ((BitSet) this.callback).set(0);
    }

    public final void setShapeType(ShapeType type) {
        ((ShapeBuilder) this.altPropsSetFlags).shapeType = type;
        ((BitSet) this.callback).set(1);
    }

    /**
     * Stores the builder of the given component. A null value clears the field but still marks the
     * bit, so the prop counts as given.
     */
    public void setComponentAt(ComponentUtils2 value, int index) {
        switch (index) {
            case 1:
                ((BorderBuilderShape) this.context).content = value == null ? null : value.getBuilder();
                ((BitSet) this.callback).set(0);
                return;
            case 2:
                ((CardBuilder) this.callback).leading = value == null ? null : value.getBuilder();
                ((BitSet) this.altPropsSetFlags).set(1);
                return;
            case 3:
                ((ActionBuilderShape) this.altPropsSetFlags).trailing = value == null ? null : value.getBuilder();
                ((BitSet) this.callback).set(0);
                return;
            default:
                ((LoggingComponent) this.altPropsSetFlags).parent = value == null ? null : value.getBuilder();
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    /**
     * Like setComponentAt, but stores getImpl() of the given component. Cases 2 to 4 fill optional
     * ComponentImpl slots and mark no bit.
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
            // Same field and bit as the setComponentAt default, so either call satisfies the
            // parent requirement.
            default:
                ((LoggingComponent) this.altPropsSetFlags).parent = value == null ? null : value.getImpl();
                ((BitSet) this.callback).set(0);
                return;
        }
    }

    public final void setClickHandler(ClickHandler clickHandler) {
        ((ButtonBuilder) this.altPropsSetFlags).clickHandler = clickHandler;
    }

    public final void setLinkClickHandler(ClickHandler linkClickHandler) {
        ((LinkBuilder) this.altPropsSetFlags).clickHandler = linkClickHandler;
        ((BitSet) this.callback).set(0);
    }

    public final void setListItemKey(ListItemKey key) {
        ((ListItemBuilder) this.altPropsSetFlags).key = key;
        ((BitSet) this.callback).set(0);
    }

    public final void setTextStyleSpec(TextStyleSpec textStyleSpec) {
        ((ViewBuilder) this.altPropsSetFlags).style = textStyleSpec;
        ((BitSet) this.callback).set(1);
    }

    /**
     * LayoutBuilder bits: 1 is the ellipsis (setIntAt 33), 2 this listener and 3 the decoration.
     */
    public final void setRenderListener(RenderListener renderListener) {
        ((LayoutBuilder) this.altPropsSetFlags).renderListener = renderListener;
        ((BitSet) this.callback).set(2);
    }

    public final void setMeasurer(Measurer measurer) {
        ((ViewBuilder) this.altPropsSetFlags).measurer = measurer;
        ((BitSet) this.callback).set(2);
    }

    public final void setDecoration(Decoration decoration) {
        ((LayoutBuilder) this.altPropsSetFlags).decoration = decoration;
        ((BitSet) this.callback).set(3);
    }

    public final void setAvatarParams(AvatarParamsFactory avatarParams) {
        ((AvatarComponent) this.callback).params = avatarParams;
        ((BitSet) this.altPropsSetFlags).set(0);
    }

    public final void setActiveStatusSource(ActiveStatusSource activeStatusSource) {
        ((SpacerComponent) this.callback).activeStatusSource = activeStatusSource;
        ((BitSet) this.altPropsSetFlags).set(0);
    }

    /**
     * LoggingComponent bits: 0 is the parent (either setComponent method's default) and 1 this
     * JSON.
     */
    public final void setJsonData(JsonNode value) {
        ((LoggingComponent) this.altPropsSetFlags).json = value;
        ((BitSet) this.callback).set(1);
    }

    public final void setFlag(Boolean flag) {
        ((ToggleButtonComponent) this.altPropsSetFlags).flag = flag;
        ((BitSet) this.callback).set(1);
    }

    /**
     * Passes the text to the base class first, then stores the same reference on the TitleBuilder.
     */
    public final void setContentText(CharSequence text) {
        super.setText(text);
        ((TitleBuilder) this.altPropsSetFlags).text = text;
    }

    public void setCharSequenceAt(CharSequence value, int index) {
        switch (index) {
            case 1:
                ((ViewBuilder) this.altPropsSetFlags).contentText = value;
                ((BitSet) this.callback).set(0);
                return;
            case 2:
                ((DefaultLayoutBuilder) this.altPropsSetFlags).textSequence = value;
                ((BitSet) this.callback).set(0);
                return;
            case 3:
                ((LinkBuilder) this.altPropsSetFlags).text = value;
                ((BitSet) this.callback).set(1);
                return;
            case 4:
                ((ButtonBuilder) this.altPropsSetFlags).textSequence = value;
                return;
            case 5:
                ((TextBuilderFactory) this.altPropsSetFlags).textSequence = value;
                ((BitSet) this.callback).set(0);
                return;
            default:
                ((BlockBuilder) this.context).titleText = value;
                ((BitSet) this.callback).set(1);
                return;
        }
    }

    public final void setTag(Object tag) {
        ((ButtonSpec2) this.altPropsSetFlags).tag = tag;
        ((BitSet) this.callback).set(0);
    }

    public final void setData(Object item) {
        ((ItemComponentFactory) this.altPropsSetFlags).data = item;
        ((BitSet) this.callback).set(0);
    }

    public final void setStringValue(String stringValue) {
        ((ComponentBuilderFactory2) this.altPropsSetFlags).stringValue = stringValue;
        ((BitSet) this.callback).set(0);
    }

    /**
     * All three props are optional: no case marks a bit. Any index other than 1 or 2 sets the
     * button's disabled flag.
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
}
