/*
 * One static array of 70 doubles, shared and writable by every caller.
 */
package unnamed;

public class WeightTable {
    public static double[] weights = new double[70];
}
