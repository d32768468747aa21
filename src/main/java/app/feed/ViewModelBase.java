package app.feed;

import androidx.lifecycle.ViewModel;

/** Base of the payments screens' view models (androidx ViewModel: kept across recreation). */
public abstract class ViewModelBase extends ViewModel {
}
