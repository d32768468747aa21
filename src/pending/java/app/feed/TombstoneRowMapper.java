/*
 * Maps rows flagged in column 9 to a TombstoneMessageModel whose text is the localized
 * tombstone_message string naming whose message it was. The Context is taken from the service
 * locator through the scoped provider on each toModel call.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;

public final class TombstoneRowMapper implements MessageRowMapper {
  public ScopedProvider2 contextProvider;
  public String viewerId;

  public TombstoneRowMapper(InjectorContext injectorContext, String viewerId) {
    this.contextProvider = new ScopedProvider2(1, injectorContext);
    this.viewerId = viewerId;
  }

  @Override
  public boolean matches(TempMessageList message, int row) {
    return message.mResultSet.getBoolean(row, 9);
  }

  /**
   * The sender id in column 49 is compared with viewerId as a decimal string, so 42 matches "42";
   * otherwise the name comes from column 23.
   */
  @Override
  public ThreadSummary2 toModel(TempMessageList message, int row) {
    // The viewer's own removed messages are attributed to "you".
    String tombstoneName = StringUtil.equal(String.valueOf(message.mResultSet.getLong(row, 49)), viewerId)
            ? ((Context) ServiceLocator2.getInstance(0, 8223, contextProvider)).getString(R.string.you)
            : message.mResultSet.getString(row, 23);
    // The chosen name is passed as the format argument of the tombstone_message resource.
    String expiredMessage = ((Context) ServiceLocator2.getInstance(0, 8223, contextProvider))
            .getString(R.string.tombstone_message, tombstoneName);

    TombstoneMessageModel tombstone = new TombstoneMessageModel();
    tombstone.text = expiredMessage;
    return tombstone;
  }
}
