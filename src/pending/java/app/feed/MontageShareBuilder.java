/*
 * Turns a UserMessage that shares a MontageShare into a MontageShareItem. canHandle follows object
 * 5, then its field 24, then that target's field 44, and accepts only a MontageShare with
 * non-empty strings at 435 and 420. createItem walks the same path with null checks, so it throws
 * on any model that canHandle would reject. The helper fills the common fields, and then count, an
 * optional photo, text and url are read from the share.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Preconditions;

public final class MontageShareBuilder implements ModelHandler {
  public ScopedProvider2 injector;

  public MontageShareBuilder(InjectorContext injectorContext) {
    injector = new ScopedProvider2(1, injectorContext);
  }

  @Override
  public final boolean canHandle(Object object) {
    if (StringUtil.isEqual(((TreeJNI) object).getTypeName(), "UserMessage")) {
      Object target;
      if (GSTModelShape1S0000000.A29((ModelValue) object, 5) == null) {
        target = null;
      } else {
        target = GSTModelShape1S0000000.A29((ModelValue) GSTModelShape1S0000000.A29((ModelValue) object, 5), 24);
      }
      if (target != null) {
        GSTModelShape1S0000000 share = GSTModelShape1S0000000.A1O((ModelValue) target, 44);
        if (share != null && !StringUtil.isEmpty(share.AHs(435)) && !StringUtil.isEmpty(share.AHs(420))) {
          return StringUtil.isEqual("MontageShare", share.getTypeName());
        }
      }
    }
    return false;
  }

  @Override
  public final ListItem createItem(Object object, RenderContext resources, 
      FreddieMessengerParams params) {
    Object attachment = GSTModelShape1S0000000.A29((ModelValue) object, 5);
    Preconditions.checkNotNull(attachment);
    Object target = GSTModelShape1S0000000.A29((ModelValue) attachment, 24);
    Preconditions.checkNotNull(target);
    GSTModelShape1S0000000 user = GSTModelShape1S0000000.A1O((ModelValue) target, 44);
    Preconditions.checkNotNull(user);
    MessageItemHelper helper = (MessageItemHelper) ServiceLocator2.get(0, 26037, this.injector);
    MontageShareBuilderImpl montageShareBuilderImpl = new MontageShareBuilderImpl();
    helper.populate(montageShareBuilderImpl, object, resources, params);
    // Count is 0 when object 1003 is absent.
    montageShareBuilderImpl.count = user.AHd(1003) == null ? 0L : user.AHd(1003).getIntValue(767170141);
    GSTModelShape1S0000000 context = user.AHd(1003);
    Photo photo = null;
    if (context != null) {
      GSTModelShape1S0000000 context2 = user.AHd(1003).AHd(1828);
      // A photo is built only when 1003 has an 1828 child with a non-empty string at 500;
      // otherwise photo stays null.
      if (context2 != null && !StringUtil.isEmpty(context2.AHs(500))) {
        PhotoBuilder photoBuilder = new PhotoBuilder();
        photoBuilder.setUri(context2.AHs(500));
        photoBuilder.width = context2.A3k(108);
        photoBuilder.height = context2.A3k(37);
        // The same string serves as both the uri and photoUri, and the thumbnail copies the full
        // width and height.
        FieldChecks.checkNotNull(photoBuilder.photoUri = context2.AHs(500), "photoUri");
        photoBuilder.thumbHeight = context2.A3k(37);
        photoBuilder.thumbWidth = context2.A3k(108);
        photo = new Photo(photoBuilder);
      }
    }
    montageShareBuilderImpl.photo = photo;
    String text = user.AHs(420);
    Preconditions.checkNotNull(text);
    montageShareBuilderImpl.text = text;
    String userKey = user.AHs(435);
    Preconditions.checkNotNull(userKey);
    // url comes from field 435 and text from 420, the two strings that canHandle required.
    montageShareBuilderImpl.url = userKey;
    montageShareBuilderImpl.attached = true;
    return new MontageShareItem(montageShareBuilderImpl);
  }
}
