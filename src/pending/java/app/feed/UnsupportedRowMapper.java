/*
 * Matches every row unconditionally and maps it to a ContactBuilder whose message is the localized
 * messages_not_supported string. That string is read from a Context taken from the service locator
 * on each call.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;
import com.facebook.messenger.messengermessagelistcqljava.TempMessageList;

public final class UnsupportedRowMapper implements MessageRowMapper {

  public ScopedProvider2 contextProvider;

  public UnsupportedRowMapper(InjectorContext injectorContext) {
    this.contextProvider = new ScopedProvider2(1, injectorContext);
  }

  @Override
  public boolean matches(TempMessageList message, int row) {
    return true;
  }

  @Override
  public ThreadSummary2 toModel(TempMessageList message, int row) {
    String unsupportedMessage = ((Context) ServiceLocator2.getInstance(0, 8223, contextProvider))
            .getString(R.string.messages_not_supported);
    ContactBuilder unsupportedModel = new ContactBuilder();
    unsupportedModel.message = unsupportedMessage;
    return unsupportedModel;
  }
}
