/*
 * Stores the selected radio button and feedback text of the feed classification tool and applies
 * queued state updates to them: type 0 sets the selection from the first parameter, type 1 sets
 * the text, and any other type leaves both unchanged.
 */
package app.feed;

public final class FeedClassificationToolState extends StateContainer {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int selectedRadioButton;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CharSequence feedbackText;

  @Override
  public final void updateState(StateUpdate stateUpdate) {
    Object[] params = stateUpdate.params;

    switch (stateUpdate.type) {
      case 0:
        StateHolder2 holder = new StateHolderImpl();
        holder.set(selectedRadioButton);
        // The unboxing needs params[0] to be a non-null Integer.
        holder.set(((Integer) params[0]).intValue());
        selectedRadioButton = (Integer) holder.value;
        break;
      case 1:
        StateHolder2 _holder = new StateHolderImpl();
        _holder.set(feedbackText);
        _holder.set((CharSequence) params[0]);
        feedbackText = (CharSequence) _holder.value;
        break;
      default:
        break;
    }
  }
}
