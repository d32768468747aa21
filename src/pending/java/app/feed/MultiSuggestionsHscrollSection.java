/*
 * Builds a horizontally scrolling list of suggestion stories followed by a "see all" end card.
 * createChildren wraps the stories list in a diff section whose render, same-content and same-item
 * handlers are created with numeric ids, and dispatchEventHandler routes each id back to the
 * matching case. Whether any story shows a header is decided once over the whole list and passed
 * to every render call through the handler's parameters. The props are set from outside before
 * rendering, the injector is created in the constructor, and isEquivalentTo compares every prop
 * except the injector.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class MultiSuggestionsHscrollSection extends Section {

   @com.facebook.litho.annotations.Comparable(type = 13)
   public String unitType;
   
   @com.facebook.litho.annotations.Comparable(type = 13)
   public String callSite;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public String actionSource;
   
   /**
    * Story models shown as list items; each element is cast to GSTModelShape1S0000000 in
    * createChildren and in every handler case, and a null or empty list yields no header.
    */
   @com.facebook.litho.annotations.Comparable(type = 5)
   public ImmutableList stories;

   /**
    * Position of this unit among its siblings; compared in isEquivalentTo and passed to the
    * see-all click logging.
    */
   @com.facebook.litho.annotations.Comparable(type = 3)
   public int sectionIndex;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public Callback4 storyContext;
   
   @com.facebook.litho.annotations.Comparable(type = 13)
   public VideoPlayerEventListeners environment;
   
   /**
    * Resolves the loggers and card handler in the end-card click case; it is not part of
    * equivalence.
    */
   public ScopedProvider2 injector;

   public MultiSuggestionsHscrollSection(Context context) {
      super("GroupsTabDiscoverMultiSuggestionsStoriesHscrollSection");
      
      // Built once per section from the context's service locator; the end-card click case
      // resolves its four services through it.
      this.injector = new ScopedProvider2(4, ServiceLocator2.get(context));
   }

   @Override
   public final ComponentLayout2 createChildren(ComponentContext3 context) {
      ImmutableList stories = this.stories;
      ComponentLayoutBuilder children = ComponentLayout2.newBuilder();
      // The diff section owns per-item rendering; it is given the stories before its handlers are
      // attached.
      DiffSectionBuilder diffSection = DiffSectionBuilderFactory.create(context);
      diffSection.data(stories);
      boolean showHeader;
      // The labeled block lets the loop leave with showHeader true at the first eligible story and
      // otherwise fall through to false, so the value is set on every path. For stories [a, b]
      // where only b passes, a is skipped, b sets true and breaks; a null or empty list goes
      // straight to false.
      found: {
         if (stories != null && !stories.isEmpty()) {
            Iterator iterator = stories.iterator();

            while(iterator.hasNext()) {
               GSTModelShape1S0000000 story = (GSTModelShape1S0000000)iterator.next();
               // Eligibility is judged on a model nested two levels inside the story.
               if (ContextMenuFactory.isEligible(story.AHd(1112).AHd(285))) {
                  showHeader = true;
                  break found;
               }
            }
         }

         showHeader = false;
      }

      // params[0] is the context and params[1] the header flag; the render case reads them back in
      // this order.
      Object[] args = new Object[]{context, showHeader};
      // Each handler id here must match a case in dispatchEventHandler: this one renders items,
      // the next two compare content and identity.
      diffSection.renderEventHandler(ComponentHelper2.newSectionEventHandler(context, -1159537248, args));
      args = new Object[]{context};
      diffSection.sameContentEventHandler(ComponentHelper2.newSectionEventHandler(context, 851046848, args));
      args = new Object[]{context};
      diffSection.sameItemEventHandler(ComponentHelper2.newSectionEventHandler(context, 947264300, args));
      // The diff section is added first so the end card below follows the last story.
      children.addChild(diffSection.build());
      // The end card is a single-component row built after the stories.
      SectionBuilder2 endCardSection = RowBuilderFactory.create(context);
      ComponentBuilderCBuilderShape4_0S0400000 endCard = GoToGroupSpec.create(context);
      endCard.ADU(context.getString(R.string.groups_generic_see_all), 1);
      args = new Object[]{context};
      // Clicking the card dispatches the end-card click case with only the context as parameter.
      endCard.ADO(ComponentHelper2.newSectionEventHandler(context, -348224609, args), 1);
      endCard.AD0(48, 6);
      endCard.AD0(40, 7);
      endCardSection.component(endCard.ACr());
      children.addChildBuilder(endCardSection);
      // Returns the collected children: the story diff section, then the end card row.
      return children.children;
   }

   /**
    * Two sections are equivalent when they are the same object, or share the exact class and every
    * prop is equal with null matching only null; the first differing prop returns false.
    */
   @Override
   public final boolean isEquivalentTo(Section other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         MultiSuggestionsHscrollSection section = (MultiSuggestionsHscrollSection)other;
         String value = this.actionSource;
         String otherValue = section.actionSource;
         if (value != null) {
            if (!value.equals(otherValue)) {
               return false;
            }
         } else if (otherValue != null) {
            return false;
         }

         VideoPlayerEventListeners environment = this.environment;
         VideoPlayerEventListeners otherEnvironment = section.environment;
         if (environment != null) {
            if (!environment.equals(otherEnvironment)) {
               return false;
            }
         } else if (otherEnvironment != null) {
            return false;
         }

         value = this.unitType;
         otherValue = section.unitType;
         if (value != null) {
            if (!value.equals(otherValue)) {
               return false;
            }
         } else if (otherValue != null) {
            return false;
         }

         Callback4 storyContext = this.storyContext;
         Callback4 otherStoryContext = section.storyContext;
         if (storyContext != null) {
            if (!storyContext.equals(otherStoryContext)) {
               return false;
            }
         } else if (otherStoryContext != null) {
            return false;
         }

         // sectionIndex is a primitive, so it is compared with != rather than equals.
         if (this.sectionIndex != section.sectionIndex) {
            return false;
         } else {
            ImmutableList stories = this.stories;
            ImmutableList otherStories = section.stories;
            if (stories != null) {
               if (!stories.equals(otherStories)) {
                  return false;
               }
            } else if (otherStories != null) {
               return false;
            }

            value = this.callSite;
            otherValue = section.callSite;
            // callSite is checked last, so its result decides the outcome once all earlier props
            // match.
            if (value != null) {
               if (!value.equals(otherValue)) {
                  return false;
               }

               return true;
            } else {
               if (otherValue != null) {
                  return false;
               }

               return true;
            }
         }
      } else {
         return false;
      }
   }

   @Override
   public final Object dispatchEventHandler(ComponentEvent eventHandler, Object event) {
      // Routes by the handler's id, each one used when a handler was created in createChildren;
      // any other id returns null.
      switch(eventHandler.id) {
      case -1159537248: {
         // Renders one story card of the horizontal scroll.
         ComponentInstance dispatcher = eventHandler.dispatcher;
         Object[] params = eventHandler.params;
         // Reads back the context stored at params[0] when the render handler was made.
         ComponentContext2 context = (ComponentContext3)params[0];
         DiffEvent renderEvent = (DiffEvent)event;
         GSTModelShape1S0000000 story = (GSTModelShape1S0000000)renderEvent.model;
         int position = renderEvent.index;
         // The header flag computed over the whole list, identical for every item.
         boolean showHeader = (Boolean)params[1];
         // Props are read from the dispatcher instance carried by the handler.
         MultiSuggestionsHscrollSection section = (MultiSuggestionsHscrollSection)dispatcher;
         VideoPlayerEventListeners environment = section.environment;
         Callback4 storyContext = section.storyContext;
         String callSite = section.callSite;
         String actionSource = section.actionSource;
         String unitType = section.unitType;
         
         boolean renderable;
         // A story renders only if the whole nested chain under AHd(1112).AHd(1734) is present,
         // including the A14(2) and AHs(199) values; any missing link gives false.
         if (story.AHd(1112) != null && story.AHd(1112).AHd(1734) != null && story.AHd(1112).AHd(1734).A5G(61) != null && story.AHd(1112).AHd(1734).A5G(61).A14(2) != null && story.AHd(1112).AHd(1734).AHs(199) != null) {
            renderable = true;
         } else {
            renderable = false;
         }

         if (!renderable) {
            // Items failing the check return the empty info from ComponentFactory4 instead of a
            // story card.
            return ComponentFactory4.emptyInfo();
         }

         String storyId = SuggestionStoryUtil.getStoryId(story);
         ResultBuilder result = ComponentFactory4.newInfoBuilder();
         // Each assignment below fills one prop of the new story component and sets the bit at
         // that prop's index; all nine bits 0 to 8 end up set.
         ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(434);
         ComponentBuilderCBuilderShape4_0S0400000.A6w(builder, context, new SuggestionStoryComponent(context.androidContext));
         ((SuggestionStoryComponent)builder.A03).story = story;
         ((BitSet)builder.A00).set(5);
         ((SuggestionStoryComponent)builder.A03).storyAction = environment;
         ((BitSet)builder.A00).set(1);
         ((SuggestionStoryComponent)builder.A03).trackingData = storyContext;
         ((BitSet)builder.A00).set(4);
         ((SuggestionStoryComponent)builder.A03).actionSource = storyId;
         ((BitSet)builder.A00).set(2);
         ((BitSet)builder.A00).set(7);
         ((SuggestionStoryComponent)builder.A03).loggingData = callSite;
         ((BitSet)builder.A00).set(8);
         ((SuggestionStoryComponent)builder.A03).groupsTabUnitCallSite = unitType;
         ((BitSet)builder.A00).set(3);
         ((SuggestionStoryComponent)builder.A03).showHeader = showHeader;
         ((SuggestionStoryComponent)builder.A03).environment = actionSource;
         ((BitSet)builder.A00).set(0);
         ((SuggestionStoryComponent)builder.A03).position = position;
         ((BitSet)builder.A00).set(6);
         // Verifies the nine required-prop bits against the builder's names before the component
         // is returned.
         PropUtils.checkArgs(9, (BitSet)builder.A00, (String[])builder.A01);
         result.component = (SuggestionStoryComponent)builder.A03;
         return result.build();
      }
      // End-card click: notifies the card handler, logs the click and a funnel action, then
      // launches see-all.
      case -348224609: {
         // "See all" end card click.
         ComponentInstance dispatcher = eventHandler.dispatcher;
         ComponentContext2 context = (ComponentContext3)eventHandler.params[0];
         MultiSuggestionsHscrollSection section = (MultiSuggestionsHscrollSection)dispatcher;
         Callback4 storyContext = section.storyContext;
         String callSite = section.callSite;
         int sectionIndex = section.sectionIndex;
         String unitType = section.unitType;
         // The injector comes from this rather than from the dispatcher.
         ScopedProvider2 injector = this.injector;
         ActionLogger4 actionLogger = (ActionLogger4)ServiceLocator2.getInstance(2, 41758, injector);
         FunnelLogger funnelLogger = (FunnelLogger)ServiceLocator2.getInstance(0, 8752, injector);
         GroupsDiscoverLogger discoverLogger = (GroupsDiscoverLogger)ServiceLocator2.getInstance(1, 41739, injector);
         GroupInfoCardHandler infoCardHandler = (GroupInfoCardHandler)ServiceLocator2.getInstance(3, 41801, injector);
         // The click is reported with a context rebuilt from storyContext whose entryPoint is
         // "see_all_end_card"; storyContext must be non-null here.
         SectionModelBuilder modelBuilder = storyContext.toBuilder();
         modelBuilder.entryPoint = "see_all_end_card";
         Callback4 clickContext = modelBuilder.build();
         infoCardHandler.onSeeAllClicked(unitType, callSite);
         // The same ref, derived from the click context's source type, goes to both the discover
         // log and the launch.
         String ref = ReportKeys.getRef(clickContext.sourceType);
         discoverLogger.logSeeAllClick(clickContext, sectionIndex, ref, callSite);
         funnelLogger.appendAction(FunnelDefinitions.DISCOVER_FUNNEL, "discover_see_all_multi_gysj_plus_hscroll_end");
         actionLogger.launchSeeAll(context.androidContext, clickContext.targetId, ref);
         return null;
      }
      // Reports whether two stories have the same content; it first repeats the same-item test and
      // compares details only if that passes, so different items are never same content.
      case 851046848: {
         // Same-content check between two stories.
         ComparePair pair = (ComparePair)event;
         GSTModelShape1S0000000 first = (GSTModelShape1S0000000)pair.first;
         GSTModelShape1S0000000 second = (GSTModelShape1S0000000)pair.second;
         Object firstGroup = SuggestionStoryUtil.getGroupModel(first);
         Object secondGroup = SuggestionStoryUtil.getGroupModel(second);
         // Two stories are the same item when both lack a group model, or both have one and their
         // A0d values are equal; one null and one present gives false.
         boolean sameItem;
         if (firstGroup == null) {
            if (secondGroup == null) {
               sameItem = true;
            } else {
               sameItem = false;
            }
         } else if (secondGroup != null) {
            sameItem = GSTModelShape0S0100000.A0d((GraphModel)firstGroup).equals(GSTModelShape0S0100000.A0d((GraphModel)secondGroup));
         } else {
            sameItem = false;
         }

         if (sameItem) {
            // Group models are looked up again for the content comparison.
            firstGroup = SuggestionStoryUtil.getGroupModel(first);
            secondGroup = SuggestionStoryUtil.getGroupModel(second);
            boolean sameContent = true;
            // If both group models are null, the same-item test already passed and no detail is
            // compared, so the result is true.
            if (firstGroup != null && secondGroup != null) {
               GSTModelShape0S0100000 firstShape = (GSTModelShape0S0100000)firstGroup;
               // A null A0t on the first group counts as same content only if the second group's
               // A0t is also null.
               if (firstShape.A0t() == null) {
                  if (((GSTModelShape0S0100000)secondGroup).A0t() != null) {
                     sameContent = false;
                  }
               } else {
                  GSTModelShape0S0100000 secondShape = (GSTModelShape0S0100000)secondGroup;
                  // With equal A0t values, story ids must both be null or equal, and for non-null
                  // ids neither group may report A0n true.
                  if (secondShape.A0t() != null && firstShape.A0t().equals(secondShape.A0t())) {
                     String firstId = SuggestionStoryUtil.getStoryId(first);
                     String secondId = SuggestionStoryUtil.getStoryId(second);
                     // When both ids are null, A0n is not checked and the stories count as same
                     // content; ids "x" and "x" with A0n false on both keep true, while ids "x"
                     // and "y", or A0n true on either group, give false.
                     if (firstId == null) {
                        if (secondId != null) {
                           sameContent = false;
                        }
                     } else if (secondId == null || !firstId.equals(secondId)
                           || GSTModelShape0S0100000.A0n((GraphModel)firstGroup)
                           || GSTModelShape0S0100000.A0n((GraphModel)secondGroup)) {
                        sameContent = false;
                     }
                  } else {
                     sameContent = false;
                  }
               }
            }

            if (sameContent) {
               return true;
            }
         }

         // Reached when the items differ or any compared detail differs.
         return false;
      }
      // Same-item check: the same group-model test used at the start of the content check,
      // returned directly.
      case 947264300: {
         // Same-item check between two stories.
         ComparisonArgs args = (ComparisonArgs)event;
         GSTModelShape1S0000000 first = (GSTModelShape1S0000000)args.first;
         GSTModelShape1S0000000 second = (GSTModelShape1S0000000)args.second;
         Object firstGroup = SuggestionStoryUtil.getGroupModel(first);
         Object secondGroup = SuggestionStoryUtil.getGroupModel(second);
         boolean sameItem;
         if (firstGroup == null) {
            if (secondGroup == null) {
               sameItem = true;
            } else {
               sameItem = false;
            }
         } else if (secondGroup != null) {
            sameItem = GSTModelShape0S0100000.A0d((GraphModel)firstGroup).equals(GSTModelShape0S0100000.A0d((GraphModel)secondGroup));
         } else {
            sameItem = false;
         }

         return sameItem;
      }
      default:
         return null;
      }
   }

   /**
    * Delegates to isEquivalentTo; a non-null argument that is not a Section makes the cast throw.
    */
   @Override
   public final boolean isEquivalent(Object other) {
      return this.isEquivalentTo((Section)other);
   }
}
