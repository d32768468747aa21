/*
 * After each text change, writes the field's full current text into the controller's resource
 * model under this row's position and the field's key.
 */
package app.feed;

import android.text.Editable;

public final class TextWatcherAdapter extends TextWatcherBase {
   public final ActionButtonContainer controller;
   public final int position;
   public final FormField binding;

   public TextWatcherAdapter(ActionButtonContainer controller, int position, FormField binding) {
      this.controller = controller;
      this.position = position;
      this.binding = binding;
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      ResourcePickerModel model = this.controller.resourceHelper;
      int index = this.position;
      String key = this.binding.attributes.key;
      // The whole text is sent every time, not just the edited range.
      model.updateValue(index, key, editable.toString());
   }
}
