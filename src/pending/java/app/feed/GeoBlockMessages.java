/*
 * Derives user-facing text for a video from its GraphQL media: a title chosen from two fallback
 * fields, and a geo-blocking message. The message uses ready text from the AE9 object when there
 * is any. Otherwise it composes one from Android string resources. hasExceptCountries picks the
 * except-list or plain wording, and the number of listed countries picks the resource. Every
 * method is static and accepts null media.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GeoBlockMessages {

  /**
   * Returns the AE9 text first and falls back to the AEA text. The result is null when the media,
   * both objects or both strings are missing.
   */
  public static String getTitle(GraphQLMedia graphQLMedia) {
    if (graphQLMedia == null) {
      return null;
    }
    GQLTypeModelWTreeShape1S0000000 giveawayPromotion = graphQLMedia.AE9();
    GQLTypeModelWTreeShape1S0000000 giveawayInfo = graphQLMedia.AEA();
    String text = null;
    if (giveawayPromotion != null) {
      text = giveawayPromotion.AFN(314);
    }
    if (text == null && giveawayInfo != null) {
      text = giveawayInfo.AFN(315);
    }
    return text;
  }

  public static String getGeoBlockMessage(GraphQLMedia graphQLMedia, ComponentContext context){
    // Null media skips straight to composing and, with no countries, gets the plain all-countries
    // message. So context must be non-null whenever the AE9 text is absent.
    String text = null;
    GQLTypeModelWTreeShape1S0000000 geoBlockingDetails =
        graphQLMedia != null ? graphQLMedia.AE9() : null;
    if (geoBlockingDetails != null ){
      text = geoBlockingDetails.AFN(1144);
    }
    if (text == null){
      boolean isExceptDenyList = hasExceptCountries(graphQLMedia);
      List<String> countries = new ArrayList<>();
      // When AEA or its ADi result is missing, the list stays empty, which selects a case-0
      // message below.
      if (graphQLMedia != null &&
          graphQLMedia.AEA() != null &&
          graphQLMedia.AEA().ADi() != null) {
        // Reads list 32 for the except wording and list 33 otherwise, casting each element to
        // String.
        if (hasExceptCountries(graphQLMedia)) {
          for (Object country : graphQLMedia.AEA().AFM(32)) {
            countries.add((String) country);
          }
        } else {
          for (Object country : graphQLMedia.AEA().AFM(33)) {
            countries.add((String) country);
          }
        }
      }

      /* Pick the message according to the number of countries */
      if (isExceptDenyList) {
        switch(countries.size()) {
          case 0:
            text = context.getResources().getString(R.string.geo_block_except_all_countries);
            break;
          case 1:
            // Country codes become names through Locale("", code).getDisplayCountry(), in the
            // default display locale.
            text = context.getResources().getString(
                R.string.geo_block_except_one_country,
                new Locale("", countries.get(0)).getDisplayCountry()
            );
            break;
          case 2:
            text = context.getResources().getString(
                R.string.geo_block_except_two_countries,
                new Locale("", countries.get(0)).getDisplayCountry(),
                new Locale("", countries.get(1)).getDisplayCountry()
            );
            break;
          default:
            // Two countries are named and the rest are counted. For example, five entries give 3,
            // used both as the plural quantity and as the last format argument.
            int numOfRemainingCountries = countries.size() - 2;
            text = context.getResources().getQuantityString(
                R.plurals.geo_block_except_many_countries,
                numOfRemainingCountries,
                new Locale("", countries.get(0)).getDisplayCountry(),
                new Locale("", countries.get(1)).getDisplayCountry(),
                numOfRemainingCountries
            );
            break;
        }
      } else {
        switch(countries.size()) {
          case 0:
            text = context.getResources().getString(R.string.geo_block_all_countries);
            break;
          case 1:
            text = context.getResources().getString(
                R.string.geo_block_one_country,
                new Locale("", countries.get(0)).getDisplayCountry()
            );
            break;
          case 2:
            text = context.getResources().getString(
                R.string.geo_block_two_countries,
                new Locale("", countries.get(0)).getDisplayCountry(),
                new Locale("", countries.get(1)).getDisplayCountry()
            );
            break;
          default:
            // The same split as in the except branch: three entries name two countries and count 1
            // remaining.
            int numOfRemainingCountries = countries.size() - 2;
            text = context.getResources().getQuantityString(
                R.plurals.geo_block_many_countries,
                numOfRemainingCountries,
                new Locale("", countries.get(0)).getDisplayCountry(),
                new Locale("", countries.get(1)).getDisplayCountry(),
                numOfRemainingCountries
            );
            break;
        }
      }

    }
    return text;
  }

  /* Simple Check for Geoblocking Except countries */
  public static boolean hasExceptCountries(GraphQLMedia graphQLMedia) {
    // True only for a non-null, non-empty list 32; an empty list counts as having no except
    // countries.
    return graphQLMedia != null &&
        graphQLMedia.AEA() != null &&
        graphQLMedia.AEA().AFM(32) != null &&
        !graphQLMedia.AEA().AFM(32).isEmpty();
  }
}
