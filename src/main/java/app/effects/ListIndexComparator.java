/*
 * Orders indices by the list entries they point to, so sorting a list of indices ranks positions
 * by their Integer or Float values while the list itself stays unchanged.
 */
package app.effects;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Comparator;

public final class ListIndexComparator implements Comparator {
    public final int kind;
    public final ArrayList values;

    /**
     * The list is stored by reference, so later changes to it affect later comparisons.
     */
    public ListIndexComparator(int i, ArrayList arrayList) {
        this.kind = i;
        this.values = arrayList;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        // Both arguments are indices into values; kind 0 compares Integer entries, any other kind Float entries
        switch (this.kind) {
            case 0:
                int intValue = ((Number) a).intValue();
                ArrayList arrayList = this.values;
                // Example: values [5, 2] and indices 0 and 1 compare 5 with 2; an index out of
                // range throws IndexOutOfBoundsException, and an entry of the wrong type throws
                // ClassCastException.
                return ComparisonsKt.compareValues((Integer) arrayList.get(intValue), (Integer) arrayList.get(((Number) b).intValue()));
            default:
                int intValue2 = ((Number) a).intValue();
                ArrayList arrayList2 = this.values;
                return ComparisonsKt.compareValues((Float) arrayList2.get(intValue2), (Float) arrayList2.get(((Number) b).intValue()));
        }
    }
}
