/*
 * Hierarchy listener for one EditableRadioGroup. When a CheckedChangeWidget child is added
 * directly to that group, the child gets an id if it lacks one and receives the group's
 * checked-change listener. When such a child is removed, the listener is cleared. Every add and
 * remove is then passed on to the optional chained listener.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.ui.radiobutton.EditableRadioGroup;

/** radio group 子树监听器。 */
public final class RadioGroupHierarchyListener implements
    ViewGroup.OnHierarchyChangeListener {

  /** 被代理的 radio group。 */
  public final EditableRadioGroup radioGroup;

  /** 被转发的 HierarchyChangeListener。 */
  public ViewGroup.OnHierarchyChangeListener chainedListener;

  /** 绑定到指定 radio group。 */
  public RadioGroupHierarchyListener(
      EditableRadioGroup radioGroup) {
    this.radioGroup = radioGroup;
  }

  /** 子视图加入时补 id 并下发选中监听。 */
  @Override
  public final void onChildViewAdded(
      View parent, View child) {
    if (parent == this.radioGroup && child instanceof CheckedChangeWidget) {
      // A child without an id gets a generated one, and ids already set are kept.
      if (child.getId() == View.NO_ID) {
        child.setId(
            IdGenerator.generateId());
      }

      ((CheckedChangeWidget) child)
          .setOnCheckedChangeWidgetListener(
              this.radioGroup.checkedChangeWidgetListener);
    }

    // Forwarding runs after the local handling. It also runs for children of other parents and for
    // views that are not CheckedChangeWidget.
    if (this.chainedListener != null) {
      this.chainedListener
          .onChildViewAdded(parent, child);
    }
  }

  /** 子视图移除时清理监听并转发。 */
  @Override
  public final void onChildViewRemoved(
      View parent, View child) {
    if (parent == this.radioGroup && child instanceof CheckedChangeWidget) {
      ((CheckedChangeWidget) child).setOnCheckedChangeWidgetListener(null);
    }

    if (this.chainedListener != null) {
      this.chainedListener
          .onChildViewRemoved(parent, child);
    }
  }
}
