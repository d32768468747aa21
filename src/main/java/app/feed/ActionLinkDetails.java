/*
 * Builds display strings and a status code from an action-link model, with parallel constructors
 * for the GraphQLStoryActionLink and GSTModelShape1S0000000 trees. The one-argument constructors
 * read the base fields and derive statusCode from price and salePrice. The two-argument
 * constructors call them through this(...) first, then scan a nested list for entries whose type
 * string equals questionType and overwrite headline, description, buttonText and sometimes url.
 * Fields with no source value stay null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.Iterator;

public final class ActionLinkDetails extends FormSectionHolder{
    public String title;
    public String subtitle;
    public String url;

    public String headline;
    public String description;
    public String buttonText;
    public String price;
    public String salePrice;

    public Integer statusCode;
    public String callToAction;

    /**
     * If the link, AEe() or the nested AFK(687) model is null, only statusCode is set, to NONE,
     * and every string stays null.
     */
    public ActionLinkDetails(GraphQLStoryActionLink actionLink) {
        if (actionLink == null ||
                actionLink.AEe() == null ||
                actionLink.AEe().AFK(687) == null) {
            this.statusCode = Constants.NONE;
            return;
        }
        this.title = actionLink.A0H(-222044085, 20);
        this.subtitle = actionLink.A0H(1752144544, 21);
        this.url = actionLink.AFH();
        GQLTypeModelWTreeShape1S0000000 leadGenDetails = actionLink.AEe().AFK(687);
        this.headline = leadGenDetails.AFN(1109);
        this.description = leadGenDetails.AFN(105);
        this.buttonText = leadGenDetails.AFN(128);
        this.price = leadGenDetails.AFN(614);
        this.salePrice = leadGenDetails.AFN(767);
        this.callToAction = actionLink.AEe().AFN(863);

        // Later non-empty checks override earlier ones. Price "9.99" with salePrice "" gives
        // HAS_PRICE, price "9.99" with salePrice "7.99" gives HAS_SALE_PRICE, and two null or
        // empty prices keep DEFAULT.
        this.statusCode = Constants.DEFAULT;
        if (this.price != null && !this.price.isEmpty()) {
            this.statusCode = Constants.HAS_PRICE;
        }
        if (this.salePrice != null && !this.salePrice.isEmpty()) {
            this.statusCode = Constants.HAS_SALE_PRICE;
        }
    }

    public ActionLinkDetails(GraphQLStoryActionLink actionLink, String questionType) {
        this(actionLink);
        // The path is checked again here because this(actionLink) cannot end this constructor
        // early. When any step to the AFM(331) list is missing, the object keeps exactly what the
        // one-argument constructor set.
        if (actionLink == null ||
                actionLink.AEe() == null ||
                actionLink.AEe().AFK(513) == null ||
                actionLink.AEe().AFK(513).AFM(331) == null) {
            return;
        }
        // Entries whose type matches override the details read above
        Iterator modelIterator = actionLink.AEe().AFK(513).AFM(331).iterator();
        while (modelIterator.hasNext()) {
            GQLTypeModelWTreeShape1S0000000 question = (GQLTypeModelWTreeShape1S0000000) modelIterator.next();

            String type = question.AFN(940);
            if (type != null && type.equals(questionType)) {
                GQLTypeModelWTreeShape1S0000000 questionDetails = question.AFK(605);
                if (questionDetails == null) continue;
                this.headline = questionDetails.AFN(1103);
                this.description = questionDetails.AFN(105);
                this.buttonText = questionDetails.AFN(127);
                // A matching entry without an AFN(1229) value keeps the earlier url. The loop
                // never breaks, so the last matching entry with details decides headline,
                // description and buttonText, and the last one with a url decides url.
                if (questionDetails.AFN(1229) == null) continue;
                this.url = questionDetails.AFN(1229);
            }
        }
    }

    /**
     * Same flow over AHd(800).AHd(1816): a null tree or a missing step gives the same NONE result,
     * and the price precedence below is the same.
     */
    public ActionLinkDetails(GSTModelShape1S0000000 _tree) {
        if (_tree == null ||
                _tree.AHd(800) == null ||
                _tree.AHd(800).AHd(1816) == null) {
            this.statusCode = Constants.NONE;
            return;
        }
        this.title = _tree.A08(-222044085);
        this.subtitle = _tree.A08(1752144544);
        this.url = _tree.AHs(160);
        GSTModelShape1S0000000 leadGenDetails = _tree.AHd(800).AHd(1816);
        this.headline = leadGenDetails.AHs(476);
        this.description = leadGenDetails.AHs(48);
        this.buttonText = leadGenDetails.AHs(53);
        this.price = leadGenDetails.A08(628072870);
        this.salePrice = leadGenDetails.A08(-1824169941);
        this.callToAction = _tree.AHd(800).A08(1711614254);

        this.statusCode = Constants.DEFAULT;
        if (this.price != null && !this.price.isEmpty()) {
            this.statusCode = Constants.HAS_PRICE;
        }
        if (this.salePrice != null && !this.salePrice.isEmpty()) {
            this.statusCode = Constants.HAS_SALE_PRICE;
        }
    }

    /**
     * Mirrors the other two-argument constructor over the AHd(800).AHd(1389).AHq(343) list.
     * Because type.equals(questionType) is used, a null questionType matches nothing and the base
     * values stand.
     */
    public ActionLinkDetails(GSTModelShape1S0000000 actionLink, String questionType) {
        this(actionLink);
        if (actionLink == null ||
                actionLink.AHd(800) == null ||
                actionLink.AHd(800).AHd(1389) == null ||
                actionLink.AHd(800).AHd(1389).AHq(343) == null) {
            return;
        }
        // Entries whose type matches override the details read above
        Iterator modelIterator = actionLink.AHd(800).AHd(1389).AHq(343).iterator();
        while (modelIterator.hasNext()) {
            GSTModelShape1S0000000 question = (GSTModelShape1S0000000) modelIterator.next();

            String type = question.AHs(398);
            if (type != null && type.equals(questionType)) {
                GSTModelShape1S0000000 questionDetails = question.A01(-43562083, GSTModelShape1S0000000.class, -935612234);
                if (questionDetails == null) continue;
                this.headline = questionDetails.AHs(476);
                this.description = questionDetails.AHs(48);
                this.buttonText = questionDetails.AHs(53);
                if (questionDetails.AHs(518) == null) continue;
                this.url = questionDetails.AHs(518);
            }
        }

    }
}
