package com.facebook.litho;

import app.feed.AccessoryDrawableHolder;
import app.feed.ActionIconProps;
import app.feed.AttachmentComponent;
import app.feed.BadgeComponent;
import app.feed.ClickableHolder;
import app.feed.ClipDrawableHolder;
import app.feed.ColorHolder;
import app.feed.ComponentContext2;
import app.feed.ComponentSlotHolder;
import app.feed.ComponentSlotListHolder;
import app.feed.ComponentUtils2;
import app.feed.ConversationThreadViewComponent;
import app.feed.FlagHolder4;
import app.feed.FlexNode;
import app.feed.FloatHolder;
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
import app.feed.NodeSlotHolder;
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
import feed.PropHolder20;
import feed.PropHolder21;
import feed.PropHolder22;
import feed.PropHolder23;
import feed.PropHolder25;
import feed.PropHolder26;
import feed.PropHolder27;
import feed.PropHolder28;
import feed.PropHolder29;
import feed.PropHolder30;
import feed.PropHolder34;
import feed.PropHolder35;
import feed.PropHolder37;
import feed.PropHolder46;
import feed.PropHolder47;
import feed.PropHolder48;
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
import feed.PropHolder68;
import feed.PropHolder69;
import feed.PropHolder70;
import feed.PropHolder73;
import feed.PropHolder74;
import feed.PropHolder75;
import app.feed.RecentFriendProps;
import app.feed.ScaleDrawableHolder;
import app.feed.TextViewHolder;
import java.util.BitSet;

/**
 * Static binders that load a builder's three untyped slots for one props or component type. Each
 * one runs internalBindProp, then stores the context and the bound object, then clears the BitSet.
 * There are three slot layouts, and each binder casts a fixed slot to BitSet. A builder must
 * therefore be driven only by binders of the layout its BitSet was placed for, or the cast fails.
 */
public class ComponentBuilderCBuilderShape2_0S0400000 extends ComponentUtils2 {
    // Shared slots: most builders keep the context in component, the built component in
    // mFirstValue and the required-prop BitSet in flagHolder; some use them in other orders.
    public Object component;
    /**
     * Holds the bound object in the usual layout. Holds the BitSet for the flagHolder-layout
     * binders such as bindPropHolder17, and the context for bindPropHolder49.
     */
    public Object mFirstValue;
    /**
     * Holds the BitSet in the usual layout and for bindPropHolder49. Holds the bound object for
     * the swapped binders such as bindPropHolder17.
     */
    public Object flagHolder;

    /**
     * Usual layout: bound object in mFirstValue, context in component, BitSet in flagHolder.
     * Precondition: flagHolder already holds a BitSet. If it is null, the clear throws
     * NullPointerException; if it holds another type, the clear throws ClassCastException. Either
     * failure comes after internalBindProp has run and both slots have been reassigned, so the
     * builder is left half-bound. The clear sets every bit to false, so required props marked
     * during an earlier binding do not carry over when a builder is reused. A null context or
     * component is stored as given; nothing here checks for it.
     */
    public static void bindAttachmentComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, AttachmentComponent component) {
        // This call runs before any slot changes, so any slot it reads still holds the previous
        // binding's values.
        builder.internalBindProp(context, 0, 0, component);
        // Plain reference assignment: the builder keeps the caller's object, not a copy, and drops
        // its reference to the previous one.
        builder.mFirstValue = component;
        // The clear below does not touch component or mFirstValue, so these two assignments can be
        // swapped with each other. Neither may be moved after the clear without changing what a
        // failed cast leaves behind.
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindNodeSlotHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, NodeSlotHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder03(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder03 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFloatHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FloatHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindColorHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ColorHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder06(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder06 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder07(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder07 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindComponentSlotListHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ComponentSlotListHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindBadgeComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, BadgeComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindAccessoryDrawableHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, AccessoryDrawableHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindTextViewHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, TextViewHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder12(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder12 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder13(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder13 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindGestureInterceptComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, GestureInterceptComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder15(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder15 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder16(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder16 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Swapped layout: the bound object goes into flagHolder and the BitSet is expected in
     * mFirstValue. On a builder set up in the usual layout, mFirstValue holds the previously bound
     * object, so the cast throws ClassCastException after flagHolder and component have already
     * been reassigned.
     */
    public static void bindPropHolder17(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder17 component) {
        builder.internalBindProp(context, 0, 0, component);
        // In this layout flagHolder never holds the BitSet, so overwriting it loses nothing but
        // the previous bound object.
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Back to the usual layout: the BitSet is in flagHolder again, unlike bindPropHolder17 just
     * above.
     */
    public static void bindPropHolder18(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder18 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder19(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder19 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17: bound object in flagHolder, BitSet in
     * mFirstValue.
     */
    public static void bindPropHolder20(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder20 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17: bound object in flagHolder, BitSet in
     * mFirstValue.
     */
    public static void bindPropHolder21(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder21 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Usual layout again after the swapped bindPropHolder20 and bindPropHolder21.
     */
    public static void bindPropHolder22(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder22 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder23(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder23 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFreddieMessengerHeaderComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FreddieMessengerHeaderComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder25(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder25 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder26(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder26 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder27(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder27 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder28(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder28 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder29(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder29 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder30(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder30 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPhotoHolderA(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PhotoHolderA component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPhotoHolderB(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PhotoHolderB component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindConversationThreadViewComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ConversationThreadViewComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder34(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder34 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17. It sits between usual-layout binders, so a
     * builder must not be moved between them.
     */
    public static void bindPropHolder35(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder35 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    public static void bindClickableHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ClickableHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Usual layout again after the swapped bindPropHolder35.
     */
    public static void bindPropHolder37(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder37 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindRecentFriendProps(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, RecentFriendProps component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindIndexedColorHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, IndexedColorHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindIntegerHolder3(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, IntegerHolder3 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFlagHolder4(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FlagHolder4 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindIntegerSlotHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, IntegerSlotHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFriendListEmptyStateComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendListEmptyStateComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFriendListNavComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendListNavComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFriendListSearchComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendListSearchComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder46(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder46 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder47(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder47 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Usual layout. The next binder, bindPropHolder49, swaps component and mFirstValue, and the
     * three after it use the flagHolder layout.
     */
    public static void bindPropHolder48(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder48 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * The only binder that puts the bound object in component and the context in mFirstValue. Code
     * that later reads this builder must look for the PropHolder49 in component; reading
     * mFirstValue here gives the context.
     */
    public static void bindPropHolder49(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder49 component) {
        builder.internalBindProp(context, 0, 0, component);
        // After this line the field named component holds the PropHolder49, not a context.
        builder.component = component;
        builder.mFirstValue = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17: bound object in flagHolder, BitSet in
     * mFirstValue.
     */
    public static void bindPropHolder50(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder50 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17: bound object in flagHolder, BitSet in
     * mFirstValue.
     */
    public static void bindPropHolder51(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder51 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17: bound object in flagHolder, BitSet in
     * mFirstValue.
     */
    public static void bindPropHolder52(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder52 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    /**
     * Usual layout again after the swapped bindPropHolder50 to bindPropHolder52.
     */
    public static void bindFriendFinderFooterComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FriendFinderFooterComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindActionIconProps(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ActionIconProps component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindFlexNode(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, FlexNode component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder56(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder56 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindComponentSlotHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ComponentSlotHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    /**
     * Swapped layout, the same as bindPropHolder17: bound object in flagHolder, BitSet in
     * mFirstValue. The neighbouring scale-drawable binder uses the usual layout.
     */
    public static void bindClipDrawableHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ClipDrawableHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.flagHolder = component;
        builder.component = context;
        ((BitSet) builder.mFirstValue).clear();
    }

    public static void bindScaleDrawableHolder(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, ScaleDrawableHolder component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder60(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder60 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder61(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder61 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder62(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder62 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPresenceBadgeComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PresenceBadgeComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder64(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder64 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder65(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder65 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder66(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder66 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder67(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder67 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder68(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder68 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder69(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder69 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder70(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder70 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindMibDefaultBannerComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MibDefaultBannerComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindMibDismissibleBannerComponent(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, MibDismissibleBannerComponent component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder73(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder73 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder74(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder74 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }

    public static void bindPropHolder75(ComponentBuilderCBuilderShape2_0S0400000 builder, ComponentContext2 context, PropHolder75 component) {
        builder.internalBindProp(context, 0, 0, component);
        builder.mFirstValue = component;
        builder.component = context;
        ((BitSet) builder.flagHolder).clear();
    }
}
