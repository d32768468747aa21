package X;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import com.facebook.instantarticles.IAEmailCTAFragment;
import com.google.common.util.concurrent.FutureCallback;

/** Once the page's impression is logged, its call to action is not logged again; a failed log may be tried again. */
public final class EmailCtaLogCallback implements FutureCallback<String> {
    private final IAEmailCTAFragment fragment;

    public EmailCtaLogCallback(IAEmailCTAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String ctaId) {
        ((CtaLogFilter) ServiceLocator2.resolve(2, 34132, fragment.injector)).markLogged(ctaId);
    }

    @Override
    public void onFailure(Throwable t) {
    }
}
