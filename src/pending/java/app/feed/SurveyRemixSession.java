/*
 * Builds a remixed survey one page at a time. The constructor takes the survey flow and its
 * starting flow node from the model; buildPage resolves currentNode to a page index once, moves
 * currentNode to that page's node, draws one question per question group, and wraps the typed
 * questions in a PageSection. resolveNextPage chooses the index by node type: a fixed page, a
 * branch on an earlier answer, or a weighted random pick among unanswered pages, returning -1 or
 * -2 on failure. nodeResolved makes repeated buildPage calls rebuild the same page until it is set
 * back to false.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.base.Predicates$CompositionPredicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps$EntryFunction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public final class SurveyRemixSession {
    public final RemixConfig remixConfig;
    public GSTModelShape1S0000000 surveyFlow;
    public List visitedNodes;
    public int currentPageIndex;
    /**
     * Pages already answered; the shown code only reads it, for branch lookups and for
     * SeenPagePredicate's unseen-page filter.
     */
    public ArrayList answeredPages;
    public FlowNode currentNode;
    /**
     * Set once buildPage has turned currentNode into currentPageIndex, so later calls reuse that
     * index instead of resolving again.
     */
    public boolean nodeResolved;
    /**
     * Shared by answer-option shuffling in buildPage and weighted page picks in resolveNextPage.
     */
    public final Random randomGenerator;
    public SurveyLogger logger;

    public SurveyRemixSession(InjectorContext injector, GSTModelShape1S0000000 surveyModel, SurveyLogger datalogger) {
        this.randomGenerator = new Random();
        this.remixConfig = RemixConfig.getInstance(injector);
        // When the flow is missing only randomGenerator and remixConfig are set; the other fields
        // keep their defaults of null, 0 and false.
        if (surveyModel.AHd(1785) == null) {
            Logger2.logMessage("Survey Remix: ", "Survey Flow is null.");
        } else {
            this.surveyFlow = surveyModel.AHd(1785);
            this.visitedNodes = new ArrayList();
            this.currentPageIndex = 0;
            this.answeredPages = new ArrayList();
            // The flow's own node is the starting control node; buildPage later replaces it with
            // the resolved page's node.
            this.currentNode = (FlowNodeModel) this.surveyFlow.A01(-1982999361, FlowNodeModel.class, 1802722879);
            this.nodeResolved = false;
            this.logger = datalogger;
        }
    }

    /**
     * Returns a page index for the node, -1 when a branch or random fallback cannot proceed, and
     * -2 for a null node or unknown flow type; each failure logs an error first, and callers treat
     * any negative as no next page.
     */
    public static int resolveNextPage(SurveyRemixSession session, FlowNode flowNode) {
        String str;
        if (flowNode == null) {
            str = "no_control_node";
        } else {
            switch (FlowNodeType.fromNodeType(flowNode)) {
                case DIRECT:
                    return flowNode.getDirectPageIndex();
                case BRANCH:
                    // Find the already answered question this branch depends on
                    String questionId = flowNode.getBranchQuestionId();
                    RemixQuestion branchQuestion = null;
                    findQuestion:
                    for (Object page : session.answeredPages) {
                        for (Object pageQuestion : ImmutableList.copyOf(((PageSection) page).questions)) {
                            if (questionId.equals(((RemixQuestion) pageQuestion).questionModel.getQuestionId())) {
                                branchQuestion = (RemixQuestion) pageQuestion;
                                break findQuestion;
                            }
                        }
                    }
                    if (branchQuestion != null) {
                        // The default branch index is the starting result, and a matching branch
                        // overwrites it.
                        int nextPage = flowNode.getDefaultBranchPageIndex();
                        if (branchQuestion instanceof RadioQuestion) {
                            ChoiceKey selectedChoice = ((RadioQuestion) branchQuestion).getSelectedChoice();
                            if (selectedChoice != null) {
                                // Every branch is checked and the last match wins: with selected
                                // choice index 2 and branches whose A3k(80) values are 1 and 2,
                                // the second branch's A3k(65) is returned; with no selection, or
                                // no branch for 2, the default stays.
                                for (Object branch : flowNode.getBranches()) {
                                    GSTModelShape1S0000000 branchModel = (GSTModelShape1S0000000) branch;
                                    if (branchModel.A3k(80) == selectedChoice.index) {
                                        nextPage = branchModel.A3k(65);
                                    }
                                }
                            }
                            return nextPage;
                        }
                        if (branchQuestion instanceof CheckboxQuestion) {
                            int subquestionIndex = flowNode.getSubquestionIndex();
                            CheckboxQuestion checkboxQuestion = (CheckboxQuestion) branchQuestion;
                            // The option at the node's subquestion index becomes 1 if selected and
                            // 0 if not, and branches are matched on that value; an index at or
                            // past the option count logs not_found_subquestion_index_N and returns
                            // -1.
                            if (subquestionIndex < ImmutableList.copyOf(checkboxQuestion.options).size()) {
                                int isChecked = checkboxQuestion.getSelectedOptions().contains((ChoiceKey) ImmutableList.copyOf(checkboxQuestion.options).get(subquestionIndex)) ? 1 : 0;
                                for (Object branch : flowNode.getBranches()) {
                                    GSTModelShape1S0000000 branchModel = (GSTModelShape1S0000000) branch;
                                    if (branchModel.A3k(80) == isChecked) {
                                        nextPage = branchModel.A3k(65);
                                    }
                                }
                                return nextPage;
                            }
                            str = StringFormatUtil.formatStrLocaleSafe("not_found_subquestion_index_%d", Integer.valueOf(subquestionIndex));
                        } else if (branchQuestion instanceof RatingMatrixQuestion) {
                            int subquestionIndex = flowNode.getSubquestionIndex();
                            RatingMatrixQuestion matrixQuestion = (RatingMatrixQuestion) branchQuestion;
                            if (subquestionIndex < matrixQuestion.getSubquestions().size()) {
                                ChoiceKey selectedRating = null;
                                // Finds the row whose key index equals the subquestion index and
                                // takes its value as the chosen rating; a later matching entry
                                // overwrites an earlier one.
                                for (Object answer : matrixQuestion.getSelectedAnswers()) {
                                    Map.Entry entry = (Map.Entry) answer;
                                    if (((ChoiceKey) entry.getKey()).index == subquestionIndex) {
                                        selectedRating = (ChoiceKey) entry.getValue();
                                    }
                                }
                                for (Object branch : flowNode.getBranches()) {
                                    GSTModelShape1S0000000 branchModel = (GSTModelShape1S0000000) branch;
                                    // An unanswered row leaves selectedRating null, so no branch
                                    // matches and the default index is returned.
                                    if (selectedRating != null && branchModel.A3k(80) == selectedRating.index) {
                                        nextPage = branchModel.A3k(65);
                                    }
                                }
                                return nextPage;
                            }
                            str = StringFormatUtil.formatStrLocaleSafe("not_found_subquestion_index_%d", Integer.valueOf(subquestionIndex));
                        } else {
                            // Any other question type cannot drive a branch: its type name goes
                            // into the error and -1 is returned.
                            str = StringFormatUtil.formatStrLocaleSafe("branching_not_supported_for_%s", new Object[]{branchQuestion.questionType.toString()});
                        }
                        session.logger.logError(str);
                        return -1;
                    }
                    // When no answered page holds the question, the default branch index is used
                    // and nothing is logged.
                    return flowNode.getDefaultBranchPageIndex();
                case RANDOM:
                    TreeMap randomnessmap = new TreeMap();
                    int offset = 0;
                    Map maps = new HashMap();
                    ImmutableList ids = flowNode.getRandomPageIds();
                    ImmutableList pagelimit = flowNode.getRandomPageWeights();
                    // IDs and weights are paired by position, so the weight list must be at least
                    // as long as the ID list; a repeated ID keeps its last weight.
                    for (int i = 0; i < ids.size(); i++) {
                        maps.put(ids.get(i), pagelimit.get(i));
                    }
                    // Keep only the pages that have not been answered yet
                    SeenPagePredicate unseenPage = new SeenPagePredicate(session);
                    Preconditions.checkNotNull(unseenPage);
                    Maps$EntryFunction keyFunction = Maps$EntryFunction.KEY;
                    Predicates$CompositionPredicate entryPredicate = new Predicates$CompositionPredicate(unseenPage, keyFunction);
                    Map unseenPages;
                    if (maps instanceof FilteredMapBase) {
                        FilteredMapBase filteredMap = (FilteredMapBase) maps;
                        Map unfiltered = filteredMap.unfiltered;
                        Predicate combinedPredicate = Predicates.and(filteredMap.predicate, entryPredicate);
                        unseenPages = new EntryFilteredMap<>(unfiltered, combinedPredicate);
                    } else {
                        Preconditions.checkNotNull(maps);
                        // The result exposes only entries whose key page is not yet in
                        // answeredPages.
                        unseenPages = new KeyFilteredMap<>(maps, unseenPage, entryPredicate);
                    }
                    // Each page covers a range of offsets as wide as its weight
                    for (Map.Entry entry : (Set<Map.Entry>) unseenPages.entrySet()) {
                        // Unseen pages 3 (weight 2) then 5 (weight 3) give keys 0→3 and 2→5, and
                        // offset ends at 5.
                        randomnessmap.put(Integer.valueOf(offset), entry.getKey());
                        offset += ((Integer) entry.getValue()).intValue();
                    }
                    int fallbackPage = flowNode.getFallbackPageIndex();
                    // A random pick is made only while more unseen pages remain than the node's
                    // threshold; otherwise the fallback page is returned, unless it was already
                    // answered, which logs random_fallback_page_already_seen and gives -1.
                    if (randomnessmap.size() > flowNode.getRandomFallbackThreshold()) {
                        // nextInt(offset) draws 0 to offset-1 and floorKey finds the range holding
                        // it: in the example, 0–1 pick page 3 and 2–4 pick page 5, so odds follow
                        // the weights.
                        return ((Integer) randomnessmap.get(randomnessmap.floorKey(Integer.valueOf(session.randomGenerator.nextInt(offset))))).intValue();
                    }
                    boolean pageSeen = false;
                    for (Object page : session.answeredPages) {
                        if (((PageSection) page).pageIndex == fallbackPage) {
                            pageSeen = true;
                            break;
                        }
                    }
                    if (pageSeen) {
                        session.logger.logError("random_fallback_page_already_seen");
                        return -1;
                    }
                    return flowNode.getFallbackPageIndex();
                default:
                    // Reached by UNKNOWN, a null or unrecognised type, which logs unknown_flow and
                    // returns -2.
                    str = "unknown_flow";
                    break;
            }
        }
        session.logger.logError(str);
        return -2;
    }

    /**
     * Callers must pass a non-negative index, as buildPage ensures; an index at or past the end of
     * the page list logs page_N_not_found and returns null.
     */
    public static GSTModelShape1S0000000 getPageAt(SurveyRemixSession session, int index) {
        ImmutableList listQuestionPage = session.surveyFlow.AHq(399);
        if (index < listQuestionPage.size()) {
            return (GSTModelShape1S0000000) listQuestionPage.get(index);
        }
        session.logger.logError(StringFormatUtil.formatStrLocaleSafe("page_%d_not_found", Integer.valueOf(index)));
        return null;
    }

    /**
     * Returns null when no page index resolves, the page is missing, a question group has no
     * usable option, or none of the chosen questions becomes a supported RemixQuestion.
     */
    public final PageSection buildPage() {
        ImmutableList chosenQuestions;
        if (!this.nodeResolved) {
            // The old node decides the index before currentNode is replaced, and the new page's
            // node is kept for the next resolution.
            this.currentPageIndex = resolveNextPage(this, this.currentNode);
            // A negative index means there is no next page to load a node from
            if (this.currentPageIndex >= 0) {
                GSTModelShape1S0000000 resolvedPage = getPageAt(this, this.currentPageIndex);
                if (resolvedPage != null) {
                    this.currentNode = (FlowNodeModel) resolvedPage.A01(-1623141468, FlowNodeModel.class, 1802722879);
                }
            }
            // Set even after a failed resolution, so a negative index persists and later calls
            // return null without resolving or logging again.
            this.nodeResolved = true;
        }
        if (this.currentPageIndex < 0) {
            return null;
        }
        // This lookup also runs on later calls, after nodeResolved has skipped the block above.
        GSTModelShape1S0000000 pageModel = getPageAt(this, this.currentPageIndex);
        if (pageModel == null) {
            chosenQuestions = null;
        } else {
            ArrayList allQuestions = new ArrayList();
            boolean questionMissing = false;
            // One entry is drawn from each question group on the page, in group order.
            for (Object questionGroup : pageModel.A04(225375177, GSTModelShape1S0000000.class, 766162437)) {
                ArrayList answerOptions = ArrayListFactory.newArrayList(((GSTModelShape1S0000000) questionGroup).A04(-417857396, AnswerOption.class, 1067546151));
                // Shuffling with the session's Random first makes the first option to pass the
                // filter, built from this session and the entries chosen so far, a random pick
                // among the allowed ones.
                Collections.shuffle(answerOptions, this.randomGenerator);
                ImmutableList availableOptions = ImmutableList.copyOf(CollectionUtils2.filter(answerOptions, new ShuffleFilter(this, allQuestions)));
                QuestionModel chosenQuestion;
                if (!availableOptions.isEmpty()) {
                    chosenQuestion = (QuestionModel) availableOptions.get(0);
                } else {
                    chosenQuestion = null;
                }
                // One group with no surviving option abandons the whole page rather than dropping
                // just that group.
                if (chosenQuestion == null) {
                    questionMissing = true;
                    break;
                }
                allQuestions.add(chosenQuestion);
            }
            chosenQuestions = questionMissing ? null : ImmutableList.copyOf(allQuestions);
        }
        if (chosenQuestions == null) {
            this.logger.logError("no_questions_available");
            return null;
        }
        PageSection pageSection = null;
        RemixConfig config = this.remixConfig;
        int pageIndex = this.currentPageIndex;
        // chosenQuestions cannot be null here, so this test only screens out a page with no
        // question groups, which returns null.
        if (chosenQuestions != null && !chosenQuestions.isEmpty()) {
            ArrayList accreditedQuestions = new ArrayList();
            for (int qidx = 0; qidx < chosenQuestions.size(); qidx++) {
                QuestionModel questionModel = (QuestionModel) chosenQuestions.get(qidx);
                QuestionType questionType;
                try {
                    // An unparseable type is logged and counted as remix_invalid_survey_content,
                    // then skipped so the rest of the page still builds.
                    questionType = QuestionType.fromQuestion(questionModel);
                } catch (QuestionParseException e) {
                    Logger2.logFormattedWithCause("Survey Remix:", e, " %s %s: Unrecognized Question Type %s", "Survey Remix:", RemixConfig.TAG, questionModel.getQuestionType());
                    config.eventLogger.logEvent("remix_invalid_survey_content");
                    continue;
                }
                boolean supported = false;
                for (QuestionType supportedType : RemixConfig.SUPPORTED_TYPES) {
                    if (supportedType.compareTo(questionType) == 0) {
                        supported = true;
                        break;
                    }
                }
                RemixQuestion question;
                if (supported) {
                    try {
                        if (questionType.equals(QuestionType.MESSAGE)) {
                            question = new MessageQuestion(questionModel);
                        } else {
                            // Radio, Likert, icon-scale and dropdown questions all become
                            // RadioQuestion, so branching on any of them follows the
                            // selected-choice path in resolveNextPage.
                            QuestionType[] choiceTypes = {QuestionType.RADIO, QuestionType.LIKERT, QuestionType.ICONSCALE, QuestionType.DROPDOWN};
                            boolean isChoiceType = false;
                            for (QuestionType choiceType : choiceTypes) {
                                if (choiceType.compareTo(questionType) == 0) {
                                    isChoiceType = true;
                                    break;
                                }
                            }
                            if (isChoiceType) {
                                question = new RadioQuestion(questionModel, config.eventLogger, config.questionContext);
                            } else if (questionType.equals(QuestionType.TEXT)) {
                                question = new TextQuestion(questionModel);
                            } else if (questionType.equals(QuestionType.CHECKBOX)) {
                                question = new CheckboxQuestion(questionModel, config.eventLogger, config.questionContext);
                            } else if (questionType.equals(QuestionType.RATINGMATRIX)) {
                                question = new RatingMatrixQuestion(questionModel, config.eventLogger, config.questionContext);
                            } else {
                                // A supported type matching none of these yields null and is
                                // dropped without logging or an event.
                                question = null;
                            }
                        }
                    } catch (QuestionParseException e) {
                        // A constructor failure is logged with the question ID and counted as
                        // remix_data_model_violation, and the question is dropped.
                        Logger2.logFormattedWithCause("Survey Remix:", e, " %s %s: Question %s Initialization failed", "Survey Remix:", RemixConfig.TAG, questionModel.getQuestionId());
                        config.eventLogger.logEvent("remix_data_model_violation");
                        question = null;
                    }
                } else {
                    Logger2.logFormatted("Survey Remix:", " %s %s: Unsupported Question Type %s", "Survey Remix:", RemixConfig.TAG, questionType);
                    config.eventLogger.logEvent("remix_invalid_survey_content");
                    question = null;
                }
                if (question != null) {
                    accreditedQuestions.add(question);
                }
            }
            // If every chosen question was dropped, null is returned; otherwise the section
            // carries pageIndex, which SeenPagePredicate and branch lookups match once the page is
            // answered.
            if (!accreditedQuestions.isEmpty()) {
                pageSection = new PageSection(accreditedQuestions, pageIndex);
            }
        }
        return pageSection;
    }
}
