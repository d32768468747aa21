/*
 * A WebView that manages its own height. When the layout height is wrap-content or non-positive,
 * onMeasure uses, in this order, a fixed fallback height, a height derived from a width-to-height
 * ratio, or a fallback ratio. Each new picture sets a target height from the content size, and a
 * spring animates toward it through targetHeightController. The constructor builds the URL rule
 * set and handler chain and pulls services from the context's service locator. It also leaves the
 * spring at rest and makes the view its own picture listener, which the public setter then refuses
 * to replace.
 */
package app.feed;

import android.content.Context;
import android.graphics.Picture;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class InstantArticleWebView extends WebViewHolder implements WebView.PictureListener {
    public static final SpringConfig DEFAULT_SIZE;
    public float fallbackAspectRatio;
    public int fallbackHeight;
    public float heightRangeAspectRatio;
    public long lastTouchTime;
    public ErrorReporter2 logger;
    public AdsLogger settings;
    public Spring spring;
    public final HeightSpringListener targetHeightController;
    public UptimeClock clock;
    public final UriHandler pageLoadListener;
    public ActivityLauncher3 networkConfig;
    public int maxHeight;
    public int minHeight;
    public ControllerContext animationFactory;
    public int computedHeight;
    public final UrlListener scrollListener;
    public final UrlRuleSet frameManager;
    public final UrlInterceptor urlInterceptor;

    public int getCalculatedHeight() {
        int fallbackHeight = getLayoutParams().height;
        // -2 is LayoutParams.WRAP_CONTENT. In that case, or for zero or negative heights, the
        // fallback wins: width 1080 with ratio 1.5 gives 720, and with neither fallback set the
        // result is 0.
        if (fallbackHeight == -2 || fallbackHeight <= 0) {
            fallbackHeight = this.fallbackHeight > 0 ? this.fallbackHeight : this.fallbackAspectRatio > 0.0f ? (int) (((float) getMeasuredWidth()) / this.fallbackAspectRatio) : 0;
        }
        return fallbackHeight;
    }

    public float getFallbackAspectRatio() {
        return this.fallbackAspectRatio;
    }

    public int getWebViewHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    public int getWebViewVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The range is computed once, while both bounds are still 0; width 1000 with ratio 2.0
        // gives computedHeight 500, minHeight 450 and maxHeight 550. If the width is still 0, both
        // bounds stay 0, so the next measure retries.
        if (this.heightRangeAspectRatio > 0.0f) {
            if (this.minHeight == 0) {
                if (this.maxHeight == 0) {
                    this.computedHeight = (int) (((float) getMeasuredWidth()) / this.heightRangeAspectRatio);
                    this.minHeight = (int) (((float) this.computedHeight) * 0.9f);
                    this.maxHeight = (int) (((float) this.computedHeight) * 1.1f);
                }
            }
        }
        int i = getLayoutParams().height;
        // If none of the three sources is positive, the size from super.onMeasure stays.
        if (i == -2 || i <= 0) {
            if (this.fallbackHeight > 0) {
                setMeasuredDimension(getMeasuredWidth(), this.fallbackHeight);
            } else if (this.computedHeight > 0) {
                setMeasuredDimension(getMeasuredWidth(), this.computedHeight);
            } else if (this.fallbackAspectRatio > 0.0f) {
                setMeasuredDimension(getMeasuredWidth(), (int) (((float) getMeasuredWidth()) / this.fallbackAspectRatio));
            }
        }
    }

    @Override
    public final void onNewPicture(WebView webView, Picture picture) {
        // Content height scaled by the zoom gives pixels; for example, 2000 at scale 1.5 targets
        // 3000.
        setTargetHeight((int) (((float) webView.getContentHeight()) * webView.getScale()));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a gesture updates lastTouchTime.
        if (motionEvent.getAction() == 1) {
            this.lastTouchTime = this.clock.now();
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setFallbackAspectRatio(float aspectRatio) {
        this.fallbackAspectRatio = aspectRatio;
        // Stops any running height animation before the next draw.
        this.targetHeightController.webView.spring.stop();
        invalidate();
    }

    public void setHeightRangeAspectRatio(float ratio) {
        this.heightRangeAspectRatio = ratio;
        // Zeroing both bounds is what makes onMeasure recompute the range for the new ratio.
        this.minHeight = 0;
        this.maxHeight = 0;
        requestLayout();
    }

    @Override
    public void setPictureListener(WebView.PictureListener pictureListener) {
        // Blocked because this view must stay its own picture listener to drive the height spring;
        // the constructor registers it through super.
        throw new UnsupportedOperationException("setPictureListener not supported by IAWebView");
    }

    public void setStaticHeight(int height) {
        this.targetHeightController.webView.spring.stop();
        getLayoutParams().height = height;
        setLayoutParams(getLayoutParams());
    }

    public void setTargetHeight(int height) {
        HeightSpringListener controller = this.targetHeightController;
        // Repeated pictures with the same height do not restart the animation.
        if (height != controller.targetHeight) {
            controller.targetHeight = height;
            try {
                int[] location = new int[2];
                controller.webView.getLocationOnScreen(location);
            } catch (NullPointerException e) {
                controller.webView.logger.softReportException(InstantArticleWebView.class.getName(), e);
            }
            // The spring restarts from the currently measured height, so a change mid-animation
            // continues from the view's present size.
            controller.webView.spring.setCurrentValue(controller.webView.getMeasuredHeight());
            controller.webView.spring.setEndValue(controller.targetHeight);
        }
    }

    @Override
    public final void stopLoading() {
        super.stopLoading();
    }

    public InstantArticleWebView(Context context) {
        super(context);
        this.targetHeightController = new HeightSpringListener(this);
        this.urlInterceptor = new WebViewUrlInterceptor(this);
        this.pageLoadListener = new WebViewUriHandler(this);
        this.scrollListener = new WebViewUrlListener(this);
        List arrayList = new ArrayList(4);
        // The first rule pairs the page-load handler with the scroll listener; the second applies
        // the shared default interceptor with no listeners.
        UrlListener[] listeners = new UrlListener[]{this.scrollListener};
        arrayList.add(new HandlerUrlRule(this.pageLoadListener, listeners));
        UrlInterceptor defaultInterceptor = DefaultUrlInterceptors.INSTANCE;
        arrayList.add(new InterceptorUrlRule(defaultInterceptor, Constants.VALUE_1, new UrlListener[0]));
        UrlRule[] rules = (UrlRule[]) arrayList.toArray(new UrlRule[arrayList.size()]);
        ChainObserver chainObserver = new ChainObserver();
        this.frameManager = new UrlRuleSet(rules, chainObserver);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.logger = ErrorReporterFactory.getInstance(serviceLocator);
        this.networkConfig = ActivityLauncher3.getInstance(serviceLocator);
        this.clock = ClockModule.getInstance(serviceLocator);
        this.settings = AdsLogger.getInstance(serviceLocator);
        this.animationFactory = ControllerContext.getInstance(serviceLocator);
        this.spring = this.animationFactory.createSpring();
        this.spring.setConfig(DEFAULT_SIZE);
        this.spring.setThreshold(300.0d);
        this.spring.clamping = true;
        // Left at rest so nothing animates until the first target height arrives.
        this.spring.stop();
        this.spring.addListener(this.targetHeightController);
        RequestFactory2 requestFactory2 = new RequestFactory2(this.logger);
        this.urlHandlerChain = new UrlHandlerChain(this.frameManager, defaultInterceptor, requestFactory2);
        this.requestFactory = requestFactory2;
        InterceptingWebView.install(this);
        // Calls super because this class's own setPictureListener throws.
        super.setPictureListener(this);
    }

    static {
        SpringConfig config = SpringConfig.create(280.0d, 38.0d);
        DEFAULT_SIZE = config;
    }
}
