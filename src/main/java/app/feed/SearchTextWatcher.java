/*
 * Forwards every change of the search text to the filter of the group selector's adapter, while
 * the before-change and after-change hooks do nothing. Filter.filter queues the work, so the
 * results arrive later through the filter's publish step.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher
  implements TextWatcher
{
  public final GroupSelectorFragment owner;
  
  public SearchTextWatcher(GroupSelectorFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    ((GroupListAdapter) owner.groupAdapter).getFilter().filter(text);
  }
  
  @Override
  public void afterTextChanged(Editable editable) {}
  
  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
}
