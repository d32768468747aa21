/*
 * Picks how to render an item's content, trying three cases in a fixed order. A detection mode
 * delegates to MaskPlaceholderRenderer, text becomes a white label with a black shadow, and an
 * instruction type delegates to InstructionByTypeRenderer. Anything else gives null.
 */
package app.feed;

import android.graphics.Color;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;

public final class MediaItemRenderer implements ComponentFactory3 {

  @Override
  public final Component createComponent(ComponentContext2 c, final ArtItem artItem) {
    if (artItem == null || artItem.content == null) {
      return null;
    }

    final ArtItemContent content = artItem.content;
    DetectionMode detectionMode = ItemClassifier.getDetectionMode(content);
    // Because detection mode is checked first, content with a mode never reaches the text branch.
    // If MaskPlaceholderRenderer returns null for that mode, this method also returns null.
    if (detectionMode != null) {
      // A copy of the item is built with the classified mode, so the original ArtItem is not
      // changed.
      InstructionBuilder tmp = new InstructionBuilder(artItem);
      tmp.setDetectionMode(detectionMode);
      return new MaskPlaceholderRenderer().createComponent(c, new ArtItem(tmp));
    }
    String text = content.text;
    if (text != null) {
      ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(c);
      textBuilder.ACj(16f, 11);
      textBuilder.ACk(Color.WHITE, 14);
      textBuilder.AD1(text);
      textBuilder.ACj(4f, 9);
      ((TextComponentBuilder) textBuilder.A00).shadowColor = Color.BLACK;
      return textBuilder.ACd();
    }
    InstructionType instructionType = ItemClassifier.getInstructionType(content);
    if (instructionType != null) {
      // The copy carries the classified instruction type and a weight of 0 before it is passed to
      // the instruction renderer.
      InstructionBuilder tmp = new InstructionBuilder(artItem);
      tmp.setInstructionType(instructionType);
      tmp.weight = 0f;
      return new InstructionByTypeRenderer().createComponent(c, new ArtItem(tmp));
    }
    return null;
  }
}
