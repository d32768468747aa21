/*
 * Static helpers that each return a new list, many of them aliases (create, newList, newArrayList,
 * copyOf) over the JDK constructors and Guava's Lists. Capacity forms reserve room and hold no
 * elements; the Iterable and varargs forms copy the elements at call time, so later changes to the
 * source do not show in the result.
 */
package app.feed;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Makes mutable ArrayLists: empty, sized, from elements, copied or mapped from others. */
public final class ArrayListFactory {
  private ArrayListFactory() {}

  public static <E> ArrayList<E> create() {
    return new ArrayList<>();
  }

  /**
   * A negative capacity makes the ArrayList constructor throw IllegalArgumentException.
   */
  public static <E> ArrayList<E> create(int initialCapacity) {
    return new ArrayList<>(initialCapacity);
  }

  public static <E> ArrayList<E> create(Iterable<? extends E> items) {
    return Lists.newArrayList(items);
  }

  public static <E> ArrayList<E> withCapacity(int initialCapacity) {
    return new ArrayList<>(initialCapacity);
  }

  public static <E> ArrayList<E> newList() {
    return new ArrayList<>();
  }

  public static <E> ArrayList<E> newList(Iterable<? extends E> items) {
    return Lists.newArrayList(items);
  }

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<>();
  }

  /** An empty list with room for the given number of elements (not a list holding the number). */
  public static <E> ArrayList<E> newArrayList(int initialCapacity) {
    // An Integer argument also lands here, because unboxing is tried before varargs:
    // newArrayList(Integer.valueOf(3)) gives an empty list, not [3].
    return new ArrayList<>(initialCapacity);
  }

  public static <E> ArrayList<E> newArrayList(Iterable<? extends E> items) {
    return Lists.newArrayList(items);
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... items) {
    return Lists.newArrayList(items);
  }

  @SafeVarargs
  public static <E> ArrayList<E> of(E... items) {
    // Only varargs exists here, so of(someList) gives a one-element list holding someList, while
    // copyOf(someList) copies its elements.
    return Lists.newArrayList(items);
  }

  public static <E> ArrayList<E> copyOf(Iterable<? extends E> items) {
    return Lists.newArrayList(items);
  }

  public static <E> LinkedList<E> newLinkedList(Iterable<? extends E> items) {
    return Lists.newLinkedList(items);
  }

  /** A new list of the function's result for each item, in order. */
  public static <F, T> ArrayList<T> transform(Iterable<F> items, Function<? super F, ? extends T> function) {
    // Iterables.transform is a lazy view, but newArrayList walks it once, so the function runs
    // once per item now and the result does not follow later changes to items.
    return Lists.newArrayList(Iterables.transform(items, function));
  }

  public static <F, T> ArrayList<T> transformList(Iterable<F> items, Function<? super F, ? extends T> function) {
    return transform(items, function);
  }

  public static <E> java.util.LinkedList<E> newLinkedList() {
    return new java.util.LinkedList<>();
  }
}
