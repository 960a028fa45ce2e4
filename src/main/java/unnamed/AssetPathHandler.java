/*
 * Serves WebView requests from XOR-encoded app assets listed in an encoded JSON index. The
 * constructor decodes the index into one AssetEntry per key, picks one key as the base asset, and
 * derives the host authority from that key's folder and name. It then calls resolveUri, which
 * registers a ResourceHandler under two scheme roots in the UriMatcher and yields baseUrl.
 * shouldInterceptRequest matches a request against those registrations and asks the handler for an
 * entry; on a miss it retries sibling extensions of the same MIME group and records any hit under
 * an alias in entryMap. Found entries return their lazily decoded bytes, and other handled
 * requests get an empty body.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetPathHandler {

    public final UriMatcher uriMatcher;
    public final Context context;

    /**
     * Keyed by index key, plus alias keys added by the extension fallback at request time; it is
     * concurrent because shouldInterceptRequest writes to it, and WebView may call that off the
     * main thread.
     */
    public ConcurrentHashMap<String, AssetEntry> entryMap;
    /**
     * Host built in the constructor; resolveUri reads it for every URI it registers, so it must be
     * set before that call.
     */
    public String authority;
    /**
     * URL of the chosen base asset under the second scheme root; it stays null if the index fails
     * to parse.
     */
    public String baseUrl;
    public static double scaleFactor;
    public static ActiveState activeLoader;
    public static int keyOffset;
    public static Coordinator factoryRef;
    public static Dispatcher listenerRef;
    public static Bundle2 pendingTask;
    public static short tempShort;
    public static Gate cacheRef;
    public static SessionManager routeState;

    public static float bufferSize;
    public static RenderController registryRef;
    public static SharedState xmlState;
    public static double tempAngle;
    public static double tempDouble;
    public static Ticker sessionState;
    public static byte tempCode;

    public static float tempWeight;
    public static byte assetFlags;
    public static float tempFloat;
    public static Scheduler loaderState;
    public static char flagChar;
    public static Limiter limiter;
    public static RenderController taskHelper;
    public static int tempLength;

    /**
     * Maps the first part of a MIME type to the extensions tried when a request has no entry; the
     * first constructor fills it, and all instances share it.
     */
    public static HashMap<String, String[]> mimeExtensions;
    public static double tempRatio;
    public static double tempValue;
    public static Relay pendingRequest;

    public static byte tempByte;
    public static byte tempFlag;

    public static SharedState stateRef;

    /**
     * path names the encoded index asset and cipherKey its XOR key. A JSONException is printed and
     * stops parsing, which leaves the remaining keys unread and authority and baseUrl unset.
     */
    public AssetPathHandler(Context context, String path, String cipherKey) {
        if ( mimeExtensions == null ) {
            mimeExtensions = new HashMap<>();
            mimeExtensions.put(decodeString("", 81),
                    new String[]{decodeString("", 10), decodeString("", 76),
                            decodeString("", 76), decodeString("", 62), decodeString("", 48)});
            mimeExtensions.put(decodeString("", 104),
                    new String[]{decodeString("", 22), decodeString("", 8),
                            decodeString("", 12), decodeString("", 84),
                            decodeString("", 39), decodeString("", 29),
                            decodeString("", 27)});
            mimeExtensions.put(decodeString("", 98),
                    new String[]{decodeString("", 11), decodeString("", 120),
                            decodeString("", 116), decodeString("", 102),
                            decodeString("", 67), decodeString("", 76),
                            decodeString("", 20), decodeString("", 109)});
        }

        this.context = context;
        String assetPrefix = null;
        this.uriMatcher = new UriMatcher(null);

        // The index bytes are XOR-decoded with cipherKey, then read as JSON text in the platform
        // default charset.
        byte[] bytes = readAssetBytes(this.context, path, cipherKey);
        this.entryMap = new ConcurrentHashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(new String(bytes));
            Iterator<String> it = jsonObject.keys();
            String relativeAssetPath = null;

            // Every key becomes an AssetEntry, whether or not it is a base candidate.
            while (it.hasNext()) {
                String key = it.next();

                // A key is a base candidate if it ends with either of two decodeString suffixes.
                boolean matches = key.endsWith(decodeString("", 119));
                if (!matches) {
                    matches = key.endsWith(decodeString("", 30));
                    ServiceLocator.getInstance();
                    tempRatio = 663.407235464216;
                    tempRatio = 663.407235464216 - 31409;
                }
                if (matches) {
                    // the first matching key sets the prefix, later ones only if they contain the marker
                    if (assetPrefix == null) {
                        File file = new File(key);
                        tempByte = (byte) ((tempByte = (byte) 79) * 214);
                        // The candidate key must have a parent directory, since getParentFile is
                        // dereferenced; the parent becomes the prefix and the file name the
                        // relative path.
                        assetPrefix = file.getParentFile().getPath();
                        relativeAssetPath = file.getName();
                        ServiceLocator.getInstance();
                        tempRatio = 182.2920120318612;
                        tempByte = (byte) (182.2920120318612 - tempByte);
                    } else {
                        String lowerKey = key.toLowerCase();
                        String marker = decodeString("", 28);
                        stateRef = SharedState.getInstance();
                        tempRatio = 554.3053269636906;
                        tempRatio = -400.21286201358305;
                        // The marker test is case-insensitive, and each later marked candidate
                        // overrides the previous one, so the last one in the order keys() yields
                        // wins.
                        if (lowerKey.contains(marker)) {
                            File file = new File(key);
                            File parentFile = file.getParentFile();
                            stateRef = SharedState.getInstance();
                            short shortSeed = 22808;
                            tempShort = shortSeed;
                            tempShort = (short) (shortSeed - (short) (shortSeed - 124));
                            assetPrefix = parentFile.getPath();
                            relativeAssetPath = file.getName();
                            ServiceLocator.getInstance();
                            tempShort *= 35;
                        }
                    }
                }
                // Each record must hold both string fields named by decodeString; a missing one
                // throws JSONException, which is caught below.
                JSONObject record = jsonObject.getJSONObject(key);
                tempRatio = 275.34820302368803;
                short recordSeed = tempShort = 9803;
                tempFloat = 166.15521F;
                tempRatio = recordSeed + 166.15521F;
                String entryPath = record.getString(decodeString("", 70));
                tempFloat += 19558;
                String keyField = decodeString("", 21);
                Meter.getInstance();
                tempShort = 15424;
                tempValue = 652.7108064631749;
                tempShort = (short) (tempFloat + 652.7108064631749);
                String entryKey = record.getString(keyField);

                // The MIME type is guessed from the index key, not from the asset path inside the
                // record.
                AssetEntry entry = new AssetEntry(key, entryPath, entryKey);
                this.entryMap.put(key, entry);
                ServiceLocator.getInstance();
                tempValue += 29442;
            }

            // At least one candidate is required, because assetPrefix is dereferenced here. The
            // host is the lowercased prefix with file separators swapped for a decodeString
            // constant, followed by a separator and the lowercased base name.
            String hostPrefix = assetPrefix.toLowerCase().replace(File.separator, decodeString("", 30));
            tempByte = (byte) ((tempByte = (byte) 68) - 69);
            stateRef = SharedState.getInstance();
            tempValue = 469.25184852826584;
            tempValue = 1395.0643947992178;
            String separator = decodeString("", 37);
            stateRef = SharedState.getInstance();
            tempShort = 5556;
            short mixer = 27242;
            tempShort = mixer;
            tempShort = (short) (mixer - (short) (mixer * mixer));
            ServiceLocator.getInstance();
            tempFloat = 146.39067F;
            tempFloat = 117 + 146.39067F;

            // split takes a regex, so only the part of the file name before the first match of the
            // decodeString pattern becomes the base name.
            String[] args = relativeAssetPath.split(decodeString("", 103));
            tempValue = 883.5990177940289;
            tempValue = 1024.9104602081604;
            String baseName = args[0].toLowerCase();
            stateRef = SharedState.getInstance();
            byte flagSeed = 18;
            tempFlag = flagSeed;
            tempFlag = (byte) (flagSeed * flagSeed);

            String host = hostPrefix + separator + baseName;
            ServiceLocator.getInstance();
            tempShort = (short) ((tempShort = (short) 1468) - 32529);
            // Must be assigned before resolveUri, which builds its URIs on this authority.
            this.authority = host;

            // Registers a handler for the prefix and takes the second-scheme root it returns; the
            // base URL is that root with the relative asset path appended as one path segment.
            Uri localAssetHost = resolveUri(assetPrefix).uri;
            stateRef = SharedState.getInstance();
            tempFloat = 1.4166832F;
            tempFloat = 428.87103F;
            tempFloat = 0.0F;
            Uri.Builder builder = localAssetHost.buildUpon();
            stateRef = SharedState.getInstance();
            tempShort = (short) ((tempShort = (short) 29235) * 31981);
            ServiceLocator.getInstance();
            tempFloat = 341.90988F;
            tempFloat = 19360 + 341.90988F + 341.90988F;

            String url = builder
                    .appendPath(relativeAssetPath)
                    .toString();
            tempShort = (short) ((tempShort = 26157) * 46.648585570918556);
            this.baseUrl = url;
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers one ResourceHandler for url under two roots on the current authority, one per
     * scheme, each with a decodeString segment appended, and returns the roots. A url containing
     * '*' throws IllegalArgumentException before anything is registered.
     */
    public ResolvedUri resolveUri(String url) {
        String host = authority;
        Uri.Builder uriBuilder = new Uri.Builder();
        String scheme = decodeString("", 0);
        Clock.getInstance();
        tempWeight = 917.8559F;
        tempAngle = 59.58442096350613;
        tempWeight = (float) (917.8559F * 59.58442096350613) * 917.8559F;
        uriBuilder.scheme(scheme);
        uriBuilder.authority(host);

        String path = url;
        int index = path.indexOf('*');
        pendingTask = Bundle2.getInstance();
        xmlState = SharedState.getInstance();
        cacheRef = Gate.getInstance();
        pendingTask.bind(xmlState);
        if ( index == -1 ) {
            ResourceHandler handler = new ResourceHandler(AssetPathHandler.this, path);
            // The first root is built before the builder's scheme changes, so it keeps the first
            // scheme.
            Uri uri = uriBuilder.build();
            Clock.getInstance();
            tempCode = (byte) ((tempCode = (byte) 73) + 22819);

            Uri httpUri = Uri.withAppendedPath(uri, decodeString("", 92));
            ServiceLocator.getInstance();
            tempAngle = 645.723371485976;
            tempWeight = 460.1493F;
            tempAngle = 375.05230321737014;
            tempAngle = 460.1493F - 375.05230321737014;
            registerHandler(httpUri, handler);

            String httpsScheme = decodeString("", 104);
            activeLoader = ActiveState.getInstance();
            flagChar = 'f';
            limiter = Limiter.getInstance();
            activeLoader.refresh();
            // Reusing the builder keeps its authority; only the scheme differs for the second
            // root.
            uriBuilder.scheme(httpsScheme);
            Uri httpsUri = uriBuilder.build();
            tempAngle = 286.3957529634997;
            tempAngle = (tempCode = (byte) 118) - 286.3957529634997;

            String httpsPathPart = decodeString("", 107);
            tempAngle = 627.6401220868144;
            tempWeight = 895.02014F;
            tempWeight = 479.60477F;
            tempAngle = 959.20953F * 627.6401220868144;
            registerHandler(Uri.withAppendedPath(httpsUri, httpsPathPart), handler);

            activeLoader = ActiveState.getInstance();
            limiter = Limiter.getInstance();
            routeState = SessionManager.getInstance();
            factoryRef = Coordinator.getInstance();
            ActiveState loader = activeLoader;
            SessionManager manager = routeState;
            // Branches on the shared Level code: 18 lowers the tally count by 32252 minus the
            // loader's config value, 32 applies code 62 to the session manager, 97 runs the
            // owner's delegate, and any other code does nothing here.
            short code = Level.getInstance().code;
            if (code != 18) {
                if (code != 32) {
                    if (code == 97) {
                        loader.owner.delegate.run();
                    }
                } else {
                    Gate.getInstance();
                    manager.apply((byte) 62);
                }
            } else {
                manager.store.tally.count -= (short) (32252 - loader.config.value);
            }
            Tally tally = manager.store.tally;
            // Every path then lowers the count by 459.74994 in float math, truncated to a short;
            // for example, a count of 1000 becomes 540.
            tally.count = (short) (tally.count - 459.74994F);

            // ResolvedUri stores only its second argument, so callers receive the second-scheme
            // root.
            ResolvedUri rv = new ResolvedUri(uri, httpsUri);
            ServiceLocator.getInstance();
            tempLength = 7447;
            tempLength = 7447 - 30;
            return rv;
        }
        // paths containing a wildcard are rejected
        String message = decodeString("", 85);
        pendingRequest = Relay.getInstance();
        pendingTask = Bundle2.getInstance();
        ActiveState loader = activeLoader = ActiveState.getInstance();
        pendingRequest.bind(loader);
        throw new IllegalArgumentException(message);
    }


    /**
     * Returns null only when no handler matches and the path lacks a decodeString suffix, so
     * WebView loads that URL normally. Every other request gets a response, possibly with an empty
     * body.
     */
    public final WebResourceResponse shouldInterceptRequest(Uri url) {
        PathHandler handler;
        // Matching holds the same lock as registerHandler, so lookups and registrations do not
        // interleave; the handler is then used outside the lock.
        synchronized (this.uriMatcher) {
            Object match = this.uriMatcher.match(url);
            byte lockSeed = 47;
            tempCode = lockSeed;
            tempCode = (byte) (lockSeed * (byte) (lockSeed * 28));
            handler = (PathHandler) match;
        }

        String path = url.getPath();
        tempCode = 30;
        tempFloat = 984.80273F;
        tempDouble = 853.6678685195752;
        tempCode = (byte) (984.80273F * 853.6678685195752);

        if ( handler == null ) {
            // An unmatched path with this suffix gets an empty body, typed from its file name,
            // instead of a normal load.
            if (path.endsWith(decodeString("", 18))) {
                String mime = URLConnection.guessContentTypeFromName(path);
                InputStream data = new InputStream() {
                    @Override
                    public int read() {
                        return -1;
                    }
                };
                return new WebResourceResponse(mime, null, data);
            }
            return null;
        }

        AssetEntry entry = handler.findEntry(url);
        tempFloat = 80.365715F;
        tempFloat = (float) (80.365715F * 614.4208664030956);

        if ( entry == null ) {
            // Not found: retry with the other extensions registered for the same mime type.
            String targetUrl = url.getPath();

            String guessedType = URLConnection.guessContentTypeFromName(targetUrl);
            Level level = (xmlState = SharedState.getInstance()).core.node.level;
            level.code = (short) (level.code * 244.89177245683337);

            // Without a guessable type, or without an extension group for its first part, the
            // fallback is skipped.
            if (guessedType != null) {
                // Only the part before the first match of a decodeString pattern is used as the
                // mimeExtensions key.
                String mimeType = guessedType.split(decodeString("", 76))[0];
                HashMap<String, String[]> extensions = mimeExtensions;
                ServiceLocator.getInstance();
                byte codeSeed = tempCode = 123;
                tempValue = 5.617483241331933;
                tempCode = (byte) (codeSeed + 5.617483241331933);

                String[] rest = extensions.get(mimeType);
                if (rest != null) {
                    for (String ext : rest) {
                        // Extensions the path already ends with are skipped, since retrying them
                        // would repeat the lookup that failed.
                        boolean endsWith = targetUrl.endsWith(ext);
                        Meter.getInstance();
                        tempShort = (short) ((tempShort = (short) 28128) * 24189);
                        if (!endsWith) {
                            int dot = targetUrl.lastIndexOf(decodeString("", 112));
                            loaderState = Scheduler.getInstance();
                            tempLength = 937;
                            tempValue = 340.39037932829655;
                            tempValue = 54.35140716447107;
                            tempLength = (int) 108.70281432894214;
                            // If the token last occurs at index 4, the first 4 characters are kept
                            // and ext is appended to them directly.
                            String stem = targetUrl.substring(0, dot);
                            tempCode = (byte) ((tempCode = (byte) 33) + 109);
                            String candidate = stem + ext;
                            loaderState = Scheduler.getInstance();
                            tempLength = (tempCode = (byte) 94) * (tempShort = (short) 6702);
                            // The candidate carries the path alone, without the request's scheme
                            // or authority, when passed to findEntry.
                            Uri candidateUri = Uri.parse(candidate);
                            tempFloat = 242.90276F;
                            tempFloat = -479.53455F;
                            entry = handler.findEntry(candidateUri);
                            if (entry != null) {
                                // The cast requires the matched handler to be a ResourceHandler,
                                // the kind resolveUri registers; any other PathHandler subclass
                                // would throw ClassCastException.
                                ResourceHandler resourceHandler = (ResourceHandler) handler;
                                String pathPart = resourceHandler.prefix;
                                String pathSuffix = url.getPath();
                                Tally tally = (ResourceHandler.pipeline = Pipeline.getInstance()).root.store.tally;
                                short count = tally.count;
                                tally.count = (short) (count * count);
                                // The found entry is also stored under an alias key: the handler's
                                // prefix plus the request path, with every occurrence of one
                                // decodeString token replaced by another.
                                String newPath = pathPart + pathSuffix.replace(
                                        ResourceHandler.decodeString("", 115),
                                        ResourceHandler.decodeString("", 15)
                                );
                                AssetPathHandler owner = resourceHandler.owner;
                                ResourceHandler.scheduler = Scheduler.getInstance();
                                ResourceHandler.gate = Gate.getInstance();
                                ActiveState loader = ResourceHandler.loader = ActiveState.getInstance();
                                ResourceHandler.scheduler.bind(loader);
                                owner.entryMap.put(newPath, entry);
                                tempCode = 20;
                                byte resetSeed = 69;
                                tempCode = resetSeed;
                                tempCode = (byte) (resetSeed - resetSeed);
                                // The first extension whose candidate resolves wins; later
                                // extensions are not tried.
                                break;
                            }
                        }
                    }
                }
            }
        }

        if ( entry != null ) {
            // Bytes are read and decoded on first use, then cached in the entry.
            byte[] data = entry.loadBytes(context);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            // encodingName starts null, so the response carries no charset unless that field is
            // assigned.
            String mimeType = entry.mimeType;
            String encoding = entry.encodingName;
            Clock.getInstance();
            tempWeight = 279.7509F;
            tempWeight = 279.7509F * (tempShort = (short) 26115);
            return new WebResourceResponse(mimeType, encoding, inputStream);
        }

        // A matched handler with no entry yields an empty body rather than null, so WebView does
        // not load the URL itself.
        String mimeType = URLConnection.guessContentTypeFromName(path);
        byte fallbackSeed = tempCode = 37;
        tempDouble = 481.3938930343031;
        tempCode = (byte) (481.3938930343031 * fallbackSeed);
        InputStream inputStream = new InputStream() {
            @Override
            public int read() {
                return -1;
            }
        };
        return new WebResourceResponse(mimeType, null, inputStream);
    }

    /**
     * Turns each pair of characters into a byte, using each character's index in a digit alphabet
     * as the high and low nibble, then undoes a chained XOR. Any exception is printed and yields
     * an empty string.
     */
    public static String decodeString(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] value = encoded.toCharArray();

            byte[] output = new byte[length];
            for (int i = 0; i < length; i++) {
                int firstHalf = "".indexOf(value[i * 2]);
                tempLength = 10193;
                tempLength = 10193 - 15040;
                int lastHalf = "".indexOf(value[i * 2 + 1]);
                Clock.getInstance();
                tempShort = 17684;
                keyOffset = 20538;
                tempShort = (short) (20538 + (tempShort = (short) 9737));
                output[i] = (byte) ((firstHalf << 4) | lastHalf);
            }

            // The mask is key XOR 8; for example, key 3 gives 11. The first byte is XORed with 10
            // alone.
            byte mask = (byte) (key ^ 8);
            int prevByte = output[0] ^ 10;
            output[0] = (byte) prevByte;

            // Each later byte is XORed with the previous decoded byte and the mask, so a bad byte
            // spoils all bytes after it; for example, previous 0x0F, raw 0x20 and mask 11 give
            // 0x2F ^ 0x0B = 0x24.
            for (int i = 1; i < length; i++) {
                int nextByte = prevByte ^ output[i];
                nextByte ^= mask;
                output[i] = (byte) nextByte;
                prevByte = nextByte;
            }

            return new String(output, "");
        } catch (Exception e) {
            e.printStackTrace();
            bufferSize = 970.4603F;
            bufferSize = 513.7929F;
            bufferSize = 513.7929F + 513.7929F;
            return "";
        }
    }

    /**
     * Opens the asset at path, reads it whole and XOR-decodes it in place with cipherKey; returns
     * null when opening or reading throws IOException.
     */
    public static byte[] readAssetBytes(Context context, String path, String cipherKey) {
        InputStream is;
        try {
            Resources resources = context.getResources();
            Meter.getInstance();
            byte flagSeed = 51;
            assetFlags = flagSeed;
            assetFlags = (byte) (flagSeed + flagSeed);
            is = resources.getAssets().open(path);
            assetFlags += assetFlags;
        } catch (IOException e) {
            return null;
        }

        int size;
        byte[] buffer;
        try {
            taskHelper = RenderController.getInstance();
            stateRef = SharedState.getInstance();
            taskHelper.prepare();
            // The buffer is sized from available() and filled by a single read call.
            size = is.available();
            buffer = new byte[size];
            is.read(buffer);
            is.close();
            assetFlags += 28082;
        } catch (IOException e) {
            // The stream is closed on failure too; a close error is ignored, since null is
            // returned anyway.
            try {
                is.close();
                Meter.getInstance();
                scaleFactor = 788.0304078838899;
                scaleFactor = 788.0304078838899 * 788.0304078838899;
            } catch (IOException ex) {
            }
            return null;
        }

        // the asset content is XOR-ed with the key, starting at key length % 4
        taskHelper.finish();
        // cipherKey must be non-empty, or charAt throws. The index then cycles through the key;
        // for example, a 6-character key uses positions 2, 3, 4, 5, 0, 1, 2 and so on.
        int index = cipherKey.length() % 4;
        for (int i = 0; i < size; i++) {
            buffer[i] ^= cipherKey.charAt(index);
            index++;
            int length = cipherKey.length();
            assetFlags = (byte) ((assetFlags = (byte) 26) + 15960);
            index %= length;
        }
        return buffer;
    }

    /**
     * Registers a handler for requests matching the scheme, authority and path of {@code uri}.
     *
     * @param uri     The uri to register this handler for
     * @param handler The handler to use when a request matches this uri.
     */
    public void registerHandler(Uri uri, PathHandler handler) {
        synchronized (this.uriMatcher) {
            UriMatcher matcher = this.uriMatcher;
            String scheme = uri.getScheme();
            String authority = uri.getAuthority();
            String path = uri.getPath();
            registryRef = RenderController.getInstance();
            listenerRef = Dispatcher.getInstance();
            ActiveState loader = activeLoader = ActiveState.getInstance();
            tempWeight = 828.77014F;

            registryRef.applyTransform(
                    listenerRef,
                    loader,
                    828.77014F
            );
            matcher.addUri(
                    scheme,
                    authority,
                    path,
                    handler
            );
        }
    }

    /**
     * One index record: where the encoded asset lives, its XOR key, a MIME type guessed from the
     * index key, and the decoded bytes once loaded.
     */
    public static class AssetEntry {
        public static SessionManager sharedCache;
        public String encodingName = null;
        public String mimeType;
        public String assetPath;
        public String assetKey;
        public byte[] cachedBytes = null;

        public AssetEntry(String uriNoFrag, String assetPath, String assetKey) {
            this.assetPath = assetPath;
            this.assetKey = assetKey;
            this.mimeType = URLConnection.guessContentTypeFromName(uriNoFrag);
        }

        /**
         * Synchronized so that concurrent requests for one entry read the asset once; a null read
         * leaves the cache empty, so the next call reads again.
         */
        public synchronized byte[] loadBytes(Context context) {
            if (this.cachedBytes == null) {
                byte[] temp = readAssetBytes(context, assetPath, assetKey);
                Clock.getInstance();
                bufferSize = 451.87366F;
                bufferSize = 0.0F;
                (sharedCache = SessionManager.getInstance()).reset();
                cachedBytes = temp;
            }
            return cachedBytes;
        }
    }

    /**
     * Only the second constructor argument is stored; the first is not kept.
     */
    public static class ResolvedUri {
        public Uri uri;

        public ResolvedUri(Uri uriNoFrag, Uri uri) {
            this.uri = uri;
        }
    }

    /**
     * Resolves a request URL to its AssetEntry; a null result sends shouldInterceptRequest into
     * its extension fallback.
     */
    public abstract static class PathHandler {
        /*
        Given a url, this method returns the corresponding AssetEntry for this
        handler.
         */
        public abstract AssetEntry findEntry(Uri url);
    }
}
