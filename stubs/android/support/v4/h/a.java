package android.support.v4.h;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Stand-in for the support library's array map under its short name. android.util.ArrayMap is
 * final, so this map hands every call on to one.
 */
public class a<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> map;

    public a() {
        map = new ArrayMap<>();
    }

    public a(int capacity) {
        map = new ArrayMap<>(capacity);
    }

    /** Adds all entries of another such map. */
    public void a(a<? extends K, ? extends V> other) {
        map.putAll(other.map);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public V remove(Object key) {
        return map.remove(key);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public Set<K> keySet() {
        return map.keySet();
    }
}
