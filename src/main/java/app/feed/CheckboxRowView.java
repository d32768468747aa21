package app.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/** A token's row in a typeahead list: its name and a check box that shows whether it is chosen. */
public final class CheckboxRowView extends LinearLayout {
    public CheckboxRowView(Context context) {
        super(context);
    }

    public void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.token_checkbox_row, this, true);
    }

    public void setCheckboxBackground(int drawableRes) {
        ((CheckBox) findViewById(R.id.token_row_checkbox)).setButtonDrawable(drawableRes);
    }

    public void bind(ItemSelectable token, boolean checked) {
        ((TextView) findViewById(R.id.token_row_name)).setText(token.getDisplayName());
        ((CheckBox) findViewById(R.id.token_row_checkbox)).setChecked(checked);
    }
}
