/*
 * Builds a TileBorderLayoutComponent from a TileBorderSpec passed as the model and the given
 * SpacerArgs. Each prop's bit is set right after it is assigned, and both are validated before the
 * component is returned. getModelClass names TileBorderSpec as the model type this factory
 * handles.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class TileBorderComponentFactory implements ComponentSpecFactory2 {

  @Override
  public final Class getModelClass() {
    return app.feed.TileBorderSpec.class;
  }

  @Override
  public final Component createComponent(ComponentContext2 componentcontext, ShareDialogCallback sharedialogcallback, SpacerArgs spacerargs) {
    // A model that is not a TileBorderSpec fails here with ClassCastException.
    TileBorderSpec tileborderspec = (TileBorderSpec) sharedialogcallback;
    ComponentBuilderCBuilderShape3_0S0400000 c = new ComponentBuilderCBuilderShape3_0S0400000(401);
    ComponentBuilderCBuilderShape3_0S0400000.A6U(c, componentcontext, new TileBorderLayoutComponent());
    TileBorderLayoutComponent component = (TileBorderLayoutComponent)c.A00;
    component.borderSpec = tileborderspec;
    ((BitSet) c.A03).set(0);
    component.layoutInfo = spacerargs;
    ((BitSet) c.A03).set(1);
    // Bits 0 and 1 were set after each prop, and the count 2 passed here covers both of them.
    ComponentUtils2.validateRequired(2, (BitSet) c.A03, (String[]) c.A01);
    return (TileBorderLayoutComponent)c.A00;
  }
}
