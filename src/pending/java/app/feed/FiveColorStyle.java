/*
 * Holds five colors for a keyframes drawing and swaps them by state: normal, pressed or selected.
 * Each set method overwrites all five fields, and applyColors writes each non-null one into a
 * fixed slot under the document's root, so the root needs at least six children. Until a set
 * method runs, all fields are null and applyColors leaves the document untouched.
 */
package app.feed;

public final class FiveColorStyle extends BaseStyle {
  public SolidColor headerColor = null;
  public SolidColor titleColor = null;
  public SolidColor subtitleColor = null;
  public SolidColor bodyColor = null;
  public SolidColor iconColor = null;

  @Override
  public final void setNormalColors() {
    this.iconColor = createColor(-4407100);
    this.bodyColor = createColor(-8749694);
    this.subtitleColor = createColor(-4407100);
    this.titleColor = createColor(-7224321);
    this.headerColor = createColor(-8749694);
  }

  @Override
  public final void setPressedColors() {
    this.iconColor = createColor(-4407100);
    this.bodyColor = createColor(-8749694);
    this.subtitleColor = createColor(-4407100);
    this.titleColor = createColor(-7224321);
    this.headerColor = createColor(-16777216);
  }

  @Override
  public final void setSelectedColors() {
    this.iconColor = createColor(-1);
    this.bodyColor = createColor(-8749694);
    this.subtitleColor = createColor(-1);
    this.titleColor = createColor(-8749694);
    this.headerColor = createColor(-16777216);
  }

  @Override
  public final void applyColors(KeyframesDocument keyframesDocument) {
    SolidColor solidColor = this.headerColor;
    if (solidColor != null) {
      keyframesDocument.getRoot().children[0].children[0].setColor(solidColor);
    }
    SolidColor solidColor2 = this.titleColor;
    if (solidColor2 != null) {
      keyframesDocument.getRoot().children[1].children[0].setColor(solidColor2);
    }
    SolidColor solidColor3 = this.subtitleColor;
    if (solidColor3 != null) {
      keyframesDocument.getRoot().children[2].children[0].setColor(solidColor3);
    }
    SolidColor solidColor4 = this.bodyColor;
    if (solidColor4 != null) {
      keyframesDocument.getRoot().children[3].children[0].setColor(solidColor4);
    }
    SolidColor solidColor5 = this.iconColor;
    if (solidColor5 != null) {
      // Root child 4 is skipped; the icon color fills entries 0 and 1 of child 5.
      ColorValue[] children = keyframesDocument.getRoot().children[5].children;
      children[0].setColor(solidColor5);
      children[1].setColor(solidColor5);
    }
  }
}
