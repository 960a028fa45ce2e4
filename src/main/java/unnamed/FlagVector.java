/*
 * Process-wide array of 87 flags, all false until set.
 */
package unnamed;

public class FlagVector {
    public static boolean[] flags = new boolean[87];
}
