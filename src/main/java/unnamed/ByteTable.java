/*
 * Process-wide table of 233 bytes, zero until written.
 */
package unnamed;

public class ByteTable {
    public static byte[] values = new byte[233];
}
