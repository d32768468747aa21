/*
 * Builds an article document from a list of block data. Each element is cast, and the ordinal of
 * its A41() chooses a text-block builder or a media-block builder. Fields are copied from the
 * block data into that builder, and the built block is appended to the richTextBlocks list of one
 * shared BlockListBuilder. buildDocument then turns that list into the result. The constructor
 * only sets up instance state from an injector context.
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLDocumentFeedbackOptions;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ApplicationScoped;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds spacing and an id counter that starts at 0. buildBlocks is static and uses neither.
 */
@ApplicationScoped
public final class ArticleBlocksFactory {
    public static volatile ArticleBlocksFactory sInstance;
    public final ArticleSpacing mArticleSpacing;
    public AtomicInteger mIdGenerator;

    public ArticleBlocksFactory(InjectorContext injectorContext) {
        // ArticleSpacing.getInstance can return null when its guard is not acquired, so this field
        // may be null.
        this.mArticleSpacing = ArticleSpacing.getInstance(injectorContext);
        // Each instance gets its own counter, so ids from two instances can overlap.
        this.mIdGenerator = new AtomicInteger(0);
    }

    /**
     * Copies the list, casting each element, so an element of another type throws
     * ClassCastException. Blocks are added in input order. An empty list builds a document from an
     * empty builder.
     */
    public static ArticleBlocks buildBlocks(ImmutableList immutableList, Context context, GraphQLDocumentMediaPresentationStyle graphQLDocumentMediaPresentationStyle) {
        List blocks = new ArrayList();
        Iterator it = immutableList.iterator();
        while (it.hasNext()) {
            blocks.add((GSTModelShape1S0000000) it.next());
        }
        // The presentation style stored here is read again for every block, so all blocks share
        // one style.
        MediaPresentationConfig config = new MediaPresentationConfig(context, graphQLDocumentMediaPresentationStyle);
        // The builder's richTextBlocks, pageId and dataProvider are all read inside the loop, so
        // it must exist before the first block.
        BlockListBuilder builder = new BlockListBuilder(config.context);
        // The cast holds because blocks was created as an ArrayList above.
        for (GSTModelShape1S0000000 blockData : (ArrayList<GSTModelShape1S0000000>) blocks) {
            GraphQLDocumentMediaPresentationStyle presentationStyle = config.presentationStyle;
            // Dispatch depends on the declaration order of A41()'s enum. Ordinal 2 builds a text
            // block, 3 builds a media block, and anything else is reported and skipped.
            switch (blockData.A41().ordinal()) {
                case 2:
                    List list = builder.richTextBlocks;
                    String str = builder.pageId;
                    // Text blocks are keyed by AHr(115) and get a StoryProvider from the builder's
                    // data provider. Media blocks use AHr(26) plus three extra values instead.
                    ArticleTextBlockBuilder textBlockBuilder = new ArticleTextBlockBuilder(blockData.AHr(115), blockData.A43(), (StoryProvider) ServiceLocator2.lookup(0, 33766, builder.dataProvider));
                    // Every block built here is marked as in a slideshow.
                    textBlockBuilder.mInSlideshow = true;
                    textBlockBuilder.mPresentationStyle = presentationStyle;
                    // Text blocks take the builder's page id. Media blocks read their document id
                    // from the block data instead.
                    textBlockBuilder.mDocumentId = str;
                    ((BlockBuilder) textBlockBuilder).mPrimaryText = blockData.AHl(1);
                    ((BlockBuilder) textBlockBuilder).mBlockFlag = blockData.AHd(890);
                    // The text, flag, content, feedback and attachment assignments match the media
                    // branch field for field, so a change to one branch should be made in the
                    // other too.
                    textBlockBuilder.mTertiaryText = blockData.AHl(3);
                    ((BlockBuilder) textBlockBuilder).mSecondaryText = blockData.AHl(2);
                    textBlockBuilder.setContent(blockData.AHs(32), blockData.A3u(), blockData.AHl(0));
                    GraphQLDocumentFeedbackOptions feedbackOptions = blockData.A42();
                    GraphQLFeedback feedback = blockData.A58();
                    ((BlockBuilder) textBlockBuilder).mFeedbackOptions = feedbackOptions;
                    ((BlockBuilder) textBlockBuilder).mFeedback = feedback;
                    textBlockBuilder.setAttachment(blockData.AHs(199));
                    // build() is cast to the concrete block type, so a builder returning another
                    // type throws ClassCastException here.
                    list.add((ArticleTextBlock) textBlockBuilder.build());
                    break;
                case 3:
                    // Media blocks go into the same richTextBlocks list as text blocks, so the two
                    // kinds stay interleaved in the input order.
                    List list3 = builder.richTextBlocks;
                    ArticleMediaBlockBuilder mediaBlockBuilder = new ArticleMediaBlockBuilder(blockData.AHr(26), blockData.A43(), blockData.A46(), blockData.A47(), blockData.A48());
                    mediaBlockBuilder.mInSlideshow = true;
                    mediaBlockBuilder.mPresentationStyle = presentationStyle;
                    mediaBlockBuilder.mDocumentId = blockData.AHr(119);
                    ((BlockBuilder) mediaBlockBuilder).mPrimaryText = blockData.AHl(1);
                    ((BlockBuilder) mediaBlockBuilder).mBlockFlag = blockData.AHd(890);
                    ((BlockBuilder) mediaBlockBuilder).mTertiaryText = blockData.AHl(3);
                    ((BlockBuilder) mediaBlockBuilder).mSecondaryText = blockData.AHl(2);
                    mediaBlockBuilder.setContent(blockData.AHs(32), blockData.A3u(), blockData.AHl(0));
                    GraphQLDocumentFeedbackOptions feedbackOptions2 = blockData.A42();
                    GraphQLFeedback feedback2 = blockData.A58();
                    ((BlockBuilder) mediaBlockBuilder).mFeedbackOptions = feedbackOptions2;
                    ((BlockBuilder) mediaBlockBuilder).mFeedback = feedback2;
                    mediaBlockBuilder.setAttachment(blockData.AHs(199));
                    list3.add((ArticleMediaBlock) mediaBlockBuilder.build());
                    break;
                // No exception is thrown, so one unknown block does not stop the rest. The report
                // carries a fixed source tag and the A41() value of the skipped block.
                default:
                    ((ErrorReporter2) ServiceLocator2.lookup(7, 41602, builder.dataProvider)).report(ErrorReport.newBuilder(new StringBuilder("InstantArticleBlocksBuilder").append(".addSlideBlock").toString(), new StringBuilder("Error attempting to add slide block of type ").append(blockData.A41()).toString()).build());
                    break;
            }
        }
        // This is called once, after the loop. If every block was skipped, the document is built
        // from an empty list.
        return builder.buildDocument();
    }
}
