package app.feed;

import android.view.View;

import com.facebook.lasso.R;

/**
 * Points at the hashtag of a competition video while it plays, inviting the viewer to open the
 * hashtag's feed. It is offered once per row and only while the hashtag shows.
 */
public final class TagTooltipControl extends TooltipBase {
    public final ScopedProvider2 injector;
    public final View binding;
    public final FeedItemModel item;
    public final String tagName;

    public TagTooltipControl(InjectorContext injectorContext, View binding, FeedItemModel item, View hashtagLabel, String tagName) {
        super(hashtagLabel, binding.getContext().getString(R.string.kototoro_competition_tag_tooltip_text, tagName));
        this.injector = new ScopedProvider2(4, injectorContext);
        this.binding = binding;
        this.item = item;
        this.tagName = tagName;
    }

    @Override
    public boolean shouldShow() {
        return !shown && view.getVisibility() == View.VISIBLE && !StringUtil.isNullOrEmpty(tagName);
    }

    @Override
    public void markShown() {
        shown = true;
    }
}
