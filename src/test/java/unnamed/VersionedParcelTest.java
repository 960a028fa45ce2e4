/*
 * Writes id-tagged fields into one Parcel with ParcelVersionedParcel and reads them back. The
 * reading tests show that readField finds a field by id only going forward. A sub-parcel made
 * while reading starts at the current data position, ends where the reader's field ends, and
 * shares the reader's read cache. Values between the tags are written and read straight on the
 * Parcel, so they must be read in the order they were written.
 */
package unnamed;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionedParcelTest {

  @Test
  public void readField_findsWrittenFieldsInIdOrder() {
    Parcel p = Parcel.obtain();
    ParcelVersionedParcel out = new ParcelVersionedParcel(p);
    out.setOutputField(1);
    p.writeString("one");
    out.setOutputField(3);
    p.writeInt(33);
    out.setOutputField(5);
    p.writeInt(55);
    out.closeField();

    p.setDataPosition(0);
    ParcelVersionedParcel in = new ParcelVersionedParcel(p);
    assertTrue(in.readField(1));
    assertEquals("one", p.readString());
    // Asking for missing id 2 returns false, yet id 3 is still found after it.
    assertFalse(in.readField(2));
    assertTrue(in.readField(3));
    assertEquals(33, p.readInt());
    // Once past id 1 it is not found again; missing id 9 returns false and still leaves id 5
    // readable.
    assertFalse(in.readField(1));
    assertFalse(in.readField(9));
    assertTrue(in.readField(5));
    assertEquals(55, p.readInt());
    p.recycle();
  }

  @Test
  public void createSubParcel_readsNestedFieldsFromCurrentPosition() {
    Parcel p = Parcel.obtain();
    ParcelVersionedParcel out = new ParcelVersionedParcel(p);
    out.setOutputField(1);
    VersionedParcel nestedOut = out.createSubParcel();
    nestedOut.setOutputField(7);
    p.writeInt(77);
    nestedOut.closeField();
    out.setOutputField(2);
    p.writeInt(22);
    out.closeField();

    p.setDataPosition(0);
    ParcelVersionedParcel in = new ParcelVersionedParcel(p);
    assertTrue(in.readField(1));
    ParcelVersionedParcel sub = (ParcelVersionedParcel) in.createSubParcel();
    // Each level of nesting adds two spaces to indent.
    assertEquals("  ", sub.indent);
    assertEquals("    ", ((ParcelVersionedParcel) sub.createSubParcel()).indent);
    assertEquals(p.dataPosition(), sub.startPosition);
    assertEquals(in.readPosition, sub.endPosition);
    assertSame(in.mReadCache, sub.mReadCache);
    assertTrue(sub.readField(7));
    assertEquals(77, p.readInt());
    assertTrue(in.readField(2));
    assertEquals(22, p.readInt());
    p.recycle();
  }
}
