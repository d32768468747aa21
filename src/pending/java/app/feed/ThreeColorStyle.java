/*
 * Three colors per state for a keyframes drawing: a header slot and two three-entry groups. Each
 * set method overwrites all three fields. applyColors writes only the non-null ones, so it has no
 * effect before a set method runs.
 */
package app.feed;

public final class ThreeColorStyle extends BaseStyle {
  public SolidColor headerColor = null;
  public SolidColor firstColor = null;
  public SolidColor secondColor = null;

  @Override
  public final void setNormalColors() {
    this.secondColor = createColor(-8749694);
    this.firstColor = createColor(-1);
    this.headerColor = createColor(-4407100);
  }

  @Override
  public final void setPressedColors() {
    this.secondColor = createColor(-8749694);
    this.firstColor = createColor(-1);
    this.headerColor = createColor(-4407100);
  }

  @Override
  public final void setSelectedColors() {
    this.secondColor = createColor(-4407100);
    this.firstColor = createColor(-7224321);
    this.headerColor = createColor(-1);
  }

  @Override
  public final void applyColors(KeyframesDocument keyframesDocument) {
    SolidColor solidColor = this.headerColor;
    if (solidColor != null) {
      keyframesDocument.getRoot().children[0].children[0].setColor(solidColor);
    }
    SolidColor solidColor2 = this.firstColor;
    if (solidColor2 != null) {
      // Root child 1 is skipped; children 2 and 3 each need at least three entries.
      ColorValue[] children = keyframesDocument.getRoot().children[2].children;
      children[0].setColor(solidColor2);
      children[1].setColor(solidColor2);
      children[2].setColor(solidColor2);
    }
    SolidColor solidColor3 = this.secondColor;
    if (solidColor3 != null) {
      ColorValue[] children2 = keyframesDocument.getRoot().children[3].children;
      children2[0].setColor(solidColor3);
      children2[1].setColor(solidColor3);
      children2[2].setColor(solidColor3);
    }
  }
}
