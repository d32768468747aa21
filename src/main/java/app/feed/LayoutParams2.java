/*
 * Immutable pair of edge components plus two alignments. DEFAULT comes from an untouched
 * LayoutParamsBuilder: both edges null, CENTER on the main axis, FLEX_START on the cross axis.
 */
package app.feed;

public final class LayoutParams2 {

  public static final LayoutParams2 DEFAULT = new LayoutParamsBuilder().build();

  public final Component leftEdge;
  public final Component rightEdge;
  public final Alignment2 mainAxisAlignment;
  public final JustifyContent crossAxisAlignment;

  public LayoutParams2(
      Component leftEdge,
      Component rightEdge,
      Alignment2 mainAxisAlignment,
      JustifyContent crossAxisAlignment) {
    this.leftEdge = leftEdge;
    this.rightEdge = rightEdge;
    this.mainAxisAlignment = mainAxisAlignment;
    this.crossAxisAlignment = crossAxisAlignment;
  }
}
