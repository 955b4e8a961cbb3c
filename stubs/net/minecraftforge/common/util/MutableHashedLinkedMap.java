// Stand-in for Forge 1.20.1: an ordered map whose entries can be put right after another key.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) return entries.set(index, Map.entry(key, value)).getValue();
        entries.add(Map.entry(key, value));
        return null;
    }

    // A missing anchor puts the entry at the end.
    public V putAfter(K after, K key, V value) {
        int old = indexOf(key);
        V previous = old >= 0 ? entries.remove(old).getValue() : null;
        int anchor = indexOf(after);
        entries.add(anchor < 0 ? entries.size() : anchor + 1, Map.entry(key, value));
        return previous;
    }

    private int indexOf(K key) {
        for (int i = 0; i < entries.size(); i++)
            if (entries.get(i).getKey().equals(key)) return i;
        return -1;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }
}
