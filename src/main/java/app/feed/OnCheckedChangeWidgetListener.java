package app.feed;

import android.view.View;

/** 视图切换监听回调。 */
public interface OnCheckedChangeWidgetListener {

  /** 通知 widget 状态回调。 */
  public void onWidgetCheckedChanged(View view,
      boolean isChecked);
}
