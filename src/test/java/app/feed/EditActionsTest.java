/*
 * Runs the edit-state actions against one dirty-tracking attribute store and checks that each
 * changes only its own flags in the shared EditState.
 */
package app.feed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EditActionsTest {
  @Test
  public void eachEditActionChangesItsFlagsAndKeepsTheRest() {
    DirtyTrackingMap map = new DirtyTrackingMap();
    AttributeStore store = map;
    // The other arguments are null, so these paths of the actions use only the store and, for
    // PlayStateUpdater, the command.
    new SetVideoFlagAction(true).handle(null, null, store, null);
    new EnableEditStateAction().handle(null, null, store, null);
    new PlayStateUpdater().handle(null, null, store, PlayerCommand.PLAY);
    EditState state = store.get(EditState.KEY);
    assertTrue(state.editing && state.playing && state.multipleCapture && state.musicEnabled);

    new DisableEditStateAction().handle(null, null, store, null);
    state = store.get(EditState.KEY);
    assertFalse(state.editing || state.musicEnabled);
    // Disabling clears editing and music but leaves playing and multiple capture set, and the map
    // ends marked dirty.
    assertTrue(state.playing && state.multipleCapture && map.dirty);
  }
}
