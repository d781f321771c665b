/*
 * Checks that every resource id constant in the nested R classes appears in the aapt resource dump
 * of the built APK.
 */
package com.obnetor.facelik;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdFindsItsResourceInTheApk() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/facelik.apk").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                // For example, drawable field icon with value 0x7f020001 becomes "0x7f020001
                // com.obnetor.facelik:drawable/icon:"; any "Theme_" in a field name is written as
                // "Theme." to match the dump.
                String entry = String.format("0x%08x com.obnetor.facelik:%s/%s:", field.getInt(null),
                        type.getSimpleName(), field.getName().replace("Theme_", "Theme."));
                assertTrue(entry, dump.contains(entry));
            }
        }
    }
}
