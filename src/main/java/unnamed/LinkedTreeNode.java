package unnamed;

import java.util.Map;

/**
 * A tree node that is also a map entry, linked to its neighbours.
 */
public final class LinkedTreeNode implements Map.Entry {
    public final boolean isHeader;
    public LinkedTreeNode prev;
    public LinkedTreeNode next;
    public LinkedTreeNode parent;
    public LinkedTreeNode left;
    public LinkedTreeNode right;
    public final Object key;
    public Object value;
    public int height;


    public LinkedTreeNode(boolean isHeader) {

        next = this;
        prev = this;

        this.key = null;
        this.isHeader = isHeader;

    }

    public LinkedTreeNode(boolean isHeader, LinkedTreeNode parent, Object key, LinkedTreeNode next, LinkedTreeNode prev) {

        this.parent = parent;

        this.key = key;
        this.isHeader = isHeader;
        // Non-header nodes start as leaves of height 1; the header constructor leaves height at 0.
        this.height = 1;

        this.next = next;
        this.prev = prev;
        // These two writes complete the splice, making both neighbours point back at this node.
        prev.next = this;
        next.prev = this;

    }

    public final boolean equals(java.lang.Object other) {
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            // Equal to any Map.Entry with an equal key and value, where null matches only null;
            // this pairs with hashCode's key hash XOR value hash, as Map.Entry requires.
            if (key == null ? entry.getKey() == null : key.equals(entry.getKey())) {
                return (value == null ? entry.getValue() == null : value.equals(entry.getValue()));
            }
        }
        return false;
    }

    public final Object getKey() {
        return key;
    }

    public final Object getValue() {
        return value;
    }

    public final int hashCode() {
        int i = 0;
        int hashCode = (key == null ? 0 : key.hashCode());
        if (value != null) {
            i = value.hashCode();
        }
        return hashCode ^ i;
    }

    public final Object setValue(Object value) {
        // Non-header nodes reject null values; a header may hold null.
        if (value == null && !isHeader) {
            throw new NullPointerException("value == null");
        }
        Object oldValue = this.value;
        this.value = value;
        return oldValue;
    }

    public final java.lang.String toString() {
        return key + "=" + value;
    }

}
