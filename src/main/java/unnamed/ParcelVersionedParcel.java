/*
 * Reads and writes versioned fields in an Android Parcel, each field framed by an int size
 * followed by an int id. To write, setOutputField is called before each field; it writes a zero
 * size placeholder and records where it was written, and closeField later patches in the real
 * size. To read, readField scans headers forward from readPosition. createSubParcel bounds a
 * nested reader or writer at the current data position, sharing the method and class caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {
    public int lastFieldId;
    public int openFieldId;
    public final Parcel parcel;
    public final int endPosition;
    public int readPosition;
    public final int startPosition;
    public final String indent;
    public final SparseIntArray positions;

    public ParcelVersionedParcel(Parcel parcel, int headerPosition, int dataEndPosition, String indent,
            CacheMap<String, Method> readCache, CacheMap<String, Method> writeCache,
            CacheMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.positions = new SparseIntArray();
        // -1 means no field has been read or opened yet; readPosition starts at the header, so the
        // first readField reads the first header.
        this.lastFieldId = -1;
        this.openFieldId = -1;
        this.parcel = parcel;
        this.startPosition = headerPosition;
        this.endPosition = dataEndPosition;
        this.readPosition = headerPosition;
        this.indent = indent;
    }

    public ParcelVersionedParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "",
                new CacheMap<String, Method>(), new CacheMap<String, Method>(), new CacheMap<String, Class>());
    }

    @Override
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.parcel;
        int position = this.parcel.dataPosition();
        int end;
        // Before any field is read, the sub parcel runs to this parcel's end; afterwards it ends
        // at readPosition, the end of the field just found.
        if (this.readPosition == this.startPosition) {
            end = this.endPosition;
        } else {
            end = this.readPosition;
        }

        StringBuilder builder = new StringBuilder();
        String prefix = this.indent;
        // The child's indent is two spaces deeper than this parcel's.
        return new ParcelVersionedParcel(parcel, position, end,
                builder.append((new StringBuilder()).append(prefix).append("  ").toString()).toString(),
                this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    @Override
    public boolean readField(int fieldId) {
        while (true) {
            if (this.readPosition < this.endPosition) {
                if (this.lastFieldId == fieldId) {
                    return true;
                }

                // Stop once the current id sorts after the wanted one.
                String current = String.valueOf(this.lastFieldId);
                String wanted = String.valueOf(fieldId);
                // Ids are compared as strings, so order is by characters, not numbers: with last
                // id 10 and wanted id 9, "10" sorts before "9" and scanning goes on. The starting
                // -1 sorts before any digit.
                if (current.compareTo(wanted) <= 0) {
                    // Each step jumps to the next header, reads size and id, and advances by size,
                    // leaving the data position just after the 8-byte header where the value
                    // starts. For example, a header at 100 with size 20 moves readPosition to 120
                    // and the data position to 108.
                    this.parcel.setDataPosition(this.readPosition);
                    int size = this.parcel.readInt();
                    this.lastFieldId = this.parcel.readInt();
                    this.readPosition += size;
                    continue;
                }

                return false;
            }

            // Once the range is used up, only the last id read can still match.
            if (this.lastFieldId == fieldId) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void closeField() {
        if (this.openFieldId >= 0) {
            int start = this.positions.get(this.openFieldId);
            int current = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // The size counts from the header start: a field opened at 40 with a 4-byte value ends
            // at 52, so 12 is written at 40.
            this.parcel.writeInt(current - start);
            this.parcel.setDataPosition(current);
        }

    }

    @Override
    public void setOutputField(int fieldId) {
        // Closing first patches the previous field's size before the new field's header is
        // written.
        this.closeField();
        this.openFieldId = fieldId;
        this.positions.put(fieldId, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(fieldId);
    }
}
