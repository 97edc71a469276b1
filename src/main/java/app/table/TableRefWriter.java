/*
 * Reads a vector of table references from the field at vtable offset 6. It points a TableReader at
 * one of them, so one reader object can be reused across elements.
 */
package app.table;

import e5.Table;

import java.nio.ByteBuffer;

public final class TableRefWriter extends Table {

    /* points the given reader at the table referenced by the vector element at index */
    public final void readElement(TableReader out, int index) {
        // Each element is an offset relative to its own slot. Example: a slot at 132 holding 40
        // gives a table at 172. The signed int stored there is subtracted to find the table's
        // vtable, whose first short is its size. An absent field leaves out untouched, and index
        // must be in range.
        int offset = this.__offset(6);
        if (offset != 0) {
            int tablePos = offset + this.bb_pos;
            int vectorOffset = ((ByteBuffer) this.bb).getInt(tablePos);
            int vectorStart = vectorOffset + tablePos;
            int elemStart = vectorStart + 4;
            int elemOffsetPos = elemStart + 4 * index;
            int elemOffset = ((ByteBuffer) this.bb).getInt(elemOffsetPos);
            int targetPos = elemOffset + elemOffsetPos;
            ByteBuffer buf = (ByteBuffer) this.bb;
            out.bb = buf;
            if (buf != null) {
                out.bb_pos = targetPos;
                int rel = buf.getInt(targetPos);
                int vtable = targetPos - rel;
                out.vtable_start = vtable;
                out.vtable_size = ((ByteBuffer) out.bb).getShort(vtable);
            }
            else {
                out.bb_pos = 0;
                out.vtable_start = 0;
                out.vtable_size = 0;
            }
        }
    }
}
