package app.feed;

import android.content.ComponentName;

import com.facebook.shortformvideo.sharesheet.model.ShortsShareSheetDataModel;

import javax.inject.Provider;

/**
 * The short-form video share sheet's state across one creation flow (binding 41953): the data kept
 * from a cancelled share sheet, handed to the next one, and the component that hosts the sheet.
 */
public final class ShortsShareSheetState {
    public ShortsShareSheetDataModel shareSheetData;
    public final Provider<ComponentName> shareSheetComponent;

    private static volatile ShortsShareSheetState instance;

    /** The application's one state: a share sheet's data is kept across the screens of a creation flow. */
    public static ShortsShareSheetState getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ShortsShareSheetState.class) {
                if (instance == null) {
                    instance = new ShortsShareSheetState(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    public ShortsShareSheetState(InjectorContext injector) {
        this.shareSheetComponent = X.ComponentNameProviders.get(injector);
    }
}
