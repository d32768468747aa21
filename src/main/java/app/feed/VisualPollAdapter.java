/*
 * Shows each option of a visual poll as one page, using the option's text as both the tab title
 * and the page content. The option list is indexed by page position, so position n maps to
 * options.get(n).
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.facebook.feedback.ui.model.VisualPollOptionTabbedFeedbackData;

import java.util.List;

/**
 * The pages of a visual poll's tabbed feedback: one page a poll option, titled with the option's
 * text.
 */
public final class VisualPollAdapter extends FragmentPagerAdapter {
    public final List<VisualPollOptionTabbedFeedbackData> options;
    public final Context context;

    /**
     * options is a raw List, so each element must be a VisualPollOptionTabbedFeedbackData;
     * otherwise getItem and getPageTitle fail with a ClassCastException.
     */
    public VisualPollAdapter(List options, Context context, FragmentManager fragmentManager) {
        // With this behavior only the page on screen reaches the resumed state, and the other
        // pages stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.options = options;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // The option travels in the arguments bundle so the fragment manager can rebuild the page
        // with its no-argument constructor after the page is recreated.
        Bundle arguments = new Bundle();
        arguments.putParcelable(OptionPage.OPTION, options.get(position));
        OptionPage page = new OptionPage();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        // An empty option list gives a pager with no pages.
        return options.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return options.get(position).optionText;
    }

    /** The page of one option: the option's text. */
    public static final class OptionPage extends Fragment {
        static final String OPTION = "visual_poll_option";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Reads the option back under the same OPTION key that getItem wrote it to.
            VisualPollOptionTabbedFeedbackData option = requireArguments().getParcelable(OPTION);
            TextView text = new TextView(inflater.getContext());
            // The padding is 32 raw pixels, so it looks smaller on denser screens.
            text.setPadding(32, 32, 32, 32);
            text.setText(option.optionText);
            return text;
        }
    }
}
