/*
 * Each layout pass builds a new SectionDependencies from the current props and returns it as the
 * component. A tap handler is attached only when a controller is set. It records the tapped song
 * on the controller, then tells the controller's optional track listener.
 */
package app.feed;

import android.content.Context;

/**
 * The music picker's home list: the songs of its request under the trending title (the title only
 * with mShowHeader); on the home page a tapped song is handed to the controller's listener.
 */
public final class MusicPickerHomeListComponent extends Section {
    public MusicPickerController mController;
    public MusicPickerRequest mRequest;
    public Boolean mShowTabs;
    public boolean mShowHeader;
    public boolean mIsHomePage;

    public MusicPickerHomeListComponent(Context context) {
        super("MusicPickerHomeListComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext2 c) {
        SectionDependencies songs = new SectionDependencies(c.androidContext);
        songs.selected = mIsHomePage;
        songs.request = mRequest;
        // The query carries the trending title only while the header is shown, and null otherwise.
        songs.query = mShowHeader ? c.androidContext.getString(com.facebook.lasso.R.string.music_trending_title) : null;
        // mShowTabs is a Boolean, so null counts as false here.
        songs.categoryLists = new MusicPickerCategoryLists(c.androidContext, Boolean.TRUE.equals(mShowTabs));
        // Copied to a final local so the handler keeps this pass's controller even if mController
        // changes later.
        final MusicPickerController controller = mController;
        if (controller != null) {
            songs.onSongSelected = new ComponentEvent(null, 0, null) {
                @Override
                public Object dispatch(Object data) {
                    // The event data must be a SongSelectionState, or this cast throws.
                    AudioAsset song = ((SongSelectionState) data).song;
                    // The song is recorded on the controller before the listener hears of it.
                    MusicPickerController.setSelection(controller, song, Constants.DEFAULT, Constants.STATE_IDLE);
                    if (controller.trackSelectionListener != null) {
                        controller.trackSelectionListener.onTrackSelected(song);
                    }
                    return null;
                }
            };
        }
        return songs;
    }
}
