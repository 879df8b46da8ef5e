package com.google.android.gms.common.util;

import android.support.v4.h.a;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/**
 * Set backed by map a, where each element is stored as both key and value; iteration follows the
 * map's key set.
 */
public class zza extends AbstractSet {
    private final a a;

    public zza() {
        this.a = new a();
    }

    public zza(int i) {
        this.a = new a(i);
    }

    public zza(Collection collection) {
        this(collection.size());
        addAll(collection);
    }

    /**
     * Returns false and leaves the map unchanged when obj is already present.
     */
    public boolean add(Object obj) {
        if (this.a.containsKey(obj)) {
            return false;
        }
        this.a.put(obj, obj);
        return true;
    }

    public boolean addAll(Collection collection) {
        return collection instanceof zza ? a((zza) collection) : super.addAll(collection);
    }

    /**
     * Merges the other set's backing map directly and returns true only if the size grew, e.g. 3
     * plus overlapping 2 stays 3, giving false.
     */
    public boolean a(zza other) {
        int size = size();
        this.a.a(other.a);
        return size() > size;
    }

    public void clear() {
        this.a.clear();
    }

    public boolean contains(Object obj) {
        return this.a.containsKey(obj);
    }

    public Iterator iterator() {
        return this.a.keySet().iterator();
    }

    public boolean remove(Object obj) {
        if (!this.a.containsKey(obj)) {
            return false;
        }
        this.a.remove(obj);
        return true;
    }

    public int size() {
        return this.a.size();
    }
}
