package app.feed;

import androidx.lifecycle.ViewModel;

import com.facebook.lasso.R;

/**
 * FB Pay's components in this app: the injector scope its services come from, the factory of its
 * screens' view models and the layouts of its rows. One per process, made once the Application
 * has installed the injector.
 */
public final class AppComponentHolder {
    private static volatile AppComponentHolder instance;

    public final InjectorContext scope;
    private final ModelFactory viewModelFactory;

    private AppComponentHolder(InjectorContext scope) {
        this.scope = scope;
        this.viewModelFactory = new ModelFactory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == CurrencySelectorViewModel.class) {
                    return (T) new CurrencySelectorViewModel(new CurrencyRepository(new ThreadsCache(AppComponentHolder.this.scope)));
                }
                throw new IllegalArgumentException("No FB Pay view model " + modelClass.getName());
            }
        };
    }

    public static AppComponentHolder getInstance() {
        if (instance == null) {
            synchronized (AppComponentHolder.class) {
                InjectorContext app = ServiceLocator2.getApplicationInjector();
                checkInitialized(app == null ? null : (instance = instance != null ? instance : new AppComponentHolder(app)));
            }
        }
        return instance;
    }

    public static AppComponentHolder get() {
        return getInstance();
    }

    /** FB Pay can only be used once the Application has made the injector. */
    public static void checkInitialized(AppComponentHolder holder) {
        if (holder == null) {
            throw new IllegalStateException("FB Pay is used before the application started");
        }
    }

    /** The factory of FB Pay's view models. */
    public ModelFactory getViewModelStore() {
        return viewModelFactory;
    }

    public ModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    /** The layout of one kind of FB Pay row (2: a currency). */
    public int getLayoutId(int rowType) {
        switch (rowType) {
            case 2:
                return R.layout.fbpay_currency_row;
            default:
                throw new IllegalArgumentException("No FB Pay row layout " + rowType);
        }
    }
}
