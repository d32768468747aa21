/*
 * Keeps the selected places list as component state; each handled update builds a new list instead
 * of editing the old one.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * State class that tracks the places selected by the user.
 */
public final class PlacesState extends StateContainer2 {

  @com.facebook.litho.annotations.Comparable(type = 5)
  public List<GSTModelShape1S0000000> places;

  @Override
  public final void applyUpdate(final StateUpdate stateUpdate) {
    final Object[] updateArguments = stateUpdate.args;
    // Only type 0 is handled: args[0] is the place model and args[1] a Boolean choosing add (true)
    // or remove (false); other types change nothing.
    switch (stateUpdate.type) {
      case 0:
        final StateHolder2 placesHolder = new StateHolderImpl();
        placesHolder.set(places);

        // Arguments for updateState.
        final GSTModelShape1S0000000 sourceModel = (GSTModelShape1S0000000) updateArguments[0];
        final boolean isInSelectedMap = (Boolean) updateArguments[1];

        final List<GSTModelShape1S0000000> newPlacesModels = new ArrayList<>();
        // Adding copies the current list, or starts empty if it is null, and appends without a
        // duplicate check, so adding A to [A] gives [A, A].
        if (isInSelectedMap) {
          final Object currentPlaces = placesHolder.value;
          if (null != currentPlaces) {
            newPlacesModels.addAll((Collection) currentPlaces);
          }
          newPlacesModels.add(sourceModel);
        } else {
          for (final GSTModelShape1S0000000 oldPlaceModel :
              (List<GSTModelShape1S0000000>) placesHolder.value) {
            // An entry survives only if both AHd(1245) values are non-null and their AHs(199)
            // values differ: removing B from [A, B] leaves [A].
            if (oldPlaceModel.AHd(1245) != null && sourceModel.AHd(1245) != null
                && !oldPlaceModel.AHd(1245).AHs(199).equals(sourceModel.AHd(1245).AHs(199))) {
              newPlacesModels.add(oldPlaceModel);
            }
          }
        }
        placesHolder.set(newPlacesModels);

        places = (List) placesHolder.value;
        break;

      default:
        break;
    }
  }
}
