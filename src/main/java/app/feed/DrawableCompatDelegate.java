/*
 * Declares hooks for resource and drawable loading. wrapResources turns a Resources into an opaque
 * object, and the value, drawable, XML parser, cache and resolve methods take that object as their
 * first argument along with the Resources, TypedValue and Theme they work on. applyTheme and
 * installResources take no such object.
 */
package app.feed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import java.lang.reflect.InvocationTargetException;

public interface DrawableCompatDelegate {
  Drawable applyTheme(Drawable drawable, Resources.Theme theme);

  Object wrapResources(final Resources p0);

  /**
   * These checked exceptions let reflection failures from an implementation reach the caller;
   * installResources declares the same kind.
   */
  void loadValue(final Object p0, int p1, final TypedValue p2, final boolean p3) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

  Drawable loadDrawable(final Object p0, final Resources p1, final TypedValue p2, final int p3, final Resources.Theme p4, final boolean p5);

  XmlResourceParser loadXmlResourceParser(final Object p0, final String p1, final int p2, final int p3, final String p4);

  void cacheDrawable(final Object p0, final TypedValue p1, final Resources.Theme p2, final Drawable p3);

  Drawable resolveDrawable(final Object p0, final Resources p1, final TypedValue p2, final Resources.Theme p3);

  void installResources(final Resources p0, final int p1) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException;
}
