/*
 * Builds a ContactItem from any model whose user can be found: canHandle asks only that findUser
 * succeed, and createItem lets the shared helper fill the common fields before copying the contact
 * id from field 39.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class ContactAttributeBuilder implements ModelHandler {
  public final MessageItemHelper helper;

  public ContactAttributeBuilder(InjectorContext injectorContext) {
    helper = MessageItemHelper.create(injectorContext);
  }

  @Override
  public final boolean canHandle(Object object) {
    return MessageItemHelper.findUser(object) != null;
  }

  @Override
  public final ListItem createItem(Object object, RenderContext threadViewContext, 
      FreddieMessengerParams params) {
    ContactBuilder itemBuilder = new ContactBuilder();
    this.helper.populate(itemBuilder, object, threadViewContext, params);
    // When field 39 is null, the contactId left by populate or the builder stands.
    if (GSTModelShape1S0000000.A3L((ModelValue) object, 39) != null) {
      itemBuilder.contactId = GSTModelShape1S0000000.A3L((ModelValue) object, 39);
    }
    return new ContactItem(itemBuilder);
  }
}
