/*
 * Shows picker rows for profiles and supplies the filter that narrows them. profiles holds the
 * full source list, and the shared ProfileFilter writes lastQuery and the base adapter's items.
 * getView fetches each row's profile from the base class by section and position.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.ipc.model.FacebookProfile;
import com.facebook.lasso.R;

import java.util.List;

public final class ProfilePickerAdapter
  extends BaseListAdapter
  implements Filterable
{
  public String lastQuery;
  public List profiles;
  public final ProfileFilter filter = new ProfileFilter(this);
  
  public ProfilePickerAdapter(Context context)
  {
    super(context);
  }
  
  @Override
  public View getView(int section, int position, boolean last, View view, ViewGroup parent)
  {
    FacebookProfile profile = (FacebookProfile)getItem(section, position);
    // A recycled row is reused as is and only a null view inflates a new one; every field below is
    // rebound in both cases.
    if (view == null) {
      view = inflater.inflate(R.layout.profile_picker_list_row, parent, false);
    }
    ContentView contentView = (ContentView)view.findViewById(R.id.content_view);
    String imageUrl = profile.mImageUrl;
    contentView.setThumbnailUri(imageUrl == null ? null : Uri.parse(imageUrl));
    contentView.setTitleText(profile.mDisplayName);
    contentView.setTitleTextAppearance(R.style.TextAppearance_FDS_Medium);
    contentView.setContentDescription(profile.mDisplayName);
    AccessibilityUtil.setRole(view, AccessibilityRole.BUTTON);
    return view;
  }
  
  @Override
  public Filter getFilter()
  {
    return filter;
  }
}
