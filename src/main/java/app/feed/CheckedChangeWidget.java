package app.feed;

/** 可绑定切换事件的控件。 */
public interface CheckedChangeWidget {

  /** 设置切换事件监听。 */
  public void setOnCheckedChangeWidgetListener(
      OnCheckedChangeWidgetListener listener);
}
