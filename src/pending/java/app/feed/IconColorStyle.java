/*
 * Sets two colors per state and writes the non-null ones into root children 1 and 2 of a keyframes
 * document, leaving child 0 as drawn.
 */
package app.feed;

public final class IconColorStyle extends BaseStyle {
  public SolidColor topColor = null;
  public SolidColor bottomColor = null;

  @Override
  public final void setNormalColors() {
    this.bottomColor = createColor(-8749694);
    this.topColor = createColor(-4407100);
  }

  @Override
  public final void setPressedColors() {
    this.bottomColor = createColor(-8749694);
    this.topColor = createColor(-4407100);
  }

  @Override
  public final void setSelectedColors() {
    this.bottomColor = createColor(-7224321);
    this.topColor = createColor(-1);
  }

  @Override
  public final void applyColors(KeyframesDocument keyframesDocument) {
    SolidColor solidColor = this.topColor;
    if (solidColor != null) {
      keyframesDocument.getRoot().children[1].children[0].setColor(solidColor);
    }
    SolidColor solidColor2 = this.bottomColor;
    if (solidColor2 != null) {
      // Each branch is read at children[0], so both root children 1 and 2 need at least one entry.
      keyframesDocument.getRoot().children[2].children[0].setColor(solidColor2);
    }
  }
}
