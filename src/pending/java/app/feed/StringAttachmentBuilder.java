/*
 * Builds a LinkItem from a UserMessage whose object at field 1703 carries a non-empty string at
 * 199, used as the link url. canHandle checks the type name, that string and that a user resolves.
 * createItem fills the common fields through the helper and then reads the same string.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.base.Preconditions;

public final class StringAttachmentBuilder implements ModelHandler {
  public final MessageItemHelper helper;

  public StringAttachmentBuilder(InjectorContext injectorContext) {
    helper = MessageItemHelper.create(injectorContext);
  }

  @Override
  public final boolean canHandle(Object object) {
    if (!StringUtil.isEqual(((TreeJNI) object).getTypeName(), "UserMessage")) {
      return false;
    }
    GSTModelShape1S0000000.A3i(object, 1277857767);
    GSTModelShape1S0000000 link = ((GSTModelShape1S0000000) object).AHd(1703);
    if (link != null && !StringUtil.isEmpty(link.AHs(199))) {
      return MessageItemHelper.findUser(object) != null;
    }
    return false;
  }

  @Override
  public final ListItem createItem(Object object, RenderContext resources, 
      FreddieMessengerParams params) {
    LinkBuilder itemBuilder = new LinkBuilder();
    this.helper.populate(itemBuilder, object, resources, params);
    GSTModelShape1S0000000.A3i(object, 1277857767);
    GSTModelShape1S0000000 user = ((GSTModelShape1S0000000) object).AHd(1703);
    String url;
    if (user == null) {
      url = null;
    } else {
      url = user.AHs(199);
    }
    // Throws NullPointerException for a model that canHandle would reject, rather than building a
    // link without a url.
    Preconditions.checkNotNull(url);
    itemBuilder.url = url;
    return new LinkItem(itemBuilder);
  }
}
