package app.feed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentDialog;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog fragment shown as a sheet along the bottom of the screen, full width. The back press
 * goes to onBackPressed first; when that does not consume it, the sheet is dismissed.
 */
public class BaseBottomSheetFragment extends DialogFragment {
  /** The sheet's window, once created; its view once created. */
  public Dialog dialog;
  /** The same dialog under the name other sheets read it by. */
  public Dialog mDialog;
  /** The host the sheet is attached to; null before it is attached and after it is detached. */
  public android.app.Activity baseState;
  public View fragmentView;
  /** The arguments given to setArguments, under the name the sheets read them by. */
  public Bundle mArguments;

  @Override
  public void setArguments(Bundle args) {
    super.setArguments(args);
    mArguments = args;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    dialog = getDialog();
    mDialog = dialog;
    return inflater;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fragmentView = view;
  }

  /** Closes the sheet without its exit animation and without waiting for saved state. */
  public void dismissInternal() {
    dismissAllowingStateLoss();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return A11(savedInstanceState);
  }

  /** The sheet's dialog; subclasses that make their own override this. */
  public Dialog A11(Bundle savedInstanceState) {
    ComponentDialog dialog = new ComponentDialog(requireContext(), getTheme());
    dialog.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        if (!onBackPressed()) {
          dismiss();
        }
      }
    });
    return dialog;
  }

  @Override
  public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    Window window = dialog != null ? dialog.getWindow() : null;
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      // A height in pixels that a subclass has given the window stays; otherwise the sheet wraps its content.
      int height = window.getAttributes().height > 0 ? window.getAttributes().height : ViewGroup.LayoutParams.WRAP_CONTENT;
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
    A0s();
  }

  /** Runs each time the sheet starts (onStart's other name). */
  public void A0s() {
  }

  /** The theme a sheet asks for (0: the dialog's own). */
  public int getBottomSheetTheme() {
    return 0;
  }

  @Override
  public int getTheme() {
    int theme = getBottomSheetTheme();
    return theme != 0 ? theme : super.getTheme();
  }

  /** The theme the sheet's dialog is built with (the one setStyle gave, else the dialog's own). */
  public int getThemeResId() {
    return getTheme();
  }

  /** Returns true when the sheet consumed the back press. */
  public boolean onBackPressed() {
    return false;
  }

  /** The manager that shows this sheet while it is attached, else null. */
  public androidx.fragment.app.FragmentManager fragmentManager;

  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    fragmentManager = getParentFragmentManager();
    baseState = getActivity();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    fragmentManager = null;
    baseState = null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    A0x(savedInstanceState);
  }

  /** Set-up after onCreate, under the name some sheets give it. */
  public void A0x(Bundle savedInstanceState) {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    A0t();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    A0y(outState);
  }

  /** Saves the sheet's state, under the name some sheets give it. */
  public void A0y(Bundle outState) {
  }

  /** The activity the sheet is shown over, or null while it is not attached. */
  public android.app.Activity getHostActivity() {
    return getActivity();
  }

  /** Tear-down with the view, under the name some sheets give it. */
  public void A0t() {
  }

  public void show(FragmentManagerHolder holder, String tag) {
    show(holder.fragmentManager, tag);
  }

  // The Fragment calls under the names the first-commit sheets use.
  public void A0V(Bundle arguments) { setArguments(arguments); }
  public void A16(androidx.fragment.app.FragmentManager manager, String tag) { show(manager, tag); }
  public android.app.Activity A0C() { return getActivity(); }
  public android.app.Activity A1F() { return getActivity(); }
  public void A13() { dismissInternal(); }
  /** Closes the sheet (dismiss's other name). */
  public void A12() { dismiss(); }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    A0n(savedInstanceState);
    A0w(savedInstanceState);
  }

  /** The same step under the name other sheets give it (after A0n). */
  public void A0w(Bundle savedInstanceState) {
  }

  /** Set-up once the view and its saved state are back (onActivityCreated's other name). */
  public void A0n(Bundle savedInstanceState) {
  }

  @Override
  public void onPause() {
    super.onPause();
    Bb2();
  }

  /** Runs each time the sheet pauses (onPause's other name). */
  public void Bb2() {
  }

  @Override
  public void onResume() {
    super.onResume();
    Beb();
  }

  /** Runs each time the sheet resumes (onResume's other name). */
  public void Beb() {
  }

  /** The sheet's content has shown: a postponed enter transition may start (its other name). */
  public void A1B() { startPostponedEnterTransition(); }
}
