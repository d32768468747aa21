/*
 * Picks two colors for the normal, pressed or selected state and paints them into a keyframes
 * document. Normal and pressed are identical, and each set method overwrites both fields.
 * applyColors writes only non-null fields, so it changes nothing until a set method has run.
 */
package app.feed;

public final class ButtonColorStyle extends BaseStyle {
  public SolidColor primaryColor = null;
  public SolidColor secondaryColor = null;

  @Override
  public final void setNormalColors() {
    this.primaryColor = createColor(-4407100);
    this.secondaryColor = createColor(-1);
  }

  @Override
  public final void setPressedColors() {
    this.primaryColor = createColor(-4407100);
    this.secondaryColor = createColor(-1);
  }

  @Override
  public final void setSelectedColors() {
    this.primaryColor = createColor(-1);
    this.secondaryColor = createColor(-7224321);
  }

  @Override
  public final void applyColors(KeyframesDocument keyframesDocument) {
    SolidColor solidColor = this.primaryColor;
    if (solidColor != null) {
      keyframesDocument.getRoot().children[0].children[0].setColor(solidColor);
    }
    SolidColor solidColor2 = this.secondaryColor;
    if (solidColor2 != null) {
      // The secondary color fills the first three entries of root child 1, so that child must hold
      // at least three.
      ColorValue[] children = keyframesDocument.getRoot().children[1].children;
      children[0].setColor(solidColor2);
      children[1].setColor(solidColor2);
      children[2].setColor(solidColor2);
    }
  }
}
