/*
 * Holds the keyframes for guided tour params, starting as an empty immutable list so an unset
 * builder has no keyframes rather than null.
 */
package app.feed;

import com.facebook.spherical.video.model.KeyframeParams;
import com.google.common.collect.ImmutableList;

/** Builds a {@link com.facebook.spherical.video.model.GuidedTourParams}. */
public class GuidedTourParamsBuilder {
    public ImmutableList<KeyframeParams> keyframes = ImmutableList.of();
}
