/*
 * Recursively copies a Jackson JSON tree into a builder, mapping object fields to JsonBuilder
 * calls and array elements to ArrayVisitor calls. copyNode handles one keyed value and dispatches
 * to copyObject and copyArray, which call each other for nested containers. JSON null becomes a
 * null string, text, numbers and booleans map to typed calls, and any other node type, such as
 * binary or POJO nodes, throws IllegalArgumentException. For {"a":[1,{"b":true}]}, copyObject
 * calls putArray("a"), then addNumber(1), then addObject and putBoolean("b", true) on the child.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

public final class JsonTreeCopier {
   public static void copyArray(ArrayNode array, String name, ArrayVisitor visitor) {
      for (Iterator iterator = array.elements(); iterator.hasNext(); ) {
         JsonNode element = (JsonNode)iterator.next();
         // Null is tested first; nulls appear as addString(null), with no separate null call.
         if (element.isNull()) {
            visitor.addString((String)null);
         } else if (element.isTextual()) {
            visitor.addString(element.textValue());
         } else if (element.isNumber()) {
            visitor.addNumber(element.numberValue());
         } else if (element.isBoolean()) {
            visitor.addBoolean(element.booleanValue());
         } else if (element.isObject()) {
            JsonBuilder child = visitor.addObject();
            copyObject((ObjectNode)element, child);
         } else {
            if (!element.isArray()) {
               throw new IllegalArgumentException("Unsupported JSON type for '" + name + "': " + element.getNodeType());
            }

            ArrayVisitor childArray = visitor.addArray();
            // Nested arrays keep the enclosing field name, so errors at any array depth name the
            // last object key.
            copyArray((ArrayNode)element, name, childArray);
         }
      }

   }

   public static void copyObject(ObjectNode object, JsonBuilder builder) {
      // Fields are copied in the node's own iteration order.
      for (Iterator iterator = object.fields(); iterator.hasNext(); ) {
         Map.Entry entry = (Map.Entry)iterator.next();
         String key = (String)entry.getKey();
         JsonNode value = (JsonNode)entry.getValue();
         if (value.isNull()) {
            builder.putString(key, (String)null);
         } else if (value.isTextual()) {
            builder.putString(key, value.textValue());
         } else if (value.isNumber()) {
            builder.putNumber(key, value.numberValue());
         } else if (value.isBoolean()) {
            builder.putBoolean(key, value.booleanValue());
         } else if (value.isObject()) {
            JsonBuilder child = builder.putObject(key);
            copyObject((ObjectNode)value, child);
         } else {
            if (!value.isArray()) {
               throw new IllegalArgumentException("Unsupported JSON type for '" + key + "': " + value.getNodeType());
            }

            ArrayVisitor childArray = builder.putArray(key);
            copyArray((ArrayNode)value, key, childArray);
         }
      }

   }

   public static void copyNode(String key, JsonNode node, JsonBuilder builder) {
      // A Java null and a JSON null node are both written as putString(key, null).
      if (node != null && !node.isNull()) {
         if (node.isTextual()) {
            builder.putString(key, node.textValue());
         } else if (node.isNumber()) {
            builder.putNumber(key, node.numberValue());
         } else if (node.isBoolean()) {
            builder.putBoolean(key, node.booleanValue());
         } else if (node.isObject()) {
            JsonBuilder child = builder.putObject(key);
            copyObject((ObjectNode)node, child);
         } else {
            if (!node.isArray()) {
               // Unlike the other two methods, this message omits the key.
               throw new IllegalArgumentException("Unsupported JSON type: " + node.getNodeType());
            }

            ArrayVisitor childArray = builder.putArray(key);
            copyArray((ArrayNode)node, key, childArray);
         }
      } else {
         builder.putString(key, (String)null);
      }

   }
}
