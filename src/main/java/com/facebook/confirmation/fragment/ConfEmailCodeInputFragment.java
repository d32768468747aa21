/*
 * Supplies the email variant of the code-entry screen: its titles, change and resend texts, a
 * phone icon for the third option, switching to phone update, and a footer that leads to email
 * update.
 */
package com.facebook.confirmation.fragment;

import app.feed.ButtonAction;

import com.facebook.lasso.R;

public final class ConfEmailCodeInputFragment extends ConfCodeInputFragment {
  @Override
  public final int getChangeTypeTextResId() {
    return R.string.change_type_email;
  }

  @Override
  public final int getTitleResId() {
    // Uses the descriptive title when the experiment store enables it for the current account
    // data.
    if (((ConfInputFragment) this).confExperiments.isDescriptiveTitleEnabled(((ConfInputFragment) this).accountData)) {
      return R.string.email_conf_code_input_title_descriptive;
    }
    return R.string.email_conf_code_input_title;
  }

  @Override
  public final ButtonAction getSwitchType() {
    return ButtonAction.UPDATE_PHONE;
  }

  @Override
  public final int getBottomTitleResId() {
    return R.string.email_conf_screen_bottom_link;
  }

  @Override
  public final int getOption2TitleResId() {
    return R.string.change_email;
  }

  @Override
  public final int getOption3IconResId() {
    return R.drawable.fb_ic_phone_24;
  }

  @Override
  public final int getOption1TitleResId() {
    return R.string.send_email_again;
  }

  @Override
  public final ButtonAction getFooterAction() {
    return ButtonAction.UPDATE_EMAIL;
  }
}
