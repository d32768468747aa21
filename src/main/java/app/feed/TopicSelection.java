/*
 * Holds a topic selection: enabled and autoplay flags, a selected topic, and two parallel sources
 * of topics, which are GraphQL nodes and plain names. getFirstTopic prefers the node list over the
 * name list. The static extractHashtags helper pulls hashtag tokens out of free text.
 */
package app.feed;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TopicSelection {
    public boolean isAutoplay;
    public boolean isEnabled;
    public String selectedTopic;
    public List topicNames = new ArrayList();
    public List topicNodes = new ArrayList();

    /**
     * Nodes win over names: if any node exists, its field is returned even when names are also
     * present. It returns null only when both lists are empty.
     */
    public final String getFirstTopic() {
        List list = this.topicNodes;
        if (!list.isEmpty()) {
            return ((GQLTypeModelWTreeShape1S0000000) list.get(0)).AFN(1121);
        }
        List list2 = this.topicNames;
        if (list2.isEmpty()) {
            return null;
        }
        return (String) list2.get(0);
    }

    public TopicSelection(boolean z, boolean z2) {
        this.isEnabled = z;
        this.isAutoplay = z2;
    }

    public static List extractHashtags(String str) {
        // A null input gives an empty list rather than null, so callers can iterate without a
        // check.
        if (str == null) {
            return Collections.emptyList();
        }
        List arrayList = new ArrayList();
        // A match is one '#' followed by ASCII letters only, and group(0) keeps the '#'. For
        // example, "#cats and #dog2" yields "#cats" and "#dog", because the digit ends the second
        // match.
        Matcher matcher = Pattern.compile("#{1}[a-zA-Z]+").matcher(str);
        while (matcher.find()) {
            arrayList.add(matcher.group(0));
        }
        return arrayList;
    }
}
