package X;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.groupcommerce.model.GroupCommerceCategory;
import com.facebook.groupcommerce.ui.SelectCategoryActivity;

/** A tap on a category row: the category (extra "category") goes back to the caller, and the picker closes. */
public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    public final SelectCategoryActivity activity;

    public CategoryItemClickListener(SelectCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GroupCommerceCategory category = (GroupCommerceCategory) activity.categories.get(position);
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("category", category));
        activity.finish();
    }
}
