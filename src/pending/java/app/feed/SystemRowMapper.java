/*
 * Matches rows whose boolean column 8 is true and maps them to a SystemMessageModel. The model
 * holds the column 51 text, or an empty string when that is null, and the default message type
 * from Constants.
 */
package app.feed;

import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;
import com.google.common.base.Strings;

public final class SystemRowMapper implements MessageRowMapper {
  @Override
  public boolean matches(TempMessageList message, int row) {
    return message.mResultSet.getBoolean(row, 8);
  }

  @Override
  public ThreadSummary2 toModel(TempMessageList message, int row) {
    String systemText = message.mResultSet.getString(row, 51);
    SystemMessageModel system = new SystemMessageModel();
    system.text = Strings.nullToEmpty(systemText);
    system.messageType = Constants.DEFAULT_TYPE;
    return system;
  }
}
