package app.feed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The avatar editor's session in one activity (binding 25411): the editor model, the prompts that
 * may show before the editor (their manager and presenter) and the context they show in. Slot 0 of
 * its injector is the avatar flow's preferences (24929).
 */
public final class ConfigSession {
    public final ScopedProvider2 injector;
    public final Context hostContext;
    public final AvatarEditorModel editorModel;
    public final InterstitialManager promptManager;
    public final InterstitialController2 promptPresenter;
    /** The session's own open requests. */
    public final List<Object> subscribers = new ArrayList<>();
    /** The finish screen's sticker card, once it has come for this activity. */
    public StickerModel cachedModel;
    /** The pages of the editor's NUX, in order, once the editor's config has brought them. */
    public final ArrayList<com.facebook.graphservice.modelutil.GSTModelShape1S0000000> models = new ArrayList<>();

    public static ConfigSession getInstance(InjectorContext injector) {
        return (ConfigSession) injector.getInstance(25411);
    }

    /** The NUX page at position; null past the last one. */
    public com.facebook.graphservice.modelutil.GSTModelShape1S0000000 getModel(int position) {
        return position >= 0 && position < models.size() ? models.get(position) : null;
    }

    public ConfigSession(InjectorContext injector) {
        this.injector = new ScopedProvider2(1, injector);
        this.hostContext = injector.getContext();
        this.editorModel = (AvatarEditorModel) injector.getInstance(25381);
        this.promptManager = InterstitialManager.get(injector);
        this.promptPresenter = InterstitialController2.getInstance(injector);
    }
}
