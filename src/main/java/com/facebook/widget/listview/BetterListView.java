package com.facebook.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/** ListView of the app's lists; isAtBottom tells whether the last item shows in full. */
public class BetterListView extends ListView {

  public BetterListView(Context context) {
    super(context);
  }

  public BetterListView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BetterListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public boolean isAtBottom() {
    int count = getCount();
    if (count == 0) {
      return true;
    }
    if (getLastVisiblePosition() < count - 1) {
      return false;
    }
    View last = getChildAt(getChildCount() - 1);
    return last == null || last.getBottom() <= getHeight() - getPaddingBottom();
  }
}
