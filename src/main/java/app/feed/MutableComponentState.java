/*
 * Holds five comparable UI state values, two flags and three texts, and applies queued state
 * updates to them by update id. Each case reads the current field, sets it and then the new value
 * on a fresh StateHolderImpl, and writes back whatever value the holder ends up with. The holder's
 * set logic therefore decides the final value, not this switch.
 */
package app.feed;

public final class MutableComponentState extends ComponentStateContainer {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isChecked;

  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean isExpanded;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence title;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence subtitle;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence description;

  @Override
  public final void applyStateUpdate(StateUpdate stateUpdate) {
    Object[] array = stateUpdate.args;
    // Ids 0 to 4 map to isChecked, subtitle, isExpanded, description and title. Any other id falls
    // through the switch and leaves every field unchanged.
    switch (stateUpdate.id) {
      case 0:
        final boolean isChecked = this.isChecked;
        // Unboxing throws NullPointerException if args[0] is null, and ClassCastException if it is
        // not a Boolean.
        final boolean b = ((Boolean) array[0]).booleanValue();
        final StateHolder2 stateHolder1 = new StateHolderImpl();
        stateHolder1.set(isChecked);
        stateHolder1.set(b);
        this.isChecked = (Boolean) stateHolder1.value;
        break;
      case 1:
        final CharSequence subtitle = this.subtitle;
        // Text updates expect args[0] to be a String; any other CharSequence type fails this cast
        // even though the field accepts it.
        final String string = (String) array[0];
        final StateHolder2 stateHolder2 = new StateHolderImpl();
        stateHolder2.set(subtitle);
        stateHolder2.set(string);
        this.subtitle = (CharSequence) stateHolder2.value;
        break;
      case 2:
        final boolean isExpanded = this.isExpanded;
        // Id 2 ignores the update arguments and always passes true as the new value.
        final boolean b2 = true;
        final StateHolder2 stateHolder5 = new StateHolderImpl();
        stateHolder5.set(isExpanded);
        stateHolder5.set(b2);
        this.isExpanded = (Boolean) stateHolder5.value;
        break;
      case 3:
        final CharSequence description = this.description;
        final String string2 = (String) array[0];
        final StateHolder2 stateHolder3 = new StateHolderImpl();
        stateHolder3.set(description);
        stateHolder3.set(string2);
        this.description = (CharSequence) stateHolder3.value;
        break;
      case 4:
        final CharSequence title = this.title;
        final String string3 = (String) array[0];
        final StateHolder2 stateHolder4 = new StateHolderImpl();
        stateHolder4.set(title);
        stateHolder4.set(string3);
        this.title = (CharSequence) stateHolder4.value;
        break;
    }
  }
}
