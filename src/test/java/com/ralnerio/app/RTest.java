/*
 * Checks that the ids in R's nested classes are unique across all of them, that each class's ids
 * share their upper 16 bits, and that R has exactly eight nested classes.
 */
package com.ralnerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndShareTheirTypePrefix() throws IllegalAccessException {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                // A null receiver works only because these fields are static.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " collides with another id", seen.add(id));
                if (prefix == null) {
                    // The first field fixes the class's prefix; for example, 0x7f020001 gives
                    // 0x7f02.
                    prefix = id >>> 16;
                }
                assertEquals(name + " has another type prefix", prefix.intValue(), id >>> 16);
            }
        }
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
