package app.feed;

import java.util.LinkedHashSet;

final public class AttributeValueExtractor {

   // Collects the quoted values of an attribute, but only where the nearest tag opening before it belongs to the given tag name.
   public static LinkedHashSet extractAttributeValues(String text, String tagName, String attributeName) {
      LinkedHashSet values = new LinkedHashSet();

      int position = 0;
      while (position > -1) {
         position = text.indexOf(attributeName + "=\"", position);
         if (position > -1) {
            // A match counts only when the nearest '<' before it is directly followed by the tag name
            // and whitespace. When no '<' is found, the match is skipped.
            int tagStart = text.lastIndexOf('<', position);
            int nameStart = tagStart + 1;
            int nameEnd = nameStart + tagName.length();
            boolean insideTag;
            if (tagStart > -1 && text.startsWith(tagName, nameStart) && nameEnd < text.length()
                  && Character.isWhitespace(text.charAt(nameEnd))) {
               insideTag = true;
            } else {
               insideTag = false;
            }

            if (insideTag) {
               // 34 is the '"' character, so this finds the quote that opens the value.
               position = text.indexOf(34, position);
               int valueStart = position + 1;
               int valueEnd = text.indexOf(34, valueStart);
               if (valueEnd > -1) {
                  values.add(text.substring(valueStart, valueEnd));
               }
            }

            // Moving past the match stops indexOf from finding it again, which lets the loop end.
            position++;
         }
      }

      return values;
   }
}
