package app.feed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** The intents of a back stack, bottom first; IntentLauncher.launchWithStack starts them as one task. */
public final class TaskStackBuilder {

  public final Context context;

  public final ArrayList<Intent> intents = new ArrayList<>();

  public TaskStackBuilder(Context context) {
    this.context = context;
  }

  public TaskStackBuilder addNextIntent(Intent intent) {
    intents.add(intent);
    return this;
  }

  public TaskStackBuilder addIntent(Intent intent) {
    return addNextIntent(intent);
  }

  /** Puts the activity of the given component at the bottom of the stack, below what is added next. */
  public static TaskStackBuilder setComponent(TaskStackBuilder stack, ComponentName component) {
    stack.intents.add(0, new Intent().setComponent(component));
    return stack;
  }

  public Intent[] getIntents() {
    Intent[] stack = intents.toArray(new Intent[0]);
    if (stack.length > 0) {
      // The bottom intent opens a fresh task, so the stack replaces the caller's task.
      stack[0] = new Intent(stack[0])
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
    return stack;
  }
}
