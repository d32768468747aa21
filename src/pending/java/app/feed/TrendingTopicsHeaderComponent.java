/*
 * Renders the trending-topics header: a list item with a fixed title and an info icon, inside a
 * padded container with the surface background. Clicking the container logs one impression of the
 * trending categories and topics, guarded by the AtomicBoolean in TrendingTopicsHeaderState.
 * Clicking the icon opens a bottom sheet explaining the section. onCreateLayout creates both click
 * handlers with numeric ids that onEvent switches on; onCreateInitialState creates the flag and
 * copyState passes it on.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TrendingTopicsHeaderComponent extends Component {

  @Comparable(type = 14)
  public TrendingTopicsHeaderState state;
  public static final CallerContext callerContext = CallerContext.A09("CommunityTabTrendingTopicsHeaderComponentSpec");

  public TrendingTopicsHeaderComponent(Context context) {
    super("CommunityTabTrendingTopicsHeaderComponent");
    injectorScope = new ScopedProvider2(1, ServiceLocator2.get(context));
    state = new TrendingTopicsHeaderState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    ContainerBuilder containerBuilder = ContainerFactory.create(c);
    ListItemBuilder listItem = ListItemFactory.create(c).setTitle("See What's Popular Now");
    // The icon's handler carries id -362096631 and the context, which onEvent reads from params[0]
    // to build the bottom sheet.
    listItem.setStartIcon(
                ActionIcon.createIcon(
                     new ActionSheetBuilder(c).setIcon(IconName.INFO_CIRCLE)
                                .setContentDescription("See What's Popular Now").setClickHandler(EventHandlerFactory.createHandler(TrendingTopicsHeaderComponent.class, c, -362096631, new Object[] {c}))
                )
        );
    listItem.setLevel(ListItemLevel.LEVEL_2);
    listItem.hasDivider = false;
    containerBuilder.addChild(listItem.build(callerContext));
    containerBuilder.setBackgroundAttr(R.attr.fds_usage_surface_background);
    containerBuilder.setPadding(Edge.BOTTOM, 16.0f);
    // A container click uses id -1132621385, which onEvent handles as the impression log.
    containerBuilder.setClickHandler(EventHandlerFactory.createHandler(TrendingTopicsHeaderComponent.class, c, -1132621385, new Object[] {c}));
    return containerBuilder.container;
  }

  @Override
  public final void onCreateInitialState(ComponentContext c) {
    // The flag starts false, so the first container click logs.
    StateHolder hasBeenBadged = new StateHolderImpl();
    hasBeenBadged.setValue(new AtomicBoolean(false));
    final AtomicBoolean atomicBoolean = (AtomicBoolean) hasBeenBadged.mValue;
    if (atomicBoolean != null) {
      state.loaded = atomicBoolean;
    }
  }

  @Override
  public final void copyState(StateContainer source, StateContainer target) {
    ((TrendingTopicsHeaderState) target).loaded = ((TrendingTopicsHeaderState) source).loaded;
  }

  @Override
  public final StateContainer getStateContainer() {
    return state;
  }

  @Comparable(type = 13)
  public GSTModelShape1S0000000 trendingData;

  public ScopedProvider2 injectorScope;

  @Override
  public final Object onEvent(final ComponentEvent c, final Object o) {
    switch (c.type) {
    // Builds category and topic lists from the trending data and logs them once; later clicks see
    // the flag set to true and do nothing.
    case -1132621385: {
      TrendingTopicsHeaderComponent componentChaining = (TrendingTopicsHeaderComponent) c.component;
      GSTModelShape1S0000000 data = componentChaining.trendingData;
      GroupsTabAnalyticsLogger logger = ((GroupsTabAnalyticsLogger) ServiceLocator2.getService(0, 32968, injectorScope));
      AtomicBoolean atomicBoolean = componentChaining.state.loaded;

      if (!atomicBoolean.get()) {
        ArrayList<String> categories = new ArrayList<>();
        ArrayList<String> topics = new ArrayList<>();
        // Null entries and entries without the nested node are skipped, and each list only takes
        // non-null values, so the lists can differ in length. For example, three entries (one with
        // both values, one with no node, one with a topic only) give one category and two topics.
        Iterator it = data.AHq(92).iterator();
        while (it.hasNext()) {
          GSTModelShape1S0000000 datum = (GSTModelShape1S0000000) it.next();
          if (datum != null && datum.AHd(1065) != null) {
            GSTModelShape1S0000000 datumNode = datum.AHd(1065);
            if (datumNode.AHs(479) != null) {
              categories.add(datumNode.AHs(479));
            }
            if (datumNode.AHs(480) != null) {
              topics.add(datumNode.AHs(480));
            }
          }
        }
        // Logs with a fixed action, scope, index -1 and source tag.
        logger.logCommunityTrending("impression", "all", -1, categories, topics, "trending_pog_header");
        atomicBoolean.set(true);
      }
      break;
    }
    case -362096631: {
      ComponentContext context = (ComponentContext) c.params[0];
      Context androidContext = context.androidContext;
      // A bottom sheet needs an Activity, so with any other context the click does nothing.
      if (androidContext instanceof Activity) {
        BottomSheetBuilder bottomSheetBuilder = BottomSheet.create(context).withActivity((Activity) androidContext);
        MenuBuilder menuBuilder = Menu.create(context);

        MenuItemBuilder item1 = MenuItem.create(context)
                .setTitle("What is this section?")
                .setElement(ComponentBuilder.bind(ActionIconBuilder.create(context).setIcon(IconName.DOCUMENTS).build()));
        item1.setSubtitle("This section features the most popular topics being discussed across all Facebook groups.");
        item1.setOrder(5);
        MenuItem firstItem = item1.build();

        MenuItemBuilder item2 = MenuItem.create(context)
                .setTitle("How are these topics selected?")
                .setElement(ComponentBuilder.bind(ActionIconBuilder.create(context).setIcon(IconName.FRIEND_BOOK_APPOINTMENT).build()));
        item2.setSubtitle("The topics become popular based on likes, comments and shares. They've been reviewed by a team at Facebook for timeliness and relevance.");
        item2.setOrder(10);

        MenuBuilder menuSection = menuBuilder
                .withItems(ImmutableList.of(firstItem, item2.build()));

        MenuHeaderBuilder menuHeaderBuilder = new MenuHeaderBuilder(context)
                .setTitle("See What's Popular Now");
        menuSection.header = new MenuHeaderAdapter(menuHeaderBuilder);
        bottomSheetBuilder.menu = menuSection;
        // Shows the sheet tagged with the same caller context as the header's list item.
        bottomSheetBuilder.withCallerContext(callerContext).show();
      }
      break;
    }
    case -1048037474: {
      ComponentContext context = (ComponentContext) c.params[0];
      // Forwards the payload unchanged to the dispatcher, using the context from params[0].
      EventHandlerFactory.dispatch(context, (ComponentEvent2) o);
      return null;
    }
    }
    // Both click cases fall through to this null; unknown ids also return null.
    return null;
  }

  @Override
  public final boolean canPreMount() {
    return true;
  }
}
