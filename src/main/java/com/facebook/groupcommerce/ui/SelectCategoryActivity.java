/*
 * Shows a list of category names passed in through the launching intent under the "categories"
 * extra. The parcelable GroupCommerceCategory objects stay in the public categories field, while
 * only their names feed an ArrayAdapter. The item click listener is built with this activity, so
 * it can reach that field.
 */
package com.facebook.groupcommerce.ui;

import X.CategoryItemClickListener;
import app.feed.ColorUsage;
import app.feed.ArrayListFactory;
import app.feed.ThemeColors;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.groupcommerce.model.GroupCommerceCategory;
import com.facebook.lasso.R;
import com.facebook.widget.listview.BetterListView;

import java.util.ArrayList;
import java.util.Iterator;

public class SelectCategoryActivity extends FbFragmentActivity {
    public ArrayList categories;

    @Override
    public final void onActivityCreate(Bundle bundle) {
        setContentView(R.layout.select_category_view);
        BetterListView betterListView = (BetterListView) findViewById(R.id.list);
        this.categories = getIntent().getParcelableArrayListExtra("categories");
        // Names are added in the order the iterator yields categories, so row i shows the name of
        // element i of categories.
        ArrayList names = ArrayListFactory.newArrayList();
        Iterator it = this.categories.iterator();
        while (it.hasNext()) {
            names.add(((GroupCommerceCategory) it.next()).name);
        }
        betterListView.setAdapter(new ArrayAdapter(betterListView.getContext(), android.R.layout.simple_list_item_activated_1, names));
        View decorView = getWindow().getDecorView();
        decorView.setBackgroundDrawable(new ColorDrawable(ThemeColors.getColor(this, ColorUsage.SURFACE_BACKGROUND_FIX_ME)));
        betterListView.setOnItemClickListener(new CategoryItemClickListener(this));
    }
}
