/*
 * Wraps one FragmentTransaction so its steps chain: each builder call returns this holder, and a
 * commit ends the chain.
 */
package app.feed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/** One fragment transaction of a FragmentManagerHolder, built step by step and then committed. */
public final class FragmentTransactionHolder {
  public final FragmentTransaction transaction;

  public FragmentTransactionHolder(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  public FragmentTransactionHolder replace(int containerId, Fragment fragment, String tag) {
    transaction.replace(containerId, fragment, tag);
    return this;
  }

  public FragmentTransactionHolder addToBackStack(String name) {
    transaction.addToBackStack(name);
    return this;
  }

  /**
   * Throws IllegalStateException if the host already saved its state; returns the back-stack id,
   * or a negative number without addToBackStack.
   */
  public int commit() {
    return transaction.commit();
  }

  public int commitAllowingStateLoss() {
    return transaction.commitAllowingStateLoss();
  }
}
