package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * One item of the video feed: the story id and the video it shows, with the values the feed row
 * binds (title, owner, likes) read from the video's graph model when the item is made.
 */
public final class FeedItemModel {
    /** A competition the video takes part in; its tag is offered in a tooltip. */
    public static final class Competition {
        public final CompetitionData tag;

        public Competition(CompetitionData tag) {
            this.tag = tag;
        }
    }

    public final String storyId;
    public final ImmutableList attachments;
    public final GSTModelShape1S0000000 model;
    /** The kind of story, e.g. 42 for a reshare; 0 for a plain video story. */
    public final int kind;
    public final String mediaId;
    public final String title;
    public final String ownerId;
    public final String ownerName;
    public final String videoUrl;
    public final String feedbackId;
    public int likeCount;
    public boolean viewerHasLiked;
    public String likesSummary;
    public final Competition competition;
    public String pageCursor;
    public Integer type = Constants.ITEM_TYPE_VIDEO;
    public Integer origin;
    public Integer displayState;
    public String feedTypeName;
    public boolean viewed;

    public FeedItemModel(String storyId, ImmutableList attachments, GSTModelShape1S0000000 media) {
        this(storyId, attachments, media, 0);
    }

    public FeedItemModel(String storyId, ImmutableList attachments, GSTModelShape1S0000000 media, int kind) {
        this.storyId = storyId;
        this.attachments = attachments;
        this.model = media;
        this.kind = kind;
        this.mediaId = media.getStringValue(3355);
        this.videoUrl = media.getStringValue(752641086);
        GSTModelShape1S0000000 titleModel = child(media, 110371416);
        this.title = titleModel == null ? null : titleModel.getStringValue(3556653);
        GSTModelShape1S0000000 owner = child(media, 106164915);
        this.ownerId = owner == null ? null : owner.getStringValue(3355);
        this.ownerName = owner == null ? null : owner.getStringValue(3373707);
        GSTModelShape1S0000000 feedback = child(media, -191501435);
        this.feedbackId = feedback == null ? null : feedback.getStringValue(3355);
        if (feedback != null) {
            this.likeCount = feedback.getIntValue(-792455577);
            this.viewerHasLiked = feedback.getBooleanValue(-778200101);
        }
        this.likesSummary = likeCount > 0 ? String.valueOf(likeCount) : null;
        GSTModelShape1S0000000 competitionModel = child(media, -1095396929);
        GSTModelShape1S0000000 tagModel = competitionModel == null ? null : child(competitionModel, 114586);
        this.competition = competitionModel == null
                ? null
                : new Competition(tagModel == null ? null : new CompetitionData(tagModel.getStringValue(3373707)));
        this.pageCursor = storyId;
    }

    private static GSTModelShape1S0000000 child(GSTModelShape1S0000000 model, int fieldKey) {
        return model.getTreeValue(fieldKey, GSTModelShape1S0000000.class);
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getCursor() {
        return pageCursor;
    }

    /** A video item with something to play. */
    public boolean isPlayable() {
        return type == Constants.ITEM_TYPE_VIDEO && videoUrl != null;
    }

    /** Flips the viewer's like, keeping the count and summary in step. */
    public void toggleLike() {
        viewerHasLiked = !viewerHasLiked;
        likeCount += viewerHasLiked ? 1 : -1;
        likesSummary = likeCount > 0 ? String.valueOf(likeCount) : null;
    }
}
