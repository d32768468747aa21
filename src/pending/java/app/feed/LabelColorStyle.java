/*
 * Fills topColor and bottomColor from a state's set method; applyColors then writes the non-null
 * ones into root children 1 and 2.
 */
package app.feed;

public final class LabelColorStyle extends BaseStyle {
  public SolidColor topColor = null;
  public SolidColor bottomColor = null;

  @Override
  public final void setNormalColors() {
    this.bottomColor = createColor(-1);
    this.topColor = createColor(-4407100);
  }

  @Override
  public final void setPressedColors() {
    this.bottomColor = createColor(-1);
    this.topColor = createColor(-4407100);
  }

  @Override
  public final void setSelectedColors() {
    this.bottomColor = createColor(-5986389);
    this.topColor = createColor(-1);
  }

  @Override
  public final void applyColors(KeyframesDocument keyframesDocument) {
    SolidColor solidColor = this.topColor;
    // Fields start null, so calling applyColors before any set method leaves both slots unchanged.
    if (solidColor != null) {
      keyframesDocument.getRoot().children[1].children[0].setColor(solidColor);
    }
    SolidColor solidColor2 = this.bottomColor;
    if (solidColor2 != null) {
      keyframesDocument.getRoot().children[2].children[0].setColor(solidColor2);
    }
  }
}
