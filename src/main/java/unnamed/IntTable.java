/*
 * Process-wide array of 122 shorts, zero until written.
 */
package unnamed;

public class IntTable {
    public static short[] values = new short[122];
}
