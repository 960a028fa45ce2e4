/*
 * Process-wide array of 96 doubles, all 0.0 until written.
 */
package unnamed;

public class DoubleTable {
    public static double[] values = new double[96];
}
