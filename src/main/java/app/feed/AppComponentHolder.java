package app.feed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.lasso.R;

/**
 * FB Pay's components in this app: the injector scope its services come from, the factory of its
 * screens' view models and the layouts of its rows. One per process, made once the Application
 * has installed the injector.
 */
public final class AppComponentHolder {
    private static volatile AppComponentHolder instance;

    /** What the app gives FB Pay: its image loader. */
    public static final class Config {
        public final java.util.function.Supplier<ImageLoaderFactory> imageLoaderFactory;

        Config(java.util.function.Supplier<ImageLoaderFactory> imageLoaderFactory) {
            this.imageLoaderFactory = imageLoaderFactory;
        }
    }

    public final InjectorContext scope;
    public final FbPayFragmentFactory fragmentFactory = new FbPayFragmentFactory();
    public final Config config;
    private final ViewModelProvider.Factory viewModelFactory;

    private AppComponentHolder(InjectorContext scope) {
        this.scope = scope;
        this.config = new Config(() -> new ImageLoaderFactory((RemoteDrawableLoader) ServiceLocator2.getService(25805, scope)));
        this.viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == X.ThreadDeliveryViewModel.class) {
                    return (T) new X.ThreadDeliveryViewModel(new ThreadsCache(AppComponentHolder.this.scope));
                }
                if (modelClass == CvvViewModel.class) {
                    return (T) new CvvViewModel(AppComponentHolder.this.scope.getContext(), new ThreadsCache(AppComponentHolder.this.scope));
                }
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
    public ViewModelProvider.Factory getViewModelStore() {
        return viewModelFactory;
    }

    public ViewModelProvider.Factory getViewModelFactory() {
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

    public ViewModelProvider.Factory getProvider() {
        return viewModelFactory;
    }

    /** The screen of that class (an FB Pay layout) in FB Pay's theme. */
    @SuppressWarnings("unchecked")
    public <T> T createScreen(android.content.Context context, Class<T> screenClass) {
        if (screenClass == SheetHost.class) {
            return (T) new SheetHost(context, R.style.Fb4aFbPay);
        }
        throw new IllegalArgumentException("No FB Pay screen " + screenClass.getName());
    }

    /** What FB Pay's screens take their styles from: this holder, once the app has started. */
    public static AppComponentHolder getStyleProvider() {
        return getInstance();
    }
}
