/*
 * Shows a searchable verb picker as a component tree inside a LithoView. onFragmentCreate takes
 * providers and a logger from the service locator and builds the result handler from
 * configHolder's configuration, so that holder must be assigned before the fragment is created.
 * onViewCreated builds the data source and the search controller, starts loading, and mounts the
 * first root component. renderComponent later rebuilds the root with a new list state, and
 * onConfigurationChanged re-renders with the initial state. Activity results either pass a chosen
 * object to the result handler or end the host activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.BitSet;
import java.util.Random;

/**
 * Fragment that displays a list of composer verbs with a search box.
 */
public final class MinutiaeVerbSelectorFragment extends BaseFragment implements ConfigurationListener, MinutiaeSelectionHost {
  public static final String __redex_internal_original_name = "com.facebook.composer.minutiae.activity.MinutiaeVerbSelectorFragment";

  public ErrorReporter2 dependencies;

  public APAProviderShape0S0000000 controllerProvider;

  public APAProviderShape0S0000000 tagProvider;

  public ShareSheetModule2 searchController;

  public StoryListAdapter dataSource;

  public APAProviderShape0S0000000 searchProvider;

  public MinutiaeResultHandler minutiaeHandler;

  public VerbSelectorLogger logger;

  public String searchHint;

  public ComponentContext2 componentContext;

  /**
   * Null until onViewCreated runs; renderComponent does nothing while it is null.
   */
  public ComponentTree componentTree;

  public ScrollListenerBase treeListener;

  /**
   * Read in onFragmentCreate, in onViewCreated and on every render; onConfigurationChanged
   * replaces it with the holder that sent the notification.
   */
  public ConfigurationHolder configHolder;


  public ScopedProvider2 injector;



  /**
   * Both callback objects are created once and put into every root component build, so re-renders
   * keep the same instances.
   */
  public final PickerCallbacks selectionListener = new VerbPickerCallbacks(this);

  public final ItemCallbacks itemListener = new VerbItemCallbacks(this);

  public int sessionId;

  /**
   * Set while this fragment is not visible.
   */
  public boolean hasPendingUpdate = false;

  @Override
  public final void onFragmentCreate(Bundle bundle) {
    super.onFragmentCreate(bundle);
    InjectorContext locator = ServiceLocator2.get(this.getContext());
    this.injector = new ScopedProvider2(1, locator);
    this.dependencies = ErrorReporterFactory.get(locator);
    this.controllerProvider = new APAProviderShape0S0000000(locator, 88);
    this.tagProvider = new APAProviderShape0S0000000(locator, 89);
    this.logger = VerbSelectorLogger.get(locator);
    this.searchProvider = new APAProviderShape0S0000000(locator, 92);
    FragmentActivity activity = this.requireActivity();
    // configHolder must already be set here; three fields of its configuration set up the result
    // handler.
    MinutiaeConfiguration minutiaeConfiguration = this.configHolder.configuration;
    this.minutiaeHandler = new MinutiaeResultHandler(this.searchProvider, activity, minutiaeConfiguration.A05, minutiaeConfiguration.A02, minutiaeConfiguration.A0A);
    // The id is restored from the state saved in onSaveInstanceState. A fresh fragment picks a random int, which
    // may be negative.
    this.sessionId = bundle != null ? bundle.getInt("session_id") : new Random().nextInt();
  }

  @Override
  public final void onActivityResult(int i, int i2, Intent intent) {
    super.onActivityResult(i, i2, intent);
    // Request 11 with RESULT_OK and data hands the chosen object on. Request 1 forwards the result
    // and finishes the host. Anything else is ignored.
    if (i == 11 && i2 == Activity.RESULT_OK && intent != null) {
      // getParcelableExtra returns null when the extra is absent, and that null is passed on to
      // onObjectSelected.
      MinutiaeObject minutiaeObject = (MinutiaeObject) intent.getParcelableExtra("minutiae_object");
      this.minutiaeHandler.onObjectSelected(minutiaeObject);
    } else if (i == 1 && i2 == Activity.RESULT_OK && intent != null) {
      // setResult comes before finish so the host returns this result code and data to its caller.
      this.requireActivity().setResult(i2, intent);
      this.requireActivity().finish();
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    bundle.putInt("session_id", this.sessionId);
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return layoutInflater.inflate(R.layout.tabbed_minutiae_picker_component_layout, viewGroup, false);
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    FragmentActivity activity = this.requireActivity();
    VerbClickHandler clickHandler = new VerbClickHandler(this);
    // One data source is built per view and is shared by the search controller and every later
    // root component.
    StoryListAdapter storyListAdapterDataSource = new StoryListAdapter(clickHandler, new FragmentHolder(this), new VerbLoadHandler(this), ContextProvider2.get(this.controllerProvider));
    this.dataSource = storyListAdapterDataSource;
    // The search controller gets the same data source and the sessionId from onFragmentCreate; a
    // null A09 is replaced by the string composer.
    this.searchController = new ShareSheetModule2(this.tagProvider, storyListAdapterDataSource,
      this.configHolder.configuration.A0A, new SearchResultHandler(this),
      this.sessionId, new SearchStateListener(this), this.configHolder.configuration.A06,
      this.configHolder.configuration.A09 != null ? this.configHolder.configuration.A09 : "composer",
      new APAProviderShape0S0000000(this.tagProvider, 87), new APAProviderShape0S0000000(this.tagProvider, 86));
    this.searchController.controller.load();
    this.searchHint = this.getResources().getString(R.string.composer_minutiae_composer_search_hint);
    this.treeListener = new VerbListScrollListener(this, clickHandler);
    ComponentContext2 componentContext2 = new ComponentContext2(activity);
    this.componentContext = componentContext2;
    // Bits 0 to 2 of the builder's BitSet are set as prop groups are filled. Unlike
    // renderComponent, this build never calls checkArgs, and it leaves onClickListener unset.
    ComponentBuilderCBuilderShape3_0S0400000 builder =
      new ComponentBuilderCBuilderShape3_0S0400000(17);
    ComponentBuilderCBuilderShape3_0S0400000.A0J(builder, componentContext2, new MinutiaeVerbSelectorComponent());
    MinutiaeVerbSelectorComponent props = (MinutiaeVerbSelectorComponent) builder.A03;
    props.dataSource = this.dataSource;
    BitSet components = (BitSet) builder.A00;
    components.set(0);
    props = (MinutiaeVerbSelectorComponent) builder.A03;
    props.scrollListener = this.treeListener;
    props.configurationData = this.configHolder.configuration.A01;
    props.searchHint = this.searchHint;
    components.set(1);
    props = (MinutiaeVerbSelectorComponent) builder.A03;
    props.listState = Constants.INITIAL;
    components.set(2);
    props = (MinutiaeVerbSelectorComponent) builder.A03;
    props.pickerCallbacks = this.selectionListener;
    props.itemCallbacks = this.itemListener;
    ComponentTreeBuilder treeBuilder = ComponentTree.create(componentContext2, builder);
    treeBuilder.incrementalMount = false;
    treeBuilder.layoutDiffing = false;
    treeBuilder.visibilityProcessingEnabled = false;
    ComponentTree tree = treeBuilder.build();
    this.componentTree = tree;
    // Requires the layout from onCreateView to hold a LithoView with this id.
    LithoView lithoView = (LithoView) this.findViewById(R.id.minutiae_container_component_view);
    lithoView.setComponentTree(this.componentTree);
  }

  /**
   * Trace: when isFragmentVisible is false, the flag is set; when it is true and visible is true,
   * the flag is cleared; when it is true and visible is false, the flag is unchanged.
   */
  @Override
  public final void onVisibilityChanged(boolean visible, boolean animation) {
    super.onVisibilityChanged(visible, animation);
    if (isFragmentVisible()) {
      if (visible) {
        this.hasPendingUpdate = false;
      }
    } else {
      this.hasPendingUpdate = true;
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // A pending update is cleared on resume only when the user-visible hint is set.
    if (this.hasPendingUpdate) {
      if (getUserVisibleHint()) {
        this.hasPendingUpdate = false;
      }
    }
  }

  /**
   * Rebuilds the whole root from the fragment's current fields and the given list state and click
   * listener, then replaces the root with setRootAsync. Before onViewCreated, componentTree is
   * null and the call does nothing; once the tree exists, configHolder must be non-null.
   */
  public static void renderComponent(MinutiaeVerbSelectorFragment fragment, Integer listState, View.OnClickListener onClickListener) {
    ComponentTree componentTree = fragment.componentTree;
    if (componentTree != null) {
      ComponentContext2 componentContext = fragment.componentContext;
      ComponentBuilderCBuilderShape3_0S0400000 builder =
        new ComponentBuilderCBuilderShape3_0S0400000(17);
      ComponentBuilderCBuilderShape3_0S0400000.A0J(builder, componentContext, new MinutiaeVerbSelectorComponent());
      MinutiaeVerbSelectorComponent props = (MinutiaeVerbSelectorComponent) builder.A03;
      props.dataSource = fragment.dataSource;
      BitSet components = (BitSet) builder.A00;
      components.set(0);
      props = (MinutiaeVerbSelectorComponent) builder.A03;
      props.scrollListener = fragment.treeListener;
      props.configurationData = fragment.configHolder.configuration.A01;
      props.searchHint = fragment.searchHint;
      components.set(1);
      props = (MinutiaeVerbSelectorComponent) builder.A03;
      props.itemCallbacks = fragment.itemListener;
      props.listState = listState;
      components.set(2);
      props = (MinutiaeVerbSelectorComponent) builder.A03;
      props.pickerCallbacks = fragment.selectionListener;
      props.onClickListener = onClickListener;
      // checkArgs receives three as the required count, matching the three set calls above, so
      // each of those calls must stay when props are rearranged.
      ComponentBuilder.checkArgs(3, (BitSet) builder.A00, (String[]) builder.A01);
      componentTree.setRootAsync((MinutiaeVerbSelectorComponent) builder.A03);
    }
  }

  /**
   * The argument is the holder that notified. A null argument still replaces configHolder but
   * skips rendering. Rendering resets the list state to INITIAL and drops any click listener
   * passed earlier.
   */
  @Override
  public final void onConfigurationChanged(Object obj) {
    this.configHolder = (ConfigurationHolder) obj;
    if (this.configHolder != null) {
      renderComponent(this, Constants.INITIAL, null);
    }
  }

}
