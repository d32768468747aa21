/*
 * Mutable fields feed build, which makes a new LayoutParams2 on each call; unset edges stay null.
 */
package app.feed;

/** Builder for {@link LayoutParams2}. */
public final class LayoutParamsBuilder {

  public Component leftEdge;
  public Component rightEdge;
  public Alignment2 mainAxisAlignment = Alignment2.CENTER;
  public JustifyContent crossAxisAlignment = JustifyContent.FLEX_START;

  public final LayoutParams2 build() {
    return new LayoutParams2(leftEdge, rightEdge, mainAxisAlignment, crossAxisAlignment);
  }
}
