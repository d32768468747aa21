/*
 * Wraps several Marker instances as one Marker, copying them into an ImmutableList in argument
 * order; a null element makes the builder throw.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class CompositeDelegate implements Marker {

  public final ImmutableList<Marker> delegates;

  public CompositeDelegate(final Marker... markers) {

    final ImmutableList.Builder markerListBuilder = ImmutableList.builder();

    for (final Marker marker : markers) {
      markerListBuilder.add(marker);
    }

    this.delegates = markerListBuilder.build();
  }
}
