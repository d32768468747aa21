/*
 * Turns a ContactRowModel into a ContactRowComponent by filling in glyph size and row height and
 * then checking that both required props were set. A model value of -1 means the size comes from
 * resources; any other value is resolved to pixels. Each prop sets its own bit in the builder's
 * bitset right after it is assigned.
 */
package app.feed;

import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class ContactRowComponentFactory implements RowSpecFactory {

  public ContactRowComponentFactory() {}

  @Override
  public final Component createComponent(ComponentContext2 componentcontext, ListItemKey listitemkey) {
    ContactRowModel contactrowmodel = (ContactRowModel) listitemkey;
    ComponentBuilderCBuilderShape3_0S0400000 c = new ComponentBuilderCBuilderShape3_0S0400000(402);
    ComponentBuilderCBuilderShape3_0S0400000.A6V(c, componentcontext, new ContactRowComponent());
    ContactRowComponent component =
        (ContactRowComponent) c.A03;
    // -1 selects the above_keyboard_glyph_size dimension; any other value is treated as a size to
    // resolve with getPixelSize.
    if (contactrowmodel.glyphSize == -1) {
      component.glyphSize = ((ComponentUtils2) c).
          resources.
          getDimensionPixelSize(R.dimen.above_keyboard_glyph_size);
    } else {
      component.glyphSize =
          ((ComponentUtils2) c).resources.
              getPixelSize(contactrowmodel.glyphSize);
    }
    ((BitSet) c.A00).set(0);
    component = (ContactRowComponent) c.A03;
    // The same -1 rule applies to height, which then comes from the contactPickerRowHeight theme
    // attribute.
    if (contactrowmodel.rowHeight == -1) {
      component.rowHeight =
          ((ComponentUtils2) c).resources.
              getDimensionFromAttr(R.attr.contactPickerRowHeight, 0);
    } else {
      component.rowHeight =
          ((ComponentUtils2) c).resources.
              getPixelSize(contactrowmodel.rowHeight);
    }
    ((BitSet) c.A00).set(1);
    // Validation is given the count 2 and the bitset in which bits 0 and 1 were set above, so a
    // new required prop needs its own bit and a larger count.
    ComponentUtils2.validateRequired(2, (BitSet) c.A00, (String[]) c.A01);
    return (ContactRowComponent) c.A03;
  }

  @Override
  public final Class getModelClass() {
    return app.feed.ContactRowModel.class;
  }
}
