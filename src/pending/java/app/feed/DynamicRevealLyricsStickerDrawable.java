/*
 * Renders song lyrics as a fixed-size sticker image in which the words of the current lyric line
 * appear progressively as playback time advances. Setting the bounds, which the constructor does
 * once, lays out every line ahead of time into pages of rows of sized and positioned words, stored
 * in phraseLayouts by line index. Each frame, drawLyrics works out the active line, its timing
 * state and progress (and per-word progress when word timings exist) on the shared
 * PhraseProgressCalculator. It then picks the page that covers the current time and draws that
 * page's words with alpha values derived from that progress. getFrameBitmap maps a playback time
 * into the lyric loop and draws into a bitmap that is reused for every frame.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.inspiration.model.movableoverlay.music.InspirationMusicStickerInfo;
import com.facebook.lasso.R;
import com.facebook.musicpicker.models.MusicLyricsLineModel;
import com.facebook.musicpicker.models.MusicLyricsLineWordOffsetsModel;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class DynamicRevealLyricsStickerDrawable extends StickerDrawableBase implements BitmapProvider {
    public final int width;
    public final int height;
    public final Context context;
    /**
     * Vertical offset applied before drawing lyrics, scaled from the screen width so that a
     * 1080-pixel-wide screen gives 16 pixels.
     */
    public final int topPadding;
    public final TextPaint textPaint;
    public final TextBoundsHelper textBoundsHelper;
    public final PhraseProgressCalculator progressCalculator;
    /**
     * Alpha ceiling for drawn words, taken from the alpha channel of the resolved surface
     * background colour; each word's reveal fraction multiplies it.
     */
    public int maxAlpha;
    /**
     * One entry per lyric line, in line order, so the calculator's line index can index it
     * directly. Stays empty until onBoundsChange fills it, and is replaced on every bounds change.
     */
    public List<MusicPickerItemList> phraseLayouts = Collections.emptyList();
    public boolean wordLevelTiming = false;
    /**
     * Frame target reused by getFrameBitmap; release recycles it and sets it to null, so no frame
     * may be requested after release.
     */
    public Bitmap bitmap;
    public Canvas bitmapCanvas;
    /**
     * Length and start of the lyric window that getFrameBitmap loops over, both read from the
     * lyrics data in milliseconds.
     */
    public int loopDurationMs;
    public int loopStartMs;

    /**
     * Order matters here: the paint gets its colour and typeface before the bounds helper wraps
     * it, and both exist before setBounds, because the resulting onBoundsChange measures text
     * through them to build phraseLayouts.
     */
    public DynamicRevealLyricsStickerDrawable(Context context, InspirationMusicStickerInfo inspirationMusicStickerInfo) {
        this.lyricsHolder = new LyricsModelHolder(inspirationMusicStickerInfo);
        this.context = context;
        this.width = context.getResources().getDimensionPixelSize(R.dimen.music_sticker_lyrics_width);
        this.height = this.context.getResources().getDimensionPixelSize(R.dimen.comment_attachment_max_height);
        this.progressCalculator = new PhraseProgressCalculator(this.lyricsHolder);
        this.wordLevelTiming = this.lyricsHolder.hasWordTimings;
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new TextPaint(1);
        this.textPaint.setColor(this.lyricsHolder.textColor);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/FacebookSans_A_HeIt.ttf"));
        this.maxAlpha = Color.alpha(ColorResolver.resolve(context, ColorUsage.SURFACE_BACKGROUND_FIX_ME));
        this.textBoundsHelper = new TextBoundsHelper(this.textPaint);
        // Integer truncation applies: a 720-pixel-wide screen gives 720 * 16 / 1080 = 10.67,
        // stored as 10.
        this.topPadding = (int) (((float) (context.getResources().getDisplayMetrics().widthPixels * 16)) / 1080.0f);
        Rect rect = new Rect(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        this.bitmap = Bitmap.createBitmap(rect.right, rect.bottom, Bitmap.Config.ARGB_8888);
        this.bitmapCanvas = new Canvas(this.bitmap);
        // Android's Drawable calls onBoundsChange when the new rect differs from the current one,
        // which starts empty, so this call is what builds the line layouts for a sticker of
        // non-zero size.
        setBounds(rect);
        LyricsData lyricsData = this.lyricsHolder.lyrics;
        this.loopDurationMs = lyricsData.durationMs;
        this.loopStartMs = lyricsData.startTimeMs;
    }

    /**
     * Runs the phrase calculation for timeMs, writing the line index, state, progress and word
     * progress into progressCalculator. It then reads them back to draw the matching page of that
     * line's layout. The canvas is translated by the bounds origin plus topPadding, and this is
     * undone by the restore at the end.
     */
    private void drawLyrics(Canvas canvas, int timeMs) {
        Rect bounds = getBounds();
        canvas.save();
        canvas.translate((float) bounds.left, (float) (bounds.top + this.topPadding));
        PhraseProgressCalculator phraseProgressCalculator = this.progressCalculator;
        calculate:
        {
            // A negative time skips the whole calculation, so the drawing below reuses whatever
            // line, state and progress the calculator held from the previous call.
            if (timeMs < 0) {
                Logger2.warnFormat("PhraseProgressCalculator", "currentTimeMs %d is negative in calculate method call", timeMs);
            } else {
                try {
                    ImmutableList lines = phraseProgressCalculator.holder.lyrics.lines;
                    int lineIndex;
                    findLine:
                    {
                        // A null or empty line list gives index -1, which the branch below turns
                        // into the AFTER state with full progress.
                        if (lines != null && !lines.isEmpty()) {
                            int lastIndex = lines.size() - 1;
                            // Try the cached line and its neighbours before falling back to a binary search.
                            resolved:
                            {
                                // LyricsCursor.lastLineIndex is a class-level cache shared by
                                // every caller, so it is bounds-checked against this lyric's line
                                // count before use. Consecutive frames usually land on the same
                                // line or the next one, which avoids a search.
                                if (LyricsCursor.lastLineIndex < lines.size()) {
                                    if (timeMs >= ((MusicLyricsLineModel) lines.get(LyricsCursor.lastLineIndex)).startTimeMs) {
                                        lineIndex = LyricsCursor.lastLineIndex;
                                        if (lineIndex == lastIndex) {
                                            break findLine;
                                        }
                                        if (timeMs < ((MusicLyricsLineModel) lines.get(lineIndex + 1)).startTimeMs) {
                                            lineIndex = LyricsCursor.lastLineIndex;
                                            break findLine;
                                        }
                                        // The time is past the cached line's end, so test the
                                        // following line: it is taken if it is the last line, or
                                        // if the time falls before the start of the line two past
                                        // the cache.
                                        int cursor = LyricsCursor.lastLineIndex;
                                        lineIndex = cursor + 1;
                                        if (lineIndex == lastIndex) {
                                            break resolved;
                                        }
                                        cursor += 2;
                                        if (timeMs < ((MusicLyricsLineModel) lines.get(cursor)).startTimeMs) {
                                            break resolved;
                                        }
                                    } else if (lastIndex > 0 && LyricsCursor.lastLineIndex > 0) {
                                        lineIndex = LyricsCursor.lastLineIndex - 1;
                                        if (timeMs >= ((MusicLyricsLineModel) lines.get(lineIndex)).startTimeMs) {
                                            break resolved;
                                        }
                                    }
                                }
                                // Full search. The index starts at the last line, which is kept
                                // unchanged when the time is past the last line's start.
                                lineIndex = lines.size() - 1;
                                int firstStart = ((MusicLyricsLineModel) lines.get(0)).startTimeMs;
                                int lastStart = ((MusicLyricsLineModel) lines.get(lineIndex)).startTimeMs;
                                if (timeMs < firstStart) {
                                    Logger2.error("LyricsUtil",
                                            StringFormatUtil.formatStrLocaleSafe("binarySearchActivePhraseForTime bad keyTime: keyTime: %d, lBound %d, rBound %d, lTime:%d, rTime:%d",
                                            Integer.valueOf(timeMs), Integer.valueOf(0), Integer.valueOf(lineIndex),
                                            Integer.valueOf(((MusicLyricsLineModel) lines.get(0)).startTimeMs),
                                            Integer.valueOf(((MusicLyricsLineModel) lines.get(lineIndex)).startTimeMs)));
                                    lineIndex = 0;
                                } else if (timeMs <= lastStart) {
                                    int high = lineIndex;
                                    lineIndex = 0;
                                    while (true) {
                                        if (lineIndex > high) {
                                            throw new IllegalStateException(StringFormatUtil.formatStrLocaleSafe("binarySearchActivePhraseForTime failed: keyTime: %d, lBound %d, rBound %d, lTime:%d, rTime:%d",
                                                    Integer.valueOf(timeMs), Integer.valueOf(lineIndex), Integer.valueOf(high),
                                                    Integer.valueOf(((MusicLyricsLineModel) lines.get(lineIndex)).startTimeMs),
                                                    Integer.valueOf(((MusicLyricsLineModel) lines.get(high)).startTimeMs)));
                                        }
                                        int span = high - lineIndex;
                                        if (span == 0) {
                                            break;
                                        }
                                        // Halving the span and adding the low bound keeps the
                                        // midpoint below high, so middle + 1 used below is still a
                                        // valid index.
                                        int middle = (span >> 1) + lineIndex;
                                        if (timeMs < ((MusicLyricsLineModel) lines.get(middle)).startTimeMs) {
                                            high = middle - 1;
                                            continue;
                                        }
                                        // A time at or past the middle line's start tests the next
                                        // line; if the time is before that line's start, the
                                        // middle line is the answer, otherwise the search
                                        // continues from middle + 1.
                                        lineIndex = middle + 1;
                                        if (timeMs < ((MusicLyricsLineModel) lines.get(lineIndex)).startTimeMs) {
                                            lineIndex = middle;
                                            break;
                                        }
                                    }
                                }
                            }
                            // Remember the found line so the next frame can try it first.
                            LyricsCursor.lastLineIndex = lineIndex;
                        } else {
                            lineIndex = -1;
                        }
                    }
                    // Only the empty-lines case reaches here with a negative index; it is logged,
                    // and the state is forced to AFTER with progress 1.
                    if (lineIndex < 0) {
                        Object[] args = new Object[3];
                        LyricsData lyricsData = phraseProgressCalculator.holder.lyrics;
                        args[0] = lyricsData.songId;
                        args[1] = lyricsData.title;
                        args[2] = lyricsData.artist;
                        Logger2.warnFormatArgs("PhraseProgressCalculator",
                                "getActivePhraseForTime() called on empty Lyrics array for songId: %s, title: %s, artist: %s",
                                args);
                        phraseProgressCalculator.lineIndex = lineIndex;
                        phraseProgressCalculator.state = ComponentTypes.AFTER;
                        phraseProgressCalculator.progress = 1.0f;
                    } else if (lineIndex < phraseProgressCalculator.holder.getLineCount() - 1) {
                        phraseProgressCalculator.lineIndex = lineIndex;
                        Preconditions.checkElementIndex(lineIndex, phraseProgressCalculator.holder.getLineCount());
                        int currentLine = phraseProgressCalculator.lineIndex;
                        boolean inRange = currentLine >= 0 && currentLine < phraseProgressCalculator.holder.getLineCount();
                        Preconditions.checkArgument(inRange);
                        int lineDuration;
                        if (currentLine == phraseProgressCalculator.holder.getLineCount() - 1) {
                            lineDuration = Integer.MAX_VALUE;
                        } else {
                            int start = phraseProgressCalculator.holder.getLineStartTime(currentLine);
                            lineDuration = phraseProgressCalculator.holder.getLineStartTime(currentLine + 1) - start;
                        }
                        phraseProgressCalculator.lineDurationMs = lineDuration;
                        int lineStart = phraseProgressCalculator.holder.getLineStartTime(phraseProgressCalculator.lineIndex);
                        int duration = phraseProgressCalculator.lineDurationMs;
                        int lineEnd = duration + lineStart;
                        int endPadding = phraseProgressCalculator.endPaddingMs;
                        // The end padding is scaled down only when it exceeds the line duration.
                        // With duration 2000 and padding 500 the divisor is 1, so DURING covers
                        // the first 1500 ms and AFTER the last 500 ms. With padding 3000 the
                        // divisor is 1.5, the scaled end becomes 2000, and the whole line counts
                        // as AFTER.
                        float max = Math.max(1.0f, (float) (0 + endPadding + 0) / duration);
                        int scaledStart = (int) (0 / max);
                        int scaledEnd = (int) (endPadding / max);
                        int elapsed = timeMs - lineStart;
                        int endPhaseStart = lineEnd - scaledEnd;
                        float f;
                        float f2;
                        if (elapsed < scaledStart) {
                            phraseProgressCalculator.state = ComponentTypes.BEFORE;
                            f = (float) elapsed;
                            f2 = (float) scaledStart;
                        } else if (timeMs < endPhaseStart) {
                            phraseProgressCalculator.state = ComponentTypes.DURING;
                            f = (float) (timeMs - (lineStart + scaledStart));
                            f2 = (float) (lineEnd - lineStart - (scaledEnd + scaledStart));
                        } else {
                            phraseProgressCalculator.state = ComponentTypes.AFTER;
                            f = (float) (timeMs - endPhaseStart);
                            f2 = (float) scaledEnd;
                        }
                        // Progress is the fraction of the current phase elapsed, for example (t -
                        // lineStart) / 1500 during the DURING phase of the 2000 ms line above.
                        phraseProgressCalculator.progress = f / f2;
                        LyricsModelHolder holder = phraseProgressCalculator.holder;
                        // Word timing is computed only on this non-last-line path, using time
                        // relative to the line start, since word offsets are stored relative to
                        // their line.
                        if (holder.hasWordTimings) {
                            WordProgress wordProgress = phraseProgressCalculator.wordProgress;
                            int currentIndex = phraseProgressCalculator.lineIndex;
                            MusicLyricsLineModel line = (MusicLyricsLineModel) holder.lyrics.lines.get(currentIndex);
                            ImmutableList wordOffsets = line.wordOffsets;
                            int lineTime = timeMs - line.startTimeMs;
                            wordProgress.progress = 0.0f;
                            wordProgress.wordIndex = 0;
                            int size = wordOffsets.size();
                            if (size != 0) {
                                // A cached word index above 0 is reused only when it is in range
                                // and its word has already started; otherwise the scan starts at
                                // word 0.
                                int cachedWord = LyricsCursor.lastWordIndex;
                                if (cachedWord > 0 && cachedWord < wordOffsets.size()
                                        && lineTime >= ((MusicLyricsLineWordOffsetsModel) wordOffsets.get(LyricsCursor.lastWordIndex)).startTimeMs) {
                                    wordProgress.wordIndex = LyricsCursor.lastWordIndex;
                                }
                                int wordIndex = wordProgress.wordIndex;
                                // Skip words whose end time has already passed; the first word not
                                // yet ended decides the result.
                                while (wordIndex < size) {
                                    MusicLyricsLineWordOffsetsModel word = (MusicLyricsLineWordOffsetsModel) wordOffsets.get(wordIndex);
                                    int wordEnd = word.endTimeMs;
                                    if (lineTime > wordEnd) {
                                        wordIndex++;
                                        continue;
                                    }
                                    int wordStart = word.startTimeMs;
                                    // The time sits in a gap before this word: before the first
                                    // word nothing is revealed, otherwise the previous word is
                                    // reported as fully complete.
                                    if (lineTime < wordStart) {
                                        if (wordIndex <= 0) {
                                            wordProgress.progress = 0.0f;
                                            wordProgress.wordIndex = 0;
                                            LyricsCursor.lastWordIndex = 0;
                                            break calculate;
                                        }
                                        wordProgress.progress = 1.0f;
                                        wordIndex--;
                                        wordProgress.wordIndex = wordIndex;
                                    } else {
                                        int wordDuration = wordEnd - wordStart;
                                        // A zero-length word uses a divisor of 1, so any time at
                                        // its start gives progress 0 rather than a division by
                                        // zero.
                                        wordProgress.progress = (float) (lineTime - wordStart) / (wordDuration == 0 ? 1 : wordDuration);
                                        wordProgress.wordIndex = wordIndex;
                                    }
                                    LyricsCursor.lastWordIndex = wordIndex;
                                    break calculate;
                                }
                                // Every word has ended, so the last word is reported complete and
                                // cached.
                                wordProgress.progress = 1.0f;
                                LyricsCursor.lastWordIndex = wordProgress.wordIndex = wordOffsets.size() - 1;
                            }
                        }
                    } else {
                        // The last line has no following line to bound it, so it is always shown
                        // fully revealed: AFTER when an end padding exists, otherwise DURING. The
                        // word progress is left as it was.
                        phraseProgressCalculator.lineIndex = phraseProgressCalculator.holder.getLineCount() - 1;
                        phraseProgressCalculator.state = phraseProgressCalculator.endPaddingMs != 0 ? ComponentTypes.AFTER : ComponentTypes.DURING;
                        phraseProgressCalculator.progress = 1.0f;
                    }
                } catch (Exception e) {
                    // Any failure is logged with the time and song details, then rethrown
                    // unchecked, so the frame is aborted rather than drawn with partial state.
                    Object[] args = new Object[4];
                    args[0] = timeMs;
                    LyricsData lyricsData = phraseProgressCalculator.holder.lyrics;
                    args[1] = lyricsData.songId;
                    args[2] = lyricsData.title;
                    args[3] = lyricsData.artist;
                    Logger2.errorFormat("PhraseProgressCalculator", e,
                            "Error finding line for currentTimeMs: %d for songId: %s, title: %s, artist: %s", args);
                    throw new RuntimeException(e);
                }
            }
        }
        // Draws only when the active line has a layout entry, which excludes index -1 and any line
        // index outside the prepared layouts.
        int activeLine = this.progressCalculator.lineIndex;
        if (activeLine >= 0 && activeLine < this.phraseLayouts.size()) {
            Integer state = this.progressCalculator.state;
            MusicPickerItemList musicPickerItemList = (MusicPickerItemList) this.phraseLayouts.get(activeLine);
            MusicPickerPagingState musicPickerPagingState;
            findPage:
            {
                // Page choice: a single page is used directly, otherwise the first page whose end
                // time is at or after timeMs is used, and the last page serves once every page has
                // ended. A line with no layout pages draws nothing.
                if (musicPickerItemList.pages.isEmpty()) {
                    musicPickerPagingState = null;
                } else {
                    int pageCount = musicPickerItemList.pages.size();
                    if (pageCount != 1) {
                        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                            musicPickerPagingState = (MusicPickerPagingState) musicPickerItemList.pages.get(pageIndex);
                            if (timeMs <= musicPickerPagingState.endTimeMs) {
                                break findPage;
                            }
                        }
                        musicPickerPagingState = (MusicPickerPagingState) musicPickerItemList.pages.get(pageCount - 1);
                    } else {
                        musicPickerPagingState = (MusicPickerPagingState) musicPickerItemList.pages.get(0);
                    }
                }
            }
            if (musicPickerPagingState != null) {
                List list = musicPickerPagingState.words;
                int size = list.size();
                float progress = 1.0f;
                int index = 0;
                if (this.wordLevelTiming) {
                    WordProgress wordProgress = this.progressCalculator.wordProgress;
                    // Word progress counts words from the start of the line, while a page holds
                    // words from firstWordIndex on, so the index is rebased onto this page. This
                    // rewrites the calculator's own WordProgress object.
                    wordProgress.wordIndex -= musicPickerPagingState.firstWordIndex;
                    // In the AFTER state every word on the page is drawn fully opaque.
                    boolean finished = state == ComponentTypes.AFTER;
                    for (; index < size; index++) {
                        RevealWord revealWord = (RevealWord) list.get(index);
                        float alpha;
                        if (!finished) {
                            int currentWord = wordProgress.wordIndex;
                            if (index > currentWord) {
                                alpha = -1.0f;
                            } else if (index >= currentWord) {
                                // Words before the current one are fully shown. The current word
                                // fades in over the first half of its time, reaching full alpha at
                                // progress 0.5. Later words end the loop, since alpha -1 means not
                                // yet reached.
                                float doubled = wordProgress.progress * 2.0f;
                                float min = Math.min(0.0f, 1.0f);
                                alpha = Math.min(Math.max(0.0f, 1.0f), Math.max(min, doubled));
                            } else {
                                alpha = 1.0f;
                            }
                        } else {
                            alpha = 1.0f;
                        }
                        if (alpha == -1.0f) {
                            break;
                        }
                        revealWord.draw(canvas, this.textPaint, (int) (((float) this.maxAlpha) * alpha));
                    }
                } else {
                    // Without word timings, only the DURING state uses the line's progress; BEFORE
                    // and AFTER keep progress 1, which shows every word.
                    if (state == ComponentTypes.DURING) {
                        progress = this.progressCalculator.progress;
                    }
                    for (; index < size; index++) {
                        RevealWord revealWord = (RevealWord) list.get(index);
                        // Each word owns an equal share of the line's progress and fades in over
                        // half of that share. With 4 words and progress 0.3, the share is 0.25:
                        // word 0 gets alpha 1, word 1 gets (0.3 - 0.25) / 0.125 = 0.4, and word 2
                        // starts at 0.5, past the progress, which ends the loop.
                        float share = 1.0f / size;
                        float wordStart = index * share;
                        float alpha;
                        if (progress < wordStart) {
                            alpha = -1.0f;
                        } else {
                            float fadeLength = wordStart + share * 0.5f - wordStart;
                            float range = 1.0f - 0.0f;
                            float fraction = 0.0f;
                            if (fadeLength != 0.0f) {
                                fraction = (progress - wordStart) / fadeLength;
                            }
                            float scaled = fraction * range + 0.0f;
                            float min = Math.min(0.0f, 1.0f);
                            alpha = Math.min(Math.max(0.0f, 1.0f), Math.max(min, scaled));
                        }
                        if (alpha == -1.0f) {
                            break;
                        }
                        revealWord.draw(canvas, this.textPaint, (int) (((float) this.maxAlpha) * alpha));
                    }
                }
            }
        }
        // Undoes the translation made at the start, so the caller's canvas state is unchanged.
        canvas.restore();
    }

    /**
     * Frees the frame bitmap. getFrameBitmap needs that bitmap and its canvas, so it must not be
     * called after this.
     */
    @Override
    public final void release() {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            bitmap.recycle();
            this.bitmap = null;
        }
        this.bitmapCanvas = null;
    }

    /**
     * Maps any playback time into the lyric window: with a loop of 10000 ms starting at 30000,
     * time 12500 draws lyrics at 32500. The same bitmap is cleared to transparent and returned on
     * every call, so callers see it overwritten by the next frame. Java's integer remainder throws
     * ArithmeticException when loopDurationMs is 0, and it keeps the sign of a negative timeMs.
     */
    @Override
    public final Bitmap getFrameBitmap(int timeMs) {
        int loopTime = timeMs % this.loopDurationMs;
        int time = this.loopStartMs + loopTime;
        this.bitmap.eraseColor(0);
        drawLyrics(this.bitmapCanvas, time);
        return this.bitmap;
    }

    /**
     * Direct drawing always shows the lyrics as they stand at time 0 rather than at a playback
     * position.
     */
    @Override
    public final void draw(Canvas canvas) {
        drawLyrics(canvas, 0);
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.height;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.width;
    }

    /**
     * Rebuilds every line's layout for the current bounds. Each line is split into words, given
     * random text sizes from a generator seeded with the line text, and packed into rows and pages
     * that fit the layout calculator's width and height limits.
     */
    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        Context context = this.context;
        Rect bounds = getBounds();
        TextBoundsHelper textBoundsHelper = this.textBoundsHelper;
        PhraseLayoutCalculator phraseLayoutCalculator = new PhraseLayoutCalculator(context, bounds, textBoundsHelper);
        // Exactly one entry is added per line, including empty ones, so entry positions stay equal
        // to line indices.
        this.phraseLayouts = new ArrayList<>(this.lyricsHolder.getLineCount());
        for (int i = 0; i < this.lyricsHolder.getLineCount(); i++) {
            List<MusicPickerItemList> layouts = this.phraseLayouts;
            LyricsModelHolder lyricsModelHolder = this.lyricsHolder;
            boolean wordLevel = this.wordLevelTiming;
            boolean inRange = i >= 0 && i < lyricsModelHolder.getLineCount();
            Preconditions.checkArgument(inRange);
            MusicLyricsLineModel musicLyricsLineModel = (MusicLyricsLineModel) lyricsModelHolder.lyrics.lines.get(i);
            String str = musicLyricsLineModel.text;
            ArrayList pages = new ArrayList<>();
            MusicPickerItemList musicPickerItemList = new MusicPickerItemList(pages);
            // A null or zero-length line keeps a layout with no pages, which drawLyrics treats as
            // nothing to draw.
            if (str != null) {
                int length = TextLength.count(str);
                if (length != 0) {
                    phraseLayoutCalculator.text = str;
                    // Seeding with the text's hash makes the random size choices repeat on every
                    // rebuild and for every identical line.
                    phraseLayoutCalculator.random = new Random((long) str.hashCode());
                    phraseLayoutCalculator.maxSizeIndex = phraseLayoutCalculator.textSizes.length - 1;
                    List<String> words = new ArrayList<>();
                    ImmutableList wordOffsets = musicLyricsLineModel.wordOffsets;
                    int wordIndex = 0;
                    try {
                        // With word timings, each offset yields one word, so word indices here
                        // match the timing indices used during drawing. Indices are checked
                        // against the counted length, and a failure is reported by the catch
                        // below.
                        if (wordLevel) {
                            Preconditions.checkNotNull(wordOffsets);
                            wordIndex = 0;
                            while (wordIndex < wordOffsets.size()) {
                                MusicLyricsLineWordOffsetsModel musicLyricsLineWordOffsetsModel = (MusicLyricsLineWordOffsetsModel) wordOffsets.get(wordIndex);
                                int start = musicLyricsLineWordOffsetsModel.startIndex;
                                int end = musicLyricsLineWordOffsetsModel.endIndex;
                                boolean valid = start <= end && end <= length;
                                Preconditions.checkArgument(valid,
                                        StringFormatUtil.formatStrLocaleSafe("bad wordOffsets indices: startIdx: %d, endIdx: %d, phraseText (len:%d): '%s'",
                                        Integer.valueOf(start), Integer.valueOf(end), Integer.valueOf(length), str));
                                if (start == end) {
                                    words.add("");
                                } else {
                                    // The substring runs through the word's trailing characters,
                                    // and the text is upper-cased in the default locale. A
                                    // zero-width offset still adds an empty entry to keep the
                                    // indices aligned.
                                    words.add(str.substring(start, end + musicLyricsLineWordOffsetsModel.trailingLength).toUpperCase(Locale.getDefault()));
                                }
                                wordIndex++;
                            }
                        } else {
                            // Without word timings, words come from splitting the upper-cased text
                            // on single spaces.
                            Collections.addAll(words, TextUtils.split(phraseLayoutCalculator.text.toUpperCase(Locale.getDefault()), " "));
                            wordIndex = 0;
                        }
                        if (!words.isEmpty()) {
                            MusicPickerPagingState musicPickerPagingState = new MusicPickerPagingState(new ArrayList<>(), 0);
                            musicPickerItemList.pages.add(musicPickerPagingState);
                            phraseLayoutCalculator.currentX = 0.0f;
                            List<RevealWord> row = new ArrayList<>();
                            String firstWord = words.get(0);
                            // The first row's size index is picked for the line's first word from
                            // a starting index of sizeCount - 1 or sizeCount - 2, chosen at
                            // random.
                            phraseLayoutCalculator.sizeIndex = PhraseLayoutCalculator.pickSizeIndex(phraseLayoutCalculator, firstWord,
                                    phraseLayoutCalculator.sizeCount - 1 - phraseLayoutCalculator.random.nextInt(2), -1);
                            phraseLayoutCalculator.currentY = 0.0f;
                            for (wordIndex = 0; wordIndex < words.size(); wordIndex++) {
                                String word = words.get(wordIndex);
                                if (phraseLayoutCalculator.currentX == 0.0f) {
                                    // Shift a row's first word right by its negative left bearing.
                                    TextBoundsHelper boundsHelper = phraseLayoutCalculator.textBounds;
                                    float textSize = phraseLayoutCalculator.textSizes[phraseLayoutCalculator.sizeIndex].value.floatValue();
                                    // Bounds are measured at the size this row will use, and the
                                    // paint's previous size is restored afterwards so other
                                    // measurements are not affected.
                                    float previousSize = boundsHelper.paint.getTextSize();
                                    boundsHelper.paint.setTextSize(textSize);
                                    boundsHelper.paint.getTextBounds(word, 0, word.length(), boundsHelper.bounds);
                                    boundsHelper.paint.setTextSize(previousSize);
                                    int left = boundsHelper.bounds.left;
                                    float offset = 0.0f;
                                    if (left < 0.0f) {
                                        offset = -left;
                                    }
                                    phraseLayoutCalculator.currentX += offset;
                                }
                                float x = phraseLayoutCalculator.currentX;
                                boolean overflows;
                                // Wrapping is tested only when the cursor is not at x = 0.
                                // Word-level text is measured trimmed, and split text is measured
                                // with its leading space.
                                if (x != 0.0f) {
                                    float end = x + PhraseLayoutCalculator.measureWidth(phraseLayoutCalculator,
                                            wordLevel ? word.trim() : " " + word);
                                    overflows = end > phraseLayoutCalculator.maxWidth;
                                } else {
                                    overflows = false;
                                }
                                if (overflows) {
                                    phraseLayoutCalculator.currentX = 0.0f;
                                    // The filled row is committed to the current page, and the
                                    // returned row height decides whether the page has room for
                                    // it.
                                    float rowHeight = PhraseLayoutCalculator.commitRow(phraseLayoutCalculator, row, musicPickerPagingState);
                                    if (phraseLayoutCalculator.currentY + rowHeight > phraseLayoutCalculator.maxHeight) {
                                        // The page is full: close it and lay the current word out again on a new page.
                                        int lastWord = wordIndex - 1;
                                        if (wordIndex == 0) {
                                            lastWord = 0;
                                        }
                                        int pageEnd;
                                        // Page end time is the last word's timed end shifted by
                                        // the line start, because word times are relative to their
                                        // line.
                                        if (wordOffsets != null && !wordOffsets.isEmpty() && wordLevel) {
                                            pageEnd = ((MusicLyricsLineWordOffsetsModel) wordOffsets.get(lastWord)).endTimeMs + musicLyricsLineModel.startTimeMs;
                                        } else {
                                            int lineEnd = musicLyricsLineModel.endTimeMs;
                                            int lineStart = musicLyricsLineModel.startTimeMs;
                                            // Without word timings, the end is interpolated by
                                            // word count: with 10 words, a line spanning 0 to 5000
                                            // ms and lastWord 3, the page ends at 4 / 10 * 5000 =
                                            // 2000 ms after the line start.
                                            pageEnd = (int) ((float) (lastWord + 1) / words.size() * (lineEnd - lineStart)) + lineStart;
                                        }
                                        musicPickerPagingState.endTimeMs = pageEnd;
                                        // The new page records the index of its first word, which
                                        // drawLyrics subtracts to rebase word progress.
                                        musicPickerPagingState = new MusicPickerPagingState(new ArrayList<>(), wordIndex);
                                        musicPickerItemList.pages.add(musicPickerPagingState);
                                        // Stepping the index back makes the loop lay out the same
                                        // word again, now at the top of the new page.
                                        wordIndex--;
                                        // A new page chooses its size again from the line's first
                                        // word, as the first page did, and restarts at the top.
                                        phraseLayoutCalculator.sizeIndex = PhraseLayoutCalculator.pickSizeIndex(phraseLayoutCalculator, firstWord,
                                                phraseLayoutCalculator.sizeCount - 1 - phraseLayoutCalculator.random.nextInt(2), -1);
                                        phraseLayoutCalculator.currentY = 0.0f;
                                        continue;
                                    }
                                    // A row that fits moves on to a new row with a random size
                                    // index between 0 and maxSizeIndex, passing the current index
                                    // to pickSizeIndex as its last argument.
                                    phraseLayoutCalculator.sizeIndex = PhraseLayoutCalculator.pickSizeIndex(phraseLayoutCalculator, word,
                                            phraseLayoutCalculator.random.nextInt(phraseLayoutCalculator.maxSizeIndex + 1), phraseLayoutCalculator.sizeIndex);
                                }
                                // In split-text mode, every word after the line's first carries a
                                // leading space, so its width and drawn text include the gap.
                                if (!wordLevel && wordIndex != 0) {
                                    word = " " + word;
                                }
                                BoxedFloat boxedFloat = phraseLayoutCalculator.textSizes[phraseLayoutCalculator.sizeIndex];
                                float wordX = phraseLayoutCalculator.currentX;
                                // Each word stores its text size, its x position within the row,
                                // and the text to draw.
                                row.add(new RevealWord(boxedFloat.value.floatValue(), wordX, word));
                                phraseLayoutCalculator.currentX = wordX + PhraseLayoutCalculator.measureWidth(phraseLayoutCalculator, word);
                            }
                            // Commits the final partial row; the last page always ends at the
                            // line's own end time.
                            PhraseLayoutCalculator.commitRow(phraseLayoutCalculator, row, musicPickerPagingState);
                            musicPickerPagingState.endTimeMs = musicLyricsLineModel.endTimeMs;
                        }
                    } catch (Exception e) {
                        Object[] args = new Object[6];
                        LyricsData lyricsData = lyricsModelHolder.lyrics;
                        args[0] = lyricsData.songId;
                        args[1] = lyricsData.title;
                        args[2] = lyricsData.artist;
                        args[3] = i;
                        args[4] = wordIndex;
                        args[5] = str;
                        Logger2.errorFormat("DynamicRevealPhraseLayoutCalculator", e,
                                "Line Layout Error for songId: %s, title: %s, artist: %s, lineIdx: %d, wordIndex: %d, lineText:'%s'",
                                args);
                        throw new RuntimeException(e);
                    }
                }
            }
            // Added even when the line is empty or has no words, keeping phraseLayouts the same
            // length as the line list.
            layouts.add(musicPickerItemList);
        }
    }
}
