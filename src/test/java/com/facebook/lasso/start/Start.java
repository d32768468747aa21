package com.facebook.lasso.start;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: runs the real Application and an activity (by default the launcher) in the Robolectric host,
 * follows the activities it starts, prints each screen's view tree and writes a PNG of it under target/start.
 *
 * <pre>mvn -q test-compile exec:java -Dstart.activity=CLASS -Dstart.args="STEP;STEP..."</pre>
 * Steps, applied in order to the screen on top: {@code extra:KEY=VALUE} and {@code data:URI} (before the first
 * activity starts), {@code click:TEXT_OR_ID} ({@code ID#N}: the N-th view with that id), {@code type:ID=TEXT}, {@code back}, {@code broadcast:ACTION}, {@code open:CLASS} (starts another activity with the same extras),
 * {@code wait:MS} (lets work on other threads, a back-end answer, reach the screen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  private static final int MAX_HOPS = 6;
  private int shot;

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
    if (name.isEmpty()) {
      intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
      name = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
    }
    String[] steps = System.getProperty("start.args", "").split(";");
    for (String step : steps) {
      if (step.startsWith("extra:")) {
        String[] kv = step.substring(6).split("=", 2);
        intent.putExtra(kv[0], kv[1]);
      } else if (step.startsWith("data:")) {
        intent.setData(Uri.parse(step.substring(5)));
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
      if (top == null || step.isEmpty() || step.startsWith("extra:") || step.startsWith("data:")) {
        continue;
      }
      System.out.println("Step: " + step);
      if (step.startsWith("click:")) {
        View view = find(top, step.substring(6));
        if (view == null) throw new AssertionError("no view " + step);
        view.performClick();
      } else if (step.startsWith("type:")) {
        String[] kv = step.substring(5).split("=", 2);
        ((EditText) find(top, kv[0])).setText(kv[1]);
      } else if (step.startsWith("wait:")) {
        Thread.sleep(Long.parseLong(step.substring(5)));
      } else if (step.equals("back")) {
        top.onBackPressed();
      } else if (step.startsWith("open:")) {
        top = launch(new Intent(intent).setComponent(new ComponentName(app, step.substring(5))));
      } else if (step.startsWith("broadcast:")) {
        app.sendBroadcast(new Intent(step.substring(10)).setPackage(app.getPackageName()));
      }
      top = follow(app, top);
    }
  }

  private Activity launch(Intent intent) throws Exception {
    Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    System.out.println("Activity: " + cls.getName() + " " + intent);
    Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
    show(activity);
    return activity;
  }

  /** Runs what the screen on top posted, shows it again, then starts each activity that it started. */
  private Activity follow(Application app, Activity top) throws Exception {
    for (int hop = 0; hop < MAX_HOPS; hop++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (top.isFinishing()) {
        System.out.println("Screen: " + top.getClass().getName() + " finishes");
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
    if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    root.draw(canvas);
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
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }

  /** Finds a shown view by its id's name or by its text. */
  static View find(Activity activity, String key) {
    int hash = key.lastIndexOf('#');
    if (hash > 0) {  // ID#N: the N-th shown view with that id (the tab bar's tab_icon#2 is the second tab)
      java.util.List<View> all = new java.util.ArrayList<>();
      byId(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(key.substring(0, hash), "id", activity.getPackageName()), all);
      int n = Integer.parseInt(key.substring(hash + 1));
      return n < 1 || n > all.size() ? null : clickable(all.get(n - 1));
    }
    int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
    View root = activity.getWindow().getDecorView();
    return id != 0 && root.findViewById(id) != null ? root.findViewById(id) : byText(root, key);
  }

  private static void byId(View view, int id, java.util.List<View> out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view.getId() == id) out.add(view);
    if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, out);
  }

  private static View clickable(View view) {
    View clickable = view;
    while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
    return clickable.isClickable() ? clickable : view;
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
}
