/*
 * Shows each LoginItem as a looping video page and adds one login page after the last item. The
 * view type is chosen by position, so both onCreateViewHolder and onBindViewHolder rely on
 * items.size() to split video pages from the login page. Binding fills the holder's text fields,
 * formats the like and comment counts through countFormatter, and loads the player with params
 * built from the item's videoId and URL.
 */
package app.feed;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.video.engine.api.VideoDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The logged-out feed's list: one page per video of items, then the login screen as the last page.
 */
public final class AnonymousFeedAdapter extends RecyclerAdapterBase {
    private static final int VIDEO = 0;
    private static final int LOGIN = 1;

    public final FeedRefresher refresher;
    public final CountFormatter countFormatter;
    public final List<LoginItem> items = new ArrayList<>();

    public AnonymousFeedAdapter(FeedRefresher refresher, CountFormatter countFormatter) {
        this.refresher = refresher;
        this.countFormatter = countFormatter;
    }

    @Override
    public int getItemCount() {
        // The extra one is the login page, so an empty items list still shows a single page, the
        // login page.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 items, for example, positions 0 to 2 are VIDEO and position 3 is LOGIN.
        return position < items.size() ? VIDEO : LOGIN;
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIDEO) {
            return new FeedItemViewHolder(inflater.inflate(R.layout.anonlogin_feed_item, parent, false));
        }
        View login = inflater.inflate(R.layout.anonlogin_login_item, parent, false);
        // A tap on the button launches the login screen with the button's own context.
        login.findViewById(R.id.anonlogin_login_button).setOnClickListener(v -> new LoginScreenLauncher().onAttach(v.getContext()));
        // The fragment takes every page of the list as a FeedItemViewHolder; the login page has no player.
        return new FeedItemViewHolder(login);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        // The login page has nothing to bind, and returning here also keeps items.get from reading
        // past the end of the list.
        if (position >= items.size()) {
            return;
        }
        FeedItemViewHolder itemHolder = (FeedItemViewHolder) holder;
        LoginItem item = items.get(position);
        // A null handle shows empty text rather than "@null", while a handle "jo" is shown as
        // "@jo".
        itemHolder.creatorHandle.setText(item.creatorHandle == null ? "" : "@" + item.creatorHandle);
        itemHolder.description.setText(item.videoDescription);
        itemHolder.music.setText(item.musicAttributes);
        itemHolder.likeCount.setText(countFormatter.formatCount(item.likeCount));
        itemHolder.commentCount.setText(countFormatter.formatCount(item.commentCount));
        VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
        video.videoId = item.videoId;
        // A null URL becomes a null Uri instead of being parsed.
        video.videoDataSource = new VideoDataSource(item.videoUrl == null ? null : Uri.parse(item.videoUrl), null, null);
        video.isLooping = true;
        PlayerParamsBuilder params = new PlayerParamsBuilder();
        params.videoPlayerParams = video.build();
        itemHolder.player.load(new RichVideoPlayerParams(params));
    }
}
