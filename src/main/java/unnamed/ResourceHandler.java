/*
 * Serves asset entries for URLs under one prefix by looking them up in the owning handler's entry
 * map.
 */
package unnamed;

import android.net.Uri;

public class ResourceHandler extends AssetPathHandler.PathHandler {

    public static Pipeline pipeline;
    public static Scheduler scheduler;
    public static Gate gate;
    public static ActiveState loader;

    public final AssetPathHandler owner;
    public final String prefix;

    public ResourceHandler(AssetPathHandler owner, String prefix) {
        this.owner = owner;
        this.prefix = prefix;
    }

    @Override
    public AssetPathHandler.AssetEntry findEntry(Uri url) {
        // The key is the prefix followed by the URL path: prefix "web" and path "/a.png" give the
        // key "web/a.png".
        return owner.entryMap.get(prefix + url.getPath());
    }

    public static String decodeString(String encoded, int key) {
        return AssetPathHandler.decodeString(encoded, key);
    }
}
