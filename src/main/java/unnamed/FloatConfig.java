/*
 * Process-wide array of 78 floats, all 0.0 until written.
 */
package unnamed;

public class FloatConfig {
    public static float[] values = new float[78];
}
