/*
 * Matches any row with a non-null value in column 50 and maps it to a LinkBuilder that carries
 * that value, written as a decimal string, as its message id.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.google.common.base.Strings;

public final class MessageIdRowMapper implements MessageRowMapper {
  @Override
  public boolean matches(TempMessageList message, int row) {
    Number messageId = message.mResultSet.getNullableLong(row, 50);
    return messageId != null;
  }

  @Override
  public ThreadSummary2 toModel(TempMessageList message, int row) {
    String messageId = String.valueOf(message.mResultSet.getNullableLong(row, 50));

    LinkBuilder link = new LinkBuilder();
    link.messageId = Strings.nullToEmpty(messageId);
    return link;
  }
}
