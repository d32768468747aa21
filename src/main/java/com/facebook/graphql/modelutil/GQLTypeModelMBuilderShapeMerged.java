/*
 * Stores text-with-entities, user and video values into a model builder by turning a small integer
 * selector into a fixed numeric key and passing the key and value to the inherited putValue. The
 * constructor only forwards its type tag and tree to the base builder, so whatever the setters
 * write lives in that base class. The three setters share no fields of their own and impose no
 * call order, and a selector a setter does not list falls to that setter's default key instead of
 * failing.
 */
package com.facebook.graphql.modelutil;

import com.facebook.graphservice.tree.TreeJNI;
import app.feed.ModelData;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLVideo;

public class GQLTypeModelMBuilderShapeMerged extends GQLTypeModelMBuilderShapeBasic {
  /**
   * Adds nothing beyond the base constructor; typeTag and fromTree are passed through unchanged.
   */
  public GQLTypeModelMBuilderShapeMerged(int typeTag, TreeJNI fromTree) { super(typeTag, fromTree); }

  // Maps the field index to its numeric field key and stores the value under it.
  public void setTextWithEntities(GraphQLTextWithEntities entities, int key) {
    int dataKey;
    // Selectors 1 through 77 each pick their own key; any other int, including 0, negatives and 78
    // or above, takes the default branch. For example, key 68 gives dataKey 3556653, and key 0
    // gives 92611469.
    switch (key) {
      case 1:
        dataKey = 1619363722;
        break;
      case 2:
        dataKey = 1854074254;
        break;
      case 3:
        dataKey = 851534174;
        break;
      case 4:
        dataKey = -1199625502;
        break;
      case 5:
        dataKey = -305788596;
        break;
      case 6:
        dataKey = 115008749;
        break;
      case 7:
        dataKey = -880131551;
        break;
      case 8:
        dataKey = 964453892;
        break;
      case 9:
        dataKey = -828045026;
        break;
      case 10:
        dataKey = -11167742;
        break;
      case 11:
        dataKey = -294884468;
        break;
      case 12:
        dataKey = 1232361316;
        break;
      case 13:
        dataKey = 537622385;
        break;
      case 14:
        dataKey = -1372225431;
        break;
      case 15:
        dataKey = 873238892;
        break;
      case 16:
        dataKey = 789640317;
        break;
      case 17:
        dataKey = -1724546052;
        break;
      case 18:
        dataKey = -1051166146;
        break;
      case 19:
        dataKey = -1257360868;
        break;
      case 20:
        dataKey = 1926373109;
        break;
      case 21:
        dataKey = 1615269514;
        break;
      case 22:
        dataKey = -1466137445;
        break;
      case 23:
        dataKey = 1938500829;
        break;
      case 24:
        dataKey = -727761449;
        break;
      case 25:
        dataKey = -106793362;
        break;
      case 26:
        dataKey = -415714483;
        break;
      case 27:
        dataKey = 2058028994;
        break;
      case 28:
        dataKey = -1268861541;
        break;
      case 29:
        dataKey = 1012541412;
        break;
      case 30:
        dataKey = -758757370;
        break;
      case 31:
        dataKey = -1903102619;
        break;
      case 32:
        dataKey = -1402760092;
        break;
      case 33:
        dataKey = -60537909;
        break;
      case 34:
        dataKey = 213529792;
        break;
      case 35:
        dataKey = -119354922;
        break;
      case 36:
        dataKey = 852631540;
        break;
      case 37:
        dataKey = 102727412;
        break;
      case 38:
        dataKey = -1268977141;
        break;
      case 39:
        dataKey = -1796610185;
        break;
      case 40:
        dataKey = -1747792199;
        break;
      case 41:
        dataKey = 1182574371;
        break;
      case 42:
        dataKey = -2005580976;
        break;
      case 43:
        dataKey = 954925063;
        break;
      case 44:
        dataKey = 908081859;
        break;
      case 45:
        dataKey = -69782353;
        break;
      case 46:
        dataKey = -1696799740;
        break;
      case 47:
        dataKey = 159943637;
        break;
      case 48:
        dataKey = -235258472;
        break;
      case 49:
        dataKey = -894778289;
        break;
      case 50:
        dataKey = 273042140;
        break;
      case 51:
        dataKey = 62440044;
        break;
      case 52:
        dataKey = 107953788;
        break;
      case 53:
        dataKey = 250087985;
        break;
      case 54:
        dataKey = -1027265409;
        break;
      case 55:
        dataKey = 1562454299;
        break;
      case 56:
        dataKey = 41582610;
        break;
      case 57:
        dataKey = -359729270;
        break;
      case 58:
        dataKey = 1282497759;
        break;
      case 59:
        dataKey = -823445795;
        break;
      case 60:
        dataKey = 406393548;
        break;
      case 61:
        dataKey = -2119163851;
        break;
      case 62:
        dataKey = 268051720;
        break;
      case 63:
        dataKey = 1891400596;
        break;
      case 64:
        dataKey = -1867586707;
        break;
      case 65:
        dataKey = -2060497896;
        break;
      case 66:
        dataKey = -891422895;
        break;
      case 67:
        dataKey = -391464765;
        break;
      case 68:
        dataKey = 3556653;
        break;
      case 69:
        dataKey = 1823100875;
        break;
      case 70:
        dataKey = 110371416;
        break;
      case 71:
        dataKey = -1200267499;
        break;
      case 72:
        dataKey = -531006931;
        break;
      case 73:
        dataKey = 1093903260;
        break;
      case 74:
        dataKey = 111972721;
        break;
      case 75:
        dataKey = 1780311832;
        break;
      case 76:
        dataKey = 517203800;
        break;
      case 77:
        dataKey = 1033631984;
        break;
      // Catches every selector not listed above, so an unexpected index is stored under this one
      // shared key rather than rejected. Two such calls therefore pass the same key to putValue.
      default:
        dataKey = 92611469;
        break;
    }
    // The value goes to putValue exactly as received, with no null check in this method, so any
    // handling of null entities is left to putValue.
    putValue(dataKey, entities);
  }

  /**
   * Works like setTextWithEntities but with a smaller table: selectors 1 to 5 map to distinct
   * keys, and the value goes to putValue under the chosen key. For example, setUser(u, 3) ends in
   * putValue(-905962955, u).
   */
  public void setUser(GraphQLUser user, int key) {
    int dataKey;
    switch (key) {
      case 1:
        dataKey = 922912892;
        break;
      case 2:
        dataKey = 3386882;
        break;
      case 3:
        dataKey = -905962955;
        break;
      case 4:
        dataKey = -903566221;
        break;
      case 5:
        dataKey = 3599307;
        break;
      // Any selector outside 1 to 5, such as 0 or 6, lands here, so those users all share this
      // key.
      default:
        dataKey = -1266283874;
        break;
    }
    // The user is forwarded unchanged; this method does not check for null.
    putValue(dataKey, user);
  }

  /**
   * Same pattern as setUser with selectors 1 to 7; for example, key 7 gives dataKey 112202875
   * before the store.
   */
  public void setVideo(GraphQLVideo video, int key) {
    int dataKey;
    switch (key) {
      case 1:
        dataKey = 1956446506;
        break;
      case 2:
        dataKey = -1099204346;
        break;
      case 3:
        dataKey = 1325285993;
        break;
      case 4:
        dataKey = 1619537363;
        break;
      case 5:
        dataKey = -873432754;
        break;
      case 6:
        dataKey = 120268049;
        break;
      case 7:
        dataKey = 112202875;
        break;
      // Selectors outside 1 to 7, including 0 and negatives, all fall to this key.
      default:
        dataKey = 184411635;
        break;
    }
    // The video is forwarded unchanged; the switch above only chooses the key, never the value.
    putValue(dataKey, video);
  }
}
