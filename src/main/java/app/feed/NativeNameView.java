/*
 * Lays out two single-line name fields stacked vertically and returns their text trimmed. The
 * constructor builds both fields, first name above last name, and keeps them in public fields so
 * callers can also reach them directly.
 */
package app.feed;

import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.lasso.R;

/**
 * The native-name step's form: the user's first and last name as written in their own script, one
 * field each.
 */
public final class NativeNameView extends LinearLayout {
  public final EditText firstNameInput;
  public final EditText lastNameInput;

  public NativeNameView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    // The order of these two calls sets the on-screen order, because addNameField appends each new
    // field below the ones already added.
    this.firstNameInput = addNameField(context, R.id.native_first_name, R.string.native_name_first_hint);
    this.lastNameInput = addNameField(context, R.id.native_last_name, R.string.native_name_last_hint);
  }

  private EditText addNameField(Context context, int id, int hint) {
    EditText field = new EditText(context);
    // A fixed id is what lets Android save and restore the field's typed text along with the view
    // hierarchy.
    field.setId(id);
    field.setHint(hint);
    field.setSingleLine(true);
    field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    return field;
  }

  public String getFirstName() {
    // Leading and trailing spaces are dropped, so a field holding only spaces gives "".
    return this.firstNameInput.getText().toString().trim();
  }

  public String getLastName() {
    return this.lastNameInput.getText().toString().trim();
  }
}
