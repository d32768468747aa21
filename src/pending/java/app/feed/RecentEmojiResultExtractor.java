/*
 * Guava Function that unwraps an OperationResult's result data as a FetchRecentEmojiResult and
 * returns its recentEmojis. Data of another type fails with ClassCastException.
 */
package app.feed;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.messaging.emoji.service.FetchRecentEmojiResult;
import com.google.common.base.Function;

public final class RecentEmojiResultExtractor implements Function {
    public RecentEmojiResultExtractor() {
    }

    @Override
    public final Object apply(Object obj) {
        return ((FetchRecentEmojiResult) ((OperationResult) obj).getResultData()).recentEmojis;
    }
}
