/*
 * Renders a place picker: a search box on top and, when a gate check passes and preview is off, a
 * list of places. Selections either go straight to the PlaceListener or accumulate in PlacesState
 * through async state updates, and the recommender button then reports the accumulated list. Event
 * handlers are created with numeric ids and routed back through dispatchEvent, which maps each id
 * to the method that handles it.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public final class RecommendationsPlacePickerComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String title;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public String subtitle;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isPreview;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public PlaceListener placeListener;

  @com.facebook.litho.annotations.Comparable(type = 14)
  public PlacesState placesState;

  public ScopedProvider2 gatekeepers;

  /**
   * Fresh components start with an empty PlacesState whose places list is null until the first
   * update.
   */
  public RecommendationsPlacePickerComponent(final Context context) {
    super("RecommendationsPlacePickerRootComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.gatekeepers = new ScopedProvider2(1, serviceLocator);
    this.placesState = new PlacesState();
  }

  /**
   * Builds the picker props from this component's title, subtitle, preview flag and current places
   * plus the MediaHolder's context and uri, marking required slots 0 through 4 in the BitSet
   * before checkRequiredProps is run with a count of 5.
   */
  private static PlacePickerProps onSelection(
      final RecommendationsPlacePickerComponent component,
      final ComponentContext2 componentContext,
      final MediaHolder mediaHolder) {

    final ComponentContext3 context = mediaHolder.media;
    final String uri = mediaHolder.uri;

    final String subtitleStr = component.subtitle;
    final String titleStr = component.title;
    final boolean preview = component.isPreview;
    final List<GSTModelShape1S0000000> places = component.placesState.places;

    final PlacePickerPropsBuilder builder = new PlacePickerPropsBuilder();
    PlacePickerPropsBuilder.init(builder, context, new PlacePickerProps());
    builder.props.subtitle = subtitleStr;
    builder.required.set(2);
    final PlacePickerProps props = builder.props;
    props.title = titleStr;
    props.uri = uri;
    builder.required.set(3);
    builder.props.isPreview = preview;
    builder.required.set(0);
    // The onSelect handler carries componentContext as its only argument; dispatchEvent reads it
    // back from args[0].
    final ComponentEvent onSelect = ComponentEventDispatcher.newHandler(
        RecommendationsPlacePickerComponent.class,
        componentContext,
        976759454, // onSelectionChange method ID
        new Object[]{componentContext});
    builder.props.onSelect = onSelect;
    builder.required.set(1);
    builder.props.places = places;
    builder.required.set(4);
    SectionUtil.checkRequiredProps(5, builder.required, builder.requiredPropNames);
    return builder.props;
  }

  /**
   * Without the gate or in preview mode, the listener is told at once with a one-element list
   * holding only this model, ignoring isSelected. Otherwise the choice is queued as state update
   * type 0, which PlacesState.applyUpdate turns into an add (isSelected true) or a removal.
   */
  private void onSelectionChange(
      final RecommendationsPlacePickerComponent component,
      final ComponentContext2 componentContext,
      final ModelSelection modelSelection) {

    final GSTModelShape1S0000000 model = modelSelection.model;
    final boolean isSelected = modelSelection.isSelected;

    final PlaceListener listener = component.placeListener;
    final boolean preview = component.isPreview;
    if (!((GatekeeperStore) ServiceLocator2.lookup(0, 41690,
        gatekeepers)).isEnabled(289124313473581L)
        || preview) {

      final List<GSTModelShape1S0000000> places = new ArrayList<>();
      places.add(model);

      listener.onPlacesChanged(places);
    } else if (componentContext.stateUpdater != null) {
      componentContext.updateStateAsync(
          new StateUpdate(0, model, isSelected),
          "updateState:RecommendationsPlacePickerRootComponent.updateState");
    }
  }

  /**
   * Sends the places accumulated in PlacesState, which may be null if nothing was selected yet.
   */
  private static void recommenderButtonDidClickCallback(
      final RecommendationsPlacePickerComponent component) {

    component.placeListener.onPlacesChanged(component.placesState.places);
  }

  /**
   * Builds a place header whose onSelect is the event carried in the payload, setting required
   * slot 0 before the required-props check with count 1.
   */
  private static PlaceHeaderComponent searchBarQueryDidChangeCallback(
      final ComponentContext2 componentContext,
      final ModelHolder3 model) {

    final ComponentEvent changeEvent = model.model;
    final ComponentBuilderCBuilderShape3_0S0400000 placeHeaderComponent =
        new ComponentBuilderCBuilderShape3_0S0400000(382);
    ComponentBuilderCBuilderShape3_0S0400000.A6B(
        placeHeaderComponent, componentContext, new PlaceHeaderComponent());
    ((PlaceHeaderComponent) placeHeaderComponent.A03).onSelect = changeEvent;
    ((BitSet) placeHeaderComponent.A00).set(0);
    ComponentUtil.checkRequiredProps(
        1, (BitSet) placeHeaderComponent.A00, (String[]) placeHeaderComponent.A01);

    return (PlaceHeaderComponent) placeHeaderComponent.A03;
  }

  /**
   * Reads the preview flag and places once, then builds a column with the search box and, only
   * when the gate check passes and preview is off, the place list.
   */
  @Override
  public final Component render(final ComponentContext2 componentContext) {

    final boolean preview = isPreview;
    final List<GSTModelShape1S0000000> places =
          placesState.places;
    final ExperimentGate store = (GatekeeperStore) ServiceLocator2.lookup(
        0, 41690, gatekeepers);
    final ContainerBuilder column = Column.create(componentContext);

    final ComponentBuilderCBuilderShape2_0S0200000 searchComponent = SearchCollectionComponent.create(componentContext);

    // Query changes dispatch through id 837432217 to searchBarQueryDidChangeCallback, and submits
    // through -1046343101 to onSelection, per dispatchEvent.
    final ComponentEvent onQueryChange = ComponentEventDispatcher.newHandler(
        RecommendationsPlacePickerComponent.class, componentContext, 837432217,
        new Object[] { componentContext });

    ((SearchCollectionComponent) searchComponent.A01).onQueryChange = onQueryChange;

    final ComponentEvent onQuerySubmit = ComponentEventDispatcher.newHandler(
        RecommendationsPlacePickerComponent.class, componentContext, -1046343101,
        new Object[] { componentContext });

    ((SearchCollectionComponent) searchComponent.A01).onQuerySubmit = onQuerySubmit;

    ((SearchCollectionComponent) searchComponent.A01).autoFocus = true;
    column.addChild(searchComponent);

    // placeList stays null when the list is not shown and is still passed to addChild.
    ComponentBuilderCBuilderShape3_0S0400000 placeList = null;

    if (store.isEnabled(289124313473581L)
        && !preview) {

      placeList = new ComponentBuilderCBuilderShape3_0S0400000(383);
      ComponentBuilderCBuilderShape3_0S0400000.A6C(placeList, componentContext, new PlaceListComponent());
      ((PlaceListComponent) placeList.A03).places = places;
      ((BitSet) placeList.A00).set(0);

      final ComponentEvent onSelect = ComponentEventDispatcher.newHandler(
          RecommendationsPlacePickerComponent.class, componentContext, 1345852158, // recommenderButtonDidClickCallback method id
          new Object[] { componentContext });

      ((PlaceListComponent) placeList.A03).onSelect = onSelect;
      ((BitSet) placeList.A00).set(1);
    }
    column.addChild(placeList);

    return column.component;
  }

  /**
   * The destination shares the source's list reference; no copy is made.
   */
  @Override
  public final void transferState(StateContainer2 sourceState, StateContainer2 destinationState) {
    PlacesState typedSource = (PlacesState) sourceState;
    PlacesState typedDest = (PlacesState) destinationState;
    typedDest.places = typedSource.places;
  }

  /**
   * The copy gets its own new PlacesState so state updates on one instance do not change the
   * other's state container.
   */
  @Override
  public final Component makeShallowCopy() {
    RecommendationsPlacePickerComponent component =
        (RecommendationsPlacePickerComponent) super.makeShallowCopy();
    component.placesState = new PlacesState();
    return component;
  }

  @Override
  public final StateContainer2 getStateContainer() {
    return this.placesState;
  }

  /**
   * Routes each handler id to its method, passing args[0] as the context and the event payload
   * cast to the expected type; unknown ids return null.
   */
  @Override
  public final Object dispatchEvent(ComponentEvent eventHandler,
      Object object) {
    switch (eventHandler.type) {

      // This id forwards the payload to ComponentEventDispatcher.dispatch with the stored context.
      case -1048037474:

        ComponentEventDispatcher.dispatch(
            (ComponentContext2) eventHandler.args[0],
            (ComponentEvent2) object);
        return null;

      case -1046343101:

        return onSelection(
            (RecommendationsPlacePickerComponent) eventHandler.component,
            (ComponentContext2) eventHandler.args[0],
            (MediaHolder) object);

      case 837432217:

        return searchBarQueryDidChangeCallback(
            (ComponentContext2) eventHandler.args[0],
            (ModelHolder3) object);

      case 976759454:

        onSelectionChange(
            (RecommendationsPlacePickerComponent) eventHandler.component,
            (ComponentContext2) eventHandler.args[0],
            (ModelSelection) object);
        return null;

      case 1345852158:

        recommenderButtonDidClickCallback(
            (RecommendationsPlacePickerComponent) eventHandler.component);
        return null;

      default:
        break;
    }

    return null;
  }

  @Override
  public final boolean hasStableOutput() {
    return true;
  }
}
