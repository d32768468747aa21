/*
 * Stores the contact point text and the error and upload flags as a state container that changes
 * only through updateState. The update's kind selects the field and values[0] supplies the new
 * value: kind 0 sets the text, kind 1 the error flag and kind 2 the upload flag.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class ContactPointState extends StateContainer2 {
 @Comparable(
  type = 13
 )
  public Boolean isInErrorState;
 @Comparable(
  type = 13
 )
  public String contactPointString;
 @Comparable(
  type = 13
 )
  public Boolean isUploading;

  @Override
  public final void updateState(StateUpdate update) {
     // Each case seeds a fresh holder with the current value and then overwrites it with
     // values[0], so the field ends up as values[0]; any other kind leaves the container
     // unchanged.
     Object[] values = update.values;
     switch(update.kind) {
     case 0:
        StateHolder2 stringHolder = new StateHolderImpl();
        String currentString = this.contactPointString;
        stringHolder.set(currentString);
        stringHolder.set((String)values[0]);
        this.contactPointString = (String)stringHolder.value;
        break;
     case 1:
        StateHolder2 errorHolder = new StateHolderImpl();
        Boolean currentError = this.isInErrorState;
        errorHolder.set(currentError);
        errorHolder.set((Boolean)values[0]);
        this.isInErrorState = (Boolean)errorHolder.value;
        break;
     case 2:
        StateHolder2 uploadingHolder = new StateHolderImpl();
        Boolean currentUploading = this.isUploading;
        uploadingHolder.set(currentUploading);
        uploadingHolder.set((Boolean)values[0]);
        this.isUploading = (Boolean)uploadingHolder.value;
     }

  }
}
