/*
 * Renders a centered column with the mask placeholder icon above a white placeholder text, only
 * for items whose detection mode ordinal is 2. Every other item gives null.
 */
package app.feed;

import android.graphics.Color;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;

/** Renders the mask placeholder icon and text for items of the matching detection mode. */
public final class MaskPlaceholderRenderer implements ComponentFactory3 {

  @Override
  public final Component createComponent(ComponentContext2 c, ArtItem artItem) {
    // Only detection mode ordinal 2 renders. Null items and every other mode, including any mode
    // MediaItemRenderer passes in, return null.
    if (artItem == null || artItem.getDetectionMode().ordinal() != 2) {
      return null;
    }

    ContainerBuilder container = ContainerFactory.create(c);
    container.alignItems(Alignment2.CENTER);
    ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(c);
    iconBuilder.ACb(R.drawable.mask_placeholder, 9);
    container.addChild((IconBuilder5) iconBuilder.A01);
    ComponentBuilderCBuilderShape0_0S0400000 textBuilder = TextComponentBuilder.create(c);
    textBuilder.ACk(R.string.mask_placeholder_text, 17);
    // The abc_floating_window_z dimension goes in under key 19 and is also used for the top edge
    // value below.
    textBuilder.ACk(R.dimen.abc_floating_window_z, 19);
    textBuilder.ACk(Color.WHITE, 14);
    textBuilder.A1m(Edge.TOP, R.dimen.abc_floating_window_z);
    container.addChild(textBuilder.ACd());
    return container.component;
  }
}
