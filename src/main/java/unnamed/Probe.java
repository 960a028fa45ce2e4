/*
 * Static helpers for reading on/off switches from system properties, plus a callback type for
 * responses.
 */
package unnamed;

public final class Probe {

    /**
     * Reads a boolean system property; an unset property gives {@code defaultValue}.
     */
    public static boolean isEnabled(String name, boolean defaultValue) {
        String value = System.getProperty(name);
        // A set value other than "true" in any letter case reads as false, so "yes" or "1" gives
        // false rather than the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    /**
     * Receives a parsed response, the exception that ended the request, or null.
     */
    public interface ResponseListener {
        void onResponse(Object response);
    }
}
