package com.facebook.litho;
import app.feed.ButtonHolder;
import app.feed.ImageHolder;
import app.feed.LinkHolder;
import app.feed.InsetHolder;
import app.feed.PaddingNode;
import app.feed.BorderHolder;
import app.feed.MarginHolder;
import app.feed.ShadowHolder;
import app.feed.RoundHolder;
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
import app.feed.SpinnerHolder;
import app.feed.ButtonSpec;
import app.feed.CheckboxHolder;
import app.feed.SwitchHolder;
import app.feed.ProgressHolder;
import app.feed.SliderHolder;
import app.feed.FlexNode;
import app.feed.DrawableHolder;
import app.feed.GatekeeperStore;
import app.feed.ActorFeedUnit;
import app.Component;
import app.feed.ScaleType;
import app.feed.ComponentNodeInfo;
import app.feed.BridgeHolder;
import app.feed.ComponentEvent;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.AdBreakSection;
import app.feed.ItemsHolder;
import app.feed.ClipDrawableHolder;
import app.feed.ComponentSlotHolder;
import app.feed.FrescoImageComponent;
import app.feed.DecorationHolder;
import app.feed.ScaleDrawableHolder;
import app.feed.CameraRollComponent;
import app.feed.AutogenCameraComponent;
import app.feed.IndexedTextHolder;
import app.feed.NuxComponentFactory;
import app.feed.BackClickListener7;
import app.feed.BindingHolder;
import app.feed.CallbackHolder2;
import app.feed.ColorHolder;
import app.feed.TextHolder6;
import app.feed.TextViewHolder;
import app.feed.ClickableHolder;
import app.feed.IndexedColorHolder;
import app.feed.IntegerHolder3;
import app.feed.FlagHolder4;
import app.feed.IntegerSlotHolder;
import app.feed.FriendListEmptyStateComponent;
import app.feed.FriendListSearchComponent;
import app.feed.AccessoryDrawableHolder;
import app.feed.ComponentSlotListHolder;
import app.feed.FloatHolder;
import app.feed.NodeSlotHolder;
import app.feed.AttachmentComponent;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;

/**
 * The four Object slots have no fixed roles; the apply initializer used decides them. In one
 * layout mFirstValue holds the component and flagHolder the BitSet. In another these two are
 * swapped. In a third, component holds the node and mFirstValue the context. Every getter and
 * setter casts for one layout, so it must only be called on a builder set up that way.
 */
public class ComponentBuilderCBuilderShape2_0S0400000 extends ComponentUtils2 {
  // Shared slots: depending on the builder, they hold the component, its context,
  // the bits of the props already set and the names of the required props.
  public Object component;
  public Object mFirstValue;
  public Object flagHolder;
  public Object propertyNames;

  /**
   * The BitSet must already sit in mFirstValue before this runs. It is cast and cleared, never
   * created, so a null slot throws NullPointerException. Clearing drops bits left over from an
   * earlier build of a reused builder.
   */
  public static void applyBinding(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      BindingHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyCallback(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      CallbackHolder2 value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  /**
   * Same steps as applyBinding with the slots swapped: the value goes into mFirstValue and the
   * BitSet expected in flagHolder is cleared.
   */
  public static void applyText(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      TextHolder6 value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyDrawable(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      DrawableHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyImage(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ImageHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyLink(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      LinkHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  /**
   * This layout keeps the node in component and the context in mFirstValue. The getter for it must
   * read them that way round, as getFlexBoxNode does.
   */
  public static void applyInset(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      InsetHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.component = value;
    builder.mFirstValue = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyPadding(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      PaddingNode value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.component = value;
    builder.mFirstValue = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyBorder(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      BorderHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.component = value;
    builder.mFirstValue = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyMargin(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      MarginHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.component = value;
    builder.mFirstValue = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyShadow(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ShadowHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyRound(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      RoundHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyStroke(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      StrokeHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyTint(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      TintHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyAlign(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      AlignHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.component = value;
    builder.mFirstValue = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyFlex(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      FlexHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyOffset(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      OffsetHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyScale(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ScaleHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyRotation(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      RotationHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyOpacity(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      OpacityHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyClip(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ClipHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyGradient(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      GradientHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyRipple(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      RippleHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyElevation(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ElevationHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyTransition(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      TransitionHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyFont(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      PhotoGridComponent value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyPhoto(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      PhotoHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyIcon(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      IconHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyLabel(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      LabelHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyBadge(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      BadgeHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applyButton(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ButtonSpec value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyCheckbox(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      CheckboxHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applySwitch(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      SwitchHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.mFirstValue = value;
    builder.component = context;
    ((BitSet) builder.flagHolder).clear();
  }

  public static void applySlider(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      SliderHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyProgress(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      ProgressHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applySpinner(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      SpinnerHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  public static void applyDivider(
      ComponentBuilderCBuilderShape2_0S0400000 builder,
      ComponentContext2 context,
      DividerHolder value) {
    builder.superInitProperty(context, 0, 0, value);
    builder.flagHolder = value;
    builder.component = context;
    ((BitSet) builder.mFirstValue).clear();
  }

  /**
   * Unlike the other getters, this one returns the object in component, checked against 8 required
   * props.
   */
  public final AutogenCameraComponent getDataHolder() {
    ComponentUtils2.checkRequired(8, (BitSet) flagHolder, (String[]) propertyNames);
    return (AutogenCameraComponent) component;
  }

  /**
   * Two required bits: setItems sets 0 and case 2 of setNodeSlot sets 1.
   */
  public final ItemsHolder getTextHolder() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    return (ItemsHolder) mFirstValue;
  }

  /**
   * Two required bits: setCallerContext sets 0 and setSourceUri sets 1. The placeholder, failure
   * drawable and scale type set no bit.
   */
  public final FrescoImageComponent getImageHolder() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    return (FrescoImageComponent) mFirstValue;
  }

  /**
   * Two required bits: case 1 of setComponentSlot sets 0 and case 2 of setIndexedInteger sets 1.
   */
  public final ComponentSlotListHolder getLinkHolder() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    return (ComponentSlotListHolder) mFirstValue;
  }

  /**
   * Two required bits: setAccessory sets 0 and setTitle sets 1.
   */
  public final AccessoryDrawableHolder getBorderHolder() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    return (AccessoryDrawableHolder) mFirstValue;
  }

  public final TextViewHolder getPaddingHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (TextViewHolder) mFirstValue;
  }

  /**
   * Two required bits: setClickListener sets 0 and case 3 of setIndexedString sets 1.
   */
  public final ClickableHolder getMarginHolder() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    return (ClickableHolder) mFirstValue;
  }

  public final IntegerHolder3 getShadowHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (IntegerHolder3) mFirstValue;
  }

  public final FlagHolder4 getRoundHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (FlagHolder4) mFirstValue;
  }

  public final IntegerSlotHolder getStrokeHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (IntegerSlotHolder) mFirstValue;
  }

  public final FriendListEmptyStateComponent getTintHolder() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    return (FriendListEmptyStateComponent) mFirstValue;
  }

  public final FriendListSearchComponent getAlignHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (FriendListSearchComponent) mFirstValue;
  }

  /**
   * The node must already be in mFirstValue and the context in component, the layout that the
   * applyText-style initializers leave. An existing bridgeHolder is kept, so building the same
   * node again reuses it. Only when it is null is one created from the context, keyed by the
   * node's global key and its nodeInfo.
   */
  public final FlexNode getFlexNode() {
    ComponentUtils2.checkRequired(2, (BitSet) flagHolder, (String[]) propertyNames);
    FlexNode node = (FlexNode) mFirstValue;
    String globalKey = node.getGlobalKey();
    ComponentNodeInfo nodeInfo = ((Component) node).nodeInfo;
    BridgeHolder bridgeHolder = node.bridgeHolder;
    BridgeHolder resolved =
        bridgeHolder == null
            ? ((ComponentContext2) component).createBridgeHolder(globalKey, 1196259666, nodeInfo)
            : bridgeHolder;
    FlexNode result = (FlexNode) mFirstValue;
    result.bridgeHolder = resolved;
    return result;
  }

  public final ButtonHolder getOffsetHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (ButtonHolder) mFirstValue;
  }

  public final ClipDrawableHolder getClipHolder() {
    // Here the holder is in flagHolder and the bits are in mFirstValue. The count of 4 matches the
    // bits the ClipDrawableHolder setters use: setBackground sets 0, setPlaceholder 1, the default
    // branch of setIndexedString 2 and setAnimation 3. setDefaultRadius sets none, so the radius
    // is not required.
    ComponentUtils2.checkRequired(4, (BitSet) mFirstValue, (String[]) propertyNames);
    return (ClipDrawableHolder) flagHolder;
  }

  public final ScaleDrawableHolder getScaleHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (ScaleDrawableHolder) mFirstValue;
  }

  public final TextHolder6 getRotationHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (TextHolder6) mFirstValue;
  }

  public final DrawableHolder getOpacityHolder() {
    // This matches applyDrawable, which stores the DrawableHolder in flagHolder and clears the
    // BitSet held in mFirstValue.
    ComponentUtils2.checkRequired(2, (BitSet) mFirstValue, (String[]) propertyNames);
    return (DrawableHolder) flagHolder;
  }

  public final ImageHolder getGradientHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (ImageHolder) mFirstValue;
  }

  /**
   * The slots are the mirror image of getFlexNode: applyPadding puts the PaddingNode in component
   * and the context in mFirstValue. A cast against the wrong layout throws ClassCastException. The
   * holder is created only while bridgeHolder is null.
   */
  public final PaddingNode getFlexBoxNode() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    PaddingNode node = (PaddingNode) component;
    String globalKey = node.getGlobalKey();
    ComponentNodeInfo nodeInfo = node.nodeInfo;
    BridgeHolder bridgeHolder = node.bridgeHolder;
    BridgeHolder resolved =
        bridgeHolder == null
            ? ((ComponentContext2) mFirstValue).createBridgeHolder(globalKey, -162684467, nodeInfo)
            : bridgeHolder;
    PaddingNode result = (PaddingNode) component;
    result.bridgeHolder = resolved;
    return result;
  }

  public final PhotoHolder getPhotoHolder() {
    ComponentUtils2.checkRequired(1, (BitSet) flagHolder, (String[]) propertyNames);
    return (PhotoHolder) mFirstValue;
  }

  /**
   * Sets the flag and marks bit 0 together, so one call satisfies the single required prop that
   * getRoundHolder checks.
   */
  public final void setClickableFlag() {
    ((FlagHolder4) mFirstValue).enabled = true;
    ((BitSet) flagHolder).set(0);
  }

  /**
   * The 8 is in dp and is converted to pixels through the resolver. No bit is set, so a later
   * explicit radius write replaces it freely.
   */
  public final void setDefaultRadius() {
    ((ClipDrawableHolder) flagHolder).radius = resolver.dpToPx(8.0f);
  }

  public final void setAlpha(float alpha) {
    ((FloatHolder) mFirstValue).alpha = alpha;
    ((BitSet) flagHolder).set(0);
  }

  public final void setColorRes(int res) {
    ((ColorHolder) mFirstValue).color = resolver.getColor(res);
    ((BitSet) flagHolder).set(0);
  }

  /**
   * Any index without a case, including 0 and negatives, falls through to the TextHolder6 write
   * below. Cases 3, 5, 6, 7, 8 and 10 set no bit, so those values stay optional.
   */
  public void setIndexedValue(int val, int index) {
    switch (index) {
      case 1:
        ((ImageHolder) mFirstValue).placeholder = resolver.getDrawable(val);
        ((BitSet) flagHolder).set(0);
        return;
      case 2:
        ((IndexedColorHolder) mFirstValue).colorValue = resolver.getColor(val);
        ((BitSet) flagHolder).set(0);
        return;
      case 3:
        ((FrescoImageComponent) mFirstValue).placeholderDrawable = resolver.getDrawable(val);
        return;
      case 4:
        ((FloatHolder) mFirstValue).size = resolver.getDimension(val);
        ((BitSet) flagHolder).set(2);
        return;
      // Cases 5 and 6 write the same failureDrawable through different resolver calls. Whichever
      // runs last wins.
      case 5:
        ((FrescoImageComponent) mFirstValue).failureDrawable = resolver.resolveDrawable(val);
        return;
      case 6:
        ((FrescoImageComponent) mFirstValue).failureDrawable = resolver.getDrawable(val);
        return;
      case 7:
        ((ButtonHolder) mFirstValue).paddingStart = resolver.getInt(val);
        return;
      case 8:
        ((ButtonHolder) mFirstValue).paddingEnd = resolver.getInt(val);
        return;
      // This case writes through the component slot rather than mFirstValue.
      case 9:
        ((IndexedTextHolder) component).text = resolver.getColor(val);
        ((BitSet) flagHolder).set(0);
        return;
      case 10:
        ((ButtonHolder) mFirstValue).gap = resolver.getDimension(val);
        return;
      case 11:
        ((FloatHolder) mFirstValue).spacing = resolver.getDimension(val);
        ((BitSet) flagHolder).set(4);
        return;
      case 12:
        ((FloatHolder) mFirstValue).colorIndex = val;
        ((BitSet) flagHolder).set(5);
        return;
      // Here the NuxComponentFactory lives in flagHolder, so the bit goes into the BitSet held in
      // mFirstValue.
      case 13:
        ((NuxComponentFactory) flagHolder).index = val;
        ((BitSet) mFirstValue).set(1);
        return;
      case 14:
        ((AttachmentComponent) mFirstValue).attachmentType = val;
        ((BitSet) flagHolder).set(0);
        return;
    }
    ((TextHolder6) mFirstValue).text = resolver.getColor(val);
    ((BitSet) flagHolder).set(0);
  }

  public final void setBackground(Drawable background) {
    ((ClipDrawableHolder) flagHolder).drawable = background;
    ((BitSet) mFirstValue).set(0);
  }

  public final void setSourceUri(Uri uri) {
    ((FrescoImageComponent) mFirstValue).uri = uri;
    ((BitSet) flagHolder).set(1);
  }

  public final void setFallbackUri(Uri uri) {
    ((FloatHolder) mFirstValue).fallbackUri = uri;
    ((BitSet) flagHolder).set(1);
  }

  public final void setClickListener(View.OnClickListener view) {
    ((ClickableHolder) mFirstValue).clickListener = view;
    ((BitSet) flagHolder).set(0);
  }

  public final void setCallerContext(CallerContext callerContext) {
    ((FrescoImageComponent) mFirstValue).callerContext = callerContext;
    ((BitSet) flagHolder).set(0);
  }

  /**
   * Only the scale type is stored. No bit is set, so the getter never requires it.
   */
  public final void setEventHandler(ScaleType eventHandler) {
    ((FrescoImageComponent) mFirstValue).actualScaleType = eventHandler;
  }

  public final void setTransform(BackClickListener7 o) {
    ((NuxComponentFactory) flagHolder).transform = o;
    ((BitSet) mFirstValue).set(0);
  }

  public final void setPlaceholder(AdBreakSection placeholderTint) {
    ((ClipDrawableHolder) flagHolder).placeholder = placeholderTint;
    ((BitSet) mFirstValue).set(1);
  }

  public final void setAnimation(ActorFeedUnit animation) {
    ((ClipDrawableHolder) flagHolder).animation = animation;
    ((BitSet) mFirstValue).set(3);
  }

  /**
   * Cases 1 and 2 break and then set bit 0. Case 3 and the default return early and leave the bits
   * alone, so those slots never count toward a required check. A null component is stored as null.
   * Otherwise what makeShallowCopy returns is stored, not the caller's instance.
   */
  public void setComponentSlot(Component component, int index) {
    switch (index) {
      case 1:
        ((ComponentSlotListHolder) mFirstValue).component =
            component == null ? null : component.makeShallowCopy();
        break;
      case 2:
        ((ComponentSlotHolder) mFirstValue).slot = component == null ? null : component.makeShallowCopy();
        break;
      case 3:
        ((NodeSlotHolder) mFirstValue).altSlot =
            component == null ? null : component.makeShallowCopy();
        return;
      default:
        ((NodeSlotHolder) mFirstValue).slot = component == null ? null : component.makeShallowCopy();
        return;
    }
    ((BitSet) flagHolder).set(0);
  }

  /**
   * Case 1 and the default register the event with the base class before storing it. Case 2 stores
   * it without registering and marks bit 1 instead.
   */
  public void setNodeSlot(ComponentEvent event, int index) {
    switch (index) {
      case 1:
        super.addEventHandler(event);
        ((NodeSlotHolder) mFirstValue).nodeEvent = event;
        return;
      case 2:
        ((ItemsHolder) mFirstValue).itemEvent = event;
        ((BitSet) flagHolder).set(1);
        return;
    }
    super.addEventHandler(event);
    ((AttachmentComponent) mFirstValue).headerComponent = event;
  }

  public final void setDecoration(DecorationHolder component) {
    ((ScaleDrawableHolder) mFirstValue).decoration = component;
    ((BitSet) flagHolder).set(0);
  }

  public final void setAccessory(GatekeeperStore component) {
    ((AccessoryDrawableHolder) mFirstValue).accessory = component;
    ((BitSet) flagHolder).set(0);
  }

  public final void setPhoto(Photo photoObject) {
    ((PhotoHolder) mFirstValue).photo = photoObject;
    ((BitSet) flagHolder).set(0);
  }

  public final void setItems(ImmutableList items) {
    ((ItemsHolder) mFirstValue).items = items;
    ((BitSet) flagHolder).set(0);
  }

  public final void setTitle(CharSequence title) {
    ((AccessoryDrawableHolder) mFirstValue).title = title;
    ((BitSet) flagHolder).set(1);
  }

  public void setIndexedInteger(Integer v, int index) {
    switch (index) {
      case 1:
        ((IntegerSlotHolder) mFirstValue).value = v;
        ((BitSet) flagHolder).set(0);
        return;
      case 2:
        ((ComponentSlotListHolder) mFirstValue).componentIndex = v;
        ((BitSet) flagHolder).set(1);
        return;
      case 3:
        ((IntegerHolder3) mFirstValue).value = v;
        ((BitSet) flagHolder).set(0);
        return;
    }
    // A null value is skipped. No bit is set on this path, and repeated values are appended again,
    // not merged.
    if (v != null) {
      CameraRollComponent cameraRoll = (CameraRollComponent) component;
      // The shared empty list is replaced by a mutable one on the first add.
      if (cameraRoll.folderSections == Collections.EMPTY_LIST) {
        cameraRoll.folderSections = new ArrayList<>();
      }
      cameraRoll.folderSections.add(v);
    }
  }

  public final void setTag(Object tag) {
    ((ButtonHolder) mFirstValue).tag = tag;
    ((BitSet) flagHolder).set(0);
  }

  /**
   * The default branch writes to the ClipDrawableHolder in flagHolder and sets bit 2 in the BitSet
   * held in mFirstValue.
   */
  public void setIndexedString(String v, int index) {
    switch (index) {
      case 1:
        ((IndexedTextHolder) component).text = v;
        ((BitSet) flagHolder).set(0);
        return;
      case 2:
        ((TextViewHolder) mFirstValue).text = v;
        ((BitSet) flagHolder).set(0);
        return;
      case 3:
        ((ClickableHolder) mFirstValue).label = v;
        ((BitSet) flagHolder).set(1);
        return;
    }
    ((ClipDrawableHolder) flagHolder).text = v;
    ((BitSet) mFirstValue).set(2);
  }
}
