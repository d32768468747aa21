package app.feed;

import androidx.lifecycle.ViewModelProvider;

/** Makes the view models of the payments screens (androidx ViewModelProvider.Factory). */
public interface ModelFactory extends ViewModelProvider.Factory {
}
