/*
 * Matches rows that have non-blank text in column 51 and are flagged in neither column 8 nor
 * column 9, and maps them to an ItemBuilder holding that text.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.google.common.base.Preconditions;

public final class TextRowMapper implements MessageRowMapper {

  @Override
  public boolean matches(TempMessageList message, int row) {
    String text = message.mResultSet.getString(row, 51);
    boolean isSystemMessage = message.mResultSet.getBoolean(row, 8);
    boolean isUnsentMessage = message.mResultSet.getBoolean(row, 9);
    // Whitespace-only text such as "  " is rejected, so the checkNotNull in toModel holds for any
    // matched row.
    return !StringUtil.isNullOrWhitespace(text) && !isSystemMessage && !isUnsentMessage;
  }

  @Override
  public ThreadSummary2 toModel(TempMessageList message, int row) {
    String text = message.mResultSet.getString(row, 51);
    ItemBuilder itemBuilder = new ItemBuilder();
    itemBuilder.text = Preconditions.checkNotNull(text);
    return itemBuilder;
  }
}
