package app.feed;

import android.view.View;
import android.widget.Toast;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The native-name step's submit button: sends the typed names as the "growth_set_native_name"
 * operation and, once the back end took them, tells the host that the "native_name" step is done.
 * A failure says so and leaves the step open for another try.
 */
public final class SubmitNativeNameClickListener implements View.OnClickListener {
  public final NUXNativeNameFragment fragment;

  public SubmitNativeNameClickListener(NUXNativeNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    NativeNameView nameView = this.fragment.nativeNameView;
    if (nameView.getFirstName().isEmpty() && nameView.getLastName().isEmpty()) {
      Toast.makeText(view.getContext(), R.string.native_name_empty, Toast.LENGTH_SHORT).show();
      return;
    }
    view.setEnabled(false);
    OperationFuture future = this.fragment.blueServiceOperationFactory
        .newInstance(NativeNameHelper.SET_NATIVE_NAME, NativeNameHelper.params(nameView.getFirstName(), nameView.getLastName()))
        .start();
    Futures.addCallback(future, new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(OperationResult result) {
        NuxStepListener listener = fragment.getComponent(NuxStepListener.class);
        if (listener != null) {
          listener.onStepDone("native_name");
        }
      }

      @Override
      public void onFailure(Throwable t) {
        view.setEnabled(true);
        if (fragment.getContext() != null) {
          Toast.makeText(fragment.getContext(), R.string.native_name_failed, Toast.LENGTH_SHORT).show();
        }
      }
    }, MainThreadExecutorService.getInstance());
  }
}
