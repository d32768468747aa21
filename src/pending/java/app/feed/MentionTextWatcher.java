package app.feed;

import android.content.Context;
import android.text.Editable;

public final class MentionTextWatcher {
    public ScopedProvider2 provider;
    public final Context context;
    public final ErrorReporter2 logger;
    public final MentionsConfig mentionsConfig;
    public final Boolean mentionsEnabled;

    public MentionTextWatcher(InjectorContext injectorLike) {
        this.provider = new ScopedProvider2(1, injectorLike);
        this.context = ContextProvider2.get(injectorLike);
        this.logger = ErrorReporterFactory.getInstance(injectorLike);
        this.mentionsConfig = new MentionsConfig(injectorLike);
        this.mentionsEnabled = AppInfoFactory.isDebugBuild(injectorLike);
    }

    /**
     * Scans backwards from the cursor to find where the current mention or hashtag query starts.
     *
     * @param editableText   text being edited
     * @param cursorPosition position of the cursor
     */
    public final int findMentionStart(Editable editableText, int cursorPosition) {
        int lineStart = 0;
        boolean seenBreakingChar = false;
        int remainingTokensToExamine = 20;
        // Scans back from cursor-1. An '@' returns at once even past spaces, while spaces and any
        // '#' after the first break count against the break budget.
        for (int i = cursorPosition - 1; i >= 0; i--) {
            char c = editableText.charAt(i);
            if (c != '\n') {
                if (c != ' ') {
                    if (c != '#') {
                        // an '@' preceded by a non-whitespace char is skipped while the gate is enabled
                        if (c != '@' || i > 0 && !Character.isWhitespace(editableText.charAt(i - 1))
                                && ((GatekeeperStore) ServiceLocator2.get(0, 41690, provider)).isEnabled(283661115656752L)) {
                            continue;
                        }
                        return i;
                    }
                    // a '#' preceded by a non-whitespace char is skipped while the gate is enabled
                    if (i > 0 && !Character.isWhitespace(editableText.charAt(i - 1))
                            && ((GatekeeperStore) ServiceLocator2.get(0, 41690, provider)).isEnabled(283661115656752L)) {
                        continue;
                    }
                    // A '#' starts a query only when no space lies between it and the cursor.
                    if (!seenBreakingChar) {
                        return i;
                    }
                }
                // The break nearest the cursor fixes lineStart: just after it, or at it when it
                // sits directly before the cursor.
                if (!seenBreakingChar) {
                    int next = i + 1;
                    if (next < cursorPosition) {
                        lineStart = next;
                    } else if (next == cursorPosition) {
                        lineStart = i;
                    }
                    seenBreakingChar = true;
                }
                // keep scanning until too many breaking characters have been seen
                if (remainingTokensToExamine-- > 0) {
                    continue;
                }
            }
            // Reached on a newline or on the 21st break, since the counter starts at 20 and is
            // tested before decrementing; a newline directly before the cursor does not stop the
            // scan.
            int next = i + 1;
            if (next < cursorPosition) {
                // lineStart 0 means no break was recorded, so the position after this character is
                // used.
                if (lineStart == 0) {
                    return next;
                }
                return lineStart;
            }
        }
        // At the text start, returns the recorded break, or 0 if none. Example: "say hello" with
        // cursor 9 gives 4; "hi @ann lee" with cursor 11 gives 3.
        return lineStart;
    }

    /**
     * Returns the query typed for the mention between the given positions.
     *
     * @param editableText text being edited
     * @param mentionStart where the mention token starts
     * @param mentionEnd   where the mention token ends
     */
    public final CharSequence getQueryText(CommentStory editableText, int mentionStart, int mentionEnd) {
        // Tokens starting inside or just after a tagged span are rejected.
        if (editableText.length() > mentionStart && mentionStart < mentionEnd && !editableText.isTagged(mentionStart) && (mentionStart <= 0 || !editableText.isTagged(mentionStart - 1))) {
            // mentionsEnabled is set from isDebugBuild, so outside debug builds a token ending in
            // '@' or '#' gives "" rather than "_".
            if ((editableText.charAt(mentionEnd - 1) == '@' || editableText.charAt(mentionEnd - 1) == '#') && !this.mentionsEnabled) {
                return "";
            }
            CharSequence query;
            char word = editableText.charAt(mentionStart);
            if (word == '#' || word == '@') {
                query = editableText.subSequence(mentionStart + 1, mentionEnd);
                // '#' accepts any non-empty rest, even one starting with whitespace; '@' requires
                // the first char after it to be non-whitespace.
                if (word == '#' && query.length() >= 1) {
                    return query;
                }
                query = editableText.subSequence(mentionStart + 1, mentionEnd);
                if (query.length() >= 1 && !Character.isWhitespace(query.charAt(0))) {
                    return query;
                }
            }

            // If we reach here then the text typed is not in mention format, eg. “@<name>” or "#<name>"

            query = editableText.subSequence(mentionStart, mentionEnd);
            // Plain words, or a prefix with no usable rest, are measured whole, prefix included,
            // against an experiment minimum chosen by whether the first char is uppercase.
            boolean queryIsUpperCase = Character.isUpperCase(editableText.charAt(mentionStart));
            int minTokenLength = queryIsUpperCase
                    ? (int) mentionsConfig.experiment.getLong(566836898956903L)
                    : (int) mentionsConfig.experiment.getLong(566836898891366L);
            if (query.length() >= minTokenLength) {
                return query;
            }
        }
        // "_" marks rejection, distinct from the empty string above.
        return "_";
    }

}
