package X;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;

import app.feed.BaseFragment2;

import com.facebook.lasso.R;
import com.facebook.litho.LithoView;

/**
 * Base of the movie checkout's steps: the themed context their layouts inflate in, the activity
 * hosting the checkout, the step's title bar (a close button that ends the checkout, the title),
 * the header naming the showtime, the footer and the loading spinner.
 */
public abstract class MovieCheckoutBaseFragment extends BaseFragment2 {
    public Context mThemedContext;
    public FragmentActivity mHost;
    public LithoView mFooterView;
    /** The step's list view of its sections host, when it made one. */
    public LithoView mListView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mThemedContext = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light_NoActionBar);
        this.mHost = getActivity();
    }

    /** The checkout's shared state changed. */
    public abstract void onStepUpdated();

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /** Fills the title bar of the id: the button (a cross closes the checkout's activity) and the title. */
    public void setupTitleBar(int titleBarId, ButtonType buttonType, String title, FragmentActivity host) {
        ViewGroup bar = findView(titleBarId);
        bar.removeAllViews();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        if (buttonType == ButtonType.CROSS) {
            TextView close = new TextView(bar.getContext());
            close.setText("\u2715");
            close.setContentDescription(getString(R.string.movies_checkout_close));
            close.setTextSize(20);
            close.setPadding(padding, padding, padding, padding);
            close.setOnClickListener(view -> {
                if (host != null) {
                    host.finish();
                }
            });
            bar.addView(close);
        }
        TextView titleView = new TextView(bar.getContext());
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setPadding(padding, padding, padding, padding);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Names the showtime in the header of the id (the movie, the theater, when); hidden without one. */
    public void bindHeader(int headerId, CheckoutShowtime showtime) {
        TextView header = findView(headerId);
        if (showtime == null) {
            header.setVisibility(View.GONE);
            return;
        }
        StringBuilder text = new StringBuilder(showtime.mMovieTitle != null ? showtime.mMovieTitle : "");
        if (showtime.mTheater != null && showtime.mTheater.mName != null) {
            text.append("\n").append(showtime.mTheater.mName);
        }
        if (showtime.mStartTime != null) {
            text.append(" \u00b7 ").append(showtime.mStartTime);
        }
        header.setText(text);
        header.setVisibility(View.VISIBLE);
    }

    /** Shows the step's spinner while it waits; the list shows through when done. */
    public void setLoading(boolean loading) {
        View spinner = findView(R.id.movie_checkout_loading);
        spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (mListView != null) {
            mListView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void setupRecyclerView(LithoView listView) {
        this.mListView = listView;
    }
}
