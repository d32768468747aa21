/*
 * Turns a UserMessage's attachment list into a PhotoListItem holding one Photo per usable image.
 * containsImage decides in canHandle whether any attachment passes the image test. buildPhotos
 * applies the same test to each attachment in createItem, so an accepted message yields at least
 * one photo. getMessageMedia and hasUri supply the media object and its uri to both. A feature
 * flag from the injector provider decides whether animated photos keep their app attribution.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.youth.threadview.model.attribution.AttributionApp;
import com.facebook.youth.threadview.model.photo.Photo;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PhotoAttachmentFactory implements ModelHandler {
  public ScopedProvider2 injector;
  public final MessageItemHelper helper;

  public PhotoAttachmentFactory(InjectorContext injectorContext) {
    this.injector = new ScopedProvider2(1, injectorContext);
    this.helper = MessageItemHelper.create(injectorContext);
  }

  /**
   * Prefers the media at field 744 and otherwise falls back to a typed lookup, which may itself
   * return null; callers test the result through hasUri.
   */
  public static GSTModelShape1S0000000 getMessageMedia(GSTModelShape1S0000000 model) {
    if (model.AHd(744) != null) {
      return model.AHd(744);
    }
    return (GSTModelShape1S0000000) model.A01(-1608081752, GSTModelShape1S0000000.class, -1101815724);
  }

  /**
   * Keeps input order and drops attachments that are not images, so an empty list, or one with no
   * images, gives an empty list. For example, an image/png MessageImage with a uri, a video/mp4
   * attachment and an image/gif MessageAnimatedImage with a uri give two photos, the second one
   * animated.
   */
  public static ImmutableList buildPhotos(ImmutableList messagePhotoAttachments, 
      boolean putIfAbsent) {
    ImmutableList.Builder builder2 = new ImmutableList.Builder();
    Iterator physicalCapacity = messagePhotoAttachments.iterator();
    for (;;) {
      if (!(physicalCapacity.hasNext())) {
        break;
      }
      GSTModelShape1S0000000 attachments = (GSTModelShape1S0000000) physicalCapacity.next();
      String mimeType = attachments.AHs(277);
      String typeName = attachments.getTypeName();
      GSTModelShape1S0000000 media = getMessageMedia(attachments);

      Integer imageType;
      // An attachment counts as an image only when its mime type starts with "image/", it has a
      // type name and its media has a uri. The switch then keeps MessageImage and
      // MessageAnimatedImage and sends every other type name to TYPE_NONE.
      if (mimeType != null && mimeType.startsWith("image/") && typeName != null && hasUri(media)) {
        switch (typeName) {
          case "MessageImage":
            imageType = Constants.TYPE_IMAGE;
            break;
          case "MessageAnimatedImage":
            imageType = Constants.TYPE_ANIMATED_IMAGE;
            break;
          default:
            imageType = Constants.TYPE_NONE;
            break;
        }
      } else {
        imageType = Constants.TYPE_NONE;
      }

      Photo photo;
      if (Constants.TYPE_NONE.equals(imageType)) {
        photo = null;
      } else {
        GSTModelShape1S0000000 photoMedia = getMessageMedia(attachments);
        Preconditions.checkNotNull(photoMedia);
        String uri = photoMedia.AHs(500);
        GSTModelShape1S0000000 preview = (GSTModelShape1S0000000) attachments.A01(-978828488,
            GSTModelShape1S0000000.class, -1101815724);
        String photoUri;
        // The preview's uri is preferred for photoUri; without one, photoUri repeats the media
        // uri.
        if (hasUri(preview)) {
          Preconditions.checkNotNull(preview);
          photoUri = preview.AHs(500);
        } else {
          photoUri = uri;
        }
        boolean animated = Constants.TYPE_ANIMATED_IMAGE.equals(imageType);
        PhotoBuilder photoBuilder = new PhotoBuilder();
        Preconditions.checkNotNull(uri);
        photoBuilder.setUri(uri);
        photoBuilder.width = photoMedia.A3k(108);
        photoBuilder.height = photoMedia.A3k(37);
        Preconditions.checkNotNull(photoUri);
        photoBuilder.photoUri = photoUri;
        FieldChecks.checkNotNull(photoUri, "photoUri");
        photoBuilder.thumbHeight = photoMedia.A3k(37);
        photoBuilder.thumbWidth = photoMedia.A3k(108);
        photoBuilder.animated = animated;
        // Attribution is skipped only when the photo is animated and putIfAbsent is true; static
        // images always go through this block.
        if (!animated || !putIfAbsent) {
          GSTModelShape1S0000000 app = (GSTModelShape1S0000000) attachments.A01(-966139295,
              GSTModelShape1S0000000.class, 1556096855);
          AttributionApp attributionApp = null;
          if (app != null && app.AHd(1690) != null) {
            String appName = app.AHs(283);
            String appUrl = app.AHs(25);
            String iconUrl = app.AHd(1690).AHs(500);
            // Attribution needs the app object, its field 1690 child and a non-blank name, url and
            // icon. If any of these is missing, the photo gets a null attributionApp.
            if (!StringUtil.isBlank(appName) && !StringUtil.isBlank(appUrl) && !StringUtil.isBlank(iconUrl)) {
              AttributionAppBuilder appBuilder = new AttributionAppBuilder();
              appBuilder.appName = appName;
              FieldChecks.checkNotNull(appName, "appName");
              appBuilder.appUrl = appUrl;
              FieldChecks.checkNotNull(appUrl, "appUrl");
              appBuilder.iconUrl = iconUrl;
              FieldChecks.checkNotNull(iconUrl, "iconUrl");
              attributionApp = new AttributionApp(appBuilder);
            }
          }
          photoBuilder.attributionApp = attributionApp;
        }
        photo = new Photo(photoBuilder);
      }
      if (photo != null) {
        builder2.add(photo);
      }
    }

    return builder2.build();
  }

  /**
   * True only for a non-null model whose field 500 is a non-empty string.
   */
  public static boolean hasUri(GSTModelShape1S0000000 model) {
    if (model != null) {
      String uri = model.AHs(500);
      return uri != null && !Strings.isNullOrEmpty(uri);
    }
    return false;
  }

  /**
   * Returns true at the first attachment with an "image/" mime type, a MessageImage or
   * MessageAnimatedImage type name and media with a uri. These are the same conditions under which
   * buildPhotos builds a photo.
   */
  public static boolean containsImage(ImmutableList messagePhotoAttachments) {
    for (Iterator iterator = messagePhotoAttachments.iterator(); iterator.hasNext();) {
      GSTModelShape1S0000000 attachments2 = (GSTModelShape1S0000000) iterator.next();
      String mimeType = attachments2.AHs(277);
      GSTModelShape1S0000000 media = getMessageMedia(attachments2);

      if (mimeType != null && mimeType.startsWith("image/")) {
        String typeName = attachments2.getTypeName();
        String[] imageTypeNames = {"MessageImage", "MessageAnimatedImage"};
        boolean isImageType = false;
        for (int i = 0; i < imageTypeNames.length; i++) {
          if (StringUtil.isEqual(typeName, imageTypeNames[i])) {
            isImageType = true;
            break;
          }
        }
        if (isImageType && hasUri(media)) {
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public final boolean canHandle(Object object) {
    // The attachment list at field 1 is scanned only for UserMessage models, and a user must still
    // resolve afterwards.
    if (!StringUtil.isEqual(((TreeJNI) object).getTypeName(), "UserMessage") || !containsImage((GSTModelShape1S0000000.A1b((ModelValue) object, 1)))) {
      return false;
    }
    return MessageItemHelper.findUser(object) != null;
  }

  @Override
  public final ListItem createItem(Object object,
      RenderContext resources, FreddieMessengerParams params) {
    MessageItemHelper itemBuilder = this.helper;
    AttachmentItemBuilder itemBuilder2 = new AttachmentItemBuilder();
    itemBuilder.populate(itemBuilder2, object, resources, params);
    // The feature flag from provider index 0 is passed as putIfAbsent, so when it is enabled,
    // animated photos carry no attribution.
    itemBuilder2.photos = buildPhotos(GSTModelShape1S0000000.A1b((ModelValue) object, 1),
        ((FeatureConfig) ServiceLocator2.get(0, 25797, this.injector)).isEnabled());
    return new PhotoListItem(itemBuilder2);
  }
}
