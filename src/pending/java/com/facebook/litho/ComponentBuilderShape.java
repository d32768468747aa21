/*
 * One builder class serves twenty component layouts, chosen by an integer kind that is fixed at
 * construction. The kind decides which of the two slots, first or second, holds the component
 * being built and which holds the bit set of required props already given. A static setValue
 * overload starts a build: it initialises the base builder, stores the component and clears the
 * bit set. The prop setters then write into the component and set the matching bit, and build
 * checks that bit set against the names array before returning the component. Kinds 0 to 6, 11 and
 * 12 keep the bit set in first and the component in second, and the other kinds do the reverse, so
 * each setter only works for the kinds whose layout its casts match. In getThis, build and
 * assignComponent, kinds outside 0 to 19 fall back to the base builder.
 */
package com.facebook.litho;

import X.AnimationSpec;
import X.BadgeSpec;
import X.BorderSpec;
import X.BoxSpec;
import X.ButtonProps;
import X.CardSpec;
import X.ChildSpec;
import X.ChipSpec;
import X.ClickListener;
import X.Component;
import X.ComponentBuilder;
import X.ComponentContext;
import X.ColorSpec;
import X.DataSource;
import X.DrawableSpec;
import X.EventHandler;
import X.ImageSpec;
import X.ItemSpec;
import X.LinkSpec;
import X.ListSpec;
import X.RootSpec;
import X.RowSpec;
import X.TagSpec;
import X.TextProps;
import X.TextSpec;
import X.ViewSpec;
import X.AvatarSpec;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.BitSet;

public class ComponentBuilderShape extends ComponentBuilder {
    /**
     * Set once from the constructor argument and final, so the slot layout chosen in the
     * constructor holds for the builder's whole life. Every switch on it must agree with that
     * layout: for example, kind 7 puts the bit set in second, so build and assignComponent treat
     * first as the ColorSpec.
     */
    public final int kind;
    // Depending on kind, "first" and "second" hold either the component being built or the bit set of required props.
    public Object first;
    public Object second;
    // Names of the required props, checked against the bit set when building.
    public Object names;

    /**
     * Sizes each bit set to the number of required prop names, so bit i stands for names[i]. For
     * example, kind 12 gets text and textStyle and a two-bit set; setText with id 2 sets bit 0 and
     * setDataSource sets bit 1. Kinds 0 and 1 share one layout, as do 14 and 15, and 16 and 17.
     * Any kind not listed, 19 included, takes the fullName/textColor/textSize layout with a
     * three-bit set in second.
     */
    public ComponentBuilderShape(int type) {
        this.kind = type;
        switch (type) {
            case 0:
            case 1:
                this.names = new String[]{"text"};
                this.first = new BitSet(1);
                break;
            case 2:
                this.names = new String[]{"child"};
                this.first = new BitSet(1);
                break;
            case 3:
                this.names = new String[]{"content"};
                this.first = new BitSet(1);
                break;
            case 4:
                this.names = new String[]{"contentProps"};
                this.first = new BitSet(1);
                break;
            case 5:
                this.names = new String[]{"drawable"};
                this.first = new BitSet(1);
                break;
            case 6:
                this.names = new String[]{"binder"};
                this.first = new BitSet(1);
                break;
            case 7:
                this.names = new String[]{"color"};
                // From kind 7 on, except kinds 11 and 12, the bit set goes into second, which
                // leaves first for the component that setValue or assignComponent stores there.
                this.second = new BitSet(1);
                break;
            case 8:
                this.names = new String[]{"text"};
                this.second = new BitSet(1);
                break;
            case 9:
                this.names = new String[]{"content"};
                this.second = new BitSet(1);
                break;
            case 10:
                this.names = new String[]{"childComponent"};
                this.second = new BitSet(1);
                break;
            case 11:
                // Four required props in first; build passes the count 4 to the check, so all four
                // bits must be set before the RowSpec is returned.
                this.names = new String[]{"text", "textColor", "textSize", "typeface"};
                this.first = new BitSet(4);
                break;
            case 12:
                this.names = new String[]{"text", "textStyle"};
                this.first = new BitSet(2);
                break;
            case 13:
                this.names = new String[]{"changeSetThreadLooper", "component", "lifecycleEventAdapter", "props"};
                this.second = new BitSet(4);
                break;
            case 14:
            case 15:
                this.names = new String[]{"params"};
                this.second = new BitSet(1);
                break;
            case 16:
            case 17:
                this.names = new String[]{"threadTileViewData"};
                this.second = new BitSet(1);
                break;
            case 18:
                this.names = new String[]{"badgeConfiguration"};
                this.second = new BitSet(1);
                break;
            default:
                this.names = new String[]{"fullName", "textColor", "textSize"};
                this.second = new BitSet(3);
                break;
        }
    }

    @Override
    public final ComponentBuilder getThis() {
        // Returns the concrete builder for kinds 0 to 19, so chained calls stay on this subclass;
        // any other kind defers to the base class.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                return this;
            default:
                return super.getThis();
        }
    }

    @Override
    public final Component build() {
        // Each case passes the required-prop count, the bit set and the names to
        // checkRequiredProps, and only then returns the component. The count matches the length of
        // the names array set in the constructor, for example 4 for kind 13 and 3 for kind 19.
        // Kinds 1, 3, 5, 7 to 10, 12 and 14 go through the typed getters below, which run the same
        // check.
        switch (this.kind) {
            case 0:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
                return (RootSpec) this.second;
            case 1:
                return getTextSpec();
            case 2:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
                return (BoxSpec) this.second;
            case 3:
                return getViewSpec();
            case 4:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
                return (ImageSpec) this.second;
            case 5:
                return getDrawableSpec();
            case 6:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
                return (ButtonProps) this.second;
            case 7:
                return getColorSpec();
            case 8:
                return getTextProps();
            case 9:
                return getBorderSpec();
            case 10:
                return getListSpec();
            case 11:
                ComponentBuilder.checkRequiredProps(4, (BitSet) this.first, (String[]) this.names);
                return (RowSpec) this.second;
            case 12:
                return getCardSpec();
            case 13:
                ComponentBuilder.checkRequiredProps(4, (BitSet) this.second, (String[]) this.names);
                return (ItemSpec) this.first;
            case 14:
                return getChildSpec();
            case 15:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
                return (LinkSpec) this.first;
            case 16:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
                return (ChipSpec) this.first;
            case 17:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
                return (TagSpec) this.first;
            case 18:
                ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
                return (BadgeSpec) this.first;
            case 19:
                ComponentBuilder.checkRequiredProps(3, (BitSet) this.second, (String[]) this.names);
                return (AvatarSpec) this.first;
            default:
                return super.build();
        }
    }

    @Override
    public final void assignComponent(Component component) {
        // Stores the component in the slot that does not hold the bit set, casting it to the
        // kind's component type. A non-null component of the wrong type therefore fails here with
        // a ClassCastException instead of at a later setter.
        switch (this.kind) {
            case 0:
                this.second = (RootSpec) component;
                return;
            case 1:
                this.second = (TextSpec) component;
                return;
            case 2:
                this.second = (BoxSpec) component;
                return;
            case 3:
                this.second = (ViewSpec) component;
                return;
            case 4:
                this.second = (ImageSpec) component;
                return;
            case 5:
                this.second = (DrawableSpec) component;
                return;
            case 6:
                this.second = (ButtonProps) component;
                return;
            case 7:
                this.first = (ColorSpec) component;
                return;
            case 8:
                this.first = (TextProps) component;
                return;
            case 9:
                this.first = (BorderSpec) component;
                return;
            case 10:
                this.first = (ListSpec) component;
                return;
            case 11:
                this.second = (RowSpec) component;
                return;
            case 12:
                this.second = (CardSpec) component;
                return;
            case 13:
                this.first = (ItemSpec) component;
                return;
            case 14:
                this.first = (ChildSpec) component;
                return;
            case 15:
                this.first = (LinkSpec) component;
                return;
            case 16:
                this.first = (ChipSpec) component;
                return;
            case 17:
                this.first = (TagSpec) component;
                return;
            case 18:
                this.first = (BadgeSpec) component;
                return;
            case 19:
                this.first = (AvatarSpec) component;
                return;
            default:
                super.assignComponent(component);
                return;
        }
    }

    /**
     * Starts a build on a kind 0 builder. The base init records the context and the two ints, the
     * component goes into second, and clearing the bit set drops any required props marked by an
     * earlier build. A reused builder must therefore have those props set again before build
     * passes. The overload must match the builder's kind, because it overwrites one slot and casts
     * the other to BitSet.
     */
    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, RootSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (RootSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, TextSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (TextSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, BoxSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (BoxSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ViewSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (ViewSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ImageSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (ImageSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, DrawableSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (DrawableSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ButtonProps props) {
        builder.superInit(componentContext, key, value, props);
        builder.second = (ButtonProps) props;
        ((BitSet) builder.first).clear();
    }

    /**
     * From the ColorSpec overload on, apart from RowSpec and CardSpec, the component goes into
     * first and the bit set in second is cleared. This matches the constructor layout for kinds 7
     * to 10 and 13 to 19.
     */
    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ColorSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (ColorSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, TextProps props) {
        builder.superInit(componentContext, key, value, props);
        builder.first = (TextProps) props;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, BorderSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (BorderSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ListSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (ListSpec) spec;
        ((BitSet) builder.second).clear();
    }

    /**
     * RowSpec and CardSpec go back to the second-slot layout that the constructor gives kinds 11
     * and 12.
     */
    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, RowSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (RowSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, CardSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.second = (CardSpec) spec;
        ((BitSet) builder.first).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ItemSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (ItemSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ChildSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (ChildSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, LinkSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (LinkSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, ChipSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (ChipSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, TagSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (TagSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, BadgeSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (BadgeSpec) spec;
        ((BitSet) builder.second).clear();
    }

    public static void setValue(ComponentBuilderShape builder, ComponentContext componentContext, int key, int value, AvatarSpec spec) {
        builder.superInit(componentContext, key, value, spec);
        builder.first = (AvatarSpec) spec;
        ((BitSet) builder.second).clear();
    }

    /**
     * Used by build for kind 1. It checks the single text bit in first, set by setText's default
     * id or setIntProp id 15, before returning the TextSpec from second.
     */
    public final TextSpec getTextSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
        return (TextSpec) this.second;
    }

    /**
     * Kind 3 getter; its content bit is set by setChildBuilder or setComponent with id 1.
     */
    public final ViewSpec getViewSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
        return (ViewSpec) this.second;
    }

    /**
     * Kind 5 getter; the drawable bit comes from setDrawable or setIntProp id 3.
     */
    public final DrawableSpec getDrawableSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.first, (String[]) this.names);
        return (DrawableSpec) this.second;
    }

    /**
     * Kind 7 getter. The color bit lives in second and is set by setIntProp ids 1 and 2 or its
     * default id.
     */
    public final ColorSpec getColorSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
        return (ColorSpec) this.first;
    }

    /**
     * Kind 8 getter; the text bit is set by setText id 1, setIntProp id 16 or setFormattedText.
     */
    public final TextProps getTextProps() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
        return (TextProps) this.first;
    }

    /**
     * Kind 9 getter; its content bit is set by setChildBuilder or setComponent with id 2.
     */
    public final BorderSpec getBorderSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
        return (BorderSpec) this.first;
    }

    /**
     * Kind 10 getter; childComponent is marked by the default id of setChildBuilder or
     * setComponent.
     */
    public final ListSpec getListSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
        return (ListSpec) this.first;
    }

    /**
     * Checks two bits for kind 12, so both setText (or setIntProp id 17) and setDataSource must
     * have run since the last setValue.
     */
    public final CardSpec getCardSpec() {
        ComponentBuilder.checkRequiredProps(2, (BitSet) this.first, (String[]) this.names);
        return (CardSpec) this.second;
    }

    /**
     * Kind 14 getter; its one required bit is set by setClickListener.
     */
    public final ChildSpec getChildSpec() {
        ComponentBuilder.checkRequiredProps(1, (BitSet) this.second, (String[]) this.names);
        return (ChildSpec) this.first;
    }

    @Override
    public final ComponentBuilder setFloatAttribute(float f) {
        // Only kind 7 stores the float on its ColorSpec; every other kind keeps the base builder's
        // handling.
        switch (this.kind) {
            case 7:
                ((ColorSpec) this.first).floatAttribute = f;
                return this;
            default:
                return super.setFloatAttribute(f);
        }
    }

    @Override
    public final ComponentBuilder setBooleanAttribute(boolean z) {
        // Only kind 6 stores the flag on its ButtonProps; other kinds use the base setter.
        switch (this.kind) {
            case 6:
                ((ButtonProps) this.second).booleanAttribute = z;
                return this;
            default:
                return super.setBooleanAttribute(z);
        }
    }

    @Override
    public final ComponentBuilder setCharSequenceAttribute(CharSequence charSequence) {
        switch (this.kind) {
            // For kind 6 the base builder receives the value first, and the ButtonProps keeps its
            // own reference as well. This builder is returned instead of the base call's result.
            case 6:
                super.setCharSequenceAttribute(charSequence);
                ((ButtonProps) this.second).charSequenceAttribute = charSequence;
                return this;
            default:
                return super.setCharSequenceAttribute(charSequence);
        }
    }

    /**
     * The id picks the target field and the unit conversion, and the caller must pass an id that
     * fits the builder's kind, because each case casts a fixed slot. Ids 1 and 3 need kind 9, id 2
     * and the default need kind 3, ids 6, 9 and 11 need kind 1, and ids 4, 5, 7, 8, 10 and 12 need
     * kind 8. No id here sets a required bit.
     */
    public void setFloatProp(float value, int id) {
        switch (id) {
            case 1:
                ((BorderSpec) this.first).borderWidth = super.resourceResolver.toPixels(value);
                return;
            case 2:
                ((ViewSpec) this.second).height = super.resourceResolver.toPixels(value);
                return;
            case 3:
                ((BorderSpec) this.first).cornerRadius = super.resourceResolver.toPixels(value);
                return;
            case 4:
                ((TextProps) this.first).spacing = super.resourceResolver.toPixels(value);
                return;
            // Ids 5, 8, 11 and 12 call toScaledPixels where their partner ids call toPixels. For
            // example, ids 4 and 5 both set TextProps spacing and differ only in which conversion
            // the resolver applies.
            case 5:
                ((TextProps) this.first).spacing = super.resourceResolver.toScaledPixels(value);
                return;
            case 6:
                ((TextSpec) this.second).spacing = super.resourceResolver.toPixels(value);
                return;
            case 7:
                ((TextProps) this.first).lineHeight = super.resourceResolver.toPixels(value);
                return;
            case 8:
                ((TextProps) this.first).lineHeight = super.resourceResolver.toScaledPixels(value);
                return;
            case 9:
                ((TextSpec) this.second).textSize = super.resourceResolver.toPixels(value);
                return;
            case 10:
                ((TextProps) this.first).textSize = super.resourceResolver.toPixels(value);
                return;
            case 11:
                ((TextSpec) this.second).textSize = super.resourceResolver.toScaledPixels(value);
                return;
            case 12:
                ((TextProps) this.first).textSize = super.resourceResolver.toScaledPixels(value);
                return;
            // Any id not listed, including 0 or a negative id, sets the ViewSpec width.
            default:
                ((ViewSpec) this.second).width = super.resourceResolver.toPixels(value);
                return;
        }
    }

    /**
     * As in setFloatProp, the id selects the field and must suit the kind. Only the ids whose
     * field is a required prop also set a bit. Ids 1, 2 and the default mark color for kind 7, id
     * 3 marks drawable for kind 5, and ids 15, 16 and 17 mark text for kinds 1, 8 and 12. The
     * other ids leave build's check unchanged.
     */
    public void setIntProp(int value, int id) {
        switch (id) {
            // Ids 1 and 2 and the default id set the same color in three ways. Id 1 resolves value
            // as a color attribute with 0 passed as the fallback, id 2 resolves it as a color
            // resource, and the default stores value itself as the color.
            case 1:
                ((ColorSpec) this.first).color = super.resourceResolver.resolveColorAttribute(value, 0);
                ((BitSet) this.second).set(0);
                return;
            case 2:
                ((ColorSpec) this.first).color = super.resourceResolver.resolveColor(value);
                ((BitSet) this.second).set(0);
                return;
            case 3:
                ((DrawableSpec) this.second).drawable = super.resourceResolver.resolveDrawable(value);
                ((BitSet) this.first).set(0);
                return;
            case 4:
                ((TextSpec) this.second).maxLines = value;
                return;
            case 5:
                ((TextProps) this.first).maxLines = value;
                return;
            case 6:
                ((TextProps) this.first).highlightColor = super.resourceResolver.resolveColor(value);
                return;
            case 7:
                ((TextProps) this.first).offsetX = super.resourceResolver.resolveDimension(value);
                return;
            case 8:
                ((TextProps) this.first).offsetY = super.resourceResolver.resolveDimension(value);
                return;
            case 9:
                ((TextProps) this.first).radius = super.resourceResolver.resolveDimension(value);
                return;
            // Id 10 stores value unchanged, while ids 12 and 14 resolve it as an attribute or a
            // color resource for the same TextProps field.
            case 10:
                ((TextProps) this.first).textColor = value;
                return;
            case 11:
                ((TextSpec) this.second).textColor = super.resourceResolver.resolveColorAttribute(value, 0);
                return;
            case 12:
                ((TextProps) this.first).textColor = super.resourceResolver.resolveColorAttribute(value, 0);
                return;
            case 13:
                ((TextSpec) this.second).textColor = super.resourceResolver.resolveColor(value);
                return;
            case 14:
                ((TextProps) this.first).textColor = super.resourceResolver.resolveColor(value);
                return;
            // Ids 15 to 17 resolve a text resource and set bit 0, because text is names[0] in
            // kinds 1, 8 and 12.
            case 15:
                ((TextSpec) this.second).text = super.resourceResolver.resolveText(value);
                ((BitSet) this.first).set(0);
                return;
            case 16:
                ((TextProps) this.first).text = super.resourceResolver.resolveText(value);
                ((BitSet) this.second).set(0);
                return;
            case 17:
                ((CardSpec) this.second).text = super.resourceResolver.resolveText(value);
                ((BitSet) this.first).set(0);
                return;
            case 18:
                ((TextSpec) this.second).textSize = super.resourceResolver.resolveDimension(value);
                return;
            case 19:
                ((TextProps) this.first).textSize = super.resourceResolver.resolveDimension(value);
                return;
            case 20:
                ((TextProps) this.first).minLines = value;
                return;
            default:
                ((ColorSpec) this.first).color = value;
                ((BitSet) this.second).set(0);
                return;
        }
    }

    /**
     * Kind 8 only. It resolves the string resource with the format arguments and marks text as
     * given, the same way setText with id 1 does.
     */
    public final void setFormattedText(int resId, Object... formatArgs) {
        ((TextProps) this.first).text = super.resourceResolver.resolveFormattedText(resId, formatArgs);
        ((BitSet) this.second).set(0);
    }

    /**
     * Kind 1 only; typeface is not a required prop for that kind, so no bit changes.
     */
    public final void setTextSpecTypeface(Typeface typeface) {
        ((TextSpec) this.second).typeface = typeface;
    }

    /**
     * Kind 8 only, and no bit changes, since only text is required there.
     */
    public final void setTextPropsTypeface(Typeface typeface) {
        ((TextProps) this.first).typeface = typeface;
    }

    /**
     * Kind 5: sets the required drawable bit, just as setIntProp id 3 does when given a resource
     * id.
     */
    public final void setDrawable(Drawable drawable) {
        ((DrawableSpec) this.second).drawable = drawable;
        ((BitSet) this.first).set(0);
    }

    /**
     * Kind 8 only; alignment is optional, so the bit set is left alone.
     */
    public final void setAlignment(Layout.Alignment alignment) {
        ((TextProps) this.first).alignment = alignment;
    }

    public final void setTextSpecEllipsize(TextUtils.TruncateAt ellipsize) {
        ((TextSpec) this.second).ellipsize = ellipsize;
    }

    public final void setTextPropsEllipsize(TextUtils.TruncateAt ellipsize) {
        ((TextProps) this.first).ellipsize = ellipsize;
    }

    /**
     * Kind 6 only. The list on ButtonProps is created on the first non-null handler, so a button
     * given no handlers keeps a null list. Null handlers are dropped without error, and the same
     * handler added twice is kept twice.
     */
    public final void addEventHandler(EventHandler eventHandler) {
        if (eventHandler != null) {
            if (((ButtonProps) this.second).eventHandlers == null) {
                ((ButtonProps) this.second).eventHandlers = new ArrayList();
            }
            ((ButtonProps) this.second).eventHandlers.add(eventHandler);
        }
    }

    /**
     * Builds the child at once and stores the result. Id 1 fills kind 3, id 2 fills kind 9, id 3
     * fills kind 4, and any other id fills kind 10. A null builder stores null but still sets the
     * required bit, so build's check counts the prop as given.
     */
    public void setChildBuilder(ComponentBuilder componentBuilder, int id) {
        switch (id) {
            case 1:
                ((ViewSpec) this.second).content = componentBuilder == null ? null : componentBuilder.build();
                ((BitSet) this.first).set(0);
                return;
            case 2:
                ((BorderSpec) this.first).content = componentBuilder == null ? null : componentBuilder.build();
                ((BitSet) this.second).set(0);
                return;
            case 3:
                ((ImageSpec) this.second).contentProps = componentBuilder == null ? null : componentBuilder.build();
                ((BitSet) this.first).set(0);
                return;
            default:
                ((ListSpec) this.first).childComponent = componentBuilder == null ? null : componentBuilder.build();
                ((BitSet) this.second).set(0);
                return;
        }
    }

    /**
     * Stores a makeCopy of the given component instead of the caller's instance. Ids 1 and 2 and
     * the default id cover kinds 3, 9 and 10. As with setChildBuilder, null stores null and still
     * sets the bit.
     */
    public void setComponent(Component component, int id) {
        switch (id) {
            case 1:
                ((ViewSpec) this.second).content = component == null ? null : component.makeCopy();
                ((BitSet) this.first).set(0);
                return;
            case 2:
                ((BorderSpec) this.first).content = component == null ? null : component.makeCopy();
                ((BitSet) this.second).set(0);
                return;
            default:
                ((ListSpec) this.first).childComponent = component == null ? null : component.makeCopy();
                ((BitSet) this.second).set(0);
                return;
        }
    }

    /**
     * Kind 8 only; the animation is optional and sets no bit.
     */
    public final void setAnimation(AnimationSpec animation) {
        ((TextProps) this.first).animation = animation;
    }

    /**
     * Kind 12: the data source goes into the CardSpec textStyle field, which is names[1], so bit 1
     * is set instead of bit 0.
     */
    public final void setDataSource(DataSource dataSource) {
        ((CardSpec) this.second).textStyle = dataSource;
        ((BitSet) this.first).set(1);
    }

    /**
     * Kind 14: the listener fills the ChildSpec params field, which is names[0] for that kind.
     */
    public final void setClickListener(ClickListener clickListener) {
        ((ChildSpec) this.first).params = clickListener;
        ((BitSet) this.second).set(0);
    }

    /**
     * Id 1 targets kind 8, id 2 targets kind 12, and any other id targets kind 1. Each marks bit
     * 0, the text entry in that kind's names, in whichever slot the kind keeps its bit set.
     */
    public void setText(CharSequence charSequence, int id) {
        switch (id) {
            case 1:
                ((TextProps) this.first).text = charSequence;
                ((BitSet) this.second).set(0);
                return;
            case 2:
                ((CardSpec) this.second).text = charSequence;
                ((BitSet) this.first).set(0);
                return;
            default:
                ((TextSpec) this.second).text = charSequence;
                ((BitSet) this.first).set(0);
                return;
        }
    }

    /**
     * Ids 1 to 3 set TextProps flags for kind 8, and any other id sets singleLine on kind 1's
     * TextSpec. None of these fields is required, so no bit changes.
     */
    public void setBoolean(boolean value, int id) {
        switch (id) {
            case 1:
                ((TextProps) this.first).singleLine = value;
                return;
            case 2:
                ((TextProps) this.first).selectable = value;
                return;
            case 3:
                ((TextProps) this.first).clickable = value;
                return;
            default:
                ((TextSpec) this.second).singleLine = value;
                return;
        }
    }

    // Lets the static setValue methods reach the superclass initialisation.
    private void superInit(ComponentContext componentContext, int key, int value, Component component) {
        super.init(componentContext, key, value, component);
    }
}
