/*
 * Lays out a people-picker section header: one column holding emphasized header text followed by a
 * spacer.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

public final class PeoplePickerSectionHeader extends BaseComponent {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public String headerText;

  public PeoplePickerSectionHeader() {
    super("PeoplePickerSectionHeader");
  }

  @Override
  public final BaseComponent onCreateLayout(RenderScope scope) {
    // headerText is read once into title and handed to ADH unchanged, including when it is null.
    final String title = headerText;
    final ContainerBuilder column = ContainerFactory.create(scope);
    final ComponentBuilderCBuilderShape2_0S0400000 text = HeaderTextComponent.create(scope);
    text.ADH(title, 2);
    ((HeaderTextComponent) text.A03).emphasized = true;
    column.child(text);
    final ComponentBuilderCBuilderShape1_0S0400000 spacer = SpacerComponent.create(scope);
    spacer.AD4(0, 25);
    column.child(spacer);
    // Children appear in the order they were added, so the text sits above the spacer.
    return column.component;
  }
}
