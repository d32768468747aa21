package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/**
 * Window and title-bar styling of the Lasso screens: see-through status bar over the video
 * feed, light status bar on the white screens, and views pushed below the status bar.
 */
public final class TitleBarHelper {
    private TitleBarHelper() {
    }

    /** Height of the status bar, 0 where the system has none. */
    public static int getStatusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Content drawn under a transparent status bar, with light icons. */
    public static void setTransparentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility((decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** A white status bar with dark icons when light, otherwise a black one with light icons. */
    public static void setStatusBarLight(Window window, boolean light) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(light ? Color.WHITE : Color.BLACK);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }

    public static void applyStatusBarStyle(Window window, boolean transparent) {
        if (transparent) {
            setTransparentStatusBar(window);
        } else {
            setStatusBarLight(window, true);
        }
    }

    /** The full-screen video screens draw under the status bar. */
    public static void applyWindowStyle(Window window) {
        setTransparentStatusBar(window);
    }

    /** Moves a view down by the status bar's height, for screens drawn under it. */
    public static void applyStatusBarInset(View view, Resources resources, Window window) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(resources),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void applyBottomOffset(View view, int offset) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + offset);
    }

    /** The pull-to-refresh spinner starts below the status bar. */
    public static void applyRefreshOffset(SwipeRefreshLayout layout, Resources resources) {
        int top = getStatusBarHeight(resources);
        layout.setProgressViewOffset(false, top, top + layout.getProgressViewEndOffset());
    }

    public static void setupSwipeRefresh(SwipeRefreshLayout layout, Resources resources) {
        layout.setColorSchemeColors(Color.BLACK);
        applyRefreshOffset(layout, resources);
    }

    public static void styleRefreshLayout(SwipeRefreshLayout layout, Resources resources) {
        setupSwipeRefresh(layout, resources);
    }

    /** A title bar on a white screen: light status bar and the title below it. */
    public static void setUp(View title, Context context, Window window) {
        setStatusBarLight(window, true);
        if (title != null) {
            title.setBackgroundColor(Color.WHITE);
        }
    }

    /** A screen's title bar: a title-bar stub in its layout becomes the navigation bar. */
    public static void setUp(android.app.Activity activity) {
        TitleBarInstaller.install(activity);
    }

    public static void configureTopNavigation(View topNavigation, Context context, Window window) {
        setUp(topNavigation, context, window);
    }

    /** The title-bar helper of a payments screen. */
    public static TitleBarHelper create(InjectorContext injector) {
        return new TitleBarHelper();
    }

    /** Nothing to prepare before the screen's content view: setup styles the window. */
    public void initialize() {
    }

    /**
     * Styles a payments screen's window for its title bar style: with styleStatusBar the status bar
     * is white with dark icons for PAYMENTS_WHITE, black otherwise.
     */
    public static void setup(Activity activity, boolean styleStatusBar, PaymentsTitleBarStyle style) {
        if (styleStatusBar) {
            setStatusBarLight(activity.getWindow(), style == PaymentsTitleBarStyle.PAYMENTS_WHITE);
        }
    }
}
