/*
 * Covers TextMeasurer's cached width and its font callback, plus three small helpers:
 * FontCallbackWrapper, ThresholdFloatEvaluator and AnimatorCallbackAdapter. The measurer is built
 * with a callback that only counts onMeasureInvalidated calls. That count tells how often the
 * cached width was dropped.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.ValueAnimator;
import android.graphics.Typeface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextMeasurerTest {
  private int invalidated;
  private final TextMeasurer.Callback callback = new TextMeasurer.Callback() {
    @Override public void onMeasureInvalidated() { invalidated++; }
    @Override public int[] getState() { return new int[0]; }
    @Override public boolean onStateChange(int[] state) { return false; }
  };
  private final TextMeasurer measurer = new TextMeasurer(callback);

  @Test
  public void measureText_keepsWidthUntilAsyncFontOrFailure() {
    float a = measurer.measureText("a");
    assertEquals(measurer.paint.measureText("a"), a, 0f);
    // The width from the first call is kept whatever the new text, so "abcdef" measures as wide as
    // "a".
    assertEquals(a, measurer.measureText("abcdef"), 0f);
    // A font retrieved with true as the second argument keeps the cached width and invalidates
    // nothing; with false below, the width is dropped, one invalidation follows and the next
    // measurement is taken afresh.
    measurer.measureCallback.onFontRetrieved(Typeface.MONOSPACE, true);
    assertEquals(a, measurer.measureText("abcdef"), 0f);
    assertEquals(0, invalidated);

    measurer.measureCallback.onFontRetrieved(Typeface.MONOSPACE, false);
    assertEquals(1, invalidated);
    float wide = measurer.measureText("abcdef");
    assertEquals(measurer.paint.measureText("abcdef"), wide, 0f);
    assertNotEquals(a, wide, 0f);

    // A retrieval failure also drops the cached width and invalidates, so "ab" is measured anew.
    measurer.measureCallback.onFontRetrievalFailed(1);
    assertEquals(2, invalidated);
    assertEquals(measurer.paint.measureText("ab"), measurer.measureText("ab"), 0f);
  }

  @Test
  public void fontCallbackWrapper_appliesTypefaceThenHandsOn() {
    measurer.measureText("a");
    FontCallbackWrapper wrapper =
        new FontCallbackWrapper(new TextStyle(), measurer.paint, measurer.measureCallback);
    wrapper.onFontRetrieved(Typeface.MONOSPACE, false);
    assertSame(Typeface.MONOSPACE, measurer.paint.getTypeface());
    assertEquals(1, invalidated);
    wrapper.onFontRetrievalFailed(-3);
    assertEquals(2, invalidated);
  }

  @Test
  public void thresholdFloatEvaluator_interpolatesAndZeroesBelowTenth() {
    ThresholdFloatEvaluator e = new ThresholdFloatEvaluator(new AnimationSpec());
    assertEquals(5f, (Float) e.evaluate(0.5f, 0f, 10f), 0f);
    // From 0 to 0.18, halfway gives 0.09, which is below 0.1, so the evaluator returns 0; from 0
    // to 10, halfway gives 5.
    assertEquals(0f, (Float) e.evaluate(0.5f, 0f, 0.18f), 0f);
  }

  @Test
  public void animatorCallbackAdapter_callsStartAndEnd() {
    List<String> calls = new ArrayList<>();
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addListener(new AnimatorCallbackAdapter(new AnimationCallback() {
      @Override public void onStart() { calls.add("start"); }
      @Override public void onEnd() { calls.add("end"); }
    }));
    animator.start();
    animator.end();
    assertEquals(Arrays.asList("start", "end"), calls);
  }
}
