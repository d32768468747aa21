/*
 * Contract for the footer button container. FooterViewBinder calls setButtons, setSprings,
 * setLikeState and setOnButtonClickedListener in that order. CommentCacheClearTask calls
 * setHasCachedComments(false) through the main handler. BaseFooterComponent calls reset on its
 * DefaultFooterView in A0k.
 */
package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.EnumMap;
import java.util.Set;

public interface FooterView {
    View getButtonView(FooterButtonType footerButtonType);

    void reset();

    void setButtonContainerBackground(Drawable drawable);

    void setButtonContainerHeight(int height);

    void setButtonOrientation(int orientation);

    void setButtonWeights(float[] weights);

    void setButtons(Set buttons);

    void setDownstateType(int type);

    void setEnabled(boolean enabled);

    void setHasCachedComments(boolean hasCachedComments);

    void setLikeState(boolean liked, boolean animated);

    void setOnButtonClickedListener(FooterButtonClickCallback footerButtonClickCallback);

    void setShowIcons(boolean showIcons);

    void setSprings(EnumMap springs);
}
