/*
 * Holds the views and display values for one poll option. On construction it derives two
 * percentages from the raw share. barPercent drives the result bar, while clampedPercent is pushed
 * further toward the middle, so that values near 0 or 100 sit at a text-length-dependent limit.
 */
package app.feed;

import android.view.View;

import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;
import com.facebook.resources.ui.FbAutoFitTextView;
import com.facebook.resources.ui.FbTextView;

public final class PollOptionViewHolder {
    public final PollResultsModel poll;
    public int clampedPercent;
    public int barPercent;
    public String percentLabel;
    public String text;
    public View optionView;
    public FbAutoFitTextView titleView;
    public FbTextView countView;
    public FbTextView percentView;
    public View container;
    public final int index;
    public boolean isSelected;
    public GraphQLOverlayPollOptionTextSize textSize;
    public int percent;

    public PollOptionViewHolder(PollResultsModel pollResultsModel, String str, View view, FbAutoFitTextView fbAutoFitTextView, FbTextView fbTextView, FbTextView fbTextView2, View view2, String str2, int i, int i2, int i3, GraphQLOverlayPollOptionTextSize graphQLOverlayPollOptionTextSize) {
        this.poll = pollResultsModel;
        this.text = str;
        this.optionView = view;
        this.titleView = fbAutoFitTextView;
        this.countView = fbTextView;
        this.percentView = fbTextView2;
        this.container = view2;
        this.percentLabel = str2;
        this.index = i;
        // isSelected is true only when this option's index equals the passed selected index;
        // passing -1 selects none.
        this.isSelected = i == i2;
        this.percent = i3;
        this.textSize = graphQLOverlayPollOptionTextSize;
        clampPercents(this);
    }

    public static final void clampPercents(PollOptionViewHolder pollOptionViewHolder) {
        // Option text of 6 or more characters gets a larger lower limit
        int lowerLimit;
        // A null text counts as short, giving limits of 30 and 70; text of 6 or more characters
        // gives 40 and 60.
        if (pollOptionViewHolder.text == null || ConnectivityUtils.textLength(pollOptionViewHolder.text) < 6) {
            lowerLimit = 30;
        } else {
            lowerLimit = 40;
        }
        int upperLimit = 100 - lowerLimit;
        int p = pollOptionViewHolder.percent;

        // Shares strictly between 10 and the lower limit, or between the upper limit and 90, are
        // clamped in both fields; with short text a 20% share becomes 30 for both, and 80% becomes
        // 70.
        if (p < lowerLimit && p > 10) {
            pollOptionViewHolder.clampedPercent = lowerLimit;
            pollOptionViewHolder.barPercent = lowerLimit;
        } else if (p > upperLimit && p < 90) {
            pollOptionViewHolder.clampedPercent = upperLimit;
            pollOptionViewHolder.barPercent = upperLimit;
        } else {
            pollOptionViewHolder.barPercent = p;
            // Outside those bands the bar keeps the raw share, but 1 to 10 and 90 to 99 still
            // clamp clampedPercent; 5% gives barPercent 5 and clampedPercent 30, while exactly 0
            // or 100 pass through.
            if (p <= 10 && p > 0) {
                pollOptionViewHolder.clampedPercent = lowerLimit;
            } else if (p >= 90 && p < 100) {
                pollOptionViewHolder.clampedPercent = upperLimit;
            } else {
                pollOptionViewHolder.clampedPercent = p;
            }
        }
    }
}
