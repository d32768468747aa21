package app.feed;

/** The feed list the reshare sheet was opened from: the list name in the sheet's arguments. */
public final class ReshareFeedListType implements AdStoryState {
    public final ReshareBottomSheetFragment fragment;

    public ReshareFeedListType(ReshareBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public FeedType4 getFeedType() {
        return fragment.feedListName;
    }
}
