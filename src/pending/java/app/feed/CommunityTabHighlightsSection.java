/*
 * Builds a section that lists community highlight items between two 8dp spacer rows, and logs one
 * impression when it becomes visible. onCreateLayout pulls the item list out of highlightsData and
 * caps its length with a gatekeeper-configured limit unless the section is disabled. It then hands
 * the list to a diff section that renders each row by calling back into onEvent with id 239392008.
 * An AtomicBoolean in SurfaceHighlightsState records whether the impression was logged:
 * onCreateInitialState creates it, copyState passes it on, and isSameComponent compares it with
 * the data and the disabled flag.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.targetedtab.data.GroupsTabDataMutations;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CommunityTabHighlightsSection extends Section {
  @Comparable(type = 14)
  public SurfaceHighlightsState state;

  /**
   * Copies the flag reference from the first state into the second, so both share the same
   * AtomicBoolean and a set() through either is seen by both.
   */
  @Override
  public final void copyState(StateContainer newState, StateContainer savedState) {
    ((SurfaceHighlightsState) savedState).impressionLogged = ((SurfaceHighlightsState) newState).impressionLogged;
  }

  @Override
  public final void onCreateInitialState(SectionContext componentContext) {
    // The flag starts false, so the first visibility callback is allowed to log.
    StateHolder sh = new StateHolderImpl();
    sh.setValue(new AtomicBoolean(false));
    AtomicBoolean impressionLogged = (AtomicBoolean) sh.mValue;
    if (impressionLogged != null) {
      state.impressionLogged = impressionLogged;
    }
  }

  @Override
  public final void onVisibilityChanged(
        SectionContext c, boolean isVisible, boolean isFullyVisible, long timestamp, int firstIndex, int lastIndex,
        ComponentCallbacks componentCallbacks, int mount) {
    // While the section is disabled nothing is logged and the flag stays false, so the impression
    // can still be logged once the section is enabled.
    boolean shouldLog = !this.isDisabled;
    GroupsTabDataMutations groupsTabDataMutations = (GroupsTabDataMutations) ServiceLocator2.getService(0, 41806, this.injectorScope);
    AtomicBoolean atomicBoolean = state.impressionLogged;
    // A01() runs at most once per flag object, because after it the flag is true and later
    // visibility changes skip the call.
    if (!atomicBoolean.get() && shouldLog) {
      groupsTabDataMutations.A01();
      atomicBoolean.set(true);
    }
  }

  public CommunityTabHighlightsSection(Context context) {
    super("CommunityTabSurfaceHighlightsSection");
    // Scope from which the mutations service and the gatekeeper holder are fetched.
    injectorScope = new ScopedProvider2(2, ServiceLocator2.get(context));
    state = new SurfaceHighlightsState();
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  @Override
  public final boolean isSameComponent(Section section) {
    boolean dataEqual;

    boolean stateEqual;

    // Two sections are the same when highlightsData matches by equals (two nulls also count),
    // isDisabled matches, and the impression flags are equal. AtomicBoolean does not override
    // equals, so the flags compare by identity.
    if (this == section) return true;
    if (section == null || getClass() != section.getClass())
      return false;
    CommunityTabHighlightsSection communityTabHighlightsSection = (CommunityTabHighlightsSection) section;
    if (highlightsData != null) {
      dataEqual = highlightsData.equals(communityTabHighlightsSection.highlightsData);
    } else {
      dataEqual = communityTabHighlightsSection.highlightsData == null;
    }
    if (dataEqual && isDisabled == communityTabHighlightsSection.isDisabled) {
      if (state.impressionLogged != null) {
        stateEqual = state.impressionLogged.equals(communityTabHighlightsSection.state.impressionLogged);
      } else {
        // A null flag only matches another null flag.
        return communityTabHighlightsSection.state.impressionLogged == null;
      }
    } else {
      return false;
    }
    return stateEqual;
  }

  @Comparable(type = 3)
  public boolean isDisabled;

  @Comparable(type = 13)
  public GSTModelShape1S0000000 highlightsData;

  public ScopedProvider2 injectorScope;

  @Override
  public final ComponentLayout onCreateLayout(SectionContext componentContext) {
    GSTModelShape1S0000000 highlights = highlightsData;
    boolean disabled = isDisabled;

    GatekeeperProviderHolder gatekeeperProviderHolder = (GatekeeperProviderHolder) ServiceLocator2.getService(1, 16620, this.injectorScope);
    // Reads the item list through three nested lookups, so highlightsData must be non-null here.
    ImmutableList<GSTModelShape1S0000000> items = (ImmutableList<GSTModelShape1S0000000>) highlights.AHd(2108).AHd(667).A5F(5).A00;
    // Only an enabled section is capped. For example, 7 items with a configured limit of 5 keep
    // the first 5, while a limit of 10 keeps all 7 because of Math.min. The long is cast to int
    // before the comparison.
    if (!disabled) {
      items = (ImmutableList<GSTModelShape1S0000000>) items.subList(
           0, Math.min(items.size(), (int) ((GatekeeperStore) ServiceLocator2.getService(0, 41690, gatekeeperProviderHolder.provider)).getLong(563937800290922L))
      );
    }

    DiffSectionBuilder section = DiffSectionBuilderFactory.create(componentContext);
    section.setData(items);
    // The diff cache carries event id 239392008, which onEvent handles to render each item, and
    // the context, which onEvent reads back from params[0].
    section.setDiffCache(ComponentHelper2.getCached(componentContext, 239392008, new Object[] {componentContext}));

    // Sections are added in order: top spacer, item list, bottom spacer. Each spacer is an 8dp row
    // with the surface background attribute.
    ComponentLayoutBuilder root = ComponentLayout.create();
    RowSectionBuilder topSpacer = RowBuilderFactory.create(componentContext);
    BaseComponentBuilder topBackground = ContainerFactory.create(componentContext);
    topBackground.setBackgroundAttr(R.attr.fds_usage_surface_background);
    topBackground.setHeightDip(8.0f);
    topSpacer.setContainer(topBackground);
    root.addSection(topSpacer.build());
    root.addSectionBuilder(section);
    RowSectionBuilder bottomSpacer = RowBuilderFactory.create(componentContext);
    BaseComponentBuilder bottomBackground = ContainerFactory.create(componentContext);
    bottomBackground.setBackgroundAttr(R.attr.fds_usage_surface_background);
    bottomBackground.setHeightDip(8.0f);
    bottomSpacer.setContainer(bottomBackground);
    root.addSection(bottomSpacer.build());

    return root.layout;
  }

  @Override
  public final Object onEvent(ComponentEvent c, Object o) {
    switch (c.type) {
    // Renders one row: model is the row's data, navIndex is its position in the possibly trimmed
    // list, and fromBottomSheet mirrors the section's isDisabled flag.
    case 239392008: {
      DiffEvent diffContainer = (DiffEvent) o;
      ComponentInstance mountedComponent = c.component;
      ComponentContext componentContext = (SectionContext) c.params[0];
      int position = diffContainer.position;
      GSTModelShape1S0000000 data = (GSTModelShape1S0000000) diffContainer.data;
      boolean isDisabled = ((CommunityTabHighlightsSection) mountedComponent).isDisabled;

        ComponentResultBuilder builder1 = ComponentFactory4.create();
        ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(461);
        ComponentBuilderCBuilderShape4_0S0400000.A7M(itemBuilder, componentContext, new CommunityHighlightItemComponent(componentContext.androidContext));
        ((CommunityHighlightItemComponent) itemBuilder.A02).model = data;
        ((BitSet) itemBuilder.A00).set(2);
        ((CommunityHighlightItemComponent) itemBuilder.A02).navIndex = position;
        ((BitSet) itemBuilder.A00).set(0);
        ((CommunityHighlightItemComponent) itemBuilder.A02).fromBottomSheet = isDisabled;
        ((BitSet) itemBuilder.A00).set(1);
        // The three bits were set just above, matching the count of 3 passed along with the bitset
        // and the name array.
        BaseComponentBuilder.checkArgs(3, (BitSet) itemBuilder.A00, (String[]) itemBuilder.A01);

        builder1.component = (CommunityHighlightItemComponent) itemBuilder.A02;
        return builder1.build();
      }
    }
    // Any other event type returns null.
    return null;
  }

  @Override
  public final boolean isEquivalentTo(final Object candidate) {
    // Delegates to isSameComponent, so a non-null candidate that is not a Section fails the cast.
    return isSameComponent((Section) candidate);
  }
}
