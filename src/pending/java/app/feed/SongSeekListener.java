/*
 * Handles seek-bar callbacks for a song preview in SongFullViewFragment. Each callback maps
 * progress from 0 to 1 onto a 90000 ms window starting at the track's A09 offset. seekPreview only
 * seeks, seekCommit first runs A01 and A00 when A04 is true, and seekRelease either seeks or
 * handles the end of the track. In the A0S mode, a release before the end restarts playback from
 * the new position with fades, and a release at the end stops and shows a replay component. Every
 * callback does nothing while the fragment's track params A0C are null.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;
import com.facebook.musicpicker.player.MusicPickerPlayerConfig;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.timeline.songfullview.SongFullViewFragment;

import java.util.BitSet;

public final class SongSeekListener implements SeekCallback {
    public final SongFullViewFragment fragment;

    public SongSeekListener(SongFullViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void seekPreview(float progress) {
        // A null A0C means there is no track, so nothing is moved.
        if (this.fragment.A0C == null) {
            return;
        }
        // Position is progress times 90000 plus the start offset. For example, progress 0.5 with
        // A09 10000 gives 45000 + 10000 = 55000.
        this.fragment.A1S().A02((int) (progress * 90000.0f) + this.fragment.A0C.A09);
    }

    @Override
    public final void seekCommit(float progress) {
        if (this.fragment.A0C == null) {
            return;
        }
        // When A04 is true, A01 and A00 run before seeking to the committed position.
        if (this.fragment.A1S().A04()) {
            this.fragment.A1S().A01();
            SongFullViewFragment.A00(this.fragment);
        }
        this.fragment.A1S().A02((int) (progress * 90000.0f) + this.fragment.A0C.A09);
    }

    @Override
    public final void seekRelease(float progress) {
        SongFullViewFragment fragment = this.fragment;
        if (fragment.A0C == null) return;

        // This is the same mapping as the other callbacks. For example, progress 0.25 with A09 0
        // gives 22500.
        int targetPos = (int) (progress * 90000.0f) + fragment.A0C.A09;

        // The A0S mode rebuilds playback or the replay view. Otherwise only the position and A0T
        // change.
        if (fragment.A0S) {
            // Progress below 1 means the thumb was released before the end, and A0T is cleared.
            if (progress < 1.0f) {
                fragment.A0T = false;
                fragment.A1S().A02(targetPos);
                PlayerConfigBuilder builder = new PlayerConfigBuilder();
                builder.startPositionMs = targetPos;
                builder.looping = false;
                // The duration is the remaining length. For example, A00 60000 with targetPos
                // 55000 gives 5000, with 500 ms fades at each end.
                builder.durationMs = (int) fragment.A00 - targetPos;
                builder.fadeInMs = 500;
                builder.fadeOutMs = 500;
                MusicTrackParams trackParams = fragment.A0C;
                // The volume is derived from -18 and the track's A01 and A00 values by
                // VolumeCalculator.
                builder.volume = VolumeCalculator.computeVolume(-18.0f, trackParams.A01, trackParams.A00);

                MusicPickerPlayerConfig config = new MusicPickerPlayerConfig(builder);
                fragment.A1S().A03(this.fragment.A0B, config);
                SongFullViewFragment.A01(this.fragment);
                // Returning here skips the reset to A09 below, so playback continues from
                // targetPos.
                return;
            } else {
                // A release at the end sets A0T, then runs A01 and A00 before the replay view is
                // built.
                fragment.A0T = true;
                fragment.A1S().A01();
                SongFullViewFragment.A00(this.fragment);
                fragment = this.fragment;

                LithoView view = fragment.A07;
                ComponentContext2 pk = new ComponentContext2(fragment.A0C());
                ComponentBuilderCBuilderShape4_0S0400000 builder =
                        new ComponentBuilderCBuilderShape4_0S0400000(648);
                ComponentBuilderCBuilderShape4_0S0400000.AAJ(builder, pk, new SeekComponent());
                ((SeekComponent) builder.A03).ended = true;
                ((BitSet) builder.A00).set(0);
                SeekComponent component = (SeekComponent) builder.A03;
                component.replayVisible = true;
                component.fragment = this.fragment;
                ((BitSet) builder.A00).set(1);
                // Appending a fresh UUID gives the component a new key on every release at the
                // end.
                builder.A1x(new StringBuilder()
                        .append(this.fragment.A01)
                        .append(UuidGenerator.generate().toString())
                        .toString());
                // Both required props, bits 0 and 1, are set above, so the check sees a complete
                // component.
                ComponentUtils2.checkRequiredProps(2, (BitSet) builder.A00, (String[]) builder.A01);
                view.setComponentWithoutReconciliation((SeekComponent) builder.A03);
            }
            // After the replay view is shown, the player is moved back to the start offset A09.
            this.fragment.A1S().A02(this.fragment.A0C.A09);
        } else {
            // Outside A0S mode, a release before the end only seeks. A release at the end sets
            // A0T, runs A01 and A00 and rewinds to A09.
            if (progress < 1.0f) {
                fragment.A0T = false;
                fragment.A1S().A02(targetPos);
            } else {
                fragment.A0T = true;
                fragment.A1S().A01();
                SongFullViewFragment.A00(this.fragment);
                this.fragment.A1S().A02(this.fragment.A0C.A09);
            }
        }
    }
}
