/*
 * Checks that every int constant in the nested classes of AppResources equals the number the
 * resource table gives for the same name and type, and that the number resolves back to that type.
 */
package com.oblatra.addin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {

    @Test
    public void everyDefinedResourceKeepsItsNumber() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int checked = 0;
        for (Class<?> type : AppResources.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() != int.class) continue;
                field.setAccessible(true);
                int id = field.getInt(null);
                // R field names turn dots into underscores, so the dotted form is tried first,
                // then the name as it stands. getIdentifier returns 0 when neither exists.
                int held = resources.getIdentifier(field.getName().replace('_', '.'), type.getSimpleName(), "com.oblatra.addin");
                if (held == 0) held = resources.getIdentifier(field.getName(), type.getSimpleName(), "com.oblatra.addin");
                if (held == 0) continue; // not defined in src/main/res
                assertEquals(type.getSimpleName() + "." + field.getName(), id, held);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                checked++;
            }
        }
        // A floor of more than 150 keeps the test from passing when the lookups silently match
        // nothing.
        assertTrue("numbers checked: " + checked, checked > 150);
    }
}
