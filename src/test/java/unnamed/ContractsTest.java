/*
 * Checks the contracts of several small helpers, and each test builds fresh objects that it shares
 * with no other test. ArraySortedMap keeps the smallest FieldKey numbers in a bounded entryList
 * and spills the rest into overflowMap. It iterates in key order, and its immutable flag blocks
 * every write path. ArrayMapEntry follows its key through a CompactMap while slots move and while
 * storage moves to a delegate. The remaining cases cover descriptor equality, listener argument
 * order, error expressions, filter responses, visitor closing, number conversion and argument
 * types.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.filesystem.legacy.RelocatingOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

import org.junit.Test;

public class ContractsTest {
    /**
     * Collects FieldKey numbers in entry-set iteration order, so the assertions check both order
     * and content.
     */
    private static List<Integer> keys(ArraySortedMap map) {
        List<Integer> keys = new ArrayList<>();
        for (Object entry : map.entrySet()) {
            keys.add(((FieldKey) ((Map.Entry) entry).getKey()).number);
        }
        return keys;
    }

    @Test
    public void arraySortedMapKeepsSmallestKeysInList() {
        ArraySortedMap map = new ArraySortedMap(3);
        // With capacity 3, keys 5, 1 and 9 fill the list as 1, 5, 9. Adding 2 keeps the three
        // smallest, 1, 2 and 5, and moves 9 to overflow.
        for (int k : new int[]{5, 1, 9, 2}) {
            map.put(new FieldKey(k), "v" + k);
        }
        map.put(new FieldKey(3), "v3");
        // 1, 2, 3 in the list; 5 was pushed to overflow beside 9.
        assertEquals(3, map.entryList.size());
        assertEquals(2, map.overflowMap.size());
        assertEquals(List.of(1, 2, 3, 5, 9), keys(map));
        // size counts list and overflow together: 3 + 2.
        assertEquals(5, map.size());
        assertEquals("v9", map.get(new FieldKey(9)));
        assertTrue(map.containsKey(new FieldKey(5)));
        assertFalse(map.containsKey(new FieldKey(4)));
        // put on an existing key replaces the value in place and returns the old one, adding no
        // entry.
        assertEquals("v1", map.put(new FieldKey(1), "w1"));

        // Entries from the iterator write through to the map, so setValue on the first entry
        // changes key 1.
        Map.Entry first = (Map.Entry) map.entrySet().iterator().next();
        first.setValue("x1");
        assertEquals("x1", map.get(new FieldKey(1)));

        // Removing from the list pulls 5 back from overflow.
        assertEquals("v2", map.remove(new FieldKey(2)));
        assertEquals(3, map.entryList.size());
        assertEquals(1, map.overflowMap.size());
        assertEquals(List.of(1, 3, 5, 9), keys(map));
        // With 5 back in the list, 9 is the only overflow key, and removing it leaves the list
        // untouched.
        assertEquals("v9", map.remove(new FieldKey(9)));
        map.clear();
        assertEquals(0, map.size());
        // After clear, the iterator is empty at once, across both list and overflow.
        assertFalse(map.entrySet().iterator().hasNext());
    }

    @Test
    public void arraySortedMapRejectsWritesWhenImmutableAndOtherKeys() {
        // Capacity 2, with one FieldKey entry in place before the flag flips.
        ArraySortedMap map = new ArraySortedMap(2);
        map.put(new FieldKey(1), "a");
        // Keys must be FieldKey, so a String key fails a cast.
        assertThrows(ClassCastException.class, () -> map.put("key", "b"));
        // The entry is taken while the map is still mutable, so the check covers entries handed
        // out before the flag was set.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        map.immutable = true;
        assertThrows(UnsupportedOperationException.class, () -> map.put(new FieldKey(2), "b"));
        assertThrows(UnsupportedOperationException.class, () -> map.remove(new FieldKey(1)));
        assertThrows(UnsupportedOperationException.class, map::clear);
        assertThrows(UnsupportedOperationException.class, () -> entry.setValue("c"));
        // Reads still work, and the original value survives every rejected write.
        assertEquals("a", map.get(new FieldKey(1)));
    }

    @Test
    public void arraySortedMapOverflowEntriesHonourImmutableAndEqualMapsHashAlike() {
        // With capacity 4, the seven keys 10 to 70 put 10 to 40 in the list and 50 to 70 in
        // overflow.
        ArraySortedMap map = new ArraySortedMap(4);
        ArraySortedMap copy = new ArraySortedMap(4);
        for (int k = 10; k <= 70; k += 10) {
            FieldKey key = new FieldKey(k);
            map.put(key, "v" + k);
            copy.put(key, "v" + k);
        }
        // Two maps built by the same puts must be equal, hash alike and have equal entry sets.
        assertEquals(map, copy);
        assertEquals(map.hashCode(), copy.hashCode());
        assertEquals(map.entrySet(), copy.entrySet());
        map.immutable = true;
        // Iteration reaches the overflow entries too, and each entry must refuse setValue once the
        // map is immutable.
        for (Object entry : map.entrySet()) {
            assertThrows(UnsupportedOperationException.class, () -> ((Map.Entry) entry).setValue("x"));
        }
        assertEquals("v60", map.get(new FieldKey(60)));
    }

    @Test
    public void arrayMapEntryFollowsItsKey() {
        // Room for three keys, and a fourth distinct key moves the storage into the delegate.
        CompactMap map = new CompactMap(3);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // Slot 2 holds "c", the third key put.
        ArrayMapEntry entry = new ArrayMapEntry(map, 2);
        assertEquals("c", entry.getKey());
        assertEquals(3, entry.getValue());
        assertEquals(3, entry.setValue(30));
        assertEquals(30, map.get("c"));
        // Removing "a" moves "c" to slot 0.
        map.remove("a");
        // The entry finds its key again at the new slot 0 and updates its index.
        assertEquals(30, entry.getValue());
        assertEquals(0, entry.index);
        map.remove("c");
        // With "c" gone, getValue gives null, and setValue re-inserts "c", returning the null
        // previous value.
        assertNull(entry.getValue());
        assertNull(entry.setValue(4));
        assertEquals(4, map.get("c"));
        // A fourth key moves the data into the delegate.
        map.put("d", 5);
        // The map holds b, c and d, so e is the fourth distinct key.
        map.put("e", 6);
        assertNotNull(map.delegateOrNull());
        // After the move, the entry reads and writes through the delegate.
        assertEquals(4, entry.getValue());
        assertEquals(4, entry.setValue(7));
        assertEquals(7, map.delegateOrNull().get("c"));
    }

    @Test
    public void propertyDescriptorEquality() {
        // Anonymous PropertyType instances are distinct, so only the shared instance counts as
        // equal.
        PropertyType type = new PropertyType() {};
        PropertyConverter converter = new PropertyConverter() {};
        kotlin.jvm.functions.Function2 setter = (a, b) -> null;
        PropertyDescriptor one = new PropertyDescriptor("key", type, setter, converter, true);
        PropertyDescriptor two = new PropertyDescriptor("key", type, setter, converter, true);
        assertEquals(one, two);
        assertEquals(one.hashCode(), two.hashCode());
        assertNotEquals(one, new PropertyDescriptor("key", new PropertyType() {}, setter, converter, true));
        assertNotEquals(one, new PropertyDescriptor("key", type, setter, converter, false));
        assertTrue(one.toString().startsWith("PropertyDescriptor(key=key, typeDescriptor="));
        assertTrue(one.toString().endsWith("isRequired=true)"));
        // A null key or a null converter is rejected at construction.
        assertThrows(NullPointerException.class, () -> new PropertyDescriptor(null, type, setter, converter, true));
        assertThrows(NullPointerException.class, () -> new PropertyDescriptor("key", type, setter, null, true));
    }

    @Test
    public void boundEventListenerPassesItsArgumentFirst() {
        List<Object> seen = new ArrayList<>();
        EventContext context = new EventContext() {};
        EventCallback callback = new EventCallback() {};
        // The lambda records what it receives, so the list shows the order of the arguments.
        new BoundEventListener((argument, c, cb) -> {
            seen.add(argument);
            seen.add(c);
            seen.add(cb);
        }, "arg").onEvent(context, callback);
        assertEquals(List.of("arg", context, callback), seen);
    }

    @Test
    public void constantErrorExpression() {
        // The message serves as toString and as the single argument of the ERROR_CONSTANT_VALUE
        // type, while evaluate is unsupported.
        ConstantErrorExpression expression = new ConstantErrorExpression("bad constant");
        assertEquals("bad constant", expression.toString());
        assertThrows(UnsupportedOperationException.class, expression::evaluate);
        // getType is called with null, and that is accepted.
        ResolvedType type = expression.getType(null);
        assertEquals(ErrorKind.ERROR_CONSTANT_VALUE, type.errorKind);
        assertArrayEquals(new String[]{"bad constant"}, type.arguments);
    }

    @Test
    public void documentFilterReturnsTheHandlersResponse() {
        List<FilterRequest> handled = new ArrayList<>();
        FilterResponse redirect = new FilterResponse(302, null);
        // With an empty first list, the request reaches the handler, and its exact response object
        // comes back whatever its status.
        DocumentFilter filter = new DocumentFilter(List.of(), request -> {
            handled.add(request);
            return redirect;
        });
        FilterRequest request = new FilterRequest("https://example.test/doc");
        assertSame(redirect, filter.filter(request));
        FilterResponse ok = new FilterResponse(200, new FilterResponseBody("<html/>"));
        assertSame(ok, new DocumentFilter(List.of(), r -> ok).filter(request));
        // A null request throws without reaching the handler, so handled holds only the one
        // request.
        assertThrows(NullPointerException.class, () -> filter.filter(null));
        assertEquals(List.of(request), handled);
    }

    /**
     * Records which handler ran and can make handleFailure throw, to show that the source is
     * closed anyway.
     */
    static final class Visitor extends AbstractResourceVisitor {
        final List<String> calls = new ArrayList<>();
        boolean failHandler;

        @Override
        public void handleFailure(ResultSource value) {
            calls.add("failure");
            if (failHandler) {
                throw new IllegalStateException("handler");
            }
        }

        @Override
        public void handleResult(BaseResultSource value) {
            calls.add("result");
        }
    }

    @Test
    public void resourceVisitorClosesSources() {
        Visitor visitor = new Visitor();
        BaseResultSource intermediate = new BaseResultSource();
        // An unfinished source goes to handleResult but stays open, while a finished one is closed
        // afterwards.
        visitor.onResult(intermediate);
        assertFalse(intermediate.isClosed());
        BaseResultSource finished = new BaseResultSource();
        finished.finish();
        visitor.onResult(finished);
        assertTrue(finished.isClosed());
        BaseResultSource failed = new BaseResultSource();
        visitor.failHandler = true;
        // The failed source is closed even though handleFailure throws.
        assertThrows(IllegalStateException.class, () -> visitor.onFailure(failed));
        assertTrue(failed.isClosed());
        // onCancel and onProgress reach neither handler and close nothing, so calls ends with the
        // failure.
        visitor.onCancel(intermediate);
        visitor.onProgress(intermediate);
        assertFalse(intermediate.isClosed());
        assertEquals(List.of("result", "result", "failure"), visitor.calls);
    }

    @Test
    public void numberArgumentConverts() {
        // A null input converts to the third constructor value, 2.5.
        NumberArgument argument = new NumberArgument(new ModuleInfo("Module"), null, 2.5);
        assertEquals(2.5, argument.convert(null, null));
        // A Double input passes through, but an Integer input fails a cast instead of widening.
        assertEquals(7.0, new NumberArgument(new IndexedModuleInfo("Module"), null, 1, 0).convert(7.0, null));
        assertThrows(ClassCastException.class, () -> argument.convert(7, null));
    }

    @Test
    public void argumentTypes() {
        // STRING_ARG_0 and STRING_ARG_29 give the non-null String type, while 8 and 26 give
        // nullable ones.
        KType string = Reflection.typeOf(String.class);
        assertEquals(string, ArgumentTypeFactory.STRING_ARG_0.invoke());
        assertEquals(string, ArgumentTypeFactory.STRING_ARG_29.invoke());
        assertFalse(((KType) ArgumentTypeFactory.STRING_ARG_0.invoke()).isMarkedNullable());
        assertTrue(((KType) ArgumentTypeFactory.STRING_ARG_8.invoke()).isMarkedNullable());
        assertTrue(((KType) ArgumentTypeFactory.STRING_ARG_26.invoke()).isMarkedNullable());
        assertEquals(Reflection.typeOf(RelocatingOptions.class), ArgumentTypeFactory.RELOCATING_OPTIONS.invoke());
        assertEquals(Reflection.typeOf(RelocatingOptions.class), ArgumentTypeFactory.RELOCATING_OPTIONS_ALT.invoke());
    }
}
