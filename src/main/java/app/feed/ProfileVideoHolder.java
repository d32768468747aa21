/*
 * Marked @ContextScoped, holding only a static SingletonHolder slot.
 */
package app.feed;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ProfileVideoHolder {
    public static SingletonHolder scopeHolder;
}
