/*
 * Turns this media node into a GeoMediaBrandBadgeView component builder. getNode returns the
 * component itself, asComponentSpec copies the caller context, the inherited image fields and
 * badgeText into the view, and validate does no checking.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.util.BitSet;

public final class GeoMediaBrandBadgeComponent extends
        GeoBaseMediaComponent {

  /**
   * Starts as null and is handed to the view unchanged when nobody sets it.
   */
  public String badgeText = null;

  public GeoMediaBrandBadgeComponent(UiContext c) {
    super(c);
  }

  @Override
  public final GeoNode getNode() {
    return this;
  }

  @Override
  public final UiComponentBuilder asComponentSpec(GeoRenderContext renderContext) {
        UiContext c = context;
    ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(322);
    // Each value written into A03 is followed by setting its bit in A00. The bit numbers here
    // differ from GeoMediaItemComponent, where contentDescription is 8 rather than 9, so each view
    // keeps its own mapping.
    ComponentBuilderCBuilderShape4_0S0400000.A59(builder, c, new GeoMediaBrandBadgeView());
    ((GeoMediaBrandBadgeView) builder.A03).callerContext = renderContext.callerContext;
    ((BitSet) builder.A00).set(0);
    ((GeoMediaBrandBadgeView) builder.A03).imageUri = imageUri;
    ((BitSet) builder.A00).set(4);
    ((GeoMediaBrandBadgeView) builder.A03).imageSize = imageSize;
    ((BitSet) builder.A00).set(5);
    ((GeoMediaBrandBadgeView) builder.A03).placeholderDrawable = placeholderDrawable;
    ((BitSet) builder.A00).set(2);
    ((GeoMediaBrandBadgeView) builder.A03).animationSeq = animationSeq;
    ((BitSet) builder.A00).set(1);
    ((GeoMediaBrandBadgeView) builder.A03).contentDescription = contentDescription;
    ((BitSet) builder.A00).set(9);
    ((GeoMediaBrandBadgeView) builder.A03).errorDrawable = errorDrawable;
    ((BitSet) builder.A00).set(7);
    ((GeoMediaBrandBadgeView) builder.A03).displayOptions = displayOptions;
    ((BitSet) builder.A00).set(6);
    ((GeoMediaBrandBadgeView) builder.A03).scaleType = scaleType;
    ((BitSet) builder.A00).set(8);
    ((GeoMediaBrandBadgeView) builder.A03).badgeText = badgeText;
    ((BitSet) builder.A00).set(3);
    return builder;
  }

  @Override
  public final String getTypeName() {
    return "GeoMediaBrandBadge";
  }

  /**
   * Unlike GeoMediaItemComponent, this validate never sets isStateUpdateBlocked.
   */
  @Override
  public final void validate() {
  }
}
