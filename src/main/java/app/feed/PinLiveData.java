package app.feed;

import androidx.lifecycle.MutableLiveData;

import com.facebook.payments.auth.pin.model.FbpayPin;

/** The FB Pay PIN as the PIN store last read it. */
public final class PinLiveData extends MutableLiveData<FbpayPin> {
}
