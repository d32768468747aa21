/*
 * Turns this media node into a GeoMediaItemView component builder. getNode returns the component
 * itself, asComponentSpec copies the caller context and the inherited image fields into the view,
 * and validate flags nodes that lack both a placeholder and a description.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class GeoMediaItemComponent extends
        GeoBaseMediaComponent {
  public GeoMediaItemComponent(UiContext c) {
    super(c);
  }

  @Override
  public final GeoNode getNode() {
    return this;
  }

  @Override
  public final UiComponentBuilder asComponentSpec(GeoRenderContext renderContext) {
        UiContext c = context;
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(323);
    // Each value written into A03 is followed by setting its bit in A00, and the bit numbers must
    // follow this view's order, which is not the same as GeoMediaBrandBadgeComponent's.
    ComponentBuilderCBuilderShape4_0S0400000.A5A(builder, c, new GeoMediaItemView());
    ((GeoMediaItemView) builder.A03).callerContext = renderContext.callerContext;
    ((BitSet) builder.A00).set(0);
    ((GeoMediaItemView) builder.A03).imageUri = imageUri;
    ((BitSet) builder.A00).set(3);
    ((GeoMediaItemView) builder.A03).imageSize = imageSize;
    ((BitSet) builder.A00).set(4);
    ((GeoMediaItemView) builder.A03).placeholderDrawable = placeholderDrawable;
    ((BitSet) builder.A00).set(2);
    ((GeoMediaItemView) builder.A03).animationSeq = animationSeq;
    ((BitSet) builder.A00).set(1);
    ((GeoMediaItemView) builder.A03).contentDescription = contentDescription;
    ((BitSet) builder.A00).set(8);
    ((GeoMediaItemView) builder.A03).errorDrawable = errorDrawable;
    ((BitSet) builder.A00).set(6);
    ((GeoMediaItemView) builder.A03).displayOptions = displayOptions;
    ((BitSet) builder.A00).set(5);
    ((GeoMediaItemView) builder.A03).scaleType = scaleType;
    ((BitSet) builder.A00).set(7);
    return builder;
  }

  @Override
  public final void validate() {
    // Having either a placeholderDrawable or a contentDescription is enough to pass. With both
    // null, isStateUpdateBlocked becomes true, and this method never sets it back to false.
    if (placeholderDrawable != null || contentDescription != null) {
      return;
    }

    isStateUpdateBlocked = true;
  }

  @Override
  public final String getTypeName() {
    return "GeoMediaItem";
  }
}
