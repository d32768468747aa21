package app.feed;

import android.net.Uri;

import com.facebook.api.growth.profile.SetProfilePhotoParams;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Serves the "growth_set_profile_photo" operation: the photo file named in its params
 * ("growthSetProfilePhotoParams") becomes the viewer's profile picture on the back end, with where
 * the upload came from and how the photo was got, through the profile edit mutation.
 */
public final class SetProfilePhotoHelper implements SyncControllers {
  public static final String SET_PROFILE_PHOTO = "growth_set_profile_photo";
  public static final String PARAMS_KEY = "growthSetProfilePhotoParams";

  private final InjectorContext injector;

  public SetProfilePhotoHelper(InjectorContext injector) {
    this.injector = injector;
  }

  /** Has factory hand the set-profile-photo operation to the application's helper. */
  public static void register(BlueServiceOperationFactory factory, InjectorContext injector) {
    factory.registerHandler(SET_PROFILE_PHOTO, new SetProfilePhotoHelper(injector.getApplicationInjector()));
  }

  @Override
  public OperationResult handleOperation(OperationParams params) throws Exception {
    if (!SET_PROFILE_PHOTO.equals(params.type)) {
      throw new IllegalArgumentException("Not a profile photo operation: " + params.type);
    }
    SetProfilePhotoParams photo = params.extras.getParcelable(PARAMS_KEY);
    File file = new File(photo.filePath);
    if (!file.isFile()) {
      throw new FileNotFoundException(photo.filePath);
    }
    Map<String, Object> picture = new LinkedHashMap<>();
    picture.put("uri", Uri.fromFile(file).toString());
    picture.put("source", photo.source);
    picture.put("method", photo.method);
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("profile_picture", picture);
    EditProfileMutation mutation = new EditProfileMutation();
    mutation.setParam("data", data);
    Object answer = GraphQLService2.getInstance(this.injector).mutate(GraphQLRequest2.create(mutation)).get().data;
    return OperationResult.success(SET_PROFILE_PHOTO, answer);
  }
}
