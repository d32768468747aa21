/*
 * Base row for the sharesheet: a horizontal layout that inflates the layout a subclass names,
 * finds a title and a checkbox in it, and keeps the title's weight and the checkbox's enabled
 * state in step with the row.
 */
package app.feed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomLinearLayout;

public abstract class CheckableSharesheetItemView extends CustomLinearLayout {

    public CompoundButton checkBox;
    public final FbTextView titleView;

    public CheckableSharesheetItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // getContentView runs inside this constructor, so a subclass must return its layout id
        // without reading its own fields, which are not yet initialized here.
        setContentView(getContentView());
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.color.facecast_sharesheet_item_color);

        // Both lookups need the layout set above to contain these ids.
        this.titleView = (FbTextView) ViewFinder.find(this, R.id.facecast_sharesheet_story_title);
        this.checkBox = (CompoundButton) ViewFinder.find(this, R.id.facecast_sharesheet_story_checkbox);
    }

    public abstract int getContentView();

    public void setChecked(boolean z) {
        this.checkBox.setChecked(z);
        this.titleView.setTypeface(null, z ? 1 : 0); // Bold or Normal
    }

    @Override
    public void setEnabled(boolean z) {
        super.setEnabled(z);
        this.checkBox.setEnabled(z);
    }
}
