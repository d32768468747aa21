package app.feed;

import android.content.res.Resources;

/** Builds a DraweeHierarchy: the scale type of the image and how long it fades in (ms). */
public class HierarchyBuilder {
    public final Resources resources;
    public ScaleType actualImageScaleType = ScaleType.DEFAULT;
    public int fadeDuration = 300;

    public HierarchyBuilder(Resources resources) {
        this.resources = resources;
    }

    public HierarchyBuilder setActualImageScaleType(ScaleType scaleType) {
        this.actualImageScaleType = scaleType;
        return this;
    }

    public DraweeHierarchy build() {
        return new DraweeHierarchy(actualImageScaleType == null ? null : actualImageScaleType.viewScaleType, fadeDuration);
    }
}
