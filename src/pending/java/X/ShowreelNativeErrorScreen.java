/*
 * Renders an error screen for a video player as a row that always begins with a loading spinner
 * and, depending on two config flags, adds an image built from the error message and an error
 * thumbnail fed by a shared AtomicReference. When the image is added, a render-trigger event is
 * logged and a fetch listener carrying the same logger and identifiers is attached. Tree props
 * pass a ContextChain down: A14 reads the parent's chain into contextChain and A11 publishes a
 * child chain linked to it.
 */
package X;

import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.RowBuilder;
import app.feed.RowComponent;

import app.feed.Component;
import app.feed.ComponentContext2;

import android.content.Context;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.showreelnative.common.ShowreelNativeLoggingIdentifiers;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;

public final class ShowreelNativeErrorScreen extends Component {
    /**
     * Built once in the static initializer and shared by the image component of every instance.
     */
    public static final _2tc LAYOUT;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference thumbnailRef;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String errorMessage;
    public ScopedProvider2 holder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShowreelNativeLoggingIdentifiers loggingIds;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ShowreelPlayerLogger logger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallbackHolder renderInfo;

    static {
        _2td options = _2tc.A00();
        options.A0F = true;
        LAYOUT = options.A02();
    }

    @Override
    public final Component A10(ComponentContext2 componentContext2) {
        AtomicReference atomicReference = this.thumbnailRef;
        String str = this.errorMessage;
        CallbackHolder callbackHolder = this.renderInfo;
        ShowreelNativeLoggingIdentifiers showreelNativeLoggingIdentifiers = this.loggingIds;
        ShowreelPlayerLogger showreelPlayerLogger = this.logger;
        // Resolved on each render through holder; its config decides both optional children below.
        ShowreelErrorLogger showreelErrorLogger = (ShowreelErrorLogger) ServiceLocator2.getInstance(0, 34489, this.holder);
        RowBuilder column = RowComponent.create(componentContext2);
        column.ACg((LoadingSpinner) LoadingSpinner.create(componentContext2).component);
        // The image needs both a non-null errorMessage and flag 302; otherwise the row holds the
        // spinner and, at most, the thumbnail.
        if (str != null && showreelErrorLogger.config.getBoolean(302, false)) {
            // Logging is optional: with a null logger the image is still added and only the
            // trigger event is dropped.
            if (showreelPlayerLogger != null) {
                EventParams params = EventParams.create();
                ShowreelPlayerLogger.addIdentifiers(showreelPlayerLogger, params, callbackHolder, showreelNativeLoggingIdentifiers);
                ShowreelPlayerLogger.logEvent(showreelPlayerLogger, "trigger_err_thumb_render", params);
            }
            ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = _3c8.A00(componentContext2);
            imageBuilder.ACe(_0JL.A00(str));
            imageBuilder.ACj(LAYOUT);
            // The listener is handed the same logger, render info and identifiers used for the
            // trigger event above, including a null logger.
            ThumbnailFetchListener thumbnailFetchListener = new ThumbnailFetchListener(showreelPlayerLogger, callbackHolder, showreelNativeLoggingIdentifiers);
            _3c8 image = (_3c8) imageBuilder.A01;
            image.A07 = thumbnailFetchListener;
            column.ACg(image);
        }
        // Independent of flag 302: the thumbnail can appear without the image and vice versa, and
        // with both flags off the row holds just the spinner.
        if (showreelErrorLogger.config.getBoolean(305, false)) {
            ComponentBuilderCBuilderShape3_0S0400000 thumbnailBuilder = new ComponentBuilderCBuilderShape3_0S0400000(488);
            ComponentBuilderCBuilderShape3_0S0400000.A7t(thumbnailBuilder, componentContext2, new ErrorThumbnailComponent(componentContext2.androidContext));
            ((ErrorThumbnailComponent) thumbnailBuilder.A03).thumbnailRef = atomicReference;
            ((BitSet) thumbnailBuilder.A00).set(0);
            // The count 1 matches the single bit set just above for thumbnailRef.
            _2PQ.A0a(1, (BitSet) thumbnailBuilder.A00, (String[]) thumbnailBuilder.A01);
            column.ACg((ErrorThumbnailComponent) thumbnailBuilder.A03);
        }
        return column.component;
    }

    @Override
    public final _2EN A11(ComponentContext2 componentContext2, _2EN stateContainer) {
        _2EN treeProps = _2EN.A00(stateContainer);
        // The new chain names this spec and takes the contextChain read in A14 as its parent; if
        // none was inherited, null is passed as the parent.
        treeProps.A02(ContextChain.class, new ContextChain("p", "FbShowreelNativeErrorScreenSpec", this.contextChain));
        return treeProps;
    }

    @Override
    public final void A14(_2EN stateContainer) {
        // With no parent container, contextChain keeps whatever value it already had.
        if (stateContainer != null) {
            this.contextChain = (ContextChain) stateContainer.A01(ContextChain.class);
        }
    }

    public ShowreelNativeErrorScreen(Context context) {
        super("FbShowreelNativeErrorScreen");
        // The holder is built from the given context's service locator; A10 resolves the error
        // logger through it.
        this.holder = new ScopedProvider2(1, ServiceLocator2.get(context));
    }
}
