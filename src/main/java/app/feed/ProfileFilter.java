/*
 * Narrows the profile picker to profiles whose display name contains the typed text, ignoring
 * case. performFiltering reads the adapter's profiles list and records the query in lastQuery.
 * publishResults then installs the matches as the adapter's items and refreshes the list. Under
 * Android's Filter contract the first runs on a worker thread and the second on the UI thread, so
 * profiles must already be set before any filtering starts.
 */
package app.feed;

import android.widget.Filter;

import com.facebook.ipc.model.FacebookProfile;

import java.util.ArrayList;
import java.util.List;

public final class ProfileFilter
  extends Filter
{
  public final ProfilePickerAdapter adapter;
  
  public ProfileFilter(ProfilePickerAdapter pickerAdapter)
  {
    adapter = pickerAdapter;
  }
  
  @Override
  public Filter.FilterResults performFiltering(CharSequence constraint)
  {
    Filter.FilterResults results = new Filter.FilterResults();
    if ((constraint != null) && (constraint.length() != 0))
    {
      ArrayList matches = new ArrayList<>();
      // Whitespace is trimmed only after the length check, so a constraint of "  " passes that
      // check, becomes "", and matches every profile because contains("") is always true.
      String query = constraint.toString().trim().toLowerCase();
      for (FacebookProfile profile : (List<FacebookProfile>)adapter.profiles)
      {
        if (profile.mDisplayName.toLowerCase().contains(query)) {
          matches.add(profile);
        }
      }
      results.count = matches.size();
      results.values = matches;
      adapter.lastQuery = constraint.toString();
      return results;
    }
    results.count = adapter.profiles.size();
    // Unfiltered results carry the profiles list itself, so after publishing, items and profiles
    // are the same list.
    results.values = adapter.profiles;
    adapter.lastQuery = null;
    return results;
  }
  
  @Override
  public void publishResults(CharSequence constraint, Filter.FilterResults results)
  {
    Object values = results.values;
    if (values != null)
    {
      adapter.items = (List)values;
      adapter.notifyDataSetChanged();
    }
  }
}
