/*
 * Builds a poll's display state from its data tree: whether the viewer has voted, the poll texts
 * and color, and the per-option percentages. It also creates one PollOptionViewHolder for each
 * option row the plugin already holds. Along the way it sets each option's text on both the
 * unvoted and voted text views.
 */
package app.feed;

import android.view.View;

import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;
import com.facebook.graphql.enums.GraphQLOverlayPollOptionTextSize;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbAutoFitTextView;
import com.facebook.resources.ui.FbTextView;

import java.util.ArrayList;
import java.util.List;

public final class PollResultsModel {
    public boolean hasResults;
    public String pollId;
    public String question;
    public String resultText;
    public List<PollOptionViewHolder> options;
    public int totalVotes;
    public String colorHex;
    public final VideoAdsPollPlugin plugin;

    public PollResultsModel(VideoAdsPollPlugin plugin, GraphQLTreeModel pollModelData) {
        this.plugin = plugin;
        // Results count as available exactly when a viewer vote exists.
        this.hasResults = InlineSoundToggleVideoListener.getViewerVote(pollModelData) != null;
        this.options = new ArrayList<>();
        this.pollId = pollModelData.getString(808);
        this.question = pollModelData.getString(807);
        this.resultText = pollModelData.getString(810);
        this.colorHex = pollModelData.getString(812);
        // With no color in the data, the color resource is used, rendered through
        // Integer.toHexString.
        if (this.colorHex == null) {
            this.colorHex = Integer.toHexString(ColorResolver.getColor(plugin.getContext(), R.color.facecast_dark_secondary_text_and_icon));
        }
        // totalVotes receives the selected option index, which later becomes each holder's
        // selection index.
        this.totalVotes = InlineSoundToggleVideoListener.getSelectedOptionIndex(pollModelData);
        InlineSoundToggleVideoListener pollConfig = plugin.pollConfig;
        RichVideoPlayerParams richVideoPlayerParams = plugin.richVideoPlayerParams;
        // Percentages have room for exactly two options; with a zero total vote count both stay 0.
        int[] iArr = new int[2];
        int i = InlineSoundToggleVideoListener.getTotalVoteCount(pollConfig, richVideoPlayerParams, pollModelData);
        if (i != 0) {
            // The last option takes the remainder so the percentages add up to 100
            int remaining = 100;
            int i3 = 0;
            while (i3 < iArr.length) {
                if (i3 == iArr.length - 1) {
                    iArr[i3] = remaining;
                    break;
                }
                iArr[i3] = (int) (InlineSoundToggleVideoListener.getVoteCount(pollConfig, richVideoPlayerParams, pollModelData, i3) * 100.0F / i);
                remaining -= iArr[i3];
                i3++;
            }
        }

        // Every plugin view list read here must hold at least as many entries as votedTextViews,
        // and with results that count must not exceed the two percentage slots.
        for (int i3 = 0; i3 < plugin.votedTextViews.size(); i3 = i3 + 1) {
            // Create the view holder for this poll option
            GraphQLTreeModel optionData = InlineSoundToggleVideoListener.getOption(pollModelData, i3);
            String text = optionData == null ? null : optionData.getString(1069);
            // This string becomes the holder's percent label: empty before voting, or a value such
            // as "33%" once results exist.
            String hexColor = "";
            if (!(optionData == null || optionData.getTree(506) == null || optionData.getTree(506).getString(1110) == null)) {
                optionData.getTree(506).getString(1110);
            }
            if (!(optionData == null || optionData.getTree(506) == null || optionData.getTree(506).getString(570) == null)) {
                optionData.getTree(506).getString(570);
            }

            GraphQLTreeModel sizeData = InlineSoundToggleVideoListener.getOption(pollModelData, i3);
            GraphQLOverlayPollOptionTextSize textSize = sizeData == null ?
                    GraphQLOverlayPollOptionTextSize.MEDIUM :
                    sizeData.getOptionTextSize();

            plugin.unvotedTextViews.get(i3).setText(text);
            plugin.votedTextViews.get(i3).setText(text);
            List<PollOptionViewHolder> list = this.options;
            View view = plugin.optionViews.get(i3);
            FbAutoFitTextView fbAutoFitTextView = plugin.unvotedTextViews.get(i3);
            FbTextView fbTextView = plugin.votedTextViews.get(i3);
            FbTextView fbTextView2 = plugin.percentageViews.get(i3);
            View view2 = plugin.optionBackgroundViews.get(i3);
            if (this.hasResults) {
                hexColor = String.valueOf(iArr[i3]) + "%";
            }
            // Without results the holder gets -1 as selected index and 0 percent, so no option is
            // selected.
            int i4 = this.hasResults ? this.totalVotes : -1;
            list.add(new PollOptionViewHolder(this, text, view, fbAutoFitTextView, fbTextView, fbTextView2, view2, hexColor, i3, i4, this.hasResults ? iArr[i3] : 0, textSize));
        }
    }
}
