/*
 * Checkbox that accepts one checked change through setChecked and ignores later ones until
 * forceChecked runs. Each real change can tint the button drawable with the color set for its new
 * state.
 */
package app.feed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class TintableCheckBox extends CheckableBase {
  // Allows a single user toggle; forceChecked re-enables it.
  public boolean allowToggle = true;
  public Integer uncheckedColor = null;
  public Integer checkedColor = null;

  public final void applyColorFilter(Integer color) {
    Drawable drawable = ((CheckableBase) this).buttonDrawable;
    // A null color removes any tint; for example, with only checkedColor set, unchecking clears
    // the filter.
    if (color == null) {
      drawable.clearColorFilter();
      return;
    }
    drawable.setColorFilter(color.intValue(), PorterDuff.Mode.MULTIPLY);
  }

  @Override
  public final void setChecked(boolean checked) {
    if (!this.allowToggle || isChecked() == checked) {
      // Re-applies the current state; for example, after one accepted toggle to checked,
      // setChecked(false) leaves the box checked.
      super.setChecked(isChecked());
      return;
    }
    this.allowToggle = false;
    super.setChecked(checked);
    // The tint is touched only when at least one color is configured; with neither set, any
    // existing filter is left as it is.
    if (this.checkedColor != null || this.uncheckedColor != null) {
      applyColorFilter(checked ? this.checkedColor : this.uncheckedColor);
    }
  }

  public final void forceChecked(boolean z) {
    if (isChecked() != z) {
      super.setChecked(z);
      if (this.checkedColor != null || this.uncheckedColor != null) {
        applyColorFilter(z ? this.checkedColor : this.uncheckedColor);
      }
    }
    // Toggling is re-enabled even when the state already equalled z.
    this.allowToggle = true;
  }

  public TintableCheckBox(Context context) {
    super(context);
  }
}
