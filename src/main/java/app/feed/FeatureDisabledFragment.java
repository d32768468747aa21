package app.feed;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * The notice a host shows in place of a feature that is off for the user (as ShareToStoryActivity
 * does when its gate is off): one line of text, no arguments.
 */
public class FeatureDisabledFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TextView notice = new TextView(inflater.getContext());
    notice.setGravity(Gravity.CENTER);
    notice.setText(R.string.share_to_story_feature_disabled);
    return notice;
  }
}
