/*
 * Shared state for one album selector: its callbacks, its input, a scoped injector handle, and a
 * cancel handler that the constructor leaves null for later assignment.
 */
package app.feed;

import com.facebook.composer.album.model.AlbumSelectorInput;

public final class AlbumSelectorState {
    public final AlbumSelectorCallbacks callbacks;
    public CancelEventHandler cancelHandler;
    public ScopedProvider2 injectorRef;
    public final AlbumSelectorInput selectorInput;

    public AlbumSelectorState(InjectorContext injector, AlbumSelectorCallbacks albumSelectorCallbacks, AlbumSelectorInput albumSelectorInput) {
        this.injectorRef = new ScopedProvider2(3, injector);
        this.callbacks = albumSelectorCallbacks;
        this.selectorInput = albumSelectorInput;
    }
}
