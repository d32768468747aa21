/*
 * Serves as one builder for many kinds of component, chosen once by the shape id passed to the
 * constructor. The constructor records the required prop names for that shape and a BitSet with
 * one bit per name. A static setup method then binds a context and a component to the builder and
 * clears those bits. Setters write props into the component, marking bit i when they fill
 * names[i]. ACX checks the bits and returns the component. The untyped slots A00, A02 and A03 are
 * shared by every shape, so which one holds the component, the context or the bits depends on A04;
 * call setup before any setter or ACX.
 */
package com.facebook.litho;

import app.feed.ActionBuilder;
import app.feed.AvatarBuilder;
import app.feed.BridgeHolder;
import app.feed.ButtonBuilder;
import app.feed.ButtonTextBuilder;
import app.feed.ButtonWithLabelBuilder;
import app.feed.CacheKey2;
import app.feed.CardBuilder;
import app.feed.CheckBoxBuilder;
import app.feed.ChildWrapperProps;
import app.feed.Component;
import app.feed.ComponentBuilder2;
import app.feed.ComponentContext2;
import app.feed.ComponentEvent;
import app.feed.ComponentFactory5;
import app.feed.ComponentNodeInfo;
import app.feed.ComponentRowBuilder;
import app.feed.ComponentSpecConstant;
import app.feed.ComponentUtils2;
import app.feed.ComponentWrapper;
import app.feed.ContainerComponent;
import app.feed.ContainerWrapperProps;
import app.feed.DividerBuilder;
import app.feed.FacepileBuilder;
import app.feed.FacepileStackBuilder;
import app.feed.GravityType;
import app.feed.HeaderBuilder;
import app.feed.ImageBuilder;
import app.feed.IconBuilder;
import app.feed.IconButtonBuilder;
import app.feed.InteractionBuilder;
import app.feed.ItemBuilder;
import app.feed.ItemDecoration;
import app.feed.PillBuilder;
import app.feed.ProgressBuilder;
import app.feed.RadioBuilder;
import app.feed.ScrollListenerBase;
import app.feed.Section;
import app.feed.SegmentedControlBuilder;
import app.feed.TagBuilder;
import app.feed.TemplateBuilder;
import app.feed.TemplateListBuilder;
import app.feed.TemplatesBuilder;
import app.feed.TextComponentBuilder;
import app.feed.ThumbnailBuilder;
import app.feed.ToggleBuilder;
import app.feed.ViewBuilder;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

/**
 * Builder shared by many components; {@link #A04} picks the component, and with it what the untyped fields hold.
 */
public class ComponentBuilderCBuilderShape0_0S0400000 extends ComponentUtils2 {
   // Required-prop bits, or the component being built for shapes 12 to 16 and 35.
   public Object A00;
   // Context, or the component being built for shape 8.
   public Object A02;
   // Component being built, the required-prop bits for shapes 12 to 16 and 35, or the context for shape 8.
   public Object A03;
   /**
    * Fixed at construction, and every override switches on it. A value outside 0 to 35 gets the
    * same setup as shape 35 in the constructor, but the other overrides send it to the inherited
    * behaviour.
    */
   public final int A04;
   // Names of the required props.
   public Object A01;

   /**
    * Builds the names array and a BitSet sized to match, so that bit i stands for names[i]. For
    * example, shape 1 gets nine names and new BitSet(9), and AAn later sets bit 2 for "enabled".
    * The size only sizes the BitSet; the check in ACX gets the count again as its first argument.
    * Each case returns at once, so the reused locals never carry over between cases.
    */
   public ComponentBuilderCBuilderShape0_0S0400000(int shapeId) {
      super();
      int size;
      String[] names;
      int index;
      String lastName4;
      int size2;
      String[] names2;
      int index2;
      String lastName3;
      int size3;
      String[] names3;
      int index3;
      String lastName5;
      int size4;
      String[] names4;
      int index4;
      // Stored before the switch so the field is set even for shapes that fall to the default
      // case.
      this.A04 = shapeId;
      switch(shapeId) {
         case 1:
            size = 9;
            names = new String[9];
            names[0] = "accessibilityLabel";
            names[1] = "context";
            names[2] = "enabled";
            names[3] = "icon";
            names[4] = "isActive";
            names[5] = "label";
            names[6] = "size";
            names[7] = "style";
            index = 8;
            lastName4 = "widthMode";
            names[index] = lastName4;
            this.A01 = names;
            // Shapes 0 to 11, 17 to 34 keep their bits in A00; the component lives in A03, or in
            // A02 for shape 8.
            this.A00 = new BitSet(size);
            return;
         // Shapes 2, 3 and 4 share these four names, and ACX returns them as a toggle, checkbox
         // and radio builder in turn, each checked against four bits.
         case 2:
         case 3:
         case 4:
            size = 4;
            names = new String[4];
            names[0] = "context";
            names[1] = "isChecked";
            names[2] = "isClickable";
            index = 3;
            lastName4 = "isEnabled";
            names[index] = lastName4;
            this.A01 = names;
            this.A00 = new BitSet(size);
            return;
         case 5:
            size = 7;
            names = new String[7];
            names[0] = "fdsContext";
            names[1] = "items";
            names[2] = "layoutStyle";
            names[3] = "overrides";
            names[4] = "photoSize";
            names[5] = "text";
            index = 6;
            lastName4 = "totalFaces";
            names[index] = lastName4;
            this.A01 = names;
            this.A00 = new BitSet(size);
            return;
         // Same names as shape 5 without "text", so ACX checks six bits here against seven for
         // shape 5.
         case 6:
            size3 = 6;
            names3 = new String[6];
            names3[0] = "fdsContext";
            names3[1] = "items";
            names3[2] = "layoutStyle";
            names3[3] = "overrides";
            names3[4] = "photoSize";
            index3 = 5;
            lastName5 = "totalFaces";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A00 = new BitSet(size3);
            return;
         case 7:
            size4 = 1;
            names4 = new String[1];
            index4 = 0;
            lastName5 = "section";
            names4[index4] = lastName5;
            this.A01 = names4;
            this.A00 = new BitSet(size4);
            // Bit 0 here is marked by ACw or ACx when a section is given.
            return;
         case 8:
            size4 = 1;
            names4 = new String[1];
            index4 = 0;
            lastName5 = "content";
            names4[index4] = lastName5;
            this.A01 = names4;
            this.A00 = new BitSet(size4);
            // Shape 8 keeps its bits in A00 like most shapes, but its component is in A02 and its
            // context in A03.
            return;
         case 9:
            size4 = 1;
            names4 = new String[1];
            index4 = 0;
            lastName5 = "contentProps";
            names4[index4] = lastName5;
            this.A01 = names4;
            this.A00 = new BitSet(size4);
            return;
         case 10:
            size4 = 1;
            names4 = new String[1];
            index4 = 0;
            lastName5 = "drawable";
            names4[index4] = lastName5;
            this.A01 = names4;
            this.A00 = new BitSet(size4);
            return;
         case 11:
            size4 = 1;
            names4 = new String[1];
            index4 = 0;
            lastName5 = "binder";
            names4[index4] = lastName5;
            this.A01 = names4;
            this.A00 = new BitSet(size4);
            return;
         // Shapes 12 to 16 put the BitSet in A03 instead of A00, because their setup methods and
         // ACY store the component in A00.
         case 12:
            size3 = 1;
            names3 = new String[1];
            index3 = 0;
            lastName5 = "component";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
            return;
         case 13:
            size3 = 1;
            names3 = new String[1];
            index3 = 0;
            lastName5 = "color";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
            return;
         case 14:
            size3 = 1;
            names3 = new String[1];
            index3 = 0;
            lastName5 = "text";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
            return;
         case 15:
            size3 = 1;
            names3 = new String[1];
            index3 = 0;
            lastName5 = "content";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
            return;
         case 16:
            size3 = 1;
            names3 = new String[1];
            index3 = 0;
            lastName5 = "childComponent";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
            return;
         // Twelve template-based shapes share the same two required names and differ only in the
         // builder type that ACY casts to and ACX returns.
         case 17:
         case 18:
         case 19:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 28:
         case 29:
         case 30:
         case 31:
            size2 = 2;
            names2 = new String[2];
            names2[0] = "template";
            index2 = 1;
            lastName3 = "templateContext";
            names2[index2] = lastName3;
            this.A01 = names2;
            this.A00 = new BitSet(size2);
            return;
         case 20:
            size2 = 2;
            names2 = new String[2];
            names2[0] = "backgroundProp";
            index2 = 1;
            lastName3 = "content";
            names2[index2] = lastName3;
            this.A01 = names2;
            this.A00 = new BitSet(size2);
            return;
         case 21:
            size2 = 3;
            names2 = new String[3];
            names2[0] = "buttonText";
            names2[1] = "buttonTextColor";
            index2 = 2;
            lastName3 = "buttonTextSize";
            names2[index2] = lastName3;
            this.A01 = names2;
            this.A00 = new BitSet(size2);
            return;
         case 27:
            size2 = 3;
            names2 = new String[3];
            names2[0] = "segmentedControlTemplate";
            names2[1] = "tabTitles";
            index2 = 2;
            lastName3 = "templateContext";
            names2[index2] = lastName3;
            this.A01 = names2;
            this.A00 = new BitSet(size2);
            return;
         // AD0 marks bit 0 ("initialTemplateContext") and AD2 marks bit 1 ("initialTemplates") on
         // the list builder in A03.
         case 32:
         case 33:
            size2 = 2;
            names2 = new String[2];
            names2[0] = "initialTemplateContext";
            index2 = 1;
            lastName3 = "initialTemplates";
            names2[index2] = lastName3;
            this.A01 = names2;
            this.A00 = new BitSet(size2);
            return;
         case 34:
            size = 7;
            names = new String[7];
            names[0] = "appearAction";
            names[1] = "component";
            names[2] = "consumeInteractions";
            names[3] = "disappearAction";
            names[4] = "interactionEnabled";
            names[5] = "longPressAction";
            index = 6;
            lastName4 = "tapAction";
            names[index] = lastName4;
            this.A01 = names;
            this.A00 = new BitSet(size);
            return;
         // Like shapes 12 to 16, shape 35 keeps its bits in A03 because its component sits in A00.
         case 35:
            size3 = 4;
            names3 = new String[4];
            names3[0] = "changeSetThreadLooper";
            names3[1] = "component";
            names3[2] = "lifecycleEventAdapter";
            index3 = 3;
            lastName5 = "props";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
            return;
         case 0:
            size = 11;
            names = new String[11];
            names[0] = "clickHandler";
            names[1] = "contentDescription";
            names[2] = "context";
            names[3] = "icon";
            names[4] = "iconSize";
            names[5] = "isActive";
            names[6] = "marginBottomPx";
            names[7] = "marginEndPx";
            names[8] = "marginStartPx";
            names[9] = "marginTopPx";
            index = 10;
            lastName4 = "overrides";
            names[index] = lastName4;
            this.A01 = names;
            this.A00 = new BitSet(size);
            return;
         // Repeats shape 35's setup, so an unlisted shape still gets four names and its bits in
         // A03.
         default:
            size3 = 4;
            names3 = new String[4];
            names3[0] = "changeSetThreadLooper";
            names3[1] = "component";
            names3[2] = "lifecycleEventAdapter";
            index3 = 3;
            lastName5 = "props";
            names3[index3] = lastName5;
            this.A01 = names3;
            this.A03 = new BitSet(size3);
      }
   }

   @Override
   public final ComponentUtils2 A0b(float value) {
      // The offset turns a single-shape test into case 0: with A04 = 13, 13 - 13 = 0 sets the
      // divider's alpha, and any other shape defers to the parent.
      switch(13 - this.A04) {
         case 0:
            ((DividerBuilder)this.A00).alpha = value;
            return this;
         default:
            return super.A0b(value);
      }
   }

   @Override
   public final ComponentUtils2 A2v(boolean value) {
      // Case 0 matches A04 = 7 (7 - 7) and case -4 matches A04 = 11 (7 - 11); both set
      // clipChildren on the component in A03.
      switch(7 - this.A04) {
         case 0:
            ((ComponentFactory5)this.A03).clipChildren = value;
            return this;
         case -4:
            ((ButtonBuilder)this.A03).clipChildren = value;
            return this;
         default:
            return super.A2v(value);
      }
   }

   @Override
   public final ComponentUtils2 AAn(boolean enabled) {
      // Only shape 1 takes this path, and bit 2 matches "enabled" at index 2 of its names.
      switch(1 - this.A04) {
         case 0:
            ((ButtonWithLabelBuilder)this.A03).enabled = enabled;
            ((BitSet)this.A00).set(2);
            return this;
         default:
            return super.AAn(enabled);
      }
   }

   @Override
   public final ComponentUtils2 ACU(ComponentEvent clickHandler) {
      // Shape 0 stores the handler and marks bit 0, which is "clickHandler" at index 0 of its
      // eleven names.
      switch(this.A04) {
         case 0:
            ((IconButtonBuilder)this.A03).clickHandler = clickHandler;
            ((BitSet)this.A00).set(0);
            return this;
         default:
            return super.ACU(clickHandler);
      }
   }

   @Override
   public final ComponentUtils2 ACV(CharSequence contentDescription) {
      // Shape 0 marks bit 1 ("contentDescription"). Shape 6 stores the value with no bit, since
      // the name is not among its six. Shape 11 runs the inherited setter first and then also
      // stores the value on its button builder, returning this either way.
      switch(this.A04) {
         case 0:
            ((IconButtonBuilder)this.A03).contentDescription = contentDescription;
            ((BitSet)this.A00).set(1);
            return this;
         case 6:
            ((FacepileStackBuilder)this.A03).contentDescription = contentDescription;
            return this;
         case 11:
            super.ACV(contentDescription);
            ((ButtonBuilder)this.A03).contentDescription = contentDescription;
            return this;
         default:
            return super.ACV(contentDescription);
      }
   }

   @Override
   public final Component ACX() {
      // For each shape, the first argument to checkArgs equals the length of the names array the
      // constructor built for it (11 for shape 0, 3 for shape 21, 7 for shape 34). The BitSet is
      // read from the slot that shape uses. Shapes whose result needs its own method are routed to
      // ACZ through ACh.
      switch(this.A04) {
         case 0:
            checkArgs(11, (BitSet)this.A00, (String[])this.A01);
            return (IconButtonBuilder)this.A03;
         case 1:
            checkArgs(9, (BitSet)this.A00, (String[])this.A01);
            return (ButtonWithLabelBuilder)this.A03;
         case 2:
            checkArgs(4, (BitSet)this.A00, (String[])this.A01);
            return (ToggleBuilder)this.A03;
         case 3:
            checkArgs(4, (BitSet)this.A00, (String[])this.A01);
            return (CheckBoxBuilder)this.A03;
         case 4:
            checkArgs(4, (BitSet)this.A00, (String[])this.A01);
            return (RadioBuilder)this.A03;
         case 5:
            checkArgs(7, (BitSet)this.A00, (String[])this.A01);
            return (FacepileBuilder)this.A03;
         case 6:
            checkArgs(6, (BitSet)this.A00, (String[])this.A01);
            return (FacepileStackBuilder)this.A03;
         case 7:
            // Shape 7 goes through ACZ, which also fills any bridge holder still unset.
            return this.ACZ();
         case 8:
            return this.ACa();
         case 9:
            checkArgs(1, (BitSet)this.A00, (String[])this.A01);
            return (IconBuilder)this.A03;
         case 10:
            return this.ACb();
         case 11:
            checkArgs(1, (BitSet)this.A00, (String[])this.A01);
            return (ButtonBuilder)this.A03;
         case 12:
            // Shapes 12 and 35 swap the slots: the bits come from A03 and the component from A00.
            checkArgs(1, (BitSet)this.A03, (String[])this.A01);
            return (ComponentWrapper)this.A00;
         case 13:
            return this.ACc();
         case 14:
            return this.ACd();
         case 15:
            return this.ACe();
         case 16:
            return this.ACf();
         case 17:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (ProgressBuilder)this.A03;
         case 18:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (ContainerWrapperProps)this.A03;
         case 19:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (ChildWrapperProps)this.A03;
         case 20:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            // Shape 20 is returned as a plain Component, matching ACY, which stores it without a
            // narrower cast.
            return (Component)this.A03;
         case 21:
            checkArgs(3, (BitSet)this.A00, (String[])this.A01);
            return (ButtonTextBuilder)this.A03;
         case 22:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (TemplateBuilder)this.A03;
         case 23:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (ItemBuilder)this.A03;
         case 24:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (CardBuilder)this.A03;
         case 25:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (ViewBuilder)this.A03;
         case 26:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (HeaderBuilder)this.A03;
         case 27:
            checkArgs(3, (BitSet)this.A00, (String[])this.A01);
            return (SegmentedControlBuilder)this.A03;
         case 28:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (ThumbnailBuilder)this.A03;
         case 29:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (AvatarBuilder)this.A03;
         case 30:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (TagBuilder)this.A03;
         case 31:
            checkArgs(2, (BitSet)this.A00, (String[])this.A01);
            return (PillBuilder)this.A03;
         case 32:
            return this.ACg();
         case 33:
            return this.ACh();
         case 34:
            checkArgs(7, (BitSet)this.A00, (String[])this.A01);
            return (ActionBuilder)this.A03;
         case 35:
            checkArgs(4, (BitSet)this.A03, (String[])this.A01);
            return (InteractionBuilder)this.A00;
         default:
            return super.ACX();
      }
   }

   @Override
   public final void ACY(Component component) {
      switch(this.A04) {
         case 0:
            this.A03 = (IconButtonBuilder)component;
            return;
         case 1:
            this.A03 = (ButtonWithLabelBuilder)component;
            return;
         case 2:
            this.A03 = (ToggleBuilder)component;
            return;
         case 3:
            this.A03 = (CheckBoxBuilder)component;
            return;
         case 4:
            this.A03 = (RadioBuilder)component;
            return;
         case 5:
            this.A03 = (FacepileBuilder)component;
            return;
         case 6:
            this.A03 = (FacepileStackBuilder)component;
            return;
         case 7:
            this.A03 = (ComponentFactory5)component;
            return;
         case 8:
            // Shape 8 alone keeps its component in A02.
            this.A02 = (ComponentRowBuilder)component;
            return;
         case 9:
            this.A03 = (IconBuilder)component;
            return;
         case 10:
            this.A03 = (ImageBuilder)component;
            return;
         case 11:
            this.A03 = (ButtonBuilder)component;
            return;
         case 12:
            this.A00 = (ComponentWrapper)component;
            return;
         case 13:
            this.A00 = (DividerBuilder)component;
            return;
         case 14:
            this.A00 = (TextComponentBuilder)component;
            return;
         case 15:
            this.A00 = (ContainerComponent)component;
            return;
         case 16:
            this.A00 = (ComponentWrapper)component;
            return;
         case 17:
            this.A03 = (ProgressBuilder)component;
            return;
         case 18:
            this.A03 = (ContainerWrapperProps)component;
            return;
         case 19:
            this.A03 = (ChildWrapperProps)component;
            return;
         case 20:
            // No cast, so any Component is accepted for shape 20.
            this.A03 = component;
            return;
         case 21:
            this.A03 = (ButtonTextBuilder)component;
            return;
         case 22:
            this.A03 = (TemplateBuilder)component;
            return;
         case 23:
            this.A03 = (ItemBuilder)component;
            return;
         case 24:
            this.A03 = (CardBuilder)component;
            return;
         case 25:
            this.A03 = (ViewBuilder)component;
            return;
         case 26:
            this.A03 = (HeaderBuilder)component;
            return;
         case 27:
            this.A03 = (SegmentedControlBuilder)component;
            return;
         case 28:
            this.A03 = (ThumbnailBuilder)component;
            return;
         case 29:
            this.A03 = (AvatarBuilder)component;
            return;
         case 30:
            this.A03 = (TagBuilder)component;
            return;
         case 31:
            this.A03 = (PillBuilder)component;
            return;
         case 32:
            this.A03 = (TemplatesBuilder)component;
            return;
         case 33:
            this.A03 = (TemplateListBuilder)component;
            return;
         case 34:
            this.A03 = (ActionBuilder)component;
            return;
         case 35:
            this.A00 = (InteractionBuilder)component;
            return;
         default:
            super.ACY(component);
      }
   }

   /**
    * Setup for shape 14: the text component goes to A00 and the context to A02, and the bits in
    * A03 are cleared. The builder must have been built with a shape that keeps a BitSet in A03, or
    * the cast fails.
    */
   public static void A00(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, int styleAttr, int styleRes, TextComponentBuilder component) {
      builder.superInit(context, styleAttr, styleRes, component);
      builder.A00 = component;
      builder.A02 = context;
      ((BitSet)builder.A03).clear();
   }

   /**
    * Setup for shape 10: it passes 0 for the style attribute but keeps the caller's style
    * resource.
    */
   public static void A01(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, int styleRes, ImageBuilder component) {
      builder.superInit(context, 0, styleRes, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 0, with the component in A03, the context in A02 and the bits in A00, as for
    * most shapes that follow.
    */
   public static void A02(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, IconButtonBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 1, whose nine required bits start cleared.
    */
   public static void A03(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ButtonWithLabelBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 2.
    */
   public static void A04(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ToggleBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 3.
    */
   public static void A05(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, CheckBoxBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 4.
    */
   public static void A06(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, RadioBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 5.
    */
   public static void A07(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, FacepileBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 6.
    */
   public static void A08(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, FacepileStackBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 7; ACZ later reads the context stored in A02 here to create bridge holders.
    */
   public static void A09(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ComponentFactory5 component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 8, which reverses the usual slots: the component goes to A02 and the context
    * to A03, while the bits stay in A00.
    */
   public static void A0A(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ComponentRowBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A02 = component;
      builder.A03 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 9.
    */
   public static void A0B(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, IconBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 11.
    */
   public static void A0C(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ButtonBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for a ComponentWrapper in A00 with bits in A03. The body matches A0G, so it serves
    * either shape 12 or shape 16.
    */
   public static void A0D(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ComponentWrapper component) {
      builder.superInit(context, 0, 0, component);
      builder.A00 = component;
      builder.A02 = context;
      ((BitSet)builder.A03).clear();
   }

   /**
    * Setup for shape 13; ACk setters 1 to 3 later mark its one bit, "color".
    */
   public static void A0E(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, DividerBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A00 = component;
      builder.A02 = context;
      ((BitSet)builder.A03).clear();
   }

   /**
    * Setup for shape 15.
    */
   public static void A0F(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ContainerComponent component) {
      builder.superInit(context, 0, 0, component);
      builder.A00 = component;
      builder.A02 = context;
      ((BitSet)builder.A03).clear();
   }

   /**
    * Same body as A0D, used for the ComponentWrapper of shape 16.
    */
   public static void A0G(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ComponentWrapper component) {
      builder.superInit(context, 0, 0, component);
      builder.A00 = component;
      builder.A02 = context;
      ((BitSet)builder.A03).clear();
   }

   /**
    * Setup for shape 17.
    */
   public static void A0H(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ProgressBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 18.
    */
   public static void A0I(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ContainerWrapperProps component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 19.
    */
   public static void A0J(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ChildWrapperProps component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 20, taking any Component.
    */
   public static void A0K(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, Component component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 21.
    */
   public static void A0L(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ButtonTextBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 22.
    */
   public static void A0M(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, TemplateBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 23.
    */
   public static void A0N(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ItemBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 24.
    */
   public static void A0O(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, CardBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 25.
    */
   public static void A0P(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ViewBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 26.
    */
   public static void A0Q(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, HeaderBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 27.
    */
   public static void A0R(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, SegmentedControlBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 28.
    */
   public static void A0S(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ThumbnailBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 29.
    */
   public static void A0T(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, AvatarBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 30.
    */
   public static void A0U(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, TagBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 31.
    */
   public static void A0V(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, PillBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 32.
    */
   public static void A0W(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, TemplatesBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 33, whose bits AD0 and AD2 mark.
    */
   public static void A0X(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, TemplateListBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 34.
    */
   public static void A0Y(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, ActionBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A03 = component;
      builder.A02 = context;
      ((BitSet)builder.A00).clear();
   }

   /**
    * Setup for shape 35: the component goes to A00 and the four required bits to A03.
    */
   public static void A0Z(ComponentBuilderCBuilderShape0_0S0400000 builder, ComponentContext2 context, InteractionBuilder component) {
      builder.superInit(context, 0, 0, component);
      builder.A00 = component;
      builder.A02 = context;
      ((BitSet)builder.A03).clear();
   }

   // Builds shape 7, creating the bridge holders that were not set.
   public final ComponentFactory5 ACZ() {
      // The required-prop check runs before any holder is created, using one bit, for "section".
      checkArgs(1, (BitSet)this.A00, (String[])this.A01);
      ComponentFactory5 factory = (ComponentFactory5)this.A03;
      // The key and node info are read once and passed to both holder creations.
      String key = factory.getKey();
      ComponentContext2 context;
      ComponentNodeInfo info = ((Component)factory).nodeInfo;
      BridgeHolder bridgeHolder = factory.bridgeHolder;
      // A holder that a caller already set is kept; only a null one is created from the context
      // saved at setup.
      if(bridgeHolder == null) {
         context = (ComponentContext2)this.A02;
         // A fixed id kept as given; the secondary holder below uses a different one with the same
         // key and node info.
         int id = -1505688212;
         bridgeHolder = context.createBridgeHolder(key, id, info);
      }

      ((ComponentFactory5)this.A03).bridgeHolder = bridgeHolder;
      BridgeHolder secondaryBridgeHolder = ((ComponentFactory5)this.A03).secondaryBridgeHolder;
      if(secondaryBridgeHolder == null) {
         context = (ComponentContext2)this.A02;
         int id = -238194236;
         secondaryBridgeHolder = context.createBridgeHolder(key, id, info);
      }

      ((ComponentFactory5)this.A03).secondaryBridgeHolder = secondaryBridgeHolder;
      return (ComponentFactory5)this.A03;
   }

   public final ComponentRowBuilder ACa() {
      // Shape 8 returns A02, its component slot; its one bit, for "content", is marked by ACu
      // setter 2 or ACv setter 1.
      checkArgs(1, (BitSet)this.A00, (String[])this.A01);
      return (ComponentRowBuilder)this.A02;
   }

   public final ImageBuilder ACb() {
      // Shape 10 requires "drawable", which ACn or ACk setter 4 marks.
      checkArgs(1, (BitSet)this.A00, (String[])this.A01);
      return (ImageBuilder)this.A03;
   }

   public final DividerBuilder ACc() {
      // Shape 13 requires "color", which ACk setters 1 to 3 mark in A03.
      checkArgs(1, (BitSet)this.A03, (String[])this.A01);
      return (DividerBuilder)this.A00;
   }

   public final TextComponentBuilder ACd() {
      // Shape 14 requires "text", which AD1, ACl or ACk setter 17 mark.
      checkArgs(1, (BitSet)this.A03, (String[])this.A01);
      return (TextComponentBuilder)this.A00;
   }

   public final ContainerComponent ACe() {
      // Shape 15 requires "content", which ACu setter 3 or ACv setter 2 mark.
      checkArgs(1, (BitSet)this.A03, (String[])this.A01);
      return (ContainerComponent)this.A00;
   }

   public final ComponentWrapper ACf() {
      // Shape 16 requires "childComponent", which ACu setter 1 or its default, or the default of
      // ACv, mark.
      checkArgs(1, (BitSet)this.A03, (String[])this.A01);
      return (ComponentWrapper)this.A00;
   }

   public final TemplatesBuilder ACg() {
      // Shape 32 is checked against two bits, for the same two names as shape 33.
      checkArgs(2, (BitSet)this.A00, (String[])this.A01);
      return (TemplatesBuilder)this.A03;
   }

   public final TemplateListBuilder ACh() {
      // Shape 33 passes only after AD0 and AD2 have both been called since setup.
      checkArgs(2, (BitSet)this.A00, (String[])this.A01);
      return (TemplateListBuilder)this.A03;
   }

   public final void ACi() {
      // Sets the text's extra spacing to whatever zero dips converts to.
      TextComponentBuilder textBuilder = (TextComponentBuilder)this.A00;
      textBuilder.extraSpacing = this.resourceResolver.dipsToPixels(0.0F);
   }

   // The setter number picks the prop that takes the converted dimension.
   public void ACj(float dimension, int setter) {
      // Example: setter 10 with 12.0 stores dipsToPixels(12.0) as textSize, while setter 11 stores
      // sipsToPixels(12.0) in the same prop. Setters 1 and 2 write the row builder in A02 (shape
      // 8); the others write the component in A00.
      switch(setter) {
         case 1:
            ((ComponentRowBuilder)this.A02).horizontalPadding = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 2:
            ((ComponentRowBuilder)this.A02).verticalPadding = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 3:
            ((ContainerComponent)this.A00).borderWidth = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 4:
            ((TextComponentBuilder)this.A00).lineHeight = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 5:
            ((TextComponentBuilder)this.A00).lineHeight = this.resourceResolver.sipsToPixels(dimension);
            return;
         case 6:
            ((TextComponentBuilder)this.A00).lineSpacing = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 7:
            ((TextComponentBuilder)this.A00).lineSpacing = this.resourceResolver.sipsToPixels(dimension);
            return;
         case 8:
            ((TextComponentBuilder)this.A00).shadowDx = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 9:
            ((TextComponentBuilder)this.A00).shadowDy = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 10:
            ((TextComponentBuilder)this.A00).textSize = this.resourceResolver.dipsToPixels(dimension);
            return;
         case 11:
            ((TextComponentBuilder)this.A00).textSize = this.resourceResolver.sipsToPixels(dimension);
            return;
         // Any setter number not listed, including 0 or a negative one, sets the corner radius.
         default:
            ((ContainerComponent)this.A00).cornerRadius = this.resourceResolver.dipsToPixels(dimension);
      }
   }

   // The setter number picks the prop and whether the value is raw or a resource to resolve.
   public void ACk(int value, int setter) {
      // Cases that take raw values (1, 8, 14, 18, 20) store the int as given; the rest resolve it
      // as a colour, dimension, drawable or string resource or a colour attribute first. Only
      // setters 1 to 4 and 17 fill a required prop and mark a bit.
      switch(setter) {
         case 1:
            ((DividerBuilder)this.A00).color = value;
            ((BitSet)this.A03).set(0);
            return;
         case 2:
            ((DividerBuilder)this.A00).color = this.resourceResolver.resolveColorRes(value);
            ((BitSet)this.A03).set(0);
            return;
         case 3:
            ((DividerBuilder)this.A00).color = this.resourceResolver.resolveColorAttr(value);
            ((BitSet)this.A03).set(0);
            return;
         case 4:
            ((ImageBuilder)this.A03).drawable = this.resourceResolver.resolveDrawableRes(value);
            ((BitSet)this.A00).set(0);
            return;
         case 5:
            ((TextComponentBuilder)this.A00).highlightColor = this.resourceResolver.resolveColorRes(value);
            return;
         case 6:
            ((TextComponentBuilder)this.A00).highlightColor = this.resourceResolver.resolveColorAttr(value);
            return;
         case 7:
            ((TextComponentBuilder)this.A00).lineSpacing = this.resourceResolver.resolveDimenSizeRes(value);
            return;
         case 8:
            ((TextComponentBuilder)this.A00).maxLines = value;
            return;
         case 9:
            ((TextComponentBuilder)this.A00).maxWidth = this.resourceResolver.resolveDimenSizeRes(value);
            return;
         case 10:
            ((TextComponentBuilder)this.A00).linkColor = this.resourceResolver.resolveColorAttr(value);
            return;
         case 11:
            ((TextComponentBuilder)this.A00).extraSpacing = this.resourceResolver.resolveDimenSizeRes(value);
            return;
         case 12:
            ((TextComponentBuilder)this.A00).shadowDx = this.resourceResolver.resolveDimenSizeRes(value);
            return;
         case 13:
            ((TextComponentBuilder)this.A00).shadowDy = this.resourceResolver.resolveDimenSizeRes(value);
            return;
         case 14:
            ((TextComponentBuilder)this.A00).textColor = value;
            return;
         case 15:
            ((TextComponentBuilder)this.A00).textColor = this.resourceResolver.resolveColorRes(value);
            return;
         case 16:
            ((TextComponentBuilder)this.A00).textColor = this.resourceResolver.resolveColorAttr(value);
            return;
         case 17:
            ((TextComponentBuilder)this.A00).text = this.resourceResolver.resolveStringRes(value);
            ((BitSet)this.A03).set(0);
            return;
         case 18:
            ((TextComponentBuilder)this.A00).textSize = value;
            return;
         case 19:
            ((TextComponentBuilder)this.A00).textSize = this.resourceResolver.resolveDimenSizeRes(value);
            return;
         case 20:
            ((TextComponentBuilder)this.A00).textStyle = value;
            return;
         // Any setter number not listed resolves the value as a colour resource for the border
         // colour.
         default:
            ((ContainerComponent)this.A00).borderColor = this.resourceResolver.resolveColorRes(value);
      }
   }

   /**
    * Formats the string resource with the given arguments and marks bit 0, "text", just as AD1
    * does for a ready value.
    */
   public final void ACl(int resId, Object ... formatArgs) {
      ((TextComponentBuilder)this.A00).text = this.resourceResolver.resolveFormattedStringRes(resId, formatArgs);
      ((BitSet)this.A03).set(0);
   }

   /**
    * Optional prop; no bit is marked.
    */
   public final void ACm(Typeface typeface) {
      ((TextComponentBuilder)this.A00).typeface = typeface;
   }

   /**
    * Marks the same bit 0 ("drawable") as ACk setter 4, so either route satisfies the check in ACX
    * for shape 10.
    */
   public final void ACn(Drawable drawable) {
      ((ImageBuilder)this.A03).drawable = drawable;
      ((BitSet)this.A00).set(0);
   }

   /**
    * Optional prop; no bit is marked.
    */
   public final void ACo(Layout.Alignment alignment) {
      ((TextComponentBuilder)this.A00).textAlignment = alignment;
   }

   /**
    * Optional prop; no bit is marked.
    */
   public final void ACp(TextUtils.TruncateAt truncateAt) {
      ((TextComponentBuilder)this.A00).ellipsize = truncateAt;
   }

   /**
    * Optional prop for shape 10; no bit is marked.
    */
   public final void ACq(ImageView.ScaleType scaleType) {
      ((ImageBuilder)this.A03).scaleType = scaleType;
   }

   /**
    * Optional prop for shape 7; no bit is marked.
    */
   public final void ACr(ItemDecoration itemDecoration) {
      ((ComponentFactory5)this.A03).itemDecoration = itemDecoration;
   }

   /**
    * A null listener is ignored.
    */
   public final void ACs(ScrollListenerBase listener) {
      if(listener != null) {
         ComponentFactory5 factory = (ComponentFactory5)this.A03;
         // Compared by identity: the shared Collections.EMPTY_LIST cannot be added to, so it is
         // replaced with a fresh ArrayList before the first add.
         if(factory.scrollListeners == Collections.EMPTY_LIST) {
            factory.scrollListeners = new ArrayList();
         }

         factory.scrollListeners.add(listener);
      }
   }

   /**
    * Same logic as ACs, but for the button builder of shape 11.
    */
   public final void ACt(ScrollListenerBase listener) {
      if(listener != null) {
         ButtonBuilder buttonBuilder = (ButtonBuilder)this.A03;
         if(buttonBuilder.scrollListeners == Collections.EMPTY_LIST) {
            buttonBuilder.scrollListeners = new ArrayList();
         }

         buttonBuilder.scrollListeners.add(listener);
      }
   }

   /**
    * Builds the given builder through its own ACX, which runs that builder's required-prop check,
    * and stores the result in the prop chosen by the setter number.
    */
   public void ACu(ComponentUtils2 builder, int setter) {
      switch(setter) {
         case 1:
            ((ComponentWrapper)this.A00).childComponent = builder.ACX();
            ((BitSet)this.A03).set(0);
            return;
         case 2:
            ((ComponentRowBuilder)this.A02).content = builder == null?null:builder.ACX();
            ((BitSet)this.A00).set(0);
            return;
         case 3:
            ((ContainerComponent)this.A00).content = builder == null?null:builder.ACX();
            ((BitSet)this.A03).set(0);
            return;
         case 4:
            ((IconBuilder)this.A03).contentProps = builder == null?null:builder.ACX();
            ((BitSet)this.A00).set(0);
            return;
         default:
            ((ComponentWrapper)this.A00).childComponent = builder == null?null:builder.ACX();
            ((BitSet)this.A03).set(0);
      }
   }

   /**
    * Stores a copy from makeCopy rather than the caller's component; null stays null and, for the
    * required props, still marks the bit.
    */
   public void ACv(Component component, int setter) {
      switch(setter) {
         case 1:
            ((ComponentRowBuilder)this.A02).content = component == null?null:component.makeCopy();
            ((BitSet)this.A00).set(0);
            return;
         case 2:
            ((ContainerComponent)this.A00).content = component == null?null:component.makeCopy();
            ((BitSet)this.A03).set(0);
            return;
         // Setters 3 to 5 fill optional props of shape 7, so no bit is marked.
         case 3:
            ((ComponentFactory5)this.A03).emptyComponent = component == null?null:component.makeCopy();
            return;
         case 4:
            ((ComponentFactory5)this.A03).errorComponent = component == null?null:component.makeCopy();
            return;
         case 5:
            ((ComponentFactory5)this.A03).loadingComponent = component == null?null:component.makeCopy();
            return;
         default:
            ((ComponentWrapper)this.A00).childComponent = component == null?null:component.makeCopy();
            ((BitSet)this.A03).set(0);
      }
   }

   /**
    * Builds the section from the given builder and marks bit 0 ("section"); ACx does the same for
    * a ready section.
    */
   public final void ACw(ComponentBuilder2 sectionBuilder) {
      ((ComponentFactory5)this.A03).section = sectionBuilder.build();
      ((BitSet)this.A00).set(0);
   }

   public final void ACx(Section section) {
      ((ComponentFactory5)this.A03).section = section;
      ((BitSet)this.A00).set(0);
   }

   /**
    * Optional prop for shape 7; no bit is marked.
    */
   public final void ACy(ComponentSpecConstant configuration) {
      ((ComponentFactory5)this.A03).configuration = configuration;
   }

   /**
    * Optional prop for shape 14; no bit is marked.
    */
   public final void ACz(GravityType gravity) {
      ((TextComponentBuilder)this.A00).verticalGravity = gravity;
   }

   /**
    * Marks bit 0, which is "initialTemplateContext" at index 0 of shape 33's names.
    */
   public final void AD0(CacheKey2 templateContext) {
      ((TemplateListBuilder)this.A03).initialTemplateContext = templateContext;
      ((BitSet)this.A00).set(0);
   }

   /**
    * Marks bit 0, the only required prop of shape 14.
    */
   public final void AD1(CharSequence text) {
      ((TextComponentBuilder)this.A00).text = text;
      ((BitSet)this.A03).set(0);
   }

   /**
    * Marks bit 1, "initialTemplates" at index 1.
    */
   public final void AD2(List templates) {
      ((TemplateListBuilder)this.A03).initialTemplates = templates;
      ((BitSet)this.A00).set(1);
   }

   /**
    * A null list is ignored. While the current list is empty, including the shared empty list, the
    * caller's list object itself becomes the field; otherwise its items are appended to the list
    * already held.
    */
   public final void AD3(List listeners) {
      if(listeners != null) {
         if(((ComponentFactory5)this.A03).scrollListeners.isEmpty()) {
            ((ComponentFactory5)this.A03).scrollListeners = listeners;
         } else {
            ((ComponentFactory5)this.A03).scrollListeners.addAll(listeners);
         }
      }
   }

   /**
    * Setters 1, 3 and 4 write the text component in A00; setter 2 and any other number write the
    * factory in A03, with unlisted numbers setting pullToRefreshDisabled.
    */
   public void AD4(boolean value, int setter) {
      switch(setter) {
         case 1:
            ((TextComponentBuilder)this.A00).singleLine = value;
            return;
         case 2:
            ((ComponentFactory5)this.A03).nestedScrollingEnabled = value;
            return;
         case 3:
            ((TextComponentBuilder)this.A00).clipToBounds = value;
            return;
         case 4:
            ((TextComponentBuilder)this.A00).includeFontPadding = value;
            return;
         default:
            ((ComponentFactory5)this.A03).pullToRefreshDisabled = value;
      }
   }

   // Calls the inherited init directly, also for the static setup methods.
   private void superInit(ComponentContext2 context, int styleAttr, int styleRes, Component component) {
      super.init(context, styleAttr, styleRes, component);
   }
}
