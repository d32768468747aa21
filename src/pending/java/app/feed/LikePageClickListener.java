/*
 * On a like-page click, animates the button, shows a confirmation bar and posts a StoryEvent3 for
 * the story. It resolves the parent story and returns if there is none, then prefers the unwrapped
 * collage story when one exists. If the viewer does not yet like the page, the view is marked
 * selected and pulsed: a quick grow to 1.8x and back, followed by a settle whose keyframes sample
 * a damped spring, plus a result bar naming the page. The event is posted whether or not the page
 * was already liked.
 */
package app.feed;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.res.Resources;
import android.view.View;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;

import java.util.ArrayList;

public final class LikePageClickListener implements View.OnClickListener {
    public final LikePageActionButtonFactory likeContext;
    public final StoryHolder attachment;

    public LikePageClickListener(LikePageActionButtonFactory likeContext, StoryHolder attachment) {
        this.likeContext = likeContext;
        this.attachment = attachment;
    }

    @Override
    public final void onClick(View view) {
        StoryHolder attachment = this.attachment;
        StoryHolder parentStoryHolder = AttachmentConverter.getParentStory(attachment);
        // No parent story: nothing is animated, shown or posted.
        if (parentStoryHolder == null) {
            return;
        }
        GraphQLStory story = (GraphQLStory)parentStoryHolder.value;
        GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment)attachment.value;
        boolean isSponsored = story.isSponsored();
        StoryHolder collageHolder = AttachmentUtils2.unwrap(parentStoryHolder);

        // When unwrapping finds an inner story, it replaces the story used below and becomes the
        // holder in the posted event; otherwise the parent holder is used.
        if (collageHolder != null) {
            story = (GraphQLStory)collageHolder.value;

            if (!isSponsored) {
                story.isSponsored();
            }
        } else {
            collageHolder = parentStoryHolder;
        }

        GraphQLPage page = ActionLinks.getFirstActionLink(storyAttachment).getPage();
        // Animation runs only while the viewer does not like the page yet.
        if (!page.doesViewerLike()) {
            view.setSelected(true);
            // 85 ms grow of both axes to 1.8x, then an 85 ms return to 1.0x.
            ObjectAnimator pulseXAnim = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.8f});
            ObjectAnimator pulseYAnim = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.8f});

            pulseXAnim.setDuration(85);
            pulseYAnim.setDuration(85);

            ObjectAnimator restoreXAnim = ObjectAnimator.ofFloat(view, "scaleX", new float[]{1.0f});
            ObjectAnimator restoreYAnim = ObjectAnimator.ofFloat(view, "scaleY", new float[]{1.0f});

            restoreXAnim.setDuration(85);
            restoreYAnim.setDuration(85);

            AnimatorSet animatorSet = new AnimatorSet();

            // ------ scale growing animation ---------
            animatorSet.play(pulseXAnim).with(pulseYAnim);

            // ------ scale restore animation ---------
            animatorSet.play(pulseXAnim).before(restoreXAnim);
            animatorSet.play(restoreXAnim).with(restoreYAnim);

            // sample a damped spring until its amplitude falls under the threshold
            SpringKeyframes springKeyframes = new SpringKeyframes();
            // Worked values: naturalFreq is sqrt(100) = 10, dampingRatio 0.9/sqrt(2) ≈ 0.636,
            // angularFreq ≈ 0.771 × 10 ≈ 7.71, sineAmplitude 1.2 and decayRate ≈ 6.36.
            double naturalFreq = Math.sqrt(10.0 / 0.1);
            double dampingRatio = 0.9 / Math.sqrt(0.1 * 2.0 * 10.0);
            double angularFreq = Math.sqrt(1.0 - Math.pow(dampingRatio, 2.0)) * naturalFreq;
            double sineAmplitude = 0.2 + naturalFreq * 0.1;
            // endTime is when the envelope exp(-decayRate·t)·(0.1 + sineAmplitude) falls to 0.01:
            // ln(130)/6.36 ≈ 0.765 s.
            double logRatio = -Math.log(0.01 / (0.1 + sineAmplitude));
            double decayRate = dampingRatio * naturalFreq;
            float endTime = springKeyframes.endTime = (float) (logRatio / decayRate);
            // Two samples per unit of angular frequency: step ≈ 0.0648 s, so frameCount =
            // ceil(0.765 × 15.43) + 1 = ceil(11.8) + 1 = 13.
            double samplesPerSecond = 2.0 * angularFreq;
            double timeStep = 1.0 / samplesPerSecond;
            int frameCount = (int) Math.ceil(endTime * samplesPerSecond) + 1;
            springKeyframes.keyframes = new Keyframe[frameCount];
            int frameIndex = 0;
            double time = 0.0;
            while (true) {
                double totalSpringTime = springKeyframes.endTime;
                // With the worked values the loop fills indices 0 to 11; index 12, the extra slot,
                // gets fraction 1 and value 0 after the loop.
                if (!(time < totalSpringTime)) {
                    break;
                }
                double phase = angularFreq * time;
                double displacement = Math.exp(-(decayRate * time)) * (Math.cos(phase) * 0.1 + Math.sin(phase) * sineAmplitude);
                // The fraction is time over the spring's total length, so keyframes span 0 to 1.
                springKeyframes.keyframes[frameIndex] = Keyframe.ofFloat((float) (time / totalSpringTime), (float) displacement);
                frameIndex++;
                time += timeStep;
            }
            springKeyframes.keyframes[frameCount - 1] = Keyframe.ofFloat(1.0f, 0.0f);

            ArrayList<Keyframe> keyframes = new ArrayList<>();
            for (int i2 = 0; i2 < springKeyframes.keyframes.length; i2++) {
                float frame = springKeyframes.keyframes[i2].getFraction();
                // Each displacement is scaled by 0.6 and flipped around 1, so scale = 1 − 0.6·d;
                // at t = 0, d = 0.1 gives 0.94.
                float dr = ((Float) springKeyframes.keyframes[i2].getValue()).floatValue() * 0.6f;
                float s = (dr * (-1)) + 1.0f;
                // Only keyframes in the first 0.508489 of the spring are kept, and their fractions
                // are stretched to fill 0 to 1; the final keyframe at fraction 1 is always
                // dropped.
                if (frame >= 0.0f && frame <= 0.508489f) {
                    keyframes.add(Keyframe.ofFloat((frame - 0.0f) / 0.508489f, s));
                }
            }
            // The keyframe at fraction 0 always passes the filter, so the list is never empty; its
            // last entry is forced to scale 1 so the settle ends at rest size.
            keyframes.get(keyframes.size() - 1).setValue(1.0f);
            float totalDuration = springKeyframes.endTime;
            // The duration covers the remaining part of the spring, in ms, halved: 0.765 × 0.4915
            // × 500 ≈ 188 ms.
            long totalTime = Math.round((totalDuration - (totalDuration * 0.508489f)) * 1000.0f * 0.5f);
            ObjectAnimator fadeOutAnim = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofKeyframe("scaleX", (Keyframe[]) keyframes.toArray(new Keyframe[keyframes.size()])), PropertyValuesHolder.ofKeyframe("scaleY", (Keyframe[]) keyframes.toArray(new Keyframe[keyframes.size()]))});

            fadeOutAnim.setDuration(totalTime);
            // Sequence: grow, then restore, then the spring settle; the set starts at once.
            animatorSet.play(restoreXAnim).before(fadeOutAnim);
            animatorSet.start();
        }
        // The result bar appears under the same not-yet-liked condition and uses the page name in
        // its text.
        if (!page.doesViewerLike()) {
            String pageName = page.getName();
            View rootView = view;
            Resources resources = rootView.getResources();
            String text = resources.getString(R.string.page_like_follow_action_result, pageName);
            ActionResultBar sb = ActionResultBar.make(rootView, text, 0);
            sb.setTextColor(resources.getColor(R.color.cardview_light_background));
            sb.setDuration(3);
            sb.show();
        }
        EventDispatcher4 dispatcher = this.likeContext.eventDispatcher;
        page.getPageId();
        if (story.getRelatedNode() != null) {
            story.getRelatedNode().getNodeId();
        }
        // Posted for every click that has a parent story, carrying the unwrapped holder when one
        // was found.
        dispatcher.post(new StoryEvent3(collageHolder));
    }
}
