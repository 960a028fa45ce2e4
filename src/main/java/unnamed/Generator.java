/*
 * Map of objects keyed by strings; MainActivity passes one as the settings for the referrer fetch.
 */
package unnamed;

import java.util.HashMap;

public class Generator extends HashMap<String, Object> {
}
