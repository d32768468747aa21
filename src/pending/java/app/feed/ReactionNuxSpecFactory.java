/*
 * Supplies bottom sheet content: createComponent wraps a new ReactionNuxComponent, tied to the
 * given sheet, in a sheet view built over a fresh context from the stored Android context.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class ReactionNuxSpecFactory implements SheetContentFactory {
  public final ComponentContext2 componentContext;
  public final Context context;

  public ReactionNuxSpecFactory(Context context, final ComponentContext2 componentContext) {
    this.context = context;
    this.componentContext = componentContext;
  }

  @Override
  public SheetView createComponent(final BottomSheetHolder sheet) {
    SheetViewBuilder viewBuilder = ComponentFactory4.create(new ComponentContext3(context));
    ComponentContext2 nuxContext = componentContext;
    ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(256);
    // The component is built on the stored component context's Android context.
    ComponentBuilderCBuilderShape3_0S0400000.A4A(builder, nuxContext, new ReactionNuxComponent(nuxContext.androidContext));
    ((ReactionNuxComponent) builder.A00).reactionSheet = sheet;
    ((BitSet) builder.A03).set(0);
    // Bit 0 was set above after assigning reactionSheet; checkArgs then receives a count of 1,
    // that bitset and the builder's name array.
    ComponentBuilderChecks.checkArgs(1, (BitSet) builder.A03, (String[]) builder.A01);
    viewBuilder.setComponent((ReactionNuxComponent) builder.A00);
    return viewBuilder.build();
  }
}
