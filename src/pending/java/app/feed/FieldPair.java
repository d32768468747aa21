/*
 * Holds any value plus a StoryState, which getValues returns in that order as a two-element array.
 */
package app.feed;

public final class FieldPair extends ValuePairBase {

  public Object firstValue;

  public StoryState secondValue;

  public FieldPair(Object o, StoryState storyState) {
    this.firstValue = o;
    this.secondValue = storyState;
  }

  @Override
  public final Object[] getValues() {
    // A new array is built on each call.
    return new Object[]{this.firstValue, this.secondValue};
  }
}
