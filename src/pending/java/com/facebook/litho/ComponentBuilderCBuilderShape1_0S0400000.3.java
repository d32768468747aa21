package com.facebook.litho;

import feed.NavProp;
import feed.OverlayProp;
import feed.PopupProp;
import feed.SubComponent;
import feed.QueryProp;
import feed.BaseComponent;
import app.feed.ComponentNodeInfo;
import app.feed.BridgeHolder;
import app.feed.ComponentContext2;
import app.feed.ComponentUtils2;
import app.feed.ComponentImpl;
import feed.SubResultB;
import feed.SubResultC;
import app.feed.BadgeComponentBuilder;
import app.feed.ComponentBuilderFactory2;
import app.feed.CardBuilder;
import app.feed.DefaultLayoutBuilder;
import feed.ShapeBuilder;
import feed.SubResultJ;
import feed.TabProp;
import feed.SizeProp;
import feed.RangeProp;
import app.feed.SpacerComponent;
import app.feed.DividerComponentBuilder;
import feed.JustifyProp;
import feed.InsetProp;
import feed.HintProp;
import feed.GridProp;
import feed.FlexProp;
import feed.EdgeProp;
import feed.DisplayProp;
import feed.CursorProp;
import feed.ButtonProp;
import feed.AnimationProp;
import feed.AlignProp;
import feed.ActionProp;
import feed.BackgroundProp;
import feed.BorderProp;
import feed.ColorProp;
import feed.ContentProp;
import feed.DataProp;
import feed.FooterProp;
import feed.HeaderProp;
import feed.IconProp;
import feed.ImageProp;
import feed.LabelProp;
import feed.ListProp;
import feed.MarginProp;
import feed.PaddingProp;
import feed.PlaceholderProp;
import feed.StyleProp;
import feed.TextProp;
import feed.TitleProp;
import feed.ToggleProp;
import feed.TooltipProp;
import feed.ViewProp;
import feed.WidthProp;
import feed.HeightProp;
import feed.OffsetProp;
import feed.PivotProp;
import feed.RadiusProp;
import app.feed.ItemComponentFactory;
import app.feed.ComponentBuilderFactory4;
import app.feed.ScreencastComponent;
import app.feed.RecordScreencastComponent;
import feed.KeyProp;
import feed.LayerProp;
import app.feed.LatencySelectListComponent;
import feed.MenuProp;
import app.feed.LandingPageComponentImpl;
import app.feed.LoggingComponent;
import java.util.BitSet;

/**
 * Builder whose four untyped slots are arranged by the bind method used. Three layouts appear. The
 * component goes in altPropsSetFlags with the BitSet in callback, or in callback with the BitSet
 * in altPropsSetFlags, or in context with ctx in altPropsSetFlags and the BitSet in callback. A
 * getter only works on a builder bound with the matching layout; otherwise its casts throw
 * ClassCastException.
 */
public class ComponentBuilderCBuilderShape1_0S0400000
  extends ComponentUtils2
{
  // Depending on the builder shape, these slots hold the context, the component
  // being built or the BitSet of props that have been set.
  public Object context;
  
  /**
   * Every getter casts this to String[] and passes it with the BitSet to validateProps.
   */
  public Object propNames;
  
  public Object altPropsSetFlags;
  
  /**
   * In most layouts this slot must already hold a BitSet before a bind runs, because the bind
   * clears it through a cast.
   */
  public Object callback;
  
  /**
   * Stores ctx and prop, then clears the set-props BitSet so flags from an earlier use of this
   * builder do not count toward the next validation. The callback slot must already hold a BitSet:
   * null throws NullPointerException and any other type throws ClassCastException.
   */
  public static void bindProp22(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ActionProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp23(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, BackgroundProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp24(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, BorderProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp25(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ColorProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp26(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ContentProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp27(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, DataProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp28(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, FooterProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp29(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, HeaderProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2A(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, IconProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2B(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ImageProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  /**
   * Unlike most binds, the prop goes into context and ctx into altPropsSetFlags, while the BitSet
   * stays in callback. getSubResultB reads this layout, returning context.
   */
  public static void bindProp2C(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LabelProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.context = prop;
    cb.altPropsSetFlags = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2D(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ListProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2E(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, MarginProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2F(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PaddingProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  /**
   * Same swapped layout as bindProp2C: prop in context, ctx in altPropsSetFlags.
   */
  public static void bindProp2G(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PlaceholderProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.context = prop;
    cb.altPropsSetFlags = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2H(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, StyleProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2I(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TextProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2J(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TitleProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2K(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ToggleProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2L(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TooltipProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2M(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ViewProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2N(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, WidthProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  /**
   * Same swapped layout as bindProp2C: prop in context, ctx in altPropsSetFlags.
   */
  public static void bindProp2O(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, HeightProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.context = prop;
    cb.altPropsSetFlags = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  /**
   * Same swapped layout as bindProp2C: prop in context, ctx in altPropsSetFlags.
   */
  public static void bindProp2P(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, OffsetProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.context = prop;
    cb.altPropsSetFlags = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2Q(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PivotProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2R(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, RadiusProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2S(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ItemComponentFactory prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2T(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ComponentBuilderFactory4 prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  /**
   * This bind uses the layout with the prop in callback and the BitSet in altPropsSetFlags, so
   * altPropsSetFlags must already hold a BitSet. getSubResultG reads this layout.
   */
  public static void bindProp2U(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LandingPageComponentImpl prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2V(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, RecordScreencastComponent prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2W(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ScreencastComponent prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2X(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, NavProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2Y(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, OverlayProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2Z(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, QueryProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2a(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ComponentImpl prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2b(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, AlignProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2c(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, AnimationProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2d(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, ButtonProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2e(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, CursorProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2f(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, DisplayProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2g(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, EdgeProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2h(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, FlexProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2i(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, GridProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2j(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, HintProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2k(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, InsetProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2l(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, JustifyProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2m(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, KeyProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2n(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LayerProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2o(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, PopupProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2p(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, LatencySelectListComponent prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.altPropsSetFlags = prop;
    cb.context = ctx;
    ((BitSet) cb.callback).clear();
  }
  
  public static void bindProp2q(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, MenuProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2r(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, SpacerComponent prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2s(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, RangeProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2t(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, SizeProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  public static void bindProp2u(ComponentBuilderCBuilderShape1_0S0400000 cb, ComponentContext2 ctx, TabProp prop)
  {
    cb.superSetProps(ctx, 0, 0, prop);
    cb.callback = prop;
    cb.context = ctx;
    ((BitSet) cb.altPropsSetFlags).clear();
  }
  
  /**
   * Validates the props recorded in the callback BitSet against propNames, then returns the
   * component held in altPropsSetFlags. The first argument to validateProps differs per getter (1
   * to 4 here) and must stay in step with propNames and the bits the setters mark.
   */
  public final LoggingComponent getSubResultA()
  {
    ComponentUtils2.validateProps(2, (BitSet) this.callback, (String[]) propNames);
    return (LoggingComponent)altPropsSetFlags;
  }
  
  public final SubResultB getSubResultB()
  {
    // Returns context rather than altPropsSetFlags, so it fits only builders bound with the prop
    // in context, as bindProp2C does.
    ComponentUtils2.validateProps(2, (BitSet) this.callback, (String[]) propNames);
    return (SubResultB)context;
  }
  
  public final SubResultC getSubResultC()
  {
    ComponentUtils2.validateProps(1, (BitSet) this.callback, (String[]) propNames);
    return (SubResultC)altPropsSetFlags;
  }
  
  public final BadgeComponentBuilder getSubResultD()
  {
    ComponentUtils2.validateProps(2, (BitSet) this.callback, (String[]) propNames);
    return (BadgeComponentBuilder)altPropsSetFlags;
  }
  
  public final DividerComponentBuilder getSubResultE()
  {
    ComponentUtils2.validateProps(1, (BitSet) this.callback, (String[]) propNames);
    return (DividerComponentBuilder)altPropsSetFlags;
  }
  
  public final ComponentBuilderFactory2 getSubResultF()
  {
    ComponentUtils2.validateProps(1, (BitSet) this.callback, (String[]) propNames);
    return (ComponentBuilderFactory2)altPropsSetFlags;
  }
  
  public final CardBuilder getSubResultG()
  {
    // Here the BitSet is altPropsSetFlags and the result is callback, the layout bindProp2U and
    // its siblings set up.
    ComponentUtils2.validateProps(4, (BitSet) altPropsSetFlags, (String[]) propNames);
    return (CardBuilder)callback;
  }
  
  public final DefaultLayoutBuilder getSubResultH()
  {
    ComponentUtils2.validateProps(1, (BitSet) this.callback, (String[]) propNames);
    return (DefaultLayoutBuilder)altPropsSetFlags;
  }
  
  public final ShapeBuilder getSubResultI()
  {
    ComponentUtils2.validateProps(2, (BitSet) this.callback, (String[]) propNames);
    return (ShapeBuilder)altPropsSetFlags;
  }
  
  public final SubComponent getBuiltComponent()
  {
    // Validates three props, then returns the component with componentRef filled in. context must
    // be the ComponentContext2 stored by a bind that put the prop in altPropsSetFlags.
    ComponentUtils2.validateProps(3, (BitSet) this.callback, (String[]) propNames);
    SubComponent c = (SubComponent)altPropsSetFlags;
    // The key and node info are read up front because resolveRef takes both. They are read even
    // when an existing ref makes them unused.
    String $$id = c.getKey();
    ComponentNodeInfo $$ni = ((BaseComponent) c).nodeInfo;
    BridgeHolder $$ref = c.componentRef;
    // Resolve a reference only when the component has none yet.
    if ($$ref == null) {
      $$ref = ((ComponentContext2)context).resolveRef($$id, 1208103177, $$ni);
    }
    // Writing the ref back when it was already set stores the same value, so a component that
    // already has a ref keeps it.
    c = ((SubComponent)altPropsSetFlags);
    c.componentRef = $$ref;
    return c;
  }
  
  public final SubResultJ getSubResultJ()
  {
    ComponentUtils2.validateProps(3, (BitSet) this.callback, (String[]) propNames);
    return (SubResultJ)altPropsSetFlags;
  }
}
