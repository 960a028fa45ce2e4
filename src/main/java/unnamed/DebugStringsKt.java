/*
 * Formats an object's identity hash in hexadecimal, unaffected by any overridden hashCode.
 */
package unnamed;

public final class DebugStringsKt {

    public static String getHexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
