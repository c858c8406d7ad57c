/*
 * Checks through reflection that the resources the code refers to exist with matching values.
 * Every view binding class found in the databinding source folder is inflated, and each of its
 * public fields is checked. Int constants in AppResources' nested classes, and those of a second R
 * class for each listed type, are then compared with this app's generated R, field by field
 * through assertSameValues.
 */
package obrezo.livecricket.livescore.livesport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** The resources the code names exist with the numbers the code holds. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyBindingInflatesItsLayoutAndFindsEveryView() throws Exception {
        // A themed context lets layouts that use theme attributes inflate.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_LeoCricket);
        // The sources are listed relative to the working directory, so the test must run from the
        // module root; listFiles returns null when the folder is missing.
        File[] sources = new File("src/main/java/obrezo/livecricket/livescore/livesport/databinding").listFiles();
        int bound = 0;
        for (File source : sources) {
            Class<?> binding = Class.forName("obrezo.livecricket.livescore.livesport.databinding." + source.getName().replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // bind() throws when a view is missing, and a wrongly typed view fails its cast.
            Object instance = inflate.invoke(null, LayoutInflater.from(context), new FrameLayout(context), false);
            for (Field field : binding.getFields()) {
                // Each public field must hold a non-null instance of its declared type, since
                // isInstance is false for null.
                assertTrue(binding.getSimpleName() + "." + field.getName(), field.getType().isInstance(field.get(instance)));
            }
            bound++;
        }
        // Pins the number of binding sources at 26, so adding or removing one means changing this
        // count.
        assertEquals(26, bound);
    }

    @Test
    public void generatedIdsEqualTheNumbersTheCodeHolds() throws Exception {
        for (Class<?> group : AppResources.class.getClasses()) {
            assertSameValues(group, Class.forName(R.class.getName() + "$" + group.getSimpleName()));
        }
        for (String type : new String[]{"array", "color", "dimen", "drawable", "id", "layout", "mipmap", "string", "style", "xml"}) {
            assertSameValues(Class.forName("com.obnerex.player.R$" + type), Class.forName(R.class.getName() + "$" + type));
        }
    }

    private static void assertSameValues(Class<?> holder, Class<?> generated) throws Exception {
        for (Field field : holder.getDeclaredFields()) {
            // Only static int fields are compared; other fields of the holder are skipped.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                // getField throws when the generated R lacks a field of that name, which also
                // fails the test.
                assertEquals(holder.getName() + "." + field.getName(), field.getInt(null), generated.getField(field.getName()).getInt(null));
            }
        }
    }
}
