/*
 * Link movement method, shared as one lazily built instance, that maps a touch to the clickable
 * span under it. On touch down it selects the span's text. On touch up a URLSpan's address opens
 * as a VIEW intent through SecureContextHelper, and other spans run their own onClick. Touches
 * that miss every span clear the selection and then fall through to LinkMovementMethod.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.facebook.content.SecureContextHelper;

public final class SphericalLinkMovementMethod extends LinkMovementMethod {
    public static volatile SphericalLinkMovementMethod instance;
    public final SecureContextHelper secureContextHelper;
    public final LinkHandler2 linkHandler;

    public SphericalLinkMovementMethod(InjectorContext injector) {
        this.secureContextHelper = ActivityLauncher2.get(injector);
        this.linkHandler = LinkHandler2.get(injector);
    }

    /**
     * Double-checked creation: the volatile field is tested outside the lock, then InitGuard
     * decides inside the lock whether this call builds the instance, using the application
     * injector rather than the caller's.
     */
    public static final SphericalLinkMovementMethod getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (SphericalLinkMovementMethod.class) {
                InitGuard guard = InitGuard.create(instance, injector);
                if (guard != null) {
                    try {
                        instance = new SphericalLinkMovementMethod(injector.getApplicationInjector());
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    @Override
    public final boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Only ACTION_UP (1) and ACTION_DOWN (0) are examined; other actions go straight to the
        // superclass.
        if (action == 1 || action == 0) {
            int off = (int) event.getX();
            int off2 = (int) event.getY();
            // Converts view coordinates to layout coordinates by subtracting padding and adding
            // scroll. For example, a touch at x=120 with 16 px left padding and scrollX 0 gives
            // layout x 104.
            int off3 = off - widget.getTotalPaddingLeft();
            int off4 = off2 - widget.getTotalPaddingTop();
            int off5 = off3 + widget.getScrollX();
            int off6 = off4 + widget.getScrollY();
            Layout layout = widget.getLayout();
            off5 = layout.getOffsetForHorizontal(layout.getLineForVertical(off6), (float) off5);
            ClickableSpan[] links = buffer.getSpans(off5, off5, ClickableSpan.class);
            if (links.length != 0) {
                if (action == 1) {
                    ClickableSpan clickableSpan = links[0];
                    if (clickableSpan instanceof URLSpan) {
                        String url = ((URLSpan) clickableSpan).getURL();
                        if (url != null) {
                            Context context = widget.getContext();
                            // A URLSpan's own onClick is bypassed in favour of
                            // SecureContextHelper; a null URL does nothing but still consumes the
                            // event.
                            Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(url));
                            this.secureContextHelper.startActivity(intent, context);
                        }
                    } else {
                        clickableSpan.onClick(widget);
                        return true;
                    }
                } else if (action == 0) {
                    Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]));
                    return true;
                }
                return true;
            }
            Selection.removeSelection(buffer);
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
