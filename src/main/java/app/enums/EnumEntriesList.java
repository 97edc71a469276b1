/*
 * Read-only list over an enum constant array, where slot i is expected to hold the constant whose
 * ordinal is i. Lookups never scan: they bounds-check the candidate's ordinal and compare the slot
 * by identity. That makes contains, indexOf and lastIndexOf constant time, and indexOf and
 * lastIndexOf always agree.
 */
package app.enums;

import app.collections.BaseList;
import app.util.StringConcat;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumEntriesList extends BaseList implements EnumEntries, RandomAccess, Serializable {
	public final Enum[] entries;

	public EnumEntriesList(Enum[] entries) {
		super(0);
		this.entries = entries;
	}

	@Override
	public final int getSize() {
		return this.entries.length;
	}

	@Override
	public final boolean contains(Object obj) {
		if (obj instanceof Enum) {
			Enum anEnum = (Enum) obj;
			int ordinal = anEnum.ordinal();
			// The identity check rejects a constant of another enum that happens to share the
			// ordinal. For example, ordinal 2 of a different enum passes the bounds test but fails
			// here.
			return ordinal >= 0 && ordinal < this.entries.length
					&& this.entries[ordinal] == anEnum;
		} else {
			return false;
		}
	}

	@Override
	public final Object get(int index) {
		int size = this.entries.length;
		if (index < 0 || index >= size) {
			// Out-of-range indexes, negative or at least the size, fail with a message carrying
			// both the index and the size.
			throw new IndexOutOfBoundsException(StringConcat.concat("index: ", index, ", size: ", size));
		}
		return this.entries[index];
	}

	@Override
	public final int indexOf(Object obj) {
		if (!(obj instanceof Enum)) {
			return -1;
		}
		Enum value = (Enum) obj;
		int ordinal = value.ordinal();
		return ordinal >= 0 && ordinal < this.entries.length
				&& this.entries[ordinal] == value ? ordinal : -1;
	}

	@Override
	public final int lastIndexOf(Object obj) {
		if (!(obj instanceof Enum)) {
			return -1;
		}
		Enum value = (Enum) obj;
		int ordinal = value.ordinal();
		return ordinal >= 0 && ordinal < this.entries.length
				&& this.entries[ordinal] == value ? ordinal : -1;
	}
}
