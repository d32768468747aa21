/*
 * Builds the filter bar as a diffed section of FilterOption items and renders, compares and routes
 * events for them. buildSpec always adds MAIN, then TRENDING, RISING, POPULAR and Noteworthy in
 * that order, each only when its gatekeeper check passes. An option is marked selected when its
 * key equals selectedFilter. The section gets three handlers that dispatchEvent switches on: one
 * builds a button per option carrying the click handler, one matches items by key, and one
 * compares selected flags.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class FilterBarHScrollSection extends Section {
   @Comparable(
      type = 12
   )
   public ComponentEvent clickEventHandler;
   @Comparable(
      type = 13
   )
   public String selectedFilter;
   public ScopedProvider2 injector;

   public FilterBarHScrollSection(Context context) {
      super("CommunityTabFilterBarHScrollSection");
      // Resolves services through the locator for the given context; buildSpec uses it to find the
      // gatekeeper holder.
      this.injector = new ScopedProvider2(1, ServiceLocator2.get(context));
   }

   @Override
   public final ComponentLayout2 buildSpec(ComponentContext3 c) {
      String selectedFilter = this.selectedFilter;
      GatekeeperHolder gatekeepers = (GatekeeperHolder)ServiceLocator2.getInstance(0, 16620, this.injector);
      ImmutableList.Builder options = ImmutableList.builder();
      // With selectedFilter "RISING" and every check passing, five options result and only the
      // third is selected. A null selectedFilter selects none, since equals on null is false.
      options.add(new FilterOption("MAIN", "MAIN".equals(selectedFilter)));

      // The gatekeeper store is looked up again for each check, through the holder's own injector.
      if (((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, gatekeepers.injector)).isEnabled(282462823646532L)) {
         options.add(new FilterOption("TRENDING", "TRENDING".equals(selectedFilter)));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, gatekeepers.injector)).isEnabled(282462823712069L)) {
         options.add(new FilterOption("RISING", "RISING".equals(selectedFilter)));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, gatekeepers.injector)).isEnabled(282462823777606L)) {
         options.add(new FilterOption("POPULAR", "POPULAR".equals(selectedFilter)));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, gatekeepers.injector)).isEnabled(282462823843143L)) {
         options.add(new FilterOption("Noteworthy", "Noteworthy".equals(selectedFilter)));
      }

      ChildrenBuilder children = ComponentLayout2.create();
      DiffSectionBuilder section = DiffSectionBuilderFactory.create(c);
      section.setItems(options.build());
      // Each handler carries the context as its only param, which the build case reads back from
      // params[0].
      section.setComponentFactory(ComponentHelper2.getEventHandler(c, 1463818325, new Object[]{c}));
      section.setLabelComparer(ComponentHelper2.getEventHandler(c, 947264300, new Object[]{c}));
      section.setSelectedComparer(ComponentHelper2.getEventHandler(c, 851046848, new Object[]{c}));
      children.addSection(section);
      return children.result;
   }

   @Override
   public final boolean isEqualSection(Section other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         FilterBarHScrollSection that = (FilterBarHScrollSection)other;
         // The click handler is compared with isEquivalentTo and selectedFilter with equals; the
         // injector is left out of equality.
         if (this.clickEventHandler != null) {
            if (!this.clickEventHandler.isEquivalentTo(that.clickEventHandler)) {
               return false;
            }
         } else if (that.clickEventHandler != null) {
            return false;
         }

         if (this.selectedFilter != null) {
            if (!this.selectedFilter.equals(that.selectedFilter)) {
               return false;
            }
         } else if (that.selectedFilter != null) {
            return false;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean isEquivalentTo(Object other) {
      return this.isEqualSection((Section)other);
   }

   @Override
   public final Object dispatchEvent(ComponentEvent eventState, Object eventData) {
      boolean same;
      switch(eventState.id) {
      case 851046848: {
         ContentComparePair pair = (ContentComparePair) eventData;
         FilterOption previous = (FilterOption) pair.previous;
         FilterOption next = (FilterOption) pair.next;
         // Content check: two options count as the same when they agree on selected, so a change
         // of selection counts as a change.
         same = previous.selected == next.selected;
         break;
      }
      case 947264300: {
         ComparePair pair = (ComparePair) eventData;
         FilterOption previous = (FilterOption) pair.previous;
         FilterOption next = (FilterOption) pair.next;
         // Identity check by key: two nulls match, but a single null never does.
         if (previous != null && next != null) {
            same = previous.key.equals(next.key);
         } else {
            same = previous == next;
         }
         break;
      }
      case 1463818325: {
         DiffEvent event = (DiffEvent)eventData;
         ComponentInstance instance = eventState.component;
         ComponentContext2 c = (ComponentContext3)eventState.params[0];
         FilterOption option = (FilterOption)event.filter;
         ComponentEvent clickHandler = ((FilterBarHScrollSection)instance).clickEventHandler;
         ComponentResultBuilder resultBuilder = ComponentFactory4.create();

         // The new button gets the option and this section's click handler, so clicks reach
         // whoever set clickEventHandler.
         ComponentBuilderCBuilderShape4_0S0400000 componentBuilder = new ComponentBuilderCBuilderShape4_0S0400000(480);

         ComponentBuilderCBuilderShape4_0S0400000.A7c(componentBuilder, c, new FilterBarScopeButtonComponent(c.context));
         ((FilterBarScopeButtonComponent)componentBuilder.A02).option = option;
         ((BitSet)componentBuilder.A00).set(1);
         ((FilterBarScopeButtonComponent)componentBuilder.A02).clickHandler = clickHandler;
         ((BitSet)componentBuilder.A00).set(0);
         resultBuilder.add(componentBuilder);
         return resultBuilder.build();
      }
      default:
         // Unknown event ids yield null.
         return null;
      }

      // Both compare cases return this boolean, boxed, as the result.
      return same;
   }
}
