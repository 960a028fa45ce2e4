/*
 * Process-wide array of 208 longs, zero until written.
 */
package unnamed;

public class LongTable {
    public static long[] values = new long[208];
}
