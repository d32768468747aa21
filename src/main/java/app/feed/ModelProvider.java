package app.feed;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

/** The view models of one screen (its ViewModelStoreOwner), made by the factory given. */
public final class ModelProvider extends ViewModelProvider {
    public ModelProvider(ViewModelStoreOwner owner, ModelFactory factory) {
        super(owner, factory);
    }
}
