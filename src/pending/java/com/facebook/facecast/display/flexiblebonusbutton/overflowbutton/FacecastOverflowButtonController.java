/*
 * Drives the overflow bonus button. bindButton hides the view when no contentId is set; otherwise
 * it themes the background and glyph colors from theme attributes, sets the icon and description,
 * and attaches an OverflowClickListener that holds this controller. onButtonClick builds a
 * NotifDialog once from dialogController, shows it if it is not already showing, and logs the
 * click with contentId. onUnbind dismisses the dialog and clears contentId, dialogController and
 * dialog, so these fields must be set again before the next bind.
 */
package com.facebook.facecast.display.flexiblebonusbutton.overflowbutton;

import app.feed.BaseBonusButtonController;
import app.feed.BonusButtonController;
import app.feed.ComponentContext6;
import app.feed.Constants;
import app.feed.FlexibleBonusLogger;
import app.feed.InjectorContext;
import app.feed.MediaSourceInfo;
import app.feed.NotifDialog;
import app.feed.NotifDialogController;
import app.feed.OverflowClickListener;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import android.content.Context;
import android.util.TypedValue;

import com.facebook.facecast.display.flexiblebonusbutton.core.FacecastSingleFlexibleBonusButtonView;
import com.facebook.lasso.R;

public final class FacecastOverflowButtonController extends BaseBonusButtonController implements BonusButtonController {
    /**
     * Created lazily on the first click and reused afterwards; reset to null on unbind and on
     * update so the next click builds a fresh dialog.
     */
    public NotifDialog dialog;
    public NotifDialogController dialogController;
    public String contentId;
    public ScopedProvider2 scopedProvider;

    public FacecastOverflowButtonController(InjectorContext injectorContext, ComponentContext6 componentContext6) {
        super(componentContext6);
        this.scopedProvider = new ScopedProvider2(1, injectorContext);
    }

    @Override
    public final void onBind(Object obj) {
        bindButton((FacecastSingleFlexibleBonusButtonView) obj);
    }

    @Override
    public final void onUnbind() {
        ((FacecastSingleFlexibleBonusButtonView) super.buttonView).setOnClickListener(null);
        // Dismissing before dropping the reference keeps an open dialog from outliving the unbound
        // button.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.dialog = null;
        this.contentId = null;
        this.dialogController = null;
    }

    @Override
    public final void onUpdate(Object obj, Object obj2, Object obj3) {
        FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView = (FacecastSingleFlexibleBonusButtonView) obj;
        ((FacecastSingleFlexibleBonusButtonView) obj2).setOnClickListener(null);
        this.dialog = null;
        bindButton(facecastSingleFlexibleBonusButtonView);
    }

    @Override
    public final int getIconResId() {
        return R.drawable.fb_ic_dots_3_horizontal_outline_24;
    }

    @Override
    public final String getButtonDescription() {
        return ((FacecastSingleFlexibleBonusButtonView) super.buttonView).getResources().getString(R.string.facecast_fbb_overflow_menu_title);
    }

    @Override
    public final void onButtonClick() {
        if (this.dialog == null) {
            // dialogController must be non-null here, because setHeader is called on it when the
            // dialog is first built.
            NotifDialogController notifDialogController = this.dialogController;
            String title = getButtonDescription();
            MediaSourceInfo mediaSourceInfo = new MediaSourceInfo(Constants.MENU_HEADER);
            mediaSourceInfo.label = title;
            mediaSourceInfo.mimeType = null;
            notifDialogController.setHeader(mediaSourceInfo);
            this.dialog = new NotifDialog(((FacecastSingleFlexibleBonusButtonView) super.buttonView).getContext(), this.dialogController);
            // Show the menu dialog fullscreen.
            this.dialog.getWindow().addFlags(1024);
        }
        // A repeat click while the dialog is already up does not show it again, but the click is
        // still logged below.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
        ((FlexibleBonusLogger) ServiceLocator2.getInstance(0, 34260, this.scopedProvider)).logBonusButtonClick("live_overflow_fbb", this.contentId);
    }

    @Override
    public final String getControllerName() {
        return "FacecastOverflowButtonController";
    }

    private void bindButton(FacecastSingleFlexibleBonusButtonView facecastSingleFlexibleBonusButtonView) {
        if (this.contentId == null) {
            facecastSingleFlexibleBonusButtonView.setVisibility(8);
            return;
        }
        // One TypedValue serves both lookups, so each resourceId is read right after its own
        // resolveAttribute call.
        TypedValue typedValue = new TypedValue();
        Context context = facecastSingleFlexibleBonusButtonView.getContext();
        context.getTheme().resolveAttribute(R.attr.facecastOverflowButtonBackgroundColor, typedValue, true);
        facecastSingleFlexibleBonusButtonView.setBackgroundButtonColor(typedValue.resourceId);
        context.getTheme().resolveAttribute(R.attr.facecastOverflowButtonGlyphColor, typedValue, true);
        facecastSingleFlexibleBonusButtonView.setGlyphAndBorderColorId(typedValue.resourceId);
        facecastSingleFlexibleBonusButtonView.setImageResource(getIconResId());
        facecastSingleFlexibleBonusButtonView.setOnClickListener(new OverflowClickListener(this));
        facecastSingleFlexibleBonusButtonView.setContentDescription(getButtonDescription());
    }
}
