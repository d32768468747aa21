/*
 * Contract for a reactions dock shown from an anchor view at a download priority. It can be
 * dismissed, has selected and expanded toggles, and exposes its supported reactions, theme and
 * interaction logger.
 */
package app.feed;

import android.view.View;

import com.google.common.collect.ImmutableList;

public interface ReactionsDock {
    void showReactions(View anchor, DownloadPriority priority);
    
    void dismiss();
    
    void setSelected(boolean selected);
    void setExpanded(boolean expanded);
    
    ImmutableList getSupportedReactions();
    
    DockTheme getDockTheme();
    InteractionLogger getInteractionLogger();
}
