package unnamed;

import java.util.HashMap;

/**
 * A map of looked-up reflection results, kept to avoid looking them up again.
 */
public class CacheMap<K, V> extends HashMap<K, V> {
}
