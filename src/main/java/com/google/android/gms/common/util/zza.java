/*
 * Both add and remove check membership first so that they can return whether the set changed,
 * because the map's put and remove do not report that directly. When addAll receives another
 * instance of this class, it merges the two backing maps in one putAll instead of adding each
 * element.
 */
package com.google.android.gms.common.util;

import android.util.ArrayMap;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Set backed by an ArrayMap, where each element is stored as both key and value; iteration
 * follows the map's key set.
 */
public class zza extends AbstractSet {
    private final ArrayMap map;

    public zza() {
        this.map = new ArrayMap();
    }

    public zza(int i) {
        this.map = new ArrayMap(i);
    }

    public zza(Collection collection) {
        // Sizes the map to the source collection before copying, so that adding the elements does
        // not grow the backing arrays repeatedly.
        this(collection.size());
        addAll(collection);
    }

    public boolean add(Object obj) {
        if (this.map.containsKey(obj)) {
            return false;
        }
        this.map.put(obj, obj);
        return true;
    }

    public boolean addAll(Collection collection) {
        return collection instanceof zza ? a((zza) collection) : super.addAll(collection);
    }

    public boolean a(zza other) {
        int size = size();
        this.map.putAll(other.map);
        // Detects a change by growth in size. For example, {1,2} merged with {2,3} grows from 2 to
        // 3 and returns true, while merging {1} leaves the size at 2 and returns false.
        return size() > size;
    }

    public void clear() {
        this.map.clear();
    }

    public boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public Iterator iterator() {
        return this.map.keySet().iterator();
    }

    public boolean remove(Object obj) {
        if (!this.map.containsKey(obj)) {
            return false;
        }
        this.map.remove(obj);
        return true;
    }

    public int size() {
        return this.map.size();
    }
}
