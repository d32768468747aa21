/*
 * Controls a video renderer: surface size, renderer list, and wrapping of effects input to the
 * view size.
 */
package app.feed;

import java.util.List;

public interface VideoRendererControl {
    void setSurfaceDimensions(int centerCropWidth, int centerCropHeight);

    void setRenderers(List renderers);

    void setShouldWrapEffectsVideoInputToMatchViewSize(boolean shouldWrap);
}
