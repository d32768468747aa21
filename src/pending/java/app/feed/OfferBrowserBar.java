/*
 * Builds and runs an offer bar inside a browser view. On creation it reads the offer fields from
 * the arguments bundle and inflates the bar from a stub when the layout does not already hold one.
 * It then binds the card, save and promo-code views, logs a bar impression and sends a data-fetch
 * request. The save state lives in saved and saveInFlight: toggleSave dispatches a save or unsave
 * action, flips saved and repaints through updateSaveButton. Update-bar actions are posted to the
 * main thread, and onOfferViewed dispatches a view action at most once. The static helpers use
 * views that onBrowserCreate looks up, so it must run first.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.lasso.R;

import java.util.HashMap;
import java.util.Map;

public final class OfferBrowserBar extends BaseBrowserPlugin implements BrowserExtension{

    public final Context context;
    /**
     * Bound to the main looper, so work posted from onActionReceived runs on the UI thread
     * whatever thread delivered the action.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final View view;
    public String adId;
    public String adImpressionToken;
    public final Bundle arguments;
    public View barRoot;
    public Button codeButton;
    public View codeSection;
    public SessionHolder3 controller;
    public Map eventParams;
    /**
     * Set by the first onOfferViewed call; every later call sees it and sends nothing.
     */
    public boolean impressionLogged = false;
    public String offerCode;
    public String offerTitle;
    public String offerViewId;
    public Boolean save;
    /**
     * Guards toggleSave: while true, toggleSave returns without dispatching; it is set before each
     * dispatch.
     */
    public Boolean saveInFlight;
    public View saveButtonSection;
    public ImageView saveIcon;
    public TextView saveTitle;
    public String sessionId;
    public String shareId;
    public TextView subtitleView;
    public ImageView thumbnail;
    /**
     * Save state shown by the button; toggleSave flips it and updateSaveButton reads it.
     */
    public Boolean saved = false;
    public View cardTextView;
    
    public TextView titleView;

    public OfferBrowserBar(Context context, View view, Bundle arguments) {
        // Starts false so the first toggleSave is not skipped.
        this.saveInFlight = false;
        this.context = context;
        this.view = view;
        this.arguments = arguments;
    }

    /**
     * Copies into a fresh bundle, as strings, only the argument keys listed in
     * OfferLogger.FORWARDED_KEYS, then adds save_explicit; e.g. if only offer_view_id is listed,
     * arguments holding offer_view_id, title and save give a bundle with offer_view_id and
     * save_explicit.
     */
    private final Bundle buildSaveArgs(Boolean explicitSave) {
        Bundle saveArgs = new Bundle();
        for (String key: this.arguments.keySet()) {
            if (OfferLogger.FORWARDED_KEYS.contains(key)) {
                saveArgs.putString(key, this.arguments.getString(key));
            }
        }
        saveArgs.putBoolean("save_explicit", explicitSave);
        return saveArgs;
    }

    /**
     * Attaches an OfferClickListener only when the controller exists and both offerViewId and
     * shareId are non-empty; otherwise this method leaves target without a listener. The values
     * are handed over at bind time, so later field changes do not reach the listener.
     */
    private void bindOfferClick(View target) {
        final SessionHolder3 session = this.controller;
        if (session != null) {
            final String viewId = this.offerViewId;
            if (viewId != null && !viewId.isEmpty()) {
                final String shareIdCopy = this.shareId;
                if (shareIdCopy != null && !shareIdCopy.isEmpty()) {
                    final String adIdCopy = this.adId;
                    final String adTokenCopy = this.adImpressionToken;
                    target.setOnClickListener(new OfferClickListener(session, viewId, shareIdCopy, adIdCopy, adTokenCopy));
                }
            }
        }
    }

    /**
     * Paints icon and title in one color per state: the saved string in fds_blue_35 when saved is
     * true, the save string in fbui_grey_30 otherwise. Needs saveIcon and saveTitle from
     * onBrowserCreate.
     */
    public static void updateSaveButton(OfferBrowserBar bar) {
        int textColor;
        if (bar.saved) {
            bar.saveIcon.setColorFilter(ColorResolver.getColor(bar.context, R.color.fds_blue_35));
            bar.saveTitle.setText(R.string.__external__offer_browser_save_button_saved);
            textColor = ColorResolver.getColor(bar.context, R.color.fds_blue_35);
        } else {
            bar.saveIcon.setColorFilter(ColorResolver.getColor(bar.context, R.color.fbui_grey_30));
            bar.saveTitle.setText(R.string.__external__offer_browser_save_button_save);
            textColor = ColorResolver.getColor(bar.context, R.color.fbui_grey_30);
        }
        // Applied once after the branch, using whichever color the branch chose.
        bar.saveTitle.setTextColor(textColor);
    }

    /**
     * Flips the save state and dispatches the matching action: when saved is true an
     * UnsaveOfferAction is sent and saved becomes false, otherwise a ToggleSaveAction is sent and
     * saved becomes true. explicitSave only travels in the bundle as save_explicit.
     */
    public static void toggleSave(OfferBrowserBar bar, Boolean explicitSave) {
        // Drops the call while an earlier toggle is marked in flight, so repeated taps do not send
        // duplicate actions.
        if (bar.saveInFlight) {
            return;
        }
        bar.saveInFlight = true;
        if (bar.saved) {
            ActionDispatcher5 dispatcher = ActionDispatcher5.getInstance();
            Bundle buildSaveArgs = bar.buildSaveArgs(explicitSave);
            ActionDispatcher5.dispatch(dispatcher, new UnsaveOfferAction(dispatcher, buildSaveArgs));
            // The state flips locally right after the dispatch call, and updateSaveButton below
            // shows it at once.
            bar.saved = false;
        } else {
            ActionDispatcher5 dispatcher = ActionDispatcher5.getInstance();
            Bundle buildSaveArgs2 = bar.buildSaveArgs(explicitSave);
            ActionDispatcher5.dispatch(dispatcher, new ToggleSaveAction(dispatcher, buildSaveArgs2));
            bar.saved = true;
        }
        updateSaveButton(bar);
    }

    @Override
    public final void onBrowserCreate(Bundle bundle) {
        // Must be set before bindOfferClick, which skips binding while the controller is null.
        this.controller = new SessionHolder3(this);
        this.adId = this.arguments.getString("ad_id");
        this.adImpressionToken = this.arguments.getString("ad_impression_token");
        // getBoolean gives false when the key is absent, so by default no save is triggered at
        // creation.
        this.save = this.arguments.getBoolean("save");
        this.offerCode = this.arguments.getString("offer_code");
        this.offerTitle = this.arguments.getString("title");
        this.offerViewId = this.arguments.getString("offer_view_id");
        this.shareId = this.arguments.getString("share_id");
        this.eventParams = new HashMap();
        this.sessionId = this.arguments.getString("session_id");
        // An existing bar root is reused; only when none is found is the stub given the bar layout
        // and inflated, because a stub can be inflated just once.
        this.barRoot = this.view.findViewById(R.id.offer_browser_bar_root);
        if (this.barRoot == null) {
            ViewStub viewStub = (ViewStub) this.view.findViewById(R.id.new_offer_stub_lite_browser);
            viewStub.setLayoutResource(R.layout.new_offer_browser_bar);
            this.barRoot = viewStub.inflate();
        }
        this.barRoot.setVisibility(View.VISIBLE);
        View progressBarStub = this.view.findViewById(R.id.progress_bar_stub);
        View browserChrome = this.view.findViewById(R.id.browser_chrome);
        // Moves the progress bar stub's top edge down by the chrome height; skipped if either view
        // is missing.
        if (progressBarStub != null && browserChrome != null) {
            progressBarStub.setTop(browserChrome.getHeight());
        }
        if (this.arguments != null) {
            this.thumbnail = (ImageView) this.barRoot.findViewById(R.id.offer_browser_bar_card_thumbnail);
            this.cardTextView = this.barRoot.findViewById(R.id.offer_browser_bar_card_text);
            this.titleView = (TextView) this.barRoot.findViewById(R.id.offer_browser_bar_card_title);
            this.subtitleView = (TextView) this.barRoot.findViewById(R.id.offer_browser_bar_card_subtitle);
            this.saveButtonSection = this.barRoot.findViewById(R.id.offer_browser_bar_card_save);
            this.saveIcon = (ImageView) this.barRoot.findViewById(R.id.offer_browser_bar_card_save_icon);
            this.saveTitle = (TextView) this.barRoot.findViewById(R.id.offer_browser_bar_card_save_title);
            this.codeSection = this.barRoot.findViewById(R.id.offer_browser_bar_code);
            this.codeButton = (Button) this.barRoot.findViewById(R.id.offer_browser_bar_code_button);
            // Thumbnail and card text get the same offer click binding, set only if
            // bindOfferClick's conditions hold.
            bindOfferClick(this.thumbnail);
            this.titleView.setText(this.offerTitle);
            bindOfferClick(this.cardTextView);
            this.saveButtonSection.setOnClickListener(new SaveClickListener(this));
            // With save true, toggleSave(this, false) performs a save, since saved starts false,
            // and repaints the button; otherwise the button is only painted in the unsaved state.
            if (this.save) {
                toggleSave(this, false);
            } else {
                updateSaveButton(this);
            }
            // A null or empty code hides the code section; otherwise the code becomes the button
            // text and a tap goes to CopyCodeClickListener.
            boolean offerCodeEmpty = this.offerCode == null || this.offerCode.isEmpty();
            if (offerCodeEmpty) {
                this.codeSection.setVisibility(View.GONE);
            } else {
                this.codeSection.setVisibility(View.VISIBLE);
                this.codeButton.setText(this.offerCode);
                this.codeButton.setOnClickListener(new CopyCodeClickListener(this));
            }
            // Logged on every onBrowserCreate call, after the views are bound.
            OfferLogger.logBarImpression(this.arguments.getString("offer_id"), this.offerViewId, this.shareId, this.adId, this.sessionId);
            Map params = new HashMap();
            params.put("offer_view_id", this.offerViewId);
            params.put("session_id", this.sessionId);
            ActionDispatcher5 dispatcher = ActionDispatcher5.getInstance();
            // The data request is sent only when a dispatcher instance exists, keyed by the host's
            // session key.
            if (dispatcher != null) {
                dispatcher.sendRequest("OFFER_ADS_BROWSER_BAR_DATA_FETCH", params, this.host.getSessionKey());
            }
        }
        Bundle extras = this.intent.getExtras();
        this.intent.getStringExtra("BrowserLiteIntent.EXTRA_BROWSER_THEME");
        // Reads the watch-and-browse flag from the intent extras, defaulting to false; when set, a
        // ToggleSaveAction with save_explicit false is dispatched without touching saved or the
        // button.
        boolean isWatchAndBrowse = extras != null && extras.getBoolean("watch_and_browse_is_in_watch_and_browse", false);
        if (isWatchAndBrowse) {
            ActionDispatcher5 dispatcher2 = ActionDispatcher5.getInstance();
            Bundle saveArgs = buildSaveArgs(false);
            ActionDispatcher5.dispatch(dispatcher2, new ToggleSaveAction(dispatcher2, saveArgs));
        }
    }

    @Override
    public final boolean onActionReceived(String action, Intent intent) {
        // Any action other than ACTION_UPDATE_OFFERS_BAR returns false with nothing done.
        if (!"ACTION_UPDATE_OFFERS_BAR".equals(action)) {
            return false;
        }
        // The update runs later on the main thread; true only says the action was accepted.
        this.mainHandler.post(new UpdateOffersBarRunnable(this, intent));
        return true;
    }

    @Override
    public final void onOfferViewed(boolean isActivation) {
        // The view is reported only once per bar.
        boolean shouldSendLog = !this.impressionLogged;
        // shouldSendLog captures the flag before it is set, so only the first call passes the
        // check below.
        if (!this.impressionLogged) {
            this.impressionLogged = true;
        }
        if (shouldSendLog) {
            ActionDispatcher5 dispatcher = ActionDispatcher5.getInstance();
            // The view action carries just offer_view_id and share_id.
            Bundle viewData = new Bundle();
            viewData.putString("offer_view_id", this.offerViewId);
            viewData.putString("share_id", this.shareId);
            ActionDispatcher5.dispatch(dispatcher, new ViewedOfferAction(dispatcher, viewData));
        }
    }
}
