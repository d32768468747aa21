/*
 * Lays out a suggestions unit as a vertical container holding a see-all header and a horizontal
 * scroll of stories. onCreateLayout checks required fields on unitModel, keeps only stories that
 * pass the render checks and GroupsSuggestionUtil.shouldShow, and returns null when none remain.
 * The scroll is backed by a MultiSuggestionsHscrollSection fed the filtered list and this
 * component's props. dispatchEventHandler handles the visibility event, which logs the impression
 * once per flag through the AtomicBoolean in ClickGuardState carried over by copyState, and the
 * header's see-all click.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiSuggestionsUnitComponent extends Component {

   /**
    * Shared by every instance; set in the static block and given to each layout's button builder.
    */
   public static final BorderFactory CONTAINER_STYLE;
   public static final ShareItemDecoration DEFAULT_HANDLER;
   /**
    * The unit's graph model, cast to GraphModel for every lookup in layout and impression logging.
    */
   @com.facebook.litho.annotations.Comparable(type = 13)
   public Object unitModel;

   @com.facebook.litho.annotations.Comparable(type = 3)
   public int sectionIndex;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public Callback4 storyContext;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public String callSite;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public String actionSource;
 
   @com.facebook.litho.annotations.Comparable(type = 13)
   public VideoPlayerEventListeners environment;

   @com.facebook.litho.annotations.Comparable(type = 13)
   public String unitId;

   /**
    * Per-component state; its flag starts false in initStateContainer and is passed forward by
    * copyState.
    */
   @com.facebook.litho.annotations.Comparable(type = 14)
   public ClickGuardState clickState;

   /**
    * Resolves the config during layout and the loggers and card handler in the event cases.
    */
   public ScopedProvider2 injector;

   public MultiSuggestionsUnitComponent(Context context) {
      super("GroupsTabDiscoverMultiSuggestionsStoriesUnitComponent");
      
      this.injector = new ScopedProvider2(5, ServiceLocator2.get(context));
      this.clickState = new ClickGuardState();
   }

   @Override
   public final Component onCreateLayout(ComponentContext2 context) {
      VideoPlayerEventListeners environment = this.environment;
      int sectionIndex = this.sectionIndex;
      Callback4 storyContext = this.storyContext;
      String unitId = this.unitId;
      Object unitModel = this.unitModel;
      String actionSource = this.actionSource;
       
      String callSite = this.callSite;
      // Config is resolved on each layout and passed to the per-story shouldShow check.
      GroupsTabConfig config = (GroupsTabConfig)ServiceLocator2.getInstance(4, 41750, this.injector);
      
      // The unit needs a value at A29(28) then A3L(48) and a non-empty list at A1O(47).AHq(121);
      // otherwise the method falls through and returns null.
      if (GSTModelShape1S0000000.A29((GraphModel) unitModel, 28) != null 
      && GSTModelShape1S0000000.A3L((GraphModel) GSTModelShape1S0000000.A29((GraphModel) unitModel, 28), 48) != null
      && GSTModelShape1S0000000.A1O((GraphModel) unitModel, 47) != null
      && !ListUtils.isEmpty(GSTModelShape1S0000000.A1O((GraphModel) unitModel, 47).AHq(121))) {
      
      // Stories that pass every check are collected here in their original order.
      AbstractCollection stories = new ArrayList();
         if (unitModel != null && GSTModelShape1S0000000.A1O((GraphModel) unitModel, 47) != null && ListUtils.isNotEmpty(GSTModelShape1S0000000.A1O((GraphModel) unitModel, 47).AHq(121))) {
            Iterator storyIterator = GSTModelShape1S0000000.A1O((GraphModel) unitModel, 47).AHq(121).iterator();
            while(storyIterator.hasNext()) {
               GSTModelShape1S0000000 story = (GSTModelShape1S0000000) storyIterator.next();
               // A story is kept only if its chain under AHd(1112).AHd(1734) is present, including
               // AHs(199) and A5G(61).A14(2). The earlier checks already make that chain non-null,
               // so the last clause reduces to A15(25) being false.
               if(story.AHd(1112) != null && story.AHd(1112).AHd(1734) != null 
               && story.AHd(1112).AHd(1734).AHs(199) != null && story.AHd(1112).AHd(1734).A5G(61) != null 
               && story.AHd(1112).AHd(1734).A5G(61).A14(2) != null 
               && (!(story.AHd(1112) != null && story.AHd(1112).AHd(1734) != null && story.AHd(1112).AHd(1734).A5G(61) != null)|| !story.AHd(1112).AHd(1734).A5G(61).A15(25))) {
               // The final filter gets the section position, story context, config, a fixed true,
               // the story id, the unit's A3L(51) value and callSite.
               if(GroupsSuggestionUtil.shouldShow(sectionIndex, storyContext, config, true, SuggestionStoryUtil.getStoryId(story), GSTModelShape1S0000000.A3L((GraphModel) unitModel, 51), callSite)) {
                  stories.add(story);
               }
               }
            }
         }
         
         // Guava's copyOf gives the scroll an immutable list, so later changes to stories cannot
         // reach it.
         ImmutableList filteredStories = ImmutableList.copyOf(stories);
         // If every story was filtered out, no container is built and null is returned.
         if (!ListUtils.isEmpty(filteredStories)) {
            ContainerBuilder builder = ContainerFactory.create(context);
            builder.backgroundAttr(R.attr.fds_usage_surface_background);
            ComponentBuilderCBuilderShape4_0S0400000 seeAllHeaderBuilder = SeeAllHeaderComponent.create(context);
            // Only the unit at section index 0 is marked as the first unit.
            boolean displayUnderHeader = sectionIndex == 0;
            SeeAllHeaderComponent seeAllHeaderComponent;
            seeAllHeaderComponent = (SeeAllHeaderComponent) seeAllHeaderBuilder.A03;
            seeAllHeaderComponent.isFirstUnit = displayUnderHeader;
            seeAllHeaderComponent.spacing = 8;
            seeAllHeaderBuilder.ADX(GSTModelShape1S0000000.A3L((GraphModel) GSTModelShape1S0000000.A29((GraphModel) unitModel, 28), 48), 3);
            // imageUrl stays null when the unit has no A29(26) model.
            String imageUrl = null;
            if (GSTModelShape1S0000000.A29((GraphModel) unitModel, 26) != null) {
                  imageUrl = GSTModelShape1S0000000.A3L((GraphModel) GSTModelShape1S0000000.A29((GraphModel) unitModel, 26), 46);
             }
             ((SeeAllHeaderComponent) seeAllHeaderBuilder.A03).imageUrl = imageUrl;
             String seeAllTitle = context.getString(R.string.groups_generic_see_all);
             ((SeeAllHeaderComponent) seeAllHeaderBuilder.A03).seeAllText = seeAllTitle;
             // Its id matches the header click case in dispatchEventHandler, with the context as
             // params[0].
             ComponentEvent seeAllHandler = ComponentEventDispatcher.newEventHandler(MultiSuggestionsUnitComponent.class, context, 1287642747, new Object[]{context});
             ((SeeAllHeaderComponent) seeAllHeaderBuilder.A03).seeAllClickHandler = seeAllHandler;
             builder.child(seeAllHeaderBuilder.ACs());
             GroupsSuggestionsHscrollItemBuilder autoUnitListBuilder;
             ComponentBuilderCBuilderShape0_0S0400000 buttonBuilder = ButtonFactory.create(context);
             buttonBuilder.AD4(true, 2);
             // The scroll section gets its own section context wrapping the layout context.
             ComponentContext3 sectionContext = new ComponentContext3(context);
             autoUnitListBuilder = new GroupsSuggestionsHscrollItemBuilder();
             GroupsSuggestionsHscrollItemBuilder.initialize(autoUnitListBuilder, sectionContext, new MultiSuggestionsHscrollSection(sectionContext.androidContext));
             // Each prop assignment sets its bit: stories 5, sectionIndex 4, storyContext 3,
             // callSite 6, unitType 2, actionSource 0, environment 1, which covers all seven bits
             // checked below.
             autoUnitListBuilder.unitDelegate.stories = filteredStories;
             autoUnitListBuilder.requiredProps.set(5);
             autoUnitListBuilder.unitDelegate.sectionIndex = sectionIndex;
             autoUnitListBuilder.requiredProps.set(4);
             autoUnitListBuilder.unitDelegate.storyContext = storyContext;
             autoUnitListBuilder.requiredProps.set(3);
             autoUnitListBuilder.unitDelegate.callSite = unitId;
             autoUnitListBuilder.requiredProps.set(6);
             autoUnitListBuilder.unitDelegate.unitType = callSite;
             autoUnitListBuilder.requiredProps.set(2);
             autoUnitListBuilder.unitDelegate.actionSource = actionSource;
             autoUnitListBuilder.requiredProps.set(0);
             autoUnitListBuilder.unitDelegate.environment = environment;
             autoUnitListBuilder.requiredProps.set(1);
             ComponentBuilder2.checkRequiredProps(7, autoUnitListBuilder.requiredProps, autoUnitListBuilder.propNames);
             // The filled section is handed to the button builder, then given the shared style and
             // handler.
             buttonBuilder.ACx(autoUnitListBuilder.unitDelegate);
             buttonBuilder.ACy(CONTAINER_STYLE);
             buttonBuilder.ACr(DEFAULT_HANDLER);
             buttonBuilder.AD4(true, 0);
             builder.child(buttonBuilder.ACZ());
             // params[1] carries the filtered story count for the visibility case; with 3 of 5
             // stories kept it reports 3.
             ComponentEvent visibleHandler = ComponentEventDispatcher.newEventHandler(MultiSuggestionsUnitComponent.class, context, -315481926, new Object[]{context, filteredStories.size()});
             builder.visibleHandler(visibleHandler);
             return builder.container;
         }
      }

      // Reached when required unit fields are missing or no story survives filtering.
      return null;
   }

   @Override
   public final void initStateContainer(ComponentContext2 context) {
    StateHolder2 holder;
    holder = new StateHolderImpl();
    holder.set(new AtomicBoolean(false));
    if (holder.value != null) {
        this.clickState.clicked = (AtomicBoolean) holder.value;
            }
   }

   @Override
   public final StateContainer2 getStateContainer() {
      return this.clickState;
   }

   /**
    * Passes the same AtomicBoolean reference to the next state, so the impression guard survives
    * re-creation of the component.
    */
   @Override
   public final void copyState(StateContainer2 previous, StateContainer2 next) {
      ClickGuardState previousState = (ClickGuardState)previous;
      ((ClickGuardState)next).clicked = previousState.clicked;
   }

   @Override
   public final boolean canMeasure() {
      return true;
   }

   @Override
   public final Object dispatchEventHandler(ComponentEvent eventHandler, Object event) {
      switch(eventHandler.id) {
      // Error events are forwarded with the context stored at params[0].
      case -1048037474:
         ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2)eventHandler.params[0], (ComponentEvent2)event);
         return null;
      case -315481926: {
         // Logs the unit impression only once.
         ComponentInstance dispatcher = eventHandler.dispatcher;
         // The filtered story count stored when the visible handler was created.
         int storyCount = ((Integer)eventHandler.params[1]).intValue();
         MultiSuggestionsUnitComponent component = (MultiSuggestionsUnitComponent)dispatcher;
         int sectionIndex = component.sectionIndex;
         Callback4 storyContext = component.storyContext;
         Object unitModel = component.unitModel;
         String callSite = component.callSite;
         ScopedProvider2 injector = this.injector;
         GroupsDiscoverLogger discoverLogger = (GroupsDiscoverLogger)ServiceLocator2.getInstance(1, 41739, injector);
         GroupInfoCardHandler infoCardHandler = (GroupInfoCardHandler)ServiceLocator2.getInstance(3, 41801, injector);
         // getAndSet returns the old value while setting true, so only the first visibility event
         // with a given flag logs; later ones see true and skip.
         if (!component.clickState.clicked.getAndSet(true)) {
            infoCardHandler.onUnitImpression(callSite, GSTModelShape1S0000000.A3L((GraphModel)unitModel, 51));
            String groupName = null;
            // groupName stays null when the unit has no A29(0) model.
            if (GSTModelShape1S0000000.A29((GraphModel)unitModel, 0) != null) {
               groupName = GSTModelShape1S0000000.A3L((GraphModel)GSTModelShape1S0000000.A29((GraphModel)unitModel, 0), 14);
            }

            discoverLogger.logUnitImpression(storyContext, groupName, sectionIndex, GSTModelShape1S0000000.A3L((GraphModel)unitModel, 51), storyCount);
         }

         return null;
      }
      // Header see-all click: same steps as the scroll section's end-card click, but with entry
      // point "see_all_header", the header funnel action, and callSite and unitId as the handler
      // and log arguments.
      case 1287642747: {
         // "See all" header click.
         ComponentInstance dispatcher = eventHandler.dispatcher;
         ComponentContext2 context = (ComponentContext2)eventHandler.params[0];
         MultiSuggestionsUnitComponent component = (MultiSuggestionsUnitComponent)dispatcher;
         Callback4 storyContext = component.storyContext;
         String unitId = component.unitId;
         int sectionIndex = component.sectionIndex;
         String callSite = component.callSite;
         ScopedProvider2 injector = this.injector;
         ActionLogger4 actionLogger = (ActionLogger4)ServiceLocator2.getInstance(2, 41758, injector);
         FunnelLogger funnelLogger = (FunnelLogger)ServiceLocator2.getInstance(0, 8752, injector);
         GroupsDiscoverLogger discoverLogger = (GroupsDiscoverLogger)ServiceLocator2.getInstance(1, 41739, injector);
         GroupInfoCardHandler infoCardHandler = (GroupInfoCardHandler)ServiceLocator2.getInstance(3, 41801, injector);
         SectionModelBuilder modelBuilder = storyContext.toBuilder();
         modelBuilder.entryPoint = "see_all_header";
         Callback4 clickContext = modelBuilder.build();
         infoCardHandler.onSeeAllClicked(callSite, unitId);
         String ref = ReportKeys.getRef(clickContext.sourceType);
         discoverLogger.logSeeAllClick(clickContext, sectionIndex, ref, unitId);
         funnelLogger.appendAction(FunnelDefinitions.DISCOVER_FUNNEL, "discover_see_all_on_header");
         actionLogger.launchSeeAll(context.androidContext, clickContext.targetId, ref);
         return null;
      }
      default:
         return null;
      }
   }

   static {
      // Builds the shared container style with orientation 0 and the single shared handler used by
      // every layout.
      BorderBuilder2 borderBuilder = BorderFactory.newConfigBuilder();
      borderBuilder.orientation = 0;
      CONTAINER_STYLE = borderBuilder.build();
      DEFAULT_HANDLER = new ShareItemDecoration();
   }
}
