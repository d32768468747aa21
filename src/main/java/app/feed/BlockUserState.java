package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;

/**
 * The plain profile page, used when the new profile page is switched off: the profile's title and
 * id from the arguments (profile_title, profile_id), shown again on refresh.
 */
public final class BlockUserState extends Fragment {
    public String userId;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.lasso_simple_screen, container, false);
        rootView.findViewById(R.id.simple_screen_button).setVisibility(View.GONE);
        refresh();
        return rootView;
    }

    public void refresh() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        userId = args.getString("profile_id");
        if (rootView != null) {
            ((TextView) rootView.findViewById(R.id.simple_screen_title)).setText(args.getString("profile_title", ""));
            ((TextView) rootView.findViewById(R.id.simple_screen_text)).setText(userId == null ? "" : userId);
        }
    }
}
