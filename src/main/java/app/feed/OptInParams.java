package app.feed;

/** What a location opt-in flow was launched with: the account, the calling surface and whether to prompt for location history. */
public class OptInParams {
    public String accountId;
    public String sourceName;
    public Boolean locationHistoryPromptEnabled;
}
