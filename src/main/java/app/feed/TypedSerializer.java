package app.feed;

import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Serializes an object of a specified type into a json element.
 */
public interface TypedSerializer {

  /**
   * @param src the object that needs to be converted to Json.
   * @param typeOfSrc the type of the source object
   * @param context context for serialization
   * @return a JsonElement corresponding to the specified object
   */
  public JsonElement serialize(Object src, Type typeOfSrc, SerializationContext context);
}
