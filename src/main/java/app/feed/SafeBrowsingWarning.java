/*
 * Builds a warning page for a URL flagged by a safe-browsing lookup and schedules it to be shown.
 * showWarning first records the threat type for the URL in the shared controller. It then
 * assembles localized title, warning, details, advisory and proceed strings around the
 * HTML-escaped host, picks the text direction from the default locale's display name, and renders
 * the page through SafeBrowsingProvider. Finally it stores the request code and URL on the
 * controller and posts a ShowWarningTask to the controller's worker thread, replacing any warning
 * that has been posted but has not run yet.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.lasso.R;

import java.util.Locale;

public final class SafeBrowsingWarning {
   /**
    * This controller is shared with the lookup path. It is also cast to BrowserExtension to reach
    * its context, browser host and callbacks.
    */
   public final SafeBrowsingController sharedState;

   public SafeBrowsingWarning(SafeBrowsingController controller) {
      this.sharedState = controller;
   }

   /**
    * Ordinals 0 to 2 each build a page. A missing host leads to a null page. Any other ordinal
    * returns immediately, before the controller is touched.
    */
   public final void showWarning(String originalUrl, String url, ThreatType threatType, Integer requestCode) {
      Context context;
      String host;
      String title;
      String warning;
      String details;
      String advisory;
      String proceed;
      String displayName;
      byte directionality;
      boolean rtl;
      String page;
      label112: {
         // Ordinals 0, 1 and 2 record SOCIAL_ENGINEERING, HARMFUL_APP and BLACK_HOLE_THREAT
         // respectively for this URL.
         switch(threatType.ordinal()) {
         case 0:
            this.sharedState.threatTypes.put(url, ThreatType.SOCIAL_ENGINEERING);
            context = ((BrowserExtension)this.sharedState).context;
            host = Uri.parse(url).getHost();
            // A URL without a host breaks to the page = null line below. No page is shown, but the
            // request code and URL are still stored on the controller.
            if(host == null) {
               break;
            }

            host = Html.escapeHtml(host);
            if(host == null) {
               break;
            }

            // The strings are chosen by comparing the threatType argument itself, not by the case
            // number. The details string takes the escaped host as its format argument.
            if(threatType == ThreatType.SOCIAL_ENGINEERING) {
               warning = context.getString(R.string.__external__safe_browsing_social_engineering_warning);
               details = context.getString(R.string.__external__safe_browsing_social_engineering_details, new Object[]{host});
            } else {
               warning = context.getString(R.string.__external__safe_browsing_potentially_harmful_application_warning);
               details = context.getString(R.string.__external__safe_browsing_potentially_harmful_application_details, new Object[]{host});
            }

            advisory = context.getString(R.string.__external__safe_browsing_advisory);
            title = context.getString(R.string.__external__safe_browsing_site_not_safe_title);
            proceed = context.getString(R.string.__external__safe_browsing_proceed_to_site);
            // Text runs right to left when the first character of the default locale's display
            // name has directionality 1 or 2, which are Character.DIRECTIONALITY_RIGHT_TO_LEFT and
            // DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC.
            displayName = Locale.getDefault().getDisplayName();
            directionality = Character.getDirectionality(displayName.charAt(0));
            if(1 == directionality || 2 == directionality) {
               rtl = true;
            } else {
               rtl = false;
            }

            // The page style is loaded from the context again on every call.
            page = SafeBrowsingProvider.buildWarningPage(context, rtl, WarningPageStyle.load(context), title, warning, details, advisory, proceed);
            break label112;

         // Identical to case 0 except for the threat type recorded for the URL.
         case 1:
            this.sharedState.threatTypes.put(url, ThreatType.HARMFUL_APP);
            context = ((BrowserExtension)this.sharedState).context;
            host = Uri.parse(url).getHost();
            if(host == null) {
               break;
            }

            host = Html.escapeHtml(host);
            if(host == null) {
               break;
            }

            if(threatType == ThreatType.SOCIAL_ENGINEERING) {
               warning = context.getString(R.string.__external__safe_browsing_social_engineering_warning);
               details = context.getString(R.string.__external__safe_browsing_social_engineering_details, new Object[]{host});
            } else {
               warning = context.getString(R.string.__external__safe_browsing_potentially_harmful_application_warning);
               details = context.getString(R.string.__external__safe_browsing_potentially_harmful_application_details, new Object[]{host});
            }

            advisory = context.getString(R.string.__external__safe_browsing_advisory);
            title = context.getString(R.string.__external__safe_browsing_site_not_safe_title);
            proceed = context.getString(R.string.__external__safe_browsing_proceed_to_site);
            displayName = Locale.getDefault().getDisplayName();
            directionality = Character.getDirectionality(displayName.charAt(0));
            if(1 == directionality || 2 == directionality) {
               rtl = true;
            } else {
               rtl = false;
            }

            page = SafeBrowsingProvider.buildWarningPage(context, rtl, WarningPageStyle.load(context), title, warning, details, advisory, proceed);
            break label112;

         // Black-hole threats use their own title, warning, details and proceed strings and an
         // empty advisory. Escaping is skipped for a null host and the null check comes
         // afterwards, so a missing host still ends with no page.
         case 2:
            this.sharedState.threatTypes.put(url, ThreatType.BLACK_HOLE_THREAT);
            context = ((BrowserExtension)this.sharedState).context;
            host = Uri.parse(url).getHost();
            if(host != null) {
               host = Html.escapeHtml(host);
            }

            if(host == null) {
               break;
            }

            title = context.getString(R.string.__external__safe_browsing_bh_warning_title);
            warning = context.getString(R.string.__external__safe_browsing_bh_warning);
            details = context.getString(R.string.__external__safe_browsing_bh_warning_details, new Object[]{host});
            advisory = "";
            proceed = context.getString(R.string.__external__safe_browsing_bh_proceed_to_site);
            displayName = Locale.getDefault().getDisplayName();
            directionality = Character.getDirectionality(displayName.charAt(0));
            if(1 == directionality || 2 == directionality) {
               rtl = true;
            } else {
               rtl = false;
            }

            page = SafeBrowsingProvider.buildWarningPage(context, rtl, WarningPageStyle.load(context), title, warning, details, advisory, proceed);
            break label112;

         default:
            return;
         }

         // Reached only through a plain break from a case whose host was null.
         page = null;
      }

      SafeBrowsingController controller = this.sharedState;
      // These are stored even when no page was built, so the controller always holds the latest
      // request code and URL.
      controller.requestCode = requestCode;
      controller.lastUrl = url;
      // A null or empty page means nothing is scheduled.
      if(page != null && !TextUtils.isEmpty(page)) {
         BrowserLiteFragment fragment = ((BrowserExtension)this.sharedState).browserHost.getBrowserFragment();
         // Locking on the worker thread object serializes the lazy start, the handler creation and
         // the swap of the pending task when several callers arrive at once.
         synchronized(this.sharedState.workerThread) {
            // The thread is started before the Handler is created, because the Handler needs the
            // thread's looper.
            if(!this.sharedState.workerThread.isAlive()) {
               this.sharedState.workerThread.start();
            }

            if(this.sharedState.workerHandler == null) {
               this.sharedState.workerHandler = new Handler(this.sharedState.workerThread.getLooper());
            }

            // Dropping the previously posted task means only the newest warning gets shown.
            if(this.sharedState.pendingWarning != null) {
               this.sharedState.workerHandler.removeCallbacks(this.sharedState.pendingWarning);
            }

            // The task carries everything it needs to show the page later: the fragment,
            // callbacks, both URLs, the page, the threat type and the request code.
            this.sharedState.pendingWarning = new ShowWarningTask(fragment, this.sharedState.warningCallback, ((BrowserExtension)this.sharedState).browserHost, ((BrowserExtension)this.sharedState).callbacks, originalUrl, url, page, threatType, requestCode);
            this.sharedState.workerHandler.post(this.sharedState.pendingWarning);
         }
      }
   }
}
