/*
 * Email version of the contact point entry screen. It supplies email texts and steps, binds the
 * email field when the base view setup reaches its input hook, and turns the typed text into an
 * email contact point only when it matches an address pattern.
 */
package com.facebook.confirmation.fragment;

import app.feed.InjectorContext;
import app.feed.ButtonAction;
import app.feed.EditorActionListener;
import app.feed.EmailTextWatcher;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StringUtil;
import app.feed.ViewFinder;

import android.os.Bundle;
import android.text.SpannableString;
import android.util.Patterns;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;
import com.facebook.lasso.R;

public final class ConfEmailFragment extends ConfContactpointFragment {
  public ScopedProvider2 emailComponentHolder;
  public AutoCompleteTextView emailInput;

  @Override
  public final void onFragmentCreate(Bundle bundle) {
    super.onFragmentCreate(bundle);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    this.emailComponentHolder = new ScopedProvider2(1, serviceLocator);
  }

  @Override
  public final int getChangeTypeTextResId() {
    return R.string.change_type_email;
  }

  @Override
  public final int getTitleResId() {
    return R.string.enter_new_email;
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.conf_email_fragment;
  }

  @Override
  public final int getOtherTypeTextResId() {
    return R.string.change_type_phone;
  }

  @Override
  public final ButtonAction getSwitchType() {
    return ButtonAction.EMAIL_SWITCH_TO_PHONE;
  }

  @Override
  public final int getUpdateButtonTextResId() {
    return R.string.update_email_button_text;
  }

  @Override
  public final SpannableString getBouncingTitle() {
    return this.descriptionFormatter.format(A05(), R.string.bouncing_email);
  }

  @Override
  public final ButtonAction getAcquiredFlow() {
    return ButtonAction.EMAIL_ACQUIRED;
  }

  @Override
  public final Contactpoint getInputContactpoint() {
    Contactpoint contactpoint;
    String obj = this.emailInput.getText().toString();
    if (StringUtil.isEmpty(obj) || !Patterns.EMAIL_ADDRESS.matcher(obj).matches()) {
      contactpoint = null;
    } else {
      contactpoint = Contactpoint.forEmail(obj);
    }
    return contactpoint;
  }

  @Override
  public final ContactpointType getContactpointType() {
    return ContactpointType.EMAIL;
  }

  @Override
  public final void setUpInputViews(View view, Bundle bundle) {
    this.emailInput = (AutoCompleteTextView) ViewFinder.find(view, R.id.email_input);
    this.emailInput.setOnEditorActionListener(new EditorActionListener(this));
    this.emailInput.addTextChangedListener(new EmailTextWatcher(this));
  }
}
