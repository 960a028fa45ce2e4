/*
 * Process-wide array of 118 flags, all false until set.
 */
package unnamed;

public class Flags {
    public static boolean[] values = new boolean[118];
}
