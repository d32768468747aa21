/*
 * Holds the call-to-action state: logging context, enabled flag, click holder, delayed callback
 * and listener; only update type 0 is handled.
 */
package app.feed;

import com.facebook.litho.annotations.Comparable;

public final class CallToActionState extends StateContainer2 {

  @Comparable(type = 13)
  public LogContext3 loggingParams;

  @Comparable(type = 13)
  public Boolean isEnabled;

  @Comparable(type = 13)
  public ClickEventHolder attachmentState;

  @Comparable(type = 13)
  public UpdateBackgroundColorRunnable clickCallback;

  @Comparable(type = 13)
  public VideoAdsCallToActionListener linkState;

  @Override
  public final void applyStateUpdate (final StateUpdate stateUpdate) {
    final Object[] updateParams = stateUpdate.args;
    switch(stateUpdate.type) {
      case 0:
        final StateHolder2 isChannelCtaEnabled =
                new StateHolderImpl();
        // The holder is seeded with the current flag, then overwritten by the first argument, so
        // isEnabled becomes that Boolean.
        isChannelCtaEnabled.set(this.isEnabled);
        isChannelCtaEnabled.set((Boolean) updateParams[0]);
        this.isEnabled = (Boolean) isChannelCtaEnabled.value;
        return;
    }
  }

}
