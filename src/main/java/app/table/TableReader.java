/*
 * Reads an int vector from the table field at vtable offset 16. All positions are FlatBuffers
 * offsets from bb_pos.
 */
package app.table;

import e5.Table;

import java.nio.ByteBuffer;

/* reads inline vector elements from a flatbuffer-style table */
public final class TableReader extends Table {

    /* returns vector element at index, or 0 if the field is absent */
    public final int getVectorElement(int index) {
        // The field stores an offset relative to its own position. Example: a field at 100 storing
        // 20 puts the length at 120 and element 2 at 124 + 8 = 132. index must be below
        // getVectorLength().
        int offset = this.__offset(16);
        if (offset != 0) {
            ByteBuffer buf = (ByteBuffer) this.bb;
            int tablePos = offset + this.bb_pos;
            int vectorOffset = buf.getInt(tablePos);
            int vectorStart = vectorOffset + tablePos;
            int dataStart = vectorStart + 4;
            return buf.getInt(dataStart + 4 * index);
        }
        return 0;
    }

    /* returns the length of the inline vector, or 0 if absent */
    public final int getVectorLength() {
        int offset = this.__offset(16);
        if (offset != 0) {
            int tablePos = offset + this.bb_pos;
            int vectorOffset = ((ByteBuffer) this.bb).getInt(tablePos);
            int vectorStart = vectorOffset + tablePos;
            return ((ByteBuffer) this.bb).getInt(vectorStart);
        }
        return 0;
    }
}
