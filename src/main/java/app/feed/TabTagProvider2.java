/*
 * Declares one method through which an implementor supplies its navigation TabTag.
 */
package app.feed;

import com.facebook.navigation.tabbar.state.TabTag;

public interface TabTagProvider2 {
    TabTag tabTag();
}
