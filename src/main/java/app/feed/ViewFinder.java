/*
 * Many alias names funnel into three bases. The required id lookups end in find(View or Activity,
 * int) and then require. The nullable id lookups end in findViewById. The tag lookups end in
 * find(View, Object). Every generic result is an unchecked cast, so a wrong T fails with
 * ClassCastException where the caller assigns the result, not inside this class.
 */
package app.feed;

import android.app.Activity;
import android.view.View;

import com.google.common.base.Optional;

/**
 * Looks up views by id or tag. The find/require forms insist the view is there and throw with
 * the id's name when it is not; the findById/findViewById/optional/tag forms return null instead.
 */
public final class ViewFinder {

  private ViewFinder() {}

  public static <T extends View> T find(View root, int id) {
    // The root is passed along so that a failure message can name the id and the tree that was
    // searched.
    return require(root.findViewById(id), root, id);
  }

  public static <T extends View> T find(Activity activity, int id) {
    // For an activity, the decor view serves as the root, both for resolving the id's name and in
    // the message.
    return require(activity.findViewById(id), activity.getWindow().getDecorView(), id);
  }

  public static <T extends View> T findView(View root, int id) {
    return find(root, id);
  }

  public static <T extends View> T findView(Activity activity, int id) {
    return find(activity, id);
  }

  public static <T extends View> T getView(View root, int id) {
    return find(root, id);
  }

  public static <T extends View> T getView(Activity activity, int id) {
    return find(activity, id);
  }

  public static <T extends View> T requireView(View root, int id) {
    return find(root, id);
  }

  public static <T extends View> T requireView(Activity activity, int id) {
    return find(activity, id);
  }

  public static <T extends View> T requireViewById(View root, int id) {
    return find(root, id);
  }

  public static <T extends View> T requireViewById(Activity activity, int id) {
    return find(activity, id);
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> T findViewById(View root, int id) {
    // A missing view comes back as null here, with no exception, unlike find.
    return (T) root.findViewById(id);
  }

  @SuppressWarnings("unchecked")
  public static <T extends View> T findViewById(Activity activity, int id) {
    return (T) activity.findViewById(id);
  }

  public static <T extends View> T findById(View root, int id) {
    return findViewById(root, id);
  }

  public static <T extends View> T findById(Activity activity, int id) {
    return findViewById(activity, id);
  }

  public static <T extends View> T findChildById(View root, int id) {
    return findViewById(root, id);
  }

  public static <T extends View> T findOptional(View root, int id) {
    return findViewById(root, id);
  }

  /** The view with the id, or absent when root's tree has none. */
  public static Optional<View> findOptionalView(View root, int id) {
    // Unlike the nullable forms, this one never returns null. A missing view becomes
    // Optional.absent().
    return Optional.fromNullable(root.findViewById(id));
  }

  public static <T extends View> T getOptionalView(View root, int id) {
    return findViewById(root, id);
  }

  /** The first view in root's tree (root included) whose tag equals the given tag, or null. */
  @SuppressWarnings("unchecked")
  public static <T extends View> T find(View root, Object tag) {
    // A null root returns null rather than throwing. Matching uses the tag's equals, and the
    // search includes root itself.
    return root == null ? null : (T) root.findViewWithTag(tag);
  }

  public static <T extends View> T findViewByTag(View root, Object tag) {
    return find(root, tag);
  }

  public static <T extends View> T findViewWithTag(View root, Object tag) {
    return find(root, tag);
  }

  public static <T extends View> T findByTag(View root, Object tag) {
    return find(root, tag);
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T require(View view, View root, int id) {
    if (view == null) {
      String name;
      try {
        // getResourceName throws a RuntimeException for an id absent from the resources, for
        // example one generated in code.
        name = root.getResources().getResourceName(id);
      } catch (RuntimeException e) {
        // Fallback name in hexadecimal: id 255 gives "0xff".
        name = "0x" + Integer.toHexString(id);
      }
      throw new IllegalStateException("Required view " + name + " not found in " + root);
    }
    return (T) view;
  }
}
