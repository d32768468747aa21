/*
 * Shows a fixed explanation screen: a shared simple-screen layout gets its title, body and button
 * text from string resources, and tapping the button ends the hosting activity.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.lasso.R;

/**
 * Says how Lasso videos are shown on Facebook when video promotion is on; its button closes the
 * screen.
 */
public final class AttributionFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.lasso_simple_screen, container, false);
        ((TextView) view.findViewById(R.id.simple_screen_title)).setText(R.string.kototoro_fb_video_attribution_button_text);
        ((TextView) view.findViewById(R.id.simple_screen_text)).setText(R.string.lasso_fb_attribution_text);
        TextView done = view.findViewById(R.id.simple_screen_button);
        done.setText(R.string.login_dialog_cta);
        // finish closes the whole activity, not only this fragment.
        done.setOnClickListener(button -> requireActivity().finish());
        return view;
    }
}
