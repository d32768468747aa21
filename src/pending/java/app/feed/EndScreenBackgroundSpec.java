/*
 * Builds the end-screen background as a HistoryVideoSection. createComponent fills in the
 * living-room id read from the model, the width, two paddings from dimension resources, a
 * background color resolved from the style, and the player origin. Each prop assignment is paired
 * with a bit in the builder's setProps. Bits 0 through 5 are all set before the set is handed to
 * _2cy.A00 with the count 6.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;

import java.util.BitSet;

import X._2cy;
import X._2d0;

public final class EndScreenBackgroundSpec implements CommentsComponentFactory {
  public final int maxWidth;
  public final Object model;
  public final EndScreenConfig style;
  public final PlayerOrigin clickHandler;

  @Override
  public final Section createComponent(_2d0 componentContext, EventHandler h) {
    Context context = componentContext.A0B;
    HistoryVideoSectionBuilder create = new HistoryVideoSectionBuilder();
    HistoryVideoSectionBuilder.init(create, componentContext, new HistoryVideoSection(context));
    // The id is read with A3L at 17, so model must be a GraphQLTreeModel or the cast throws
    // ClassCastException.
    create.setSection.livingRoomId = GSTModelShape1S0000000.A3L((GraphQLTreeModel) model, 17);
    BitSet bitSet = create.setProps;
    bitSet.set(2);
    int width = maxWidth;
    HistoryVideoSection section = create.setSection;
    section.width = width;
    section.verticalPadding = ((_2cy) create).A00.A04(R.dimen.abc_floating_window_z);
    bitSet.set(5);
    create.setSection.horizontalPadding = ((_2cy) create).A00.A04(R.dimen.abc_button_padding_horizontal_material);
    bitSet.set(1);
    int color = ColorResolver.getColor(context, style.style.backgroundColor);
    create.setSection.backgroundColorProp = ((_2cy) create).A00.A03(color);
    bitSet.set(0);
    create.setSection.playerOrigin = clickHandler;
    bitSet.set(3);
    create.setSection.refocusOnLivingRoomVideoPlayer = true;
    bitSet.set(4);
    _2cy.A00(6, create.setProps, create.propNames);
    return create.setSection;
  }
  
  public EndScreenBackgroundSpec(EndScreenConfig style, Object model, int width, PlayerOrigin clickHandler) {
    this.style = style;
    this.model = model;
    this.maxWidth = width;
    this.clickHandler = clickHandler;
  }
}
