/*
 * An abstract base for parcels written and read one field at a time by id; subclasses supply field
 * selection and sub-parcel creation. The three caches are stored as the given objects, not copies,
 * so every parcel built with the same maps sees the same contents.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A parcel written and read field by field; the caches are shared with every sub-parcel.
 */
public abstract class VersionedParcel {
    public final CacheMap<String, Method> mReadCache;
    public final CacheMap<String, Method> mWriteCache;
    public final CacheMap<String, Class> mParcelizerCache;

    public VersionedParcel(CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache,
            CacheMap<String, Class> parcelizerCache) {
        this.mReadCache = readCache;
        this.mWriteCache = writeCache;
        this.mParcelizerCache = parcelizerCache;
    }

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int fieldId);

    public abstract void closeField();

    public abstract void setOutputField(int fieldId);
}
