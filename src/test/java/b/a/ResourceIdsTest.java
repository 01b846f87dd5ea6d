package b.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import org.junit.Test;

/**
 * Checks the resource ids of Drawable and Layout through the classes themselves.
 */
public class ResourceIdsTest {
    /**
     * Each class's fields are public static final ints whose values rise strictly with their names
     * and all share the class's upper half.
     */
    @Test
    public void valuesRiseWithNamesInsideTheirUpperHalf() throws IllegalAccessException {
        int constant = Modifier.PUBLIC | Modifier.STATIC | Modifier.FINAL;
        Map<Class<?>, Integer> upperHalves = Map.of(Drawable.class, 0x7f07, Layout.class, 0x7f0b);
        for (Map.Entry<Class<?>, Integer> entry : upperHalves.entrySet()) {
            Field[] fields = entry.getKey().getDeclaredFields();
            // getDeclaredFields returns fields in no set order, so they are sorted by name before
            // each value is compared with its predecessor.
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            // Starting below every int lets the first field pass; the strict rise then also means
            // no two fields of a class share a value.
            int previous = Integer.MIN_VALUE;
            for (Field field : fields) {
                assertEquals(field.getName(), constant, field.getModifiers());
                assertEquals(field.getName(), int.class, field.getType());
                int value = field.getInt(null);
                assertTrue(field.getName(), value > previous);
                // The unsigned shift keeps the top 16 bits: 0x7f070060 >>> 16 is 0x7f07.
                assertEquals(field.getName(), (int) entry.getValue(), value >>> 16);
                previous = value;
            }
        }
    }

    /**
     * Fields of both classes serve as case labels of one switch, each picking out its own entry,
     * and a number in a gap that a comment names matches no field of either class.
     */
    @Test
    public void numberMatchesOneEntryAtMost() throws IllegalAccessException {
        assertEquals("Drawable.btn_checkbox_checked_mtrl",
                name(Drawable.btn_checkbox_checked_mtrl));
        assertEquals("Drawable.tooltip_frame_light", name(Drawable.tooltip_frame_light));
        assertEquals("Layout.custom_dialog", name(Layout.custom_dialog));
        assertEquals("Layout.select_dialog_item_material",
                name(Layout.select_dialog_item_material));
        // Inside Drawable's upper half 0x7f07, so only exact-value checks show no field holds it.
        int gap = 0x7f070060;
        assertNull(name(gap));
        for (Class<?> type : new Class<?>[] {Drawable.class, Layout.class}) {
            for (Field field : type.getDeclaredFields()) {
                assertTrue(field.getName(), field.getInt(null) != gap);
            }
        }
    }

    private static String name(int id) {
        // Case labels must be compile-time constants, so this compiles only while the fields are
        // constants; two fields with one value would be a duplicate-label compile error.
        switch (id) {
            case Drawable.btn_checkbox_checked_mtrl:
                return "Drawable.btn_checkbox_checked_mtrl";
            case Drawable.tooltip_frame_light:
                return "Drawable.tooltip_frame_light";
            case Layout.custom_dialog:
                return "Layout.custom_dialog";
            case Layout.select_dialog_item_material:
                return "Layout.select_dialog_item_material";
            default:
                return null;
        }
    }
}
