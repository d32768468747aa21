/*
 * Two colors per state for a keyframes document, written by applyColors into root children 1 and 2
 * when non-null.
 */
package app.feed;

public final class TitleColorStyle extends BaseStyle {
  public SolidColor primaryColor = null;
  public SolidColor secondaryColor = null;

  @Override
  public final void setNormalColors() {
    this.secondaryColor = createColor(-4407100);
    this.primaryColor = createColor(-8749694);
  }

  @Override
  public final void setPressedColors() {
    this.secondaryColor = createColor(-4407100);
    this.primaryColor = createColor(-8749694);
  }

  @Override
  public final void setSelectedColors() {
    this.secondaryColor = createColor(-1);
    this.primaryColor = createColor(-8749694);
  }

  @Override
  public final void applyColors(KeyframesDocument keyframesDocument) {
    SolidColor solidColor = this.primaryColor;
    // Fields start null, so calling applyColors before any set method leaves both slots unchanged.
    if (solidColor != null) {
      keyframesDocument.getRoot().children[1].children[0].setColor(solidColor);
    }
    SolidColor solidColor2 = this.secondaryColor;
    if (solidColor2 != null) {
      keyframesDocument.getRoot().children[2].children[0].setColor(solidColor2);
    }
  }
}
