/*
 * Shows or masks the CVV digits when the eye icon is tapped. The icon's selected state records
 * which mode is on.
 */
package app.feed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

public final class EyeToggleListener implements View.OnClickListener {
    public final CvvAuthFragment fragment;

    public EyeToggleListener(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The state is flipped first and then read: selected means the digits are visible,
        // unselected means they are masked.
        fragment.views.eyeToggleView.setSelected(!fragment.views.eyeToggleView.isSelected());
        if (!fragment.views.eyeToggleView.isSelected()) {
            fragment.views.cvvField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            fragment.views.cvvField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        EditText field = fragment.views.cvvField;
        // The cursor is put back after the last character once the transformation method is
        // swapped.
        field.setSelection(field.getText().length());
    }
}
