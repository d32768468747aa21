/*
 * Builds a bottom-sheet preview list section that runs one query and picks its rows from the
 * loading state. createChildren adds a single fetch child whose render events come back to
 * dispatchOnEvent. dispatchOnEvent reads the props from the event's dispatcher and returns one of
 * three results: placeholder rows, an empty layout, or the full preview from buildPreviewSection.
 * buildPreviewSection stacks a sticky header, a details row, an optional empty notice, an items
 * section and a footer, and hasNoItems decides whether the notice appears. isEquivalentTo compares
 * all ten props, and getChildState gives children a copied state container holding a PerfMarker.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

/** Section for GYSJ Preview BottomSheet */
public final class GysjPreviewBottomSheetSection extends Section {
  /**
   * Every prop except dependencies is compared in isEquivalentTo. A new prop must be added there
   * as well, or sections that differ only in that prop will be treated as equivalent.
   */
  @Comparable(type = 13)
  public RenderParams storyQuery;

  /**
   * Only the footer reads this, as its secondaryClickListener, through buildPreviewSection.
   */
  @Comparable(type = 13)
  public View.OnClickListener secondaryClickListener;

  /**
   * In the full preview this is the click listener of both the header and the footer. The loading
   * layouts never use it.
   */
  @Comparable(type = 13)
  public View.OnClickListener primaryClickListener;

  /**
   * Goes only to the footer's title prop, so neither loading layout shows it.
   */
  @Comparable(type = 13)
  public String title;

  /**
   * Shown as the header headline. While loading, a null or empty value selects the grey skeleton
   * instead of the real header.
   */
  @Comparable(type = 13)
  public String subtitle;

  /**
   * The code uses this as the header's description, not as footer content. While loading, a null
   * or empty value also selects the grey skeleton.
   */
  @Comparable(type = 13)
  public String footerText;

  /**
   * Passed as groupRef to the loading header, and in the full preview to the header, empty notice,
   * items section and footer.
   */
  @Comparable(type = 13)
  public GroupRef headerModel;

  /**
   * Passed as position to every row that takes one, in both the loading and the full layouts.
   */
  @Comparable(type = 3)
  public int pageIndex;

  /**
   * Read only by the footer's count prop.
   */
  @Comparable(type = 3)
  public int pageCount;

  /**
   * Read only by the footer's expanded prop.
   */
  @Comparable(type = 3)
  public boolean expanded;

  /**
   * This field is not a prop and is not compared. Each instance builds its own in the constructor.
   */
  public ScopedProvider2 dependencies;

  /**
   * Each prop is compared with a null-aware equals, so two nulls match and a null never matches a
   * non-null. The checks run in a different order from the field declarations but cover the same
   * ten props. The first difference returns false without reading the rest.
   */
  @Override
  public final boolean isEquivalentTo(Section section) {
    // The same instance is equivalent without any field being read.
    if (this == section) {
      return true;
    }
    // The exact runtime class must match, so an unrelated Section type is never equivalent.
    if (section == null || getClass() != section.getClass()) {
      return false;
    }
    GysjPreviewBottomSheetSection gysjPreviewBottomSheetSection = (GysjPreviewBottomSheetSection) section;
    View.OnClickListener onClickListener = this.primaryClickListener;
    if (onClickListener != null ? !onClickListener.equals(gysjPreviewBottomSheetSection.primaryClickListener) : gysjPreviewBottomSheetSection.primaryClickListener != null) {
      return false;
    }
    String str = this.title;
    if (str != null ? !str.equals(gysjPreviewBottomSheetSection.title) : gysjPreviewBottomSheetSection.title != null) {
      return false;
    }
    // Primitives compare directly: pageIndex 2 against 3 returns false here, even if every other
    // prop matches.
    if (this.pageIndex != gysjPreviewBottomSheetSection.pageIndex || this.expanded != gysjPreviewBottomSheetSection.expanded) {
      return false;
    }
    GroupRef groupRef = this.headerModel;
    if (groupRef != null ? !groupRef.equals(gysjPreviewBottomSheetSection.headerModel) : gysjPreviewBottomSheetSection.headerModel != null) {
      return false;
    }
    String str1 = this.subtitle;
    if (str1 != null ? !str1.equals(gysjPreviewBottomSheetSection.subtitle) : gysjPreviewBottomSheetSection.subtitle != null) {
      return false;
    }
    RenderParams renderParams = this.storyQuery;
    if (renderParams != null ? !renderParams.equals(gysjPreviewBottomSheetSection.storyQuery) : gysjPreviewBottomSheetSection.storyQuery != null) {
      return false;
    }
    if (this.pageCount != gysjPreviewBottomSheetSection.pageCount) {
      return false;
    }
    View.OnClickListener onClickListener1 = this.secondaryClickListener;
    if (onClickListener1 != null ? !onClickListener1.equals(gysjPreviewBottomSheetSection.secondaryClickListener) : gysjPreviewBottomSheetSection.secondaryClickListener != null) {
      return false;
    }
    String str2 = this.footerText;
    String str3 = gysjPreviewBottomSheetSection.footerText;
    // The last prop decides the result: "A" against "A" gives true, null against null gives true,
    // and null against "A" gives false.
    return (str2 != null) ? str2.equals(str3) : (str3 == null);
  }

  @Override
  public final boolean isEquivalent(Object object) {
    // A non-Section argument throws ClassCastException here instead of returning false.
    return isEquivalentTo((Section)object);
  }

  /**
   * Each instance resolves an injector from the given Context and wraps it in its own
   * ScopedProvider2, which getChildState reads later.
   */
  public GysjPreviewBottomSheetSection(Context paramContext) {
    // The section name is a fixed string, so every instance passes the same value.
    super("GroupsTabGYSJPreviewBottomSheetRootSection");
    InjectorContext serviceLocator2 = ServiceLocator2.get(paramContext);
    this.dependencies = new ScopedProvider2(1, serviceLocator2);
  }

  /**
   * Copies the incoming container rather than changing it, then adds the PerfMarker under its
   * class key so children can look it up by PerfMarker.class. The component context argument is
   * not read.
   */
  @Override
  public final StateContainer getChildState(ComponentContext3 paramComponentContext3, StateContainer paramStateContainer) {
    StateContainer stateContainer = StateContainer.copy(paramStateContainer);
    // The holder is looked up through this instance's dependencies at each call, and its marker
    // field is read then, not cached.
    PerfMarker perfMarker = ((PerfMarkerHolder)ServiceLocator2.getScoped(0, 41681, this.dependencies)).marker;
    stateContainer.put(PerfMarker.class, perfMarker);
    return stateContainer;
  }

  /**
   * With a null storyQuery, the result is an empty layout and no fetch child exists. Otherwise the
   * layout holds one child that runs the query and reports loading changes to dispatchOnEvent.
   */
  @Override
  public final ComponentLayout2 createChildren(ComponentContext3 paramComponentContext3) {
    RenderParams renderParams = this.storyQuery;
    if (renderParams == null)
      return ComponentLayout2.create().built; 
    ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout2.create();
    // The fetch child gets its own copy of the context, while the event handler below is bound to
    // the original context passed in.
    ComponentContext3 componentContext3 = new ComponentContext3(paramComponentContext3);
    ComponentBuilder4 componentBuilder4 = ComponentFactory6.create(componentContext3);
    componentBuilder4.query(renderParams);
    // A fixed name string goes on the builder's target as the query tag.
    QueryTag queryTag = new QueryTag("FetchGYSJPreviewQuery");
    (componentBuilder4.target).queryTag = queryTag;
    // The id must match the check in dispatchOnEvent. This context comes back there as params[0].
    componentBuilder4.eventHandler(ComponentHelper2.newEventHandler(paramComponentContext3, 589673844, new Object[] { paramComponentContext3 }));
    // A fixed key keeps the fetch child's identity the same across updates of this section.
    componentBuilder4.key("groups_tab_gysj_preview_key");
    // This is the only child, so the layout has exactly one entry.
    componentLayoutBuilder.child(componentBuilder4.build());
    return componentLayoutBuilder.built;
  }

  /**
   * paramObject must be a ComponentTask and the dispatcher must be this section type, or the casts
   * throw ClassCastException. All props come from the dispatcher instance rather than from this,
   * so the layout reflects that section's values.
   */
  @Override
  public final Object dispatchOnEvent(ComponentEvent paramComponentEvent, Object paramObject) {
    // Only the render event registered in createChildren is handled here.
    if (paramComponentEvent.id != 589673844) {
      // Any other event id yields null rather than a layout.
      return null;
    }
    ComponentTask componentTask = (ComponentTask)paramObject;
    EventTarget eventTarget = paramComponentEvent.dispatcher;
    // This is the context stored in createChildren, and every row built below uses it.
    ComponentContext3 componentContext3 = (ComponentContext3)paramComponentEvent.params[0];
    LoadingState loadingState = componentTask.loadingState;
    GysjPreviewBottomSheetSection gysjPreviewBottomSheetSection = (GysjPreviewBottomSheetSection)eventTarget;
    RenderParams mParams = gysjPreviewBottomSheetSection.storyQuery;
    View.OnClickListener onClickListener2 = gysjPreviewBottomSheetSection.primaryClickListener;
    View.OnClickListener onClickListener1 = gysjPreviewBottomSheetSection.secondaryClickListener;
    int j = gysjPreviewBottomSheetSection.pageIndex;
    GroupRef groupRef1 = gysjPreviewBottomSheetSection.headerModel;
    boolean bool = gysjPreviewBottomSheetSection.expanded;
    String str3 = gysjPreviewBottomSheetSection.title;
    int i = gysjPreviewBottomSheetSection.pageCount;
    String str4 = gysjPreviewBottomSheetSection.subtitle;
    String str5 = gysjPreviewBottomSheetSection.footerText;
    // Branches on the enum ordinal, so reordering LoadingState's constants changes which layout
    // each state gets. Ordinals 0 and 1 show placeholders until data arrives, 2 builds the full
    // preview, and any other ordinal gives an empty layout.
    switch (loadingState.ordinal()) {
      case 0:
      case 1: {
        // Once query data is present, the full preview is rendered below.
        if (mParams != null && mParams.result != null && mParams.result.data != null)
          break; 
        // Example: ordinal 0 with subtitle "Hi" and footer text "" takes the skeleton branch. With
        // subtitle "Hi" and footer text "Bye" it takes the header-plus-row branch.
        ComponentLayoutBuilder componentLayoutBuilder1 = ComponentLayout2.create();
        // Without both a subtitle and footer text, a generic grey skeleton is shown. With both,
        // the real header is shown above a single loading row.
        if (StringUtil.isNullOrEmpty(str4) || StringUtil.isNullOrEmpty(str5)) {
          // The skeleton is one row holding a grey container with three placeholder children,
          // added in this order: header, row, body.
          SectionBuilder2 sectionBuilder2 = RowBuilderFactory.create(componentContext3);
          ContainerBuilder containerBuilder = ContainerFactory.create(componentContext3);
          containerBuilder.backgroundColor(ColorResolver3.resolve(componentContext3.androidContext, ColorUsage.GRAY_85_FIX_ME));
          ComponentBuilderCBuilderShape4_0S0200000 componentBuilderCBuilderShape4_0S0200000 = new ComponentBuilderCBuilderShape4_0S0200000(35);
          // Each shape builder is bound to the context with a new placeholder component, and its
          // A01 holds that component, which is then added to the container.
          ComponentBuilderCBuilderShape4_0S0200000.A0Z(componentBuilderCBuilderShape4_0S0200000, componentContext3, new PreviewLoadingHeader());
          containerBuilder.child((PreviewLoadingHeader)componentBuilderCBuilderShape4_0S0200000.A01);
          componentBuilderCBuilderShape4_0S0200000 = new ComponentBuilderCBuilderShape4_0S0200000(34);
          ComponentBuilderCBuilderShape4_0S0200000.A0Y(componentBuilderCBuilderShape4_0S0200000, componentContext3, new PreviewLoadingRow());
          containerBuilder.child((PreviewLoadingRow)componentBuilderCBuilderShape4_0S0200000.A01);
          componentBuilderCBuilderShape4_0S0200000 = new ComponentBuilderCBuilderShape4_0S0200000(42);
          ComponentBuilderCBuilderShape4_0S0200000.A0h(componentBuilderCBuilderShape4_0S0200000, componentContext3, new PreviewLoadingBody());
          // Only the body placeholder receives edge settings and a resolved surface color. The
          // header and row placeholders get none.
          componentBuilderCBuilderShape4_0S0200000.A1f(Edge.TOP, 8.0F);
          componentBuilderCBuilderShape4_0S0200000.A1g(Edge.BOTTOM, 300.0F);
          componentBuilderCBuilderShape4_0S0200000.A13(ColorResolver3.resolve(componentContext3.androidContext, ColorUsage.SURFACE_BACKGROUND));
          componentBuilderCBuilderShape4_0S0200000.A1g(Edge.TOP, 12.0F);
          componentBuilderCBuilderShape4_0S0200000.A1g(Edge.HORIZONTAL, 12.0F);
          containerBuilder.child((PreviewLoadingBody)componentBuilderCBuilderShape4_0S0200000.A01);
          // The container becomes the row's only component, and that row is the layout's only
          // child.
          sectionBuilder2.component(containerBuilder.container);
          componentLayoutBuilder1.childFrom(sectionBuilder2);
          return componentLayoutBuilder1.built;
        } 
        // The real header is built from props alone, with no fetched group object, since no query
        // data is present on this path.
        SectionBuilder2 sectionBuilder1 = RowBuilderFactory.create(componentContext3);
        ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S0400000 = new ComponentBuilderCBuilderShape4_0S0400000(444);
        // Bits 1 and 0 are set after groupRef and position, so those two are the header's required
        // props here. Headline and description carry no required bit.
        ComponentBuilderCBuilderShape4_0S0400000.A76(componentBuilderCBuilderShape4_0S0400000, componentContext3, new PreviewHeader(componentContext3.androidContext));
        ((PreviewHeader)componentBuilderCBuilderShape4_0S0400000.A03).headline = str4;
        ((PreviewHeader)componentBuilderCBuilderShape4_0S0400000.A03).description = str5;
        ((PreviewHeader)componentBuilderCBuilderShape4_0S0400000.A03).groupRef = groupRef1;
        ((BitSet)componentBuilderCBuilderShape4_0S0400000.A00).set(1);
        ((PreviewHeader)componentBuilderCBuilderShape4_0S0400000.A03).position = j;
        ((BitSet)componentBuilderCBuilderShape4_0S0400000.A00).set(0);
        // The count 2 must match the required bits 0 and 1 set just above.
        ComponentUtils2.checkRequiredProps(2, (BitSet)componentBuilderCBuilderShape4_0S0400000.A00, (String[])componentBuilderCBuilderShape4_0S0400000.A01);
        // The header row is marked sticky, as the full preview's header is, and becomes the first
        // of exactly two children.
        sectionBuilder1.component((PreviewHeader)componentBuilderCBuilderShape4_0S0400000.A03);
        (sectionBuilder1.target).sticky = Boolean.valueOf(true);
        componentLayoutBuilder1.childFrom(sectionBuilder1);
        // A single loading row follows the sticky header.
        SectionBuilder2 sectionBuilder3 = RowBuilderFactory.create(componentContext3);
        ComponentBuilderCBuilderShape4_0S0200000 componentBuilderCBuilderShape4_0S02002 = new ComponentBuilderCBuilderShape4_0S0200000(34);
        ComponentBuilderCBuilderShape4_0S0200000.A0Y(componentBuilderCBuilderShape4_0S02002, componentContext3, new PreviewLoadingRow());
        sectionBuilder3.component((PreviewLoadingRow)componentBuilderCBuilderShape4_0S02002.A01);
        componentLayoutBuilder1.childFrom(sectionBuilder3);
        return componentLayoutBuilder1.built;
      }
      // The loaded state leaves the switch and reaches buildPreviewSection below.
      case 2:
        break;
      // Any ordinal above 2 returns an empty layout, not null.
      default:
        return ComponentLayout2.create().built;
    } 
    // Reached from state 2, and from states 0 and 1 once query data is already present.
    return buildPreviewSection(componentContext3, mParams, str4, str5, onClickListener2, j, groupRef1, onClickListener1, bool, str3, i);
  }

  /**
   * Returns null, not an empty layout, when the result, its data or A5G(14) is missing, so callers
   * must handle null. From dispatchOnEvent, paramString1 is the subtitle, paramString2 the footer
   * text, paramString3 the title, paramInt1 the page index, paramInt2 the page count,
   * paramOnClickListener1 the primary listener and paramOnClickListener2 the secondary one.
   */
  public static ComponentLayout2 buildPreviewSection(ComponentContext3 paramComponentContext3, RenderParams paramRenderParams, String paramString1, String paramString2, View.OnClickListener paramOnClickListener1, int paramInt1, GroupRef paramGroupRef, View.OnClickListener paramOnClickListener2, boolean paramBoolean, String paramString3, int paramInt2) {
    // All four checks must pass. A non-null result whose A5G(14) is null still returns null.
    // A5G(14) is read again for every row rather than stored once.
    if (paramRenderParams != null && paramRenderParams.result != null && paramRenderParams.result.data != null && ((GSTModelShape1S0000000)paramRenderParams.result.data).A5G(14) != null) {
      GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000)paramRenderParams.result.data;
      ComponentLayoutBuilder componentLayoutBuilder = ComponentLayout2.create();
      SectionBuilder2 sectionBuilder2 = RowBuilderFactory.create(paramComponentContext3);
      // Bits 0 and 1 are set with position and groupRef, the header's only required props.
      // Headline, group, description, click listener and surface are set without bits.
      ComponentBuilderCBuilderShape4_0S0400000 componentBuilderCBuilderShape4_0S04002 = new ComponentBuilderCBuilderShape4_0S0400000(444);
      ComponentBuilderCBuilderShape4_0S0400000.A76(componentBuilderCBuilderShape4_0S04002, paramComponentContext3, new PreviewHeader(paramComponentContext3.androidContext));
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).headline = paramString1;
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).group = gSTModelShape1S0000000.A5G(14);
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).position = paramInt1;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(0);
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).description = paramString2;
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).clickListener = paramOnClickListener1;
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).surface = "GROUPS_DISCOVER_TAB";
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).groupRef = paramGroupRef;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(1);
      ((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03).clickListener = paramOnClickListener1;
      // Two required bits, 0 and 1, are set above. A new required prop needs both its bit and this
      // count updated.
      ComponentUtils2.checkRequiredProps(2, (BitSet)componentBuilderCBuilderShape4_0S04002.A00, (String[])componentBuilderCBuilderShape4_0S04002.A01);
      sectionBuilder2.component((PreviewHeader)componentBuilderCBuilderShape4_0S04002.A03);
      (sectionBuilder2.target).sticky = Boolean.valueOf(true);
      // Built and added as the first child, so the header precedes the details, notice, items and
      // footer.
      componentLayoutBuilder.child(sectionBuilder2.build());
      sectionBuilder2 = RowBuilderFactory.create(paramComponentContext3);
      // The details row takes only the A5G(14) value and checks a single required bit.
      componentBuilderCBuilderShape4_0S04002 = new ComponentBuilderCBuilderShape4_0S0400000(445);
      ComponentBuilderCBuilderShape4_0S0400000.A77(componentBuilderCBuilderShape4_0S04002, paramComponentContext3, new PreviewDetails());
      ((PreviewDetails)componentBuilderCBuilderShape4_0S04002.A03).group = gSTModelShape1S0000000.A5G(14);
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(0);
      ComponentUtils2.checkRequiredProps(1, (BitSet)componentBuilderCBuilderShape4_0S04002.A00, (String[])componentBuilderCBuilderShape4_0S04002.A01);
      sectionBuilder2.component((PreviewDetails)componentBuilderCBuilderShape4_0S04002.A03);
      componentLayoutBuilder.child(sectionBuilder2.build());
      // Stays null unless hasNoItems is true, in which case it receives the built notice row.
      RowBuilderFactory component = null;
      // The empty notice row is built only for a group with no items, so its noItems flag is
      // always true here.
      if (hasNoItems(gSTModelShape1S0000000)) {
        sectionBuilder2 = RowBuilderFactory.create(paramComponentContext3);
        componentBuilderCBuilderShape4_0S04002 = new ComponentBuilderCBuilderShape4_0S0400000(441);
        ComponentBuilderCBuilderShape4_0S0400000.A73(componentBuilderCBuilderShape4_0S04002, paramComponentContext3, new PreviewEmptyNotice(paramComponentContext3.androidContext));
        ((PreviewEmptyNotice)componentBuilderCBuilderShape4_0S04002.A03).group = gSTModelShape1S0000000.A5G(14);
        ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(0);
        boolean bool = hasNoItems(gSTModelShape1S0000000);
        ((PreviewEmptyNotice)componentBuilderCBuilderShape4_0S04002.A03).noItems = bool;
        ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(3);
        ((PreviewEmptyNotice)componentBuilderCBuilderShape4_0S04002.A03).groupRef = paramGroupRef;
        ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(2);
        ((PreviewEmptyNotice)componentBuilderCBuilderShape4_0S04002.A03).position = paramInt1;
        ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(1);
        // All four required bits (0 to 3) are set just above.
        ComponentUtils2.checkRequiredProps(4, (BitSet)componentBuilderCBuilderShape4_0S04002.A00, (String[])componentBuilderCBuilderShape4_0S04002.A01);
        sectionBuilder2.component((PreviewEmptyNotice)componentBuilderCBuilderShape4_0S04002.A03);
        component = sectionBuilder2.build();
      } 
      // Placed after the details row and before the items section, so a built notice sits between
      // them.
      componentLayoutBuilder.child(component);
      // The items section is added directly as a section child, not wrapped in a row like the
      // other children.
      PreviewItemsSectionBuilder previewItemsSectionBuilder = new PreviewItemsSectionBuilder();
      PreviewItemsSectionBuilder.init(previewItemsSectionBuilder, paramComponentContext3, new PreviewItemsSection(paramComponentContext3.androidContext));
      previewItemsSectionBuilder.section.group = gSTModelShape1S0000000.A5G(14);
      previewItemsSectionBuilder.required.set(0);
      previewItemsSectionBuilder.section.groupRef = paramGroupRef;
      previewItemsSectionBuilder.required.set(2);
      previewItemsSectionBuilder.section.position = paramInt1;
      previewItemsSectionBuilder.required.set(1);
      // Three required bits: 0 for group, 1 for position and 2 for groupRef.
      ComponentBuilder2.checkRequiredProps(3, previewItemsSectionBuilder.required, previewItemsSectionBuilder.requiredNames);
      componentLayoutBuilder.child(previewItemsSectionBuilder.section);
      sectionBuilder2 = RowBuilderFactory.create(paramComponentContext3);
      // The footer comes last and receives the same primary listener as the header, plus the
      // separate secondary listener, the title, the page count and the expanded flag.
      componentBuilderCBuilderShape4_0S04002 = new ComponentBuilderCBuilderShape4_0S0400000(438);
      ComponentBuilderCBuilderShape4_0S0400000.A70(componentBuilderCBuilderShape4_0S04002, paramComponentContext3, new PreviewFooter(paramComponentContext3.androidContext));
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).group = gSTModelShape1S0000000.A5G(14);
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(3);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).surface = "GROUPS_DISCOVER_TAB";
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(0);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).clickListener = paramOnClickListener1;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(1);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).groupRef = paramGroupRef;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(6);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).position = paramInt1;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(4);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).secondaryClickListener = paramOnClickListener2;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(8);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).expanded = paramBoolean;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(5);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).title = paramString3;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(2);
      ((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03).count = paramInt2;
      ((BitSet)componentBuilderCBuilderShape4_0S04002.A00).set(7);
      // Nine required bits, 0 through 8, one for each footer prop set above.
      ComponentUtils2.checkRequiredProps(9, (BitSet)componentBuilderCBuilderShape4_0S04002.A00, (String[])componentBuilderCBuilderShape4_0S04002.A01);
      sectionBuilder2.component((PreviewFooter)componentBuilderCBuilderShape4_0S04002.A03);
      componentLayoutBuilder.child(sectionBuilder2.build());
      // Children in order: sticky header, details, the notice slot, items section, footer.
      return componentLayoutBuilder.built;
    } 
    // Unlike the empty layouts elsewhere in dispatchOnEvent, this returns null, and
    // dispatchOnEvent passes it on as returned.
    return null;
  }

  /**
   * True when A10(80) is null, its AHq(124) is null, or that list is empty. A5G(14) must be
   * non-null first, or this throws NullPointerException, which buildPreviewSection checks before
   * calling.
   */
  public static boolean hasNoItems(GSTModelShape1S0000000 paramGSTModelShape1S0000000) {
    // Each link is re-read from the model at every step. Short-circuiting means AHq(124) is
    // reached only when A10(80) is non-null, and isEmpty only when that list is non-null. Example:
    // A10(80) present with an empty list gives true, and a list with one element gives false.
    return (paramGSTModelShape1S0000000.A5G(14)
      .A10(80) == null || paramGSTModelShape1S0000000.A5G(14)
      .A10(80)
      .AHq(124) == null || paramGSTModelShape1S0000000.A5G(14)
      .A10(80)
      .AHq(124).isEmpty());
  }
}
