/*
 * Robolectric tests that check what an object factory returns for each numeric kind it is built
 * with. Each test builds a fresh factory through make and casts the result to the type it expects.
 * The kinds cover random ids, a separator pattern, codec tables keyed by container format, sorted
 * module classes and camera stream combinations. They also cover key-code name maps, a cleaner
 * helper and a reflective setter, and one kind is expected to throw.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObjectFactoryTest {
    /**
     * A new factory on every call, so no state carries over between kinds or calls.
     */
    private static Object make(int kind) {
        return new ObjectFactory(kind).invoke();
    }

    @Test
    public void randomIdsStayInRange() {
        for (int i = 0; i < 100; i++) {
            int value = (Integer) make(0);
            // Each of the 100 draws must be at least 65536.
            assertTrue(value >= 65536);
        }
        // Two draws in a row are expected to differ; a repeated value fails the test.
        assertNotEquals(make(0), make(0));
    }

    @Test
    public void separatorPatternSplits() {
        // Hyphen, slash and space each split, so "2024-01/02 03" gives four parts.
        assertArrayEquals(new String[]{"2024", "01", "02", "03"}, ((Pattern) make(4)).split("2024-01/02 03"));
    }

    @Test
    public void codecTablesPerContainer() {
        Map tables = (Map) make(12);
        // Iteration must yield the six formats in exactly this order, not just the same set.
        assertEquals(List.of(ContainerFormat.FULL, ContainerFormat.BASIC, ContainerFormat.EXTENDED, ContainerFormat.MINIMAL, ContainerFormat.DEFAULT, ContainerFormat.OTHER), List.copyOf(tables.keySet()));
        Map full = ((CodecTable) tables.get(ContainerFormat.FULL)).byContainer;
        // FULL has entries for container ids 0 and 1. Id 0 lists seven video and three audio
        // types; id 1 holds the two audio types checked below.
        assertEquals(List.of(0, 1), List.copyOf(full.keySet()));
        assertEquals(List.of("video/avc", "video/mp4v-es", "video/3gpp", "video/hevc", "video/dolby-vision", "video/av01", "video/x-vnd.on2.vp9"), ((Map) full.get(0)).get("video"));
        assertEquals(List.of("audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"), ((Map) full.get(0)).get("audio"));
        assertEquals(List.of("audio/vorbis", "audio/opus"), ((Map) full.get(1)).get("audio"));
        assertEquals(List.of(0), List.copyOf(((CodecTable) tables.get(ContainerFormat.BASIC)).byContainer.keySet()));
        Map extended = ((CodecTable) tables.get(ContainerFormat.EXTENDED)).byContainer;
        assertEquals(List.of("video/x-vnd.on2.vp9"), ((Map) extended.get(1)).get("video"));
        assertEquals(List.of("video/hevc", "video/av01"), ((Map) ((CodecTable) tables.get(ContainerFormat.MINIMAL)).byContainer.get(0)).get("video"));
        // DEFAULT and OTHER must map to distinct table objects.
        assertNotSame(tables.get(ContainerFormat.DEFAULT), tables.get(ContainerFormat.OTHER));
        // The returned map accepts removal; dropping one of the six keys leaves five.
        tables.remove(ContainerFormat.OTHER);
        assertEquals(5, tables.size());
    }

    @Test
    public void packageListIsSortedByName() {
        // The two module classes come back ordered by name, EnglishAudioModule before
        // ManipulatorModule.
        assertEquals(List.of(EnglishAudioModule.class, ManipulatorModule.class), make(16));
        assertTrue(make(15) instanceof ExpoPackageListProvider);
    }

    /**
     * Renders each stream as format@resolution separated by spaces, and trim drops the trailing
     * space, e.g. "PRIV@S1080P_16_9".
     */
    private static String describe(StreamCombination combination) {
        StringBuilder text = new StringBuilder();
        for (StreamConfigs config : combination.streams) {
            text.append(config.format).append('@').append(config.resolution).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void streamCombinations() {
        List<StreamCombination> quirk = (List<StreamCombination>) make(17);
        // 2 + 9 * 2 = 20. Indexes 0 and 1 hold single streams, 2 and 3 begin the 16:9 pairs, and
        // 19, the last, is a 4:3 pair.
        assertEquals(2 + 9 * 2, quirk.size());
        assertEquals("PRIV@S1080P_16_9", describe(quirk.get(0)));
        assertEquals("PRIV@S720P_16_9", describe(quirk.get(1)));
        assertEquals("PRIV@S1080P_16_9 PRIV@MAXIMUM_16_9", describe(quirk.get(2)));
        assertEquals("PRIV@S1080P_16_9 YUV@MAXIMUM_16_9", describe(quirk.get(3)));
        assertEquals("PRIV@S1080P_4_3 YUV@MAXIMUM_4_3", describe(quirk.get(19)));
        // Four combinations, each starting with PRIV at S1080P_16_9; the last has three streams.
        List<StreamCombination> backported = (List<StreamCombination>) make(18);
        assertEquals(4, backported.size());
        assertEquals("PRIV@S1080P_16_9 PRIV@S1080P_16_9", describe(backported.get(0)));
        assertEquals("PRIV@S1080P_16_9 PRIV@S1440P_16_9", describe(backported.get(1)));
        assertEquals("PRIV@S1080P_16_9 PRIV@UHD", describe(backported.get(2)));
        assertEquals("PRIV@S1080P_16_9 YUV@S1080P_16_9 PRIV@S1080P_16_9", describe(backported.get(3)));
    }

    @Test
    public void immCleanerWhenTheFieldsExist() {
        Object cleaner = make(21);
        assertTrue(cleaner instanceof ImmCleaner);
        // A cleaner other than the shared FAILED instance is expected here.
        assertNotSame(ImmCleaner.FAILED, cleaner);
    }

    @Test
    public void kindTwentyTwoThrows() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> make(22));
        // The message is compared verbatim, wording included.
        assertEquals("CT type can't be obtain as KType", e.getMessage());
    }

    @Test
    public void keyCodeNames() {
        Map codes = (Map) make(23);
        // Keys are Android key codes: 29 is KEYCODE_A, 16 is KEYCODE_9, 23 is KEYCODE_DPAD_CENTER
        // (named "Enter") and 62 is KEYCODE_SPACE.
        assertEquals("KeyA", codes.get(29));
        assertEquals("Digit9", codes.get(16));
        assertEquals("Enter", codes.get(23));
        assertEquals("Space", codes.get(62));
        Map keys = (Map) make(24);
        assertEquals(" ", keys.get(62));
        assertEquals("Shift", keys.get(60));
        // Kind 24 is a separate table: 62 gives " ", 60 (KEYCODE_SHIFT_RIGHT) gives "Shift", and
        // the letter code 29 has no entry.
        assertNull(keys.get(29));
    }

    @Test
    public void defaultKindFindsThePressedStateSetter() throws Exception {
        // Kind 99 yields a Method taking one Boolean; invoking it with TRUE turns on delayed child
        // pressed state for the view.
        Method setter = (Method) make(99);
        PressStateView view = new PressStateView(RuntimeEnvironment.getApplication());
        assertFalse(view.shouldDelayChildPressedState());
        setter.invoke(view, Boolean.TRUE);
        assertTrue(view.shouldDelayChildPressedState());
    }
}
