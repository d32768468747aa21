package app.feed;

import com.google.common.collect.ImmutableList;

/**
 * One group of friend suggestions: its users' tokens, in the order the back end gave them. The
 * tag-people screen shows a group as one row, named after its members, that tags them all.
 */
public final class SuggestionGroup extends ItemSelectable {
    public final ImmutableList tokens;

    public SuggestionGroup(ImmutableList tokens) {
        super(Constants.GROUP);
        this.tokens = tokens;
    }

    @Override
    public String getDisplayName() {
        StringBuilder names = new StringBuilder();
        for (Object token : tokens) {
            names.append(names.length() == 0 ? "" : ", ").append(((ItemSelectable) token).getDisplayName());
        }
        return names.toString();
    }

    @Override
    public Object getUnderlyingModel() {
        return tokens;
    }

    @Override
    public String getImageUrl() {
        return tokens.isEmpty() ? null : ((ItemSelectable) tokens.get(0)).getImageUrl();
    }

    @Override
    public int getRowType() {
        return 0;
    }

    @Override
    public int getBadgeCount() {
        return 0;
    }

    @Override
    public int getPresenceState() {
        return 0;
    }

    @Override
    public int getUnreadCount() {
        return 0;
    }
}
