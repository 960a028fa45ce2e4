/*
 * Maps a URI to the code of the first registered route whose scheme and authority match and whose
 * path equals the route path or lies below it. When no route matches, it returns rootCode.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public class UriMatcher {

    public final Object rootCode;
    public final ArrayList<Object[]> routes = new ArrayList<>();

    public UriMatcher(Object rootCode) {
        this.rootCode = rootCode;
    }

    public void addUri(String scheme, String authority, String path, Object code) {
        // Each route is stored as {scheme, authority, path, code}, and match reads these slots by
        // index.
        routes.add(new Object[]{scheme, authority, trimSlash(path), code});
    }

    public Object match(Uri uri) {
        String path = trimSlash(uri.getPath());
        for (Object[] route : routes) {
            String routePath = (String) route[2];
            // The route "/docs" matches "/docs" and "/docs/1" but not "/docsx".
            boolean below = path.equals(routePath)
                    || path.startsWith(routePath + "/");
            // String.valueOf turns null into "null" on both sides, so a route added with a null
            // scheme matches a URI that has none.
            if (String.valueOf(route[0]).equals(String.valueOf(uri.getScheme()))
                    && String.valueOf(route[1]).equals(String.valueOf(uri.getAuthority()))
                    && below) {
                return route[3];
            }
        }
        return rootCode;
    }

    public static String trimSlash(String path) {
        if (path == null) {
            return "";
        }
        while (path.endsWith("/")) {
            // Strips every trailing slash: "/a//" becomes "/a", and "/" becomes empty.
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }
}
