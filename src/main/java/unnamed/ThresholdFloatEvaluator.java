/*
 * Interpolates linearly between two Float values and snaps any result below 0.1 to zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ThresholdFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator floatEvaluator;

    @Override
    public Object evaluate(float fraction, Object startValue,
            Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        float value = this.floatEvaluator.evaluate(fraction, start, end).floatValue();
        float result = value;
        // Example: start 0, end 1 and fraction 0.05 give 0.05, which returns 0; negative results
        // such as -0.5 also return 0.
        if (value < 0.1F) {
            result = 0.0F;
        }

        return result;
    }

    public ThresholdFloatEvaluator(AnimationSpec animationProperties) {
        this.floatEvaluator = new FloatEvaluator();
    }
}
