import b.a.Drawable;
import b.a.Layout;
import java.lang.reflect.Field;

/**
 * Prints, for each number on the command line, the field of Drawable or Layout that holds it, or a
 * line saying that no field holds it.
 */
public class Lookup {
    public static void main(String[] arguments) throws IllegalAccessException {
        for (String argument : arguments) {
            // Accepts hex such as 0x7f070060; a leading zero reads as octal.
            int id = Integer.decode(argument);
            String match = "no field holds this number";
            for (Class<?> type : new Class<?>[] {Drawable.class, Layout.class}) {
                for (Field field : type.getFields()) {
                    if (field.getInt(null) == id) {
                        // A later match overwrites an earlier one, so when several fields hold the
                        // number only the last is printed.
                        match = type.getSimpleName() + "." + field.getName();
                    }
                }
            }
            System.out.println(argument + " " + match);
        }
    }
}
