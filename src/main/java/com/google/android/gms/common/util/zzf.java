/*
 * Static factories that return unmodifiable lists, sets and maps, choosing the backing by element
 * count. Zero or one element uses the empty or singleton forms from Collections. Up to 32 elements
 * uses the array-backed set zza or an ArrayMap. Larger inputs use a HashSet or HashMap. The
 * array-based map factory first checks that the keys and values arrays have the same length, then
 * follows the same size tiers as the set factory.
 */
package com.google.android.gms.common.util;

import android.util.ArrayMap;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class zzf {
    public static List a(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * The map is presized to six pairs. A repeated key keeps the later value, so the result can
     * hold fewer than six entries.
     */
    public static Map a(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5, Object k6, Object v6) {
        ArrayMap map = new ArrayMap(6);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
        map.put(k5, v5);
        map.put(k6, v6);
        return Collections.unmodifiableMap(map);
    }

    public static Map a(Object[] keys, Object[] values) {
        int i = 0;
        // Runs before any map is built, so mismatched arrays fail right away. For example, three
        // keys with two values throws "3 != 2".
        b(keys, values);
        Map map;
        int length;
        switch (keys.length) {
            case 0:
                map = b();
                break;
            case 1:
                map = b(keys[0], values[0]);
                break;
            default:
                // small maps use the array-backed map, larger ones a HashMap
                if (keys.length <= 32) {
                    map = new ArrayMap(keys.length);
                } else {
                    // HashMap rounds the capacity up to a power of two (for example, 40 becomes
                    // 64), and a load factor of 1.0 lets it hold all keys.length entries without
                    // rehashing.
                    map = new HashMap(keys.length, 1.0f);
                }
                length = keys.length;
                while (i < length) {
                    map.put(keys[i], values[i]);
                    i++;
                }
                // A repeated key overwrites the earlier value, so the final map can be smaller
                // than keys.length.
                map = Collections.unmodifiableMap(map);
                break;
        }
        return map;
    }

    public static Set a() {
        return Collections.emptySet();
    }

    /**
     * Dispatches on the element count to the fixed-arity builders. Duplicates collapse, so two
     * equal elements produce a one-element set.
     */
    public static Set a(Object... elements) {
        Set set;
        switch (elements.length) {
            case 0:
                set = a();
                break;
            case 1:
                set = b(elements[0]);
                break;
            case 2:
                set = a(elements[0], elements[1]);
                break;
            case 3:
                set = a(elements[0], elements[1], elements[2]);
                break;
            case 4:
                set = a(elements[0], elements[1], elements[2], elements[3]);
                break;
            default:
                // Uses the same 32-element threshold as the map factory. Both the zza and HashSet
                // backings are wrapped before they are returned, so callers cannot modify the
                // result.
                if (elements.length <= 32) {
                    set = new zza(Arrays.asList(elements));
                } else {
                    set = new HashSet(Arrays.asList(elements));
                }
                set = Collections.unmodifiableSet(set);
                break;
        }
        return set;
    }

    public static Set a(Object e1, Object e2, Object e3, Object e4) {
        // The capacity of 4 matches the argument count. Equal arguments are stored once, and add's
        // false result is ignored.
        Set arrayMapSet = new zza(4);
        arrayMapSet.add(e1);
        arrayMapSet.add(e2);
        arrayMapSet.add(e3);
        arrayMapSet.add(e4);
        return Collections.unmodifiableSet(arrayMapSet);
    }

    public static Set a(Object e1, Object e2, Object e3) {
        Set arrayMapSet = new zza(3);
        arrayMapSet.add(e1);
        arrayMapSet.add(e2);
        arrayMapSet.add(e3);
        return Collections.unmodifiableSet(arrayMapSet);
    }

    public static Set a(Object e1, Object e2) {
        Set arrayMapSet = new zza(2);
        arrayMapSet.add(e1);
        arrayMapSet.add(e2);
        return Collections.unmodifiableSet(arrayMapSet);
    }

    public static Map b() {
        return Collections.emptyMap();
    }

    public static Map b(Object key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Set b(Object element) {
        return Collections.singleton(element);
    }

    /**
     * Throws IllegalArgumentException naming both lengths. It is the only validation the array map
     * factory performs.
     */
    private static void b(Object[] keys, Object[] values) {
        if (keys.length != values.length) {
            throw new IllegalArgumentException(
                    "Key and values array lengths not equal: " + keys.length + " != " + values.length);
        }
    }
}
