/*
 * Turns a GraphQL NUX query result into a shown bottom-sheet dialog. onSuccess walks from the
 * response to its first NUX edge and copies the image and text fields into a GodzillaNuxModel. It
 * then builds a NuxDialogView, stores it in the shared state's controller, fills its views, wires
 * click and dialog listeners to one NuxEventListener and posts GodzillaShowRunnable once the
 * controller's flags allow it. A missing piece of the response before the model is built makes
 * onSuccess return with no changes, and onFailure only logs.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxActionType;
import com.facebook.graphql.enums.GraphQLLiveVideoGodzillaNuxType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;

public final class GodzillaNuxFetchCallback extends AbstractFutureCallback {
    /**
     * Shared state that supplies listeners by action type, the controller, the service provider,
     * the delegate and the story id used in the failure log.
     */
    public final GodzillaNuxState nuxState;

    public GodzillaNuxFetchCallback(GodzillaNuxState godzillaNuxState) {
        this.nuxState = godzillaNuxState;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            GSTModelShape1S0000000 response = (GSTModelShape1S0000000) graphQLResult.data;
            GodzillaNuxState godzillaNuxState = this.nuxState;
            // Requires listeners and controller to be set and the response's AHd(835).AHq(96) list
            // to be non-empty; otherwise nothing happens.
            if (godzillaNuxState.listeners != null && godzillaNuxState.controller != null && response != null && response.AHd(835) != null && response.AHd(835).AHq(96) != null && !response.AHd(835).AHq(96).isEmpty()) {
                // Only the first edge is used; any further edges are ignored.
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) response.AHd(835).AHq(96).get(0);
                if (edge != null && edge.AHd(1069) != null) {
                    GSTModelShape1S0000000 nux = edge.AHd(1069);
                    GSTModelShape1S0000000 image = (GSTModelShape1S0000000) nux.A01(100313435, GSTModelShape1S0000000.class, 162238767);
                    // An image with a URL is required; a NUX without one is never built or shown.
                    if (image != null && image.AHs(500) != null) {
                        String imageUrl = image.AHs(500);
                        int width = image.A3k(108);
                        int height = image.A3k(37);
                        String title = nux.AHs(476);
                        String body = nux.AHs(48);
                        String dismissText = nux.A08(1671672458);
                        String confirmText = nux.AHs(106);
                        GraphQLLiveVideoGodzillaNuxActionType graphQLLiveVideoGodzillaNuxActionType = (GraphQLLiveVideoGodzillaNuxActionType) nux.A06(1583758243, GraphQLLiveVideoGodzillaNuxActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        GraphQLLiveVideoGodzillaNuxType graphQLLiveVideoGodzillaNuxType = (GraphQLLiveVideoGodzillaNuxType) nux.A06(-1573834968, GraphQLLiveVideoGodzillaNuxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        GodzillaNuxModel godzillaNuxModel = new GodzillaNuxModel();
                        godzillaNuxModel.imageUrl = imageUrl;
                        godzillaNuxModel.width = width;
                        godzillaNuxModel.height = height;
                        godzillaNuxModel.title = title;
                        godzillaNuxModel.body = body;
                        godzillaNuxModel.dismissText = dismissText;
                        godzillaNuxModel.confirmText = confirmText;
                        godzillaNuxModel.actionType = graphQLLiveVideoGodzillaNuxActionType;
                        // The story id comes from the top-level response, not from the NUX edge.
                        godzillaNuxModel.storyId = response.AHs(199);
                        godzillaNuxModel.nuxType = graphQLLiveVideoGodzillaNuxType;
                        NuxViewModel nuxViewModel = new NuxViewModel(godzillaNuxModel);
                        // The action type picks a caller-registered listener; when none is
                        // registered for it, a DefaultNuxListener on the same state handles the
                        // events.
                        NuxEventListener nuxEventListener = (NuxEventListener) godzillaNuxState.listeners.get(graphQLLiveVideoGodzillaNuxActionType);
                        if (nuxEventListener == null) {
                            nuxEventListener = new DefaultNuxListener(godzillaNuxState);
                        }
                        // Context and NuxLogger come from the state's provider; the same context
                        // is unwrapped further down to find the hosting activity.
                        NuxDialogView nuxDialogView = new NuxDialogView((Context) ServiceLocator2.getService(0, 8222, godzillaNuxState.provider), (NuxLogger) ServiceLocator2.getService(3, 33155, godzillaNuxState.provider));
                        FacecastGodzillaNuxController facecastGodzillaNuxController = godzillaNuxState.controller;
                        // A dialog view already present is replaced, not reused; the warning only
                        // records the repeated load.
                        if (facecastGodzillaNuxController.dialogView != null) {
                            Logger2.warn("FacecastGodzillaNuxController", "You are calling loadView() multiple times without calling unload().");
                        }
                        facecastGodzillaNuxController.dialogView = nuxDialogView;
                        FacecastGodzillaNuxController facecastGodzillaNuxController2 = godzillaNuxState.controller;
                        String str = nuxViewModel.imageUrl;
                        // With a null imageUrl on the view model, any earlier imageUri stays in
                        // place.
                        if (str != null) {
                            facecastGodzillaNuxController2.imageUri = Uri.parse(str);
                        }
                        NuxDialogView nuxDialogView2 = facecastGodzillaNuxController2.dialogView;
                        if (nuxDialogView2 != null) {
                            GraphQLLiveVideoGodzillaNuxType graphQLLiveVideoGodzillaNuxType2 = nuxViewModel.nuxType;
                            // Both type names and the story id must be non-null for
                            // NuxDialogView.logEvent to record anything; a null enum gives a null
                            // name.
                            nuxDialogView2.nuxTypeName = graphQLLiveVideoGodzillaNuxType2 == null ? null : graphQLLiveVideoGodzillaNuxType2.name();
                            GraphQLLiveVideoGodzillaNuxActionType graphQLLiveVideoGodzillaNuxActionType2 = nuxViewModel.actionType;
                            nuxDialogView2.actionTypeName = graphQLLiveVideoGodzillaNuxActionType2 == null ? null : graphQLLiveVideoGodzillaNuxActionType2.name();
                            nuxDialogView2.storyId = nuxViewModel.storyId;
                            int i = nuxViewModel.width;
                            int i2 = nuxViewModel.height;
                            // Aspect ratio is width over height, e.g. 1080 by 1920 gives 0.5625; a
                            // zero height leaves the view's current ratio instead of dividing by
                            // zero.
                            if (i2 != 0) {
                                nuxDialogView2.imageView.setAspectRatio(((float) i) / ((float) i2));
                            }
                            // 8 and 0 are View.GONE and View.VISIBLE: the title is hidden when
                            // null or empty, while the body text is always set.
                            if (Strings.isNullOrEmpty(nuxViewModel.title)) {
                                nuxDialogView2.titleView.setVisibility(8);
                            } else {
                                nuxDialogView2.titleView.setVisibility(0);
                                nuxDialogView2.titleView.setText(nuxViewModel.title);
                            }
                            nuxDialogView2.bodyView.setText(nuxViewModel.body);
                            String str2 = nuxViewModel.dismissText;
                            // Dismiss and confirm buttons are each hidden when their text is
                            // empty, so a NUX may show just one action or none.
                            if (TextUtils.isEmpty(str2)) {
                                nuxDialogView2.dismissView.setVisibility(8);
                            } else {
                                nuxDialogView2.dismissView.setVisibility(0);
                                nuxDialogView2.dismissView.setText(str2);
                            }
                            String str3 = nuxViewModel.confirmText;
                            if (TextUtils.isEmpty(str3)) {
                                nuxDialogView2.confirmView.setVisibility(8);
                            } else {
                                nuxDialogView2.confirmView.setVisibility(0);
                                nuxDialogView2.confirmView.setText(str3);
                            }
                        }
                        FacecastGodzillaNuxController facecastGodzillaNuxController3 = godzillaNuxState.controller;
                        if (!(facecastGodzillaNuxController3.dialogView == null || nuxEventListener == null)) {
                            // isReady is one of the show conditions checked below, so it has to be
                            // set before that check runs.
                            facecastGodzillaNuxController3.isReady = true;
                            // All five listeners report to the one NuxEventListener chosen above
                            // and log through the same dialog view.
                            facecastGodzillaNuxController3.dialogView.dismissView.setOnClickListener(new NuxDismissClickListener(facecastGodzillaNuxController3.dialogView, nuxEventListener));
                            facecastGodzillaNuxController3.dialogView.confirmView.setOnClickListener(new NuxConfirmClickListener(facecastGodzillaNuxController3.dialogView, nuxEventListener));
                            facecastGodzillaNuxController3.dialogView.dialog.setOnCancelListener(new NuxCancelListener(facecastGodzillaNuxController3.dialogView, nuxEventListener));
                            facecastGodzillaNuxController3.dialogView.dialog.setOnDismissListener(new NuxDismissListener(facecastGodzillaNuxController3.dialogView, nuxEventListener));
                            facecastGodzillaNuxController3.dialogView.dialog.setOnShowListener(new NuxShowListener(facecastGodzillaNuxController3.dialogView, nuxEventListener));
                        }
                        FacecastGodzillaNuxController facecastGodzillaNuxController4 = godzillaNuxState.controller;
                        FacecastNuxDelegate facecastNuxDelegate = godzillaNuxState.delegate;
                        NuxDialogView nuxDialogView3 = facecastGodzillaNuxController4.dialogView;
                        // The delegate is optional; NuxShowListener posts its video event only
                        // when one is attached here.
                        if (!(nuxDialogView3 == null || facecastNuxDelegate == null)) {
                            nuxDialogView3.delegate = facecastNuxDelegate;
                        }
                        // The dialog is shown only into a live activity; a finishing or destroyed
                        // one, or a context that does not unwrap to FbFragmentActivity, stops here
                        // after the view is already built and wired.
                        Activity activity = (FbFragmentActivity) ContextUtil.unwrap((Context) ServiceLocator2.getService(0, 8222, godzillaNuxState.provider), FbFragmentActivity.class);
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            FacecastGodzillaNuxController facecastGodzillaNuxController5 = godzillaNuxState.controller;
                            // Show gate: not yet shown, not suppressed, ready, dialog present, the
                            // facecast_godzilla_nux_killswitch config off, and either no state on
                            // the controller or one with a story id.
                            if (!facecastGodzillaNuxController5.isShown && !facecastGodzillaNuxController5.isSuppressed && facecastGodzillaNuxController5.isReady && facecastGodzillaNuxController5.dialogView != null && !ConfigGate.isEnabled("facecast_godzilla_nux_killswitch") && (facecastGodzillaNuxController5.nuxState == null || facecastGodzillaNuxController5.nuxState.storyId != null)) {
                                if (facecastGodzillaNuxController5.imageUri != null) {
                                    // The image URI is handed to the image view only at show time,
                                    // with the controller class as caller context.
                                    facecastGodzillaNuxController5.dialogView.imageView.setImageURI(facecastGodzillaNuxController5.imageUri, CallerContext.A04(FacecastGodzillaNuxController.class));
                                }
                                ((ActionDispatcher3) ServiceLocator2.getService(1, 17025, facecastGodzillaNuxController5.provider)).post(new GodzillaShowRunnable(facecastGodzillaNuxController5));
                                // Set in the same call that posts GodzillaShowRunnable, so later
                                // results fail the isShown check even if the runnable has not run
                                // yet.
                                facecastGodzillaNuxController5.isShown = true;
                                return;
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // The log tag is the GodzillaNuxState class name plus "_graphFailure"; a null story id is
        // logged as "no story id".
        StringBuilder sb = new StringBuilder();
        sb.append(GodzillaNuxState.class.getName());
        sb.append("_graphFailure");
        Logger2.error(sb.toString(), "Failed to get godzilla nuxes for %s", this.nuxState.storyId == null ? "no story id" : this.nuxState.storyId, th);
    }
}
