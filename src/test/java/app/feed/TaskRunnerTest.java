/*
 * Checks that a keyed task runner accepts one pending future per key and passes the settled value
 * to the callback. The key is free again once its future completes, and futures still pending at
 * cancelAll never report. Both callback outcomes, success and failure, append to one shared list,
 * so the list's size counts every result that reached the callback.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskRunnerTest {
  private final List<Object> results = new ArrayList<>();

  /**
   * Failures go into the same list as values, so an unexpected exception still changes the size
   * checked at the end.
   */
  private final ResultCallback callback = new ResultCallback() {
    @Override public void onSuccess(Object result) { results.add(result); }
    @Override public void onFailure(Throwable t) { results.add(t); }
  };

  @Test
  public void keyedTasksAreDedupedAndCancelled() {
    TaskRunner3 runner = new UserInfoHolder(ServiceLocator2.get(RuntimeEnvironment.getApplication())).userStore;
    SettableFuture<Object> first = SettableFuture.create();
    assertTrue(runner.execute("fetch_42", first, callback));
    // A second task under a pending key is refused.
    assertFalse(runner.execute("fetch_42", SettableFuture.create(), callback));
    // The next line reads results at once, so the callback must run inside set, before set
    // returns.
    first.set("done");
    assertEquals(List.of("done"), results);
    // Once finished, the key can run again; a cancelled task never calls back.
    SettableFuture<Object> again = SettableFuture.create();
    assertTrue(runner.execute("fetch_42", again, callback));
    runner.cancelAll();
    again.set("late");
    // Still one entry: only "done" is there, and "late" was dropped after cancelAll.
    assertEquals(1, results.size());
  }
}
