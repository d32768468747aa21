package app.feed;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.tagging.shared.TagTypeahead;

/** One tagging session of a gallery: its typeahead, who hears it, the session and the photos' owner. */
public final class TagSessionController {
    public final APAProviderShape0S0000000 provider;
    public final Context context;
    public final TagTypeaheadCallback callback;
    public final TagTypeahead typeahead;
    public final String sessionId;
    public final long ownerId;
    public final TagProviderFactory providerFactory;
    public final APAProviderShape0S0000000 suggestionProvider;
    public TagChangeListener changeListener;

    public TagSessionController(APAProviderShape0S0000000 provider, Context context, TagTypeaheadCallback callback, TagTypeahead typeahead,
            String sessionId, long ownerId, TagProviderFactory providerFactory, APAProviderShape0S0000000 suggestionProvider) {
        this.provider = provider;
        this.context = context;
        this.callback = callback;
        this.typeahead = typeahead;
        this.sessionId = sessionId;
        this.ownerId = ownerId;
        this.providerFactory = providerFactory;
        this.suggestionProvider = suggestionProvider;
    }

    /** Closes the typeahead; byUser: the user closed it (back), else the screen went away. */
    public void dismiss(boolean byUser) {
        this.typeahead.hide();
        this.callback.onTypeaheadDismissed(byUser);
    }
}
