/*
 * Holds two integer state values and applies queued updates to them, routing each StateUpdate by
 * its type to one of the two fields.
 */
package app.feed;

public final class IntPairState extends StateContainerBase {
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int firstValue;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int secondValue;

  // Update type 0 replaces firstValue, type 1 replaces secondValue.
  @Override
  public final void applyStateUpdate(StateUpdate update) {
    final Object[] params = update.params;
    final int type = update.type;
    if (type != 0) {
      if (type == 1) {
        // The holder is seeded with the current value before the parameter is set, and the field
        // takes what the holder ends with; params[0] must be an Integer or the cast throws.
        final StateValue holder = new SimpleStateValue();
        holder.set(secondValue);
        holder.set(((Integer) params[0]).intValue());
        secondValue = ((Integer) holder.value).intValue();
      }
      // Any type other than 0 or 1 returns here and leaves both fields unchanged.
      return;
    }
    final StateValue holder = new SimpleStateValue();
    holder.set(firstValue);
    holder.set(((Integer) params[0]).intValue());
    firstValue = ((Integer) holder.value).intValue();
  }
}
