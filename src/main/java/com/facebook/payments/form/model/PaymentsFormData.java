package com.facebook.payments.form.model;

import android.os.Parcelable;

/** What a payments form starts with; each form type has its own kind. */
public interface PaymentsFormData extends Parcelable {
}
