/*
 * Process-wide array of 111 flags, all false until written.
 */
package unnamed;

public class BooleanTable {
    public static boolean[] values = new boolean[111];
}
