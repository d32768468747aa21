package com.facebook.litho;

import app.feed.BlingBarUFIFrictionComponent;
import app.feed.AutoTranslationComponent;
import app.feed.VoiceSwitcherComponent;
import app.feed.BloodRequestUpsellHeaderComponent;
import app.feed.FeedStoryRingComponent;
import app.feed.FollowUpGroupComponent;
import app.feed.GroupsInviteCtaComponent;
import app.feed.InlineCommentComposerSelectorComponent;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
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
import java.util.BitSet;

// This excerpt is one section of a larger builder class. Each static method below sets the builder
// up for one component type: it runs the shared base initialisation, stores the component and the
// context in two of the builder's slots and clears the BitSet held in the third.
// The base initialisation is declared elsewhere in the class:
//   private void applyBaseProp(ComponentContext2 context, int defStyleAttr, int defStyleRes, Component component);
public class ComponentBuilderCBuilderShape1_0S0400000 extends ComponentUtils2 {
  /**
   * These three slots are typed Object, and their names do not fix what they hold. Each setter
   * below decides which slot gets the component, which gets the context, and which is read back as
   * a BitSet. The slot a setter clears is never assigned by that setter, so it must already hold a
   * BitSet when the setter runs. If it is null the clear throws a NullPointerException, and any
   * other object throws a ClassCastException.
   */
  public Object context;
  /**
   * This slot holds the component in most setters here and the context in setRequiredProp01, 06,
   * 14, 45, 54 and 60. Setters that put the component in callback clear this slot as a BitSet
   * instead.
   */
  public Object altPropsSetFlags;
  /**
   * Every setter that leaves this slot unassigned clears it as a BitSet. setRequiredProp04, 22,
   * 23, 48, 49 and 53 store the component here instead, and clear the BitSet in altPropsSetFlags.
   */
  public Object callback;

  /**
   * Stores the component in context and the context in altPropsSetFlags, then clears the BitSet in
   * callback. Nothing here checks for null, so a null context or component goes to applyBaseProp
   * and is stored as given. Calling it again on the same builder overwrites both slots and clears
   * the bits again.
   */
  public static void setRequiredProp01(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final BlingBarUFIFrictionComponent prop) {
    // This is the only setter in this section that passes a style resource as defStyleRes. Every
    // other setter passes 0 for both defStyleAttr and defStyleRes.
    builder.applyBaseProp(context, 0, R.style2.BlingStringStyle, prop);
    // Whatever applyBaseProp does with the builder happens before the new component and context
    // are stored, so it runs while these slots still hold their previous values.
    builder.context = prop;
    // The clear that follows is the last step, so every bit is false when the setter returns. That
    // includes any bit set during applyBaseProp or left by an earlier use of this builder.
    builder.altPropsSetFlags = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * This is the most common layout: component in altPropsSetFlags, context in context, BitSet in
   * callback. Every setter not listed with the other two layouts uses it.
   */
  public static void setRequiredProp02(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent02 prop) {
    // Passes 0 for both style arguments, as every setter here does except setRequiredProp01.
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    // The two assignments write different slots, so their order between themselves does not
    // matter. Both must stay clear of callback, because callback is the slot cast to BitSet next.
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp03(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent03 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Stores the component in callback, so the BitSet cleared here is the one in altPropsSetFlags. A
   * builder passed to this setter must therefore hold a BitSet in altPropsSetFlags beforehand.
   */
  public static void setRequiredProp04(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent04 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    // Replaces whatever callback held. In the other two layouts callback is the slot cleared as a
    // BitSet, so it must not be cleared after this point.
    builder.callback = prop;
    builder.context = context;
    ((BitSet)builder.altPropsSetFlags).clear();
  }

  /**
   * Uses the common layout: component in altPropsSetFlags, BitSet in callback.
   */
  public static void setRequiredProp05(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final FeedStoryRingComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01, with the component in context and the context in
   * altPropsSetFlags. It differs only in passing 0 as defStyleRes.
   */
  public static void setRequiredProp06(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent06 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.context = prop;
    builder.altPropsSetFlags = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp07(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final FollowUpGroupComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp08(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent08 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp09(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent09 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp10(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent10 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp11(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent11 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp12(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final InlineCommentComposerSelectorComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp13(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent13 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01: component in context, context in altPropsSetFlags,
   * BitSet cleared in callback. Passes 0 for both style arguments.
   */
  public static void setRequiredProp14(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final AutoTranslationComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.context = prop;
    builder.altPropsSetFlags = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp15(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent15 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp16(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent16 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp17(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final GroupsInviteCtaComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp18(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent18 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp19(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent19 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp20(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent20 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp21(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent21 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in callback, BitSet cleared in
   * altPropsSetFlags, so altPropsSetFlags must already hold a BitSet.
   */
  public static void setRequiredProp22(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent22 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.callback = prop;
    builder.context = context;
    ((BitSet)builder.altPropsSetFlags).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in callback, BitSet cleared in
   * altPropsSetFlags.
   */
  public static void setRequiredProp23(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final VoiceSwitcherComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.callback = prop;
    builder.context = context;
    ((BitSet)builder.altPropsSetFlags).clear();
  }

  public static void setRequiredProp24(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent24 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp25(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent25 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp26(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent26 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp27(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent27 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp28(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final ButtonComponent2 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp29(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent29 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the common layout. The argument is stored and passed to applyBaseProp exactly like the
   * component arguments of the other setters.
   */
  public static void setRequiredProp30(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final SpacerBuilderFactory prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the common layout. The argument is stored and passed to applyBaseProp exactly like the
   * component arguments of the other setters.
   */
  public static void setRequiredProp31(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final MenuButtonComponentBuilder prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp32(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent32 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp33(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final ToggleButtonComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp34(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent34 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp35(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent35 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp36(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent36 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp37(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent37 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp38(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent38 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp39(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent39 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp40(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent40 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp41(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent41 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp42(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent42 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp43(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent43 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp44(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent44 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01 with 0 as defStyleRes: component in context, context
   * in altPropsSetFlags, BitSet in callback.
   */
  public static void setRequiredProp45(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final BloodRequestUpsellHeaderComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.context = prop;
    builder.altPropsSetFlags = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp46(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final ImageComponent prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp47(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent47 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in callback, BitSet cleared in
   * altPropsSetFlags.
   */
  public static void setRequiredProp48(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent48 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.callback = prop;
    builder.context = context;
    ((BitSet)builder.altPropsSetFlags).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in callback, BitSet cleared in
   * altPropsSetFlags.
   */
  public static void setRequiredProp49(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent49 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.callback = prop;
    builder.context = context;
    ((BitSet)builder.altPropsSetFlags).clear();
  }

  public static void setRequiredProp50(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent50 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp51(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent51 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp52(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent52 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp04: component in callback, BitSet cleared in
   * altPropsSetFlags.
   */
  public static void setRequiredProp53(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent53 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.callback = prop;
    builder.context = context;
    ((BitSet)builder.altPropsSetFlags).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01 with 0 as defStyleRes: component in context, context
   * in altPropsSetFlags, BitSet in callback.
   */
  public static void setRequiredProp54(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent54 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.context = prop;
    builder.altPropsSetFlags = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp55(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent55 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp56(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent56 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp57(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent57 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp58(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent58 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp59(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent59 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  /**
   * Uses the same layout as setRequiredProp01 with 0 as defStyleRes: component in context, context
   * in altPropsSetFlags, BitSet in callback.
   */
  public static void setRequiredProp60(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent60 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.context = prop;
    builder.altPropsSetFlags = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp61(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent61 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp62(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent62 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }

  public static void setRequiredProp63(final ComponentBuilderCBuilderShape1_0S0400000 builder, final ComponentContext2 context, final PropComponent63 prop) {
    builder.applyBaseProp(context, 0, 0, prop);
    builder.altPropsSetFlags = prop;
    builder.context = context;
    ((BitSet)builder.callback).clear();
  }
}
