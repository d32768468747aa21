package com.facebook.lasso.start;

import app.feed.GraphMediaModel;
import app.feed.GraphQLService2;
import app.feed.MediaItemProvider;
import app.feed.MediaKind;
import app.feed.VideoItemBuilder;

import android.app.Activity;
import android.app.Service;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URLConnection;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: runs the real Application and an activity (by default the launcher) in the Robolectric host,
 * follows the activities it starts, prints each screen's view tree (with its showing dialogs and the toasts shown since
 * the last step) and writes a PNG of it under target/start.
 *
 * <pre>mvn -q test-compile exec:java -Dstart.activity=CLASS -Dstart.args="STEP;STEP..."</pre>
 * {@code -Dstart.fragment=CLASS} hosts that fragment in {@link Host} instead, with the extras as its arguments.
 * Steps, applied in order to the screen on top: {@code extra:KEY=VALUE} ({@code extra:KEY=mediaitem:FILE}: a picked
 * photo as a MediaItem, a video as a VideoItem), {@code data:URI} and {@code media:FILE}
 * (puts the file into the device's media store, as the camera would), {@code grant:PERMISSION} (the user has
 * allowed it; all four before the first activity starts),
 * {@code click:TEXT_OR_ID} ({@code ID#N} or {@code CLASS#N}: the N-th shown view with that id or class; a showing
 * dialog's views come first), {@code type:ID=TEXT}, {@code bind:ID} (the hosted gallery page shows the back end's media
 * object ID), {@code back}, {@code return} (the user comes back from another app), {@code broadcast:ACTION}, {@code open:CLASS} (starts
 * another activity with the same extras), {@code wait:MS} (lets work on other threads, a back-end answer, reach the
 * screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  private static final int MAX_HOPS = 6;
  private int shot;
  private final java.util.Map<Activity, org.robolectric.android.controller.ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
  private int toasts;

  public static void main(String[] args) {
    System.setProperty("start.activity", args.length > 0 && args[0] != null ? args[0] : "");
    System.setProperty("start.args", args.length > 1 && args[1] != null ? args[1] : "");
    Result result = JUnitCore.runClasses(Start.class);
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    Intent intent = new Intent(Intent.ACTION_MAIN);
    String name = System.getProperty("start.activity", "");
    if (!System.getProperty("start.fragment", "").isEmpty()) {
      name = Host.class.getName();
    } else if (name.isEmpty()) {
      intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
      name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
    }
    String[] steps = System.getProperty("start.args", "").split(";");
    Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    for (String step : steps) {
      if (step.startsWith("media:")) {
        System.out.println("Media: " + addMedia(app, new File(step.substring(6))));
      } else if (step.startsWith("extra:")) {
        String[] kv = step.substring(6).split("=", 2);
        if (kv[1].startsWith("enum:")) {
          // An enum constant, enum:CLASS.CONSTANT.
          int dot = kv[1].lastIndexOf('.');
          intent.putExtra(kv[0], (java.io.Serializable) Enum.valueOf((Class) Class.forName(kv[1].substring(5, dot)), kv[1].substring(dot + 1)));
        } else if (kv[1].startsWith("json:")) {
          // A value made from JSON, json:CLASS:{...} (a parcelable model, or a Boolean as json:java.lang.Boolean:true).
          int colon = kv[1].indexOf(':', 5);
          Object value = new com.google.gson.Gson().fromJson(kv[1].substring(colon + 1), Class.forName(kv[1].substring(5, colon)));
          if (value instanceof android.os.Parcelable) {
            intent.putExtra(kv[0], (android.os.Parcelable) value);
          } else {
            intent.putExtra(kv[0], (java.io.Serializable) value);
          }
        } else if (kv[1].startsWith("jsonlist:")) {
          // A list of parcelable models made from a JSON array, jsonlist:CLASS:[{...},{...}].
          int colon = kv[1].indexOf(':', 9);
          Class<?> cls = Class.forName(kv[1].substring(9, colon));
          java.util.ArrayList<android.os.Parcelable> list = new java.util.ArrayList<>();
          for (com.google.gson.JsonElement item : com.google.gson.JsonParser.parseString(kv[1].substring(colon + 1)).getAsJsonArray()) {
            list.add((android.os.Parcelable) new com.google.gson.Gson().fromJson(item, cls));
          }
          intent.putParcelableArrayListExtra(kv[0], list);
        } else if (kv[1].startsWith("bundle:")) {
          // A Bundle of strings, bundle:K=V,K=V (a fragment's arguments that a screen hands on).
          android.os.Bundle bundle = new android.os.Bundle();
          for (String pair : kv[1].substring(7).split(",")) {
            String[] p = pair.split("=", 2);
            bundle.putString(p[0], p[1]);
          }
          intent.putExtra(kv[0], bundle);
        } else if (kv[1].startsWith("mediaitem:")) {
          // A picked photo or video, mediaitem:FILE (the MediaItem a gallery hands to the composer).
          File file = new File(kv[1].substring(10)).getAbsoluteFile();
          String type = URLConnection.guessContentTypeFromName(file.getName());
          if (type != null && type.startsWith("video/")) {
            // A picked video: the VideoItem a media picker hands on.
            com.facebook.ipc.media.data.MediaData data = new com.facebook.ipc.media.data.MediaData();
            data.mUri = Uri.fromFile(file);
            data.mType = MediaKind.Video;
            data.mMimeType = new com.facebook.ipc.media.data.MimeType(type);
            VideoItemBuilder video = new VideoItemBuilder();
            video.mediaItem = new com.facebook.ipc.media.data.LocalMediaData(data);
            video.videoUri = data.mUri.toString();
            intent.putExtra(kv[0], video.build());
            continue;
          }
          BitmapFactory.Options bounds = new BitmapFactory.Options();
          bounds.inJustDecodeBounds = true;
          byte[] bytes = Files.readAllBytes(file.toPath());
          BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
          com.facebook.ipc.media.data.MediaData data = new com.facebook.ipc.media.data.MediaData();
          data.mUri = Uri.fromFile(file);
          data.mMimeType = new com.facebook.ipc.media.data.MimeType(URLConnection.guessContentTypeFromName(file.getName()));
          data.mWidth = bounds.outWidth;
          data.mHeight = bounds.outHeight;
          intent.putExtra(kv[0], new com.facebook.ipc.media.MediaItem(new com.facebook.ipc.media.data.LocalMediaData(data)));
        } else if (kv[1].startsWith("uri:")) {
          // A Uri, uri:URI (a shared media item, as Intent.EXTRA_STREAM).
          intent.putExtra(kv[0], Uri.parse(kv[1].substring(4)));
        } else {
          intent.putExtra(kv[0], kv[1]);
        }
      } else if (step.startsWith("data:")) {
        intent.setData(Uri.parse(step.substring(5)));
      } else if (step.startsWith("grant:")) {
        org.robolectric.Shadows.shadowOf(app).grantPermissions(step.substring(6));
      }
    }
    Activity top;
    try {
      top = launch(intent.setComponent(new ComponentName(app, name)));
    } catch (ClassNotFoundException e) {
      throw new AssertionError("Not in the build yet: " + name + " (README: Files that stand aside)");
    }
    top = follow(app, top);
    for (String step : steps) {
      if (top == null || step.isEmpty() || step.startsWith("extra:") || step.startsWith("data:") || step.startsWith("media:")
          || step.startsWith("grant:")) {
        continue;
      }
      System.out.println("Step: " + step);
      if (step.startsWith("click:")) {
        View view = find(top, step.substring(6));
        if (view == null) throw new AssertionError("no view " + step);
        if (!view.isClickable() && view.getParent() instanceof AdapterView) {  // a list's row: the list reports the tap
          AdapterView<?> list = (AdapterView<?>) view.getParent();
          int position = list.getPositionForView(view);
          list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
          view.performClick();
        }
      } else if (step.startsWith("type:")) {
        String[] kv = step.substring(5).split("=", 2);
        ((EditText) find(top, kv[0])).setText(kv[1]);
      } else if (step.startsWith("wait:")) {
        Thread.sleep(Long.parseLong(step.substring(5)));
      } else if (step.equals("back")) {
        top.onBackPressed();
      } else if (step.equals("return")) {  // the user comes back from another app: stopped, then started again
        controllers.get(top).pause().stop().restart().start().resume();
      } else if (step.startsWith("open:")) {
        top = launch(new Intent(intent).setComponent(new ComponentName(app, step.substring(5))));
      } else if (step.startsWith("link:")) {  // a link tapped in the screen's web view: its client says where it goes
        WebView web = webView(top.getWindow().getDecorView());
        if (web == null) throw new AssertionError("no web view for " + step);
        String url = step.substring(5);
        if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url)) web.loadUrl(url);
      } else if (step.startsWith("bind:")) {  // the gallery binds its hosted page to the back end's media object, by id
        Object page = ((androidx.fragment.app.FragmentActivity) top).getSupportFragmentManager().findFragmentById(android.R.id.content);
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("root", "node");
        request.add("variables", new com.google.gson.JsonObject());
        request.getAsJsonObject("variables").addProperty("node", step.substring(5));
        com.google.gson.JsonElement node = com.google.gson.JsonParser.parseString(backend.LocalGraphServer.get().execute(request.toString()))
            .getAsJsonObject().getAsJsonObject("data").get("node");
        ((MediaItemProvider) page).bindMedia(new GraphMediaModel(
            (com.facebook.graphservice.modelutil.GSTModelShape1S0000000) GraphQLService2.toModel(node, com.facebook.graphservice.modelutil.GSTModelShape1S0000000.class)));
      } else if (step.startsWith("broadcast:")) {
        app.sendBroadcast(new Intent(step.substring(10)).setPackage(app.getPackageName()));
      } else if (step.startsWith("service:")) {
        Class<? extends Service> cls = Class.forName(step.substring(8)).asSubclass(Service.class);
        int mode = Robolectric.buildService(cls, new Intent(intent)).create().get().onStartCommand(new Intent(intent), 0, 1);
        System.out.println("Service: " + cls.getName() + " started" + (mode == Service.START_STICKY ? " (sticky)" : ""));
      }
      top = follow(app, top);
    }
  }

  private Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("Activity: " + cls.getName() + " " + intent);
    org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
    Activity activity = controller.get();
    controllers.put(activity, controller);
    show(activity);
    return activity;
  }

  /** Runs what the screen on top posted, shows it again, then starts each activity that it started. */
  private Activity follow(Application app, Activity top) throws Exception {
    for (int hop = 0; hop < MAX_HOPS; hop++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (top.isFinishing()) {
        System.out.println("Screen: " + top.getClass().getName() + " finishes");
        Intent result = shadowOf(top).getResultIntent();
        int code = shadowOf(top).getResultCode();
        if (result != null) System.out.println("Result: " + (code == Activity.RESULT_OK ? "OK " : code + " ") + describe(result.getExtras()));
        else if (code == Activity.RESULT_OK) System.out.println("Result: OK");
      } else {
        show(top);
      }
      Intent next = shadowOf(app).getNextStartedActivity();
      if (next == null || next.getComponent() == null) {
        if (next != null) System.out.println("Started (outside the app): " + next);
        return top;
      }
      try {
        top = launch(next);
      } catch (ClassNotFoundException e) {
        System.out.println("Started (not in the build): " + next);
        return top;
      }
    }
    return top;
  }

  private void show(Activity activity) throws Exception {
    System.out.println("Screen: " + activity.getClass().getName());
    View root = activity.getWindow().getDecorView();
    print(root, "  ");
    List<View> dialogs = dialogs(activity);
    for (View dialog : dialogs) {
      System.out.println("Dialog:");
      print(dialog, "  ");
    }
    List<Toast> shown = shadowOf(activity.getApplication()).getShownToasts();
    for (; toasts < shown.size(); toasts++) {
      Toast toast = shown.get(toasts);
      Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
      System.out.println("Toast: " + (text != null ? text : ""));
      if (text == null && toast.getView() != null) print(toast.getView(), "  ");
    }
    if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    root.draw(canvas);
    for (View dialog : dialogs) {  // dimmed screen, the dialog in its middle
      canvas.drawColor(0x99000000);
      canvas.save();
      canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
      dialog.draw(canvas);
      canvas.restore();
    }
    File dir = new File("target/start");
    dir.mkdirs();
    File png = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("PNG: " + png);
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID && view.getId() > 0) {
      try {
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (RuntimeException e) {
        line.append(" #").append(view.getId());
      }
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    if (view instanceof Checkable) {
      line.append(((Checkable) view).isChecked() ? " on" : " off");
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }

  /** The windows of the dialogs showing over the activity, the latest (on top) first. */
  private static List<View> dialogs(Activity activity) {
    List<View> views = new ArrayList<>();
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      Context context = dialog.getContext();
      while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
      if (dialog.isShowing() && context == activity) views.add(0, dialog.getWindow().getDecorView());
    }
    return views;
  }

  /** Finds a shown view by its id's name or by its text, in a showing dialog first, then on the screen. */
  static View find(Activity activity, String key) {
    List<View> roots = dialogs(activity);
    roots.add(activity.getWindow().getDecorView());
    int hash = key.lastIndexOf('#');
    if (hash > 0) {  // ID#N or CLASS#N: the N-th shown view with that id or class (tab_icon#2 is the second tab)
      List<View> all = new ArrayList<>();
      int id = activity.getResources().getIdentifier(key.substring(0, hash), "id", activity.getPackageName());
      for (View root : roots) byId(root, id, key.substring(0, hash), all);
      int n = Integer.parseInt(key.substring(hash + 1));
      return n < 1 || n > all.size() ? null : clickable(all.get(n - 1));
    }
    int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
    for (View root : roots) {
      View found = id != 0 && root.findViewById(id) != null ? root.findViewById(id) : byText(root, key);
      if (found != null) return found;
    }
    return null;
  }

  private static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

    private static void byId(View view, int id, String cls, List<View> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (id != 0 ? view.getId() == id : view.getClass().getSimpleName().equals(cls)) out.add(view);
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, cls, out);
  }

  /** The view itself or the parent that takes its taps; a list's row stops there (the list reports the tap). */
  private static View clickable(View view) {
    View clickable = view;
    while (!clickable.isClickable() && clickable.getParent() instanceof View && !(clickable.getParent() instanceof AdapterView)) {
      clickable = (View) clickable.getParent();
    }
    return clickable.isClickable() || clickable.getParent() instanceof AdapterView ? clickable : view;
  }

  private static View byText(View view, String text) {
    if (view.getVisibility() != View.VISIBLE) return null;
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return clickable(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        View found = byText(group.getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** An extra's value: its own text, or the public fields of a model that has none. */
  private static String describe(Object value) throws Exception {
    if (value instanceof Bundle) {
      StringBuilder text = new StringBuilder("{");
      for (String key : ((Bundle) value).keySet()) text.append(text.length() > 1 ? ", " : "").append(key).append('=').append(describe(((Bundle) value).get(key)));
      return text.append('}').toString();
    }
    if (value != null && value.getClass().isArray()) {  // an array: its items
      StringBuilder items = new StringBuilder("[");
      for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) items.append(i > 0 ? ", " : "").append(describe(java.lang.reflect.Array.get(value, i)));
      return items.append(']').toString();
    }
    if (value == null || value.getClass().getMethod("toString").getDeclaringClass() != Object.class) return String.valueOf(value);
    StringBuilder text = new StringBuilder(value.getClass().getSimpleName()).append('{');
    for (java.lang.reflect.Field field : value.getClass().getFields()) {
      if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) text.append(text.charAt(text.length() - 1) == '{' ? "" : ", ").append(field.getName()).append('=').append(field.get(value));
    }
    return text.append('}').toString();
  }

  /** Copies a photo or video into the camera's folder and adds it to the media store, as the camera does. */
  private static Uri addMedia(Application app, File file) throws Exception {
    File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
    camera.mkdirs();
    File copy = new File(camera, file.getName());
    Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    String mime = URLConnection.guessContentTypeFromName(file.getName());
    boolean video = mime != null && mime.startsWith("video/");
    BitmapFactory.Options bounds = new BitmapFactory.Options();
    bounds.inJustDecodeBounds = true;
    byte[] bytes = Files.readAllBytes(copy.toPath());
    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
    ContentValues values = new ContentValues();
    values.put(MediaStore.MediaColumns.DATA, copy.getPath());
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, copy.getName());
    values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
    values.put(MediaStore.Files.FileColumns.MEDIA_TYPE, video ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
    values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
    values.put(MediaStore.MediaColumns.BUCKET_ID, String.valueOf(camera.getPath().toLowerCase().hashCode()));
    values.put(MediaStore.MediaColumns.WIDTH, Math.max(bounds.outWidth, 0));
    values.put(MediaStore.MediaColumns.HEIGHT, Math.max(bounds.outHeight, 0));
    values.put(MediaStore.MediaColumns.SIZE, bytes.length);
    values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
    return app.getContentResolver().insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
  }

  /** The device's media store: one table of the files the camera added, read by collection or by item uri. */
  public static final class MediaStoreProvider extends ContentProvider {
    private SQLiteDatabase db;

    @Override public boolean onCreate() {
      db = SQLiteDatabase.create(null);
      db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, mime_type TEXT, media_type INTEGER,"
          + " bucket_display_name TEXT, bucket_id TEXT, width INTEGER, height INTEGER, _size INTEGER, date_added INTEGER)");
      return true;
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      if (uri.getLastPathSegment().matches("\\d+")) {
        return db.query("files", projection, "_id = ?", new String[] {uri.getLastPathSegment()}, null, null, null);
      }
      return db.query("files", projection, selection, args, null, null, order);
    }

    @Override public Uri insert(Uri uri, ContentValues values) {
      return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
      try (Cursor cursor = query(uri, new String[] {"_data"}, null, null, null)) {
        if (!cursor.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
        return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
      }
    }

    @Override public String getType(Uri uri) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return db.delete("files", selection, args); }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return db.update("files", values, selection, args); }
  }

  /** A plain activity that hosts the fragment -Dstart.fragment names, as the larger program would, the extras as its arguments. */
  public static final class Host extends FragmentActivity {
    @Override protected void onCreate(Bundle state) {
      super.onCreate(state);
      try {
        Object fragment = Class.forName(System.getProperty("start.fragment")).getDeclaredConstructor().newInstance();
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (fragment instanceof androidx.fragment.app.DialogFragment) {
          ((androidx.fragment.app.DialogFragment) fragment).setArguments(arguments);
          ((androidx.fragment.app.DialogFragment) fragment).show(getSupportFragmentManager(), "start");
        } else if (fragment instanceof androidx.fragment.app.Fragment) {
          ((androidx.fragment.app.Fragment) fragment).setArguments(arguments);
          getSupportFragmentManager().beginTransaction().add(android.R.id.content, (androidx.fragment.app.Fragment) fragment).commitNow();
        } else if (fragment instanceof android.app.DialogFragment) {
          ((android.app.DialogFragment) fragment).setArguments(arguments);
          ((android.app.DialogFragment) fragment).show(getFragmentManager(), "start");
        } else {
          ((android.app.Fragment) fragment).setArguments(arguments);
          getFragmentManager().beginTransaction().add(android.R.id.content, (android.app.Fragment) fragment).commitNow();
        }
      } catch (ReflectiveOperationException e) {
        throw new AssertionError("Not in the build yet: " + System.getProperty("start.fragment") + " (README: Files that stand aside)", e);
      }
    }
  }
}
