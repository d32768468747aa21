package app.feed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.lasso.R;
import com.facebook.widget.FbImageView;

/**
 * A friend's row in a friending list: picture, name, and a check at the end that shows, by its
 * selected state, whether the friend is picked.
 */
public final class FriendListItemView extends ContentView {
  public Friend friend;
  public final TextView titleView;
  public final FbImageView checkView;

  public FriendListItemView(Context context) {
    super(context);
    this.titleView = title;
    this.checkView = new FbImageView(context);
    checkView.setImageResource(R.drawable.friend_list_item_check);
    int size = context.getResources().getDimensionPixelSize(R.dimen.friend_list_item_check_size);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
    params.gravity = Gravity.CENTER_VERTICAL;
    addView(checkView, params);
  }

  public void setThumbnailSizeRes(int sizeRes) {
    setThumbnailSize(getResources().getDimensionPixelSize(sizeRes));
  }

  /** Pads the row by the given dimension on each side, so the picture and the check sit that far in. */
  public void setThumbnailFlush(int paddingRes) {
    int padding = getResources().getDimensionPixelSize(paddingRes);
    setPaddingRelative(padding, padding, padding, padding);
  }
}
