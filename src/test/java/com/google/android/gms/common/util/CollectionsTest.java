package com.google.android.gms.common.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    static Object[] range(int n) {
        Object[] items = new Object[n];
        for (int i = 0; i < n; i++) {
            items[i] = "k" + i;
        }
        return items;
    }

    @Test
    public void arraySetRefusesDuplicatesAndMergesAnother() {
        zza set = new zza(Arrays.asList("a", "b", "c"));
        assertFalse(set.add("a"));
        assertTrue(set.add("d"));
        assertFalse(set.addAll(new zza(Arrays.asList("a", "b"))));
        assertTrue(set.addAll(new zza(Arrays.asList("a", "e"))));
        assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", "d", "e")), set);
        assertTrue(set.remove("a"));
        assertFalse(set.remove("a"));
    }

    @Test
    public void setsOfEverySizeHoldTheirDistinctElementsUnmodifiably() {
        for (int n : new int[]{0, 1, 2, 3, 4, 5, 32, 40}) {
            Object[] items = range(n);
            Set set = zzf.a(items);
            assertEquals(new HashSet<>(Arrays.asList(items)), set);
            try {
                set.add("new");
                fail("modifiable set of " + n);
            } catch (UnsupportedOperationException expected) {
            }
        }
        assertEquals(2, zzf.a("x", "x", "y", "y").size());
        assertEquals(3, zzf.a(new Object[]{"x", "y", "z", "x", "y", "z"}).size());
    }

    @Test
    public void mapsOfEverySizePairKeysWithValuesUnmodifiably() {
        for (int n : new int[]{0, 1, 2, 32, 40}) {
            Object[] keys = range(n);
            Object[] values = range(n + 1);
            Map map = zzf.a(keys, Arrays.copyOfRange(values, 1, n + 1));
            assertEquals(n, map.size());
            for (int i = 0; i < n; i++) {
                assertEquals(values[i + 1], map.get(keys[i]));
            }
            try {
                map.put("new", "new");
                fail("modifiable map of " + n);
            } catch (UnsupportedOperationException expected) {
            }
        }
        assertEquals(6, zzf.a(1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6).size());
    }

    @Test
    public void keysAndValuesOfUnequalLengthThrowNamingBoth() {
        try {
            zzf.a(range(3), range(2));
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Key and values array lengths not equal: 3 != 2", e.getMessage());
        }
    }
}
