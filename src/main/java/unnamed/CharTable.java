/*
 * Process-wide array of 73 chars, each zero until written.
 */
package unnamed;

public class CharTable {
    public static char[] values = new char[73];
}
