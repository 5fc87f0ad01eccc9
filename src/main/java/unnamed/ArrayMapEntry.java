/*
 * Key/value entry owned by a SortedEntryMap. Entries sort by key alone, but equality and hash
 * follow the Map.Entry contract and use both key and value. Each setValue first goes through the
 * owning map's ensureMutable.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntry implements Map.Entry, Comparable {
	public final Comparable key;
	public Object value;
	public final SortedEntryMap map;

	public ArrayMapEntry(SortedEntryMap map, Comparable key, Object value) {
		this.map = map;
		this.key = key;
		this.value = value;
	}

	@Override
	public int compareTo(Object o) {
		ArrayMapEntry other = (ArrayMapEntry)o;
		// Compares keys only. A null key here, or an argument that is not an ArrayMapEntry,
		// throws.
		return this.key.compareTo(other.key);
	}

	@Override
	public boolean equals(Object o) {
		if (o == (Object)this) return true;
		else if (!(o instanceof Map.Entry)) return false;
		else {
			Map.Entry that = (Map.Entry)o;
			return this.equals(this.key, that.getKey()) && this.equals(this.value, that.getValue());
		}
	}

	private boolean equals(Object o1, Object o2) {
		return o1 == null ? o2 == null : o1.equals(o2);
	}

	@Override
	public Object getKey() {
		return this.key;
	}

	@Override
	public Object getValue() {
		return this.value;
	}

	@Override
	public int hashCode() {
		return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
	}

	@Override
	public Object setValue(Object value) {
		// This check runs before the write, so if ensureMutable throws, the old value stays in
		// place and nothing is returned.
		this.map.ensureMutable();
		Object oldValue = this.value;
		this.value = value;
		return oldValue;
	}

	@Override
	public String toString() {
		return this.key + "=" + this.value;
	}
}
