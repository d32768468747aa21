/*
 * Drives the category picker activity under Robolectric. The categories passed in the launch
 * intent appear in the list as their names. A tap on a row finishes the activity with RESULT_OK
 * and that row's category in the result intent. Categories are built through their parcel creator,
 * so the assertions depend on the order in which it reads fields.
 */
package com.facebook.groupcommerce.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.widget.ListView;

import com.facebook.groupcommerce.model.GroupCommerceCategory;
import com.facebook.lasso.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SelectCategoryActivityTest {

  @Test
  public void listsTheCategoriesByNameAndATapReturnsThatCategory() {
    ArrayList<GroupCommerceCategory> categories = new ArrayList<>();
    categories.add(category("Bikes", "c1"));
    categories.add(category("Furniture", "c2"));
    // The activity takes its choices from the categories extra of its launch intent.
    Intent intent = new Intent().putParcelableArrayListExtra("categories", categories);
    SelectCategoryActivity activity = Robolectric.buildActivity(SelectCategoryActivity.class, intent).setup().get();
    ListView list = activity.findViewById(R.id.list);

    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Furniture", list.getAdapter().getItem(1));
    // Position 1 is the second row, so the result must carry c2 and not c1.
    list.performItemClick(null, 1, 1);

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    GroupCommerceCategory picked = shadowOf(activity).getResultIntent().getParcelableExtra("category");
    assertEquals("c2", picked.categoryID);
  }

  /** A category as it comes out of a parcel, through the category's creator. */
  private static GroupCommerceCategory category(String name, String id) {
    Parcel parcel = Parcel.obtain();
    // The name is written before the id; the assertions below on the item text and categoryID rely
    // on the creator reading them back in this order.
    parcel.writeString(name);
    parcel.writeString(id);
    // The parcel must be rewound before reading, or the creator would start reading after the
    // written data.
    parcel.setDataPosition(0);
    GroupCommerceCategory category = (GroupCommerceCategory) GroupCommerceCategory.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    return category;
  }
}
