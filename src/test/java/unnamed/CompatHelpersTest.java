/*
 * Exercises the support-library helpers in this package the way their callers use them: a launcher
 * intent for a component, a Parcelable creator built from compat callbacks, boolean, long and
 * string flags read from one shared preferences file, a factory installed on a LayoutInflater, and
 * the small text helpers Objects, Joiner and TagLogger. Each test stands alone, reads only what it
 * writes, and uses the Robolectric application as its context.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The support-library copies in unnamed, used as their callers use them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompatHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchIntentTargetsTheComponentAsLauncherMain() {
        ComponentName cn = new ComponentName("a.b", "a.b.Main");
        Intent intent = LaunchIntentHelper.createLaunchIntent(cn);
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(cn, intent.getComponent());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void parcelCreatorHandsTheReadAndTheReadersClassLoaderToTheFactory() {
        final ClassLoader loader = getClass().getClassLoader();
        Parcelable.Creator<String> creator = ParcelCreators.create(
                new ParcelableCompatCreatorCallbacks<String>() {
                    public String createFromParcel(Parcel in, ClassLoader given) {
                        // The callback returns the string only when it receives the same class
                        // loader the test passes, so reading "flag" proves the loader reaches the
                        // factory unchanged.
                        return given == loader ? in.readString() : null;
                    }

                    public String[] newArray(int size) {
                        return new String[size];
                    }
                });
        Parcel parcel = Parcel.obtain();
        parcel.writeString("flag");
        // Rewinds to the start so the creator reads what was just written.
        parcel.setDataPosition(0);
        // The cast requires the creator to be a ClassLoaderCreator, the variant that is handed a
        // loader.
        assertEquals("flag", ((Parcelable.ClassLoaderCreator<String>) creator).createFromParcel(parcel, loader));
        assertEquals(3, creator.newArray(3).length);
        parcel.recycle();
    }

    @Test
    public void flagsAreReadFromTheFlagPreferences() {
        SharedPreferences prefs = FlagPreferences.getFlagPreferences(app);
        // Repeated calls must return the same SharedPreferences instance.
        assertSame(prefs, FlagPreferences.getFlagPreferences(app));
        // commit writes synchronously, so the values are present for the reads that follow.
        prefs.edit().putBoolean("on", true).putLong("n", 7L).commit();
        assertTrue(FlagReader.BooleanFlagReader.getBooleanFlag(prefs, "on", false));
        assertEquals(Long.valueOf(7), FlagReader.LongFlagReader.getLongFlag(prefs, "n", 0L));
        // A missing key yields the default passed in, here null.
        assertNull(FlagReader.StringFlagReader.getStringFlag(prefs, "missing", null));
    }

    @Test
    public void inflaterConsultsTheInstalledFactory() {
        // Cloned so the factory is installed on a separate inflater rather than on the one
        // LayoutInflater.from hands back.
        LayoutInflater inflater = LayoutInflater.from(app).cloneInContext(app);
        final View made = new View(app);
        LayoutInflaterCompat.setFactory(inflater, (parent, name, context, attrs) ->
                "Made".equals(name) ? made : null);
        // The factory is reached through getFactory2, so setFactory must adapt the four-argument
        // lambda to a Factory2; for any name other than Made it returns null, which the next
        // assertion checks.
        assertSame(made, inflater.getFactory2().onCreateView(null, "Made", app, null));
        assertNull(inflater.getFactory2().onCreateView(null, "Other", app, null));
    }

    @Test
    public void textHelpersFormatAndCheck() {
        // The class's simple name prefixes the fields, and a null value is printed as null.
        assertEquals("Object{x=1, y=null}",
                Objects.toStringHelper(new Object()).add("x", 1).add("y", null).toString());
        assertTrue(Objects.equal(null, null));
        assertFalse(Objects.equal("a", null));
        // Joiner accepts mixed element types, here a String and a Character, and joins their
        // string forms.
        assertEquals("a, b", Joiner.of(", ").join(Arrays.asList("a", 'b')));
        new TagLogger("short").warn("short", "logged");
        try {
            new TagLogger("a tag that is far too long to log");
            // Reached only if the constructor accepts the long tag; the handler below catches
            // IllegalArgumentException and not AssertionError, so the test then fails.
            throw new AssertionError("long tag accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
