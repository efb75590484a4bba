/*
 * Builds one of many unrelated values on demand: the `kind` tag fixed at construction picks a
 * branch of `invoke()`, and each call to `invoke()` builds and returns that branch's value. The
 * values include Android helper objects, serializers, codec and camera stream tables, key-name
 * maps and reflective lookups. Branches share no state with each other; the only instance state is
 * `kind`. Reflective branches catch lookup failures and return a fallback value instead of
 * throwing, except `kind` 22, which always throws.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import com.facebook.react.bridge.ModuleSpec;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;

public final class ObjectFactory implements ValueSupplier
{
    /**
     * Selects the branch of `invoke()`: 0 through 28 have their own cases, and any other value,
     * including negatives, falls to the default reflective lookup.
     */
    public final int kind;
    public ObjectFactory(int kind)
    {
        this.kind = kind;
    }
    /**
     * Fixes `kind` at 20, so `invoke()` returns `Boolean.TRUE`; the source argument is not kept.
     */
    public ObjectFactory(final FlagSource source)
    {
        this.kind = 20;
    }
    
    /**
     * Fixes `kind` at 7, so `invoke()` yields the shared empty collection value; neither argument
     * is kept.
     */
    public ObjectFactory(final CollectionSource source, final CollectionTarget target) {
        this.kind = 7;
    }
    
    /**
     * Builds a new value on every call except the branches that return shared singletons or
     * constants, so callers that need one instance must cache the result themselves.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                try {
                    // On lookup failure this branch returns null rather than throwing, so callers
                    // must handle a null result.
                    return PressStateView.class.getMethod("setHasChildPressedStateDelay", Boolean.class);
                }
                catch (ReflectiveOperationException e) {
                    return null;
                }
            }
            case 0: {
                // Value in the range [65536, Integer.MAX_VALUE]
                return RandomDefaults.random.getImpl().nextInt(2147418112) + 65536;
            }
            case 1: {
                // Each call starts a fresh thread, and nothing here quits it, so every result
                // keeps its own running thread.
                final HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                // The thread must be started before `getLooper()`, because the looper exists only
                // once the thread runs.
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            }
            case 2: {
                return new QuirkCollection();
            }
            case 3: {
                return new BufferPool(12);
            }
            case 4: {
                // Matches exactly one hyphen, slash or space, for splitting text on any of those
                // three separators.
                return Pattern.compile("[-/ ]");
            }
            case 5: {
                return new SharedStore();
            }
            case 6: {
                // The returned map has the single key "DebuggingOverlay", whose view manager spec
                // is built from provider kind 2.
                return SingleMaps.of(new Pair<String, ModuleSpec>("DebuggingOverlay", ModuleSpec.Companion.viewManagerSpec(new ViewManagerProvider(2))));
            }
            case 7: {
                return EmptyCollectionValue.INSTANCE;
            }
            case 8: {
                final KotlinClassFactory factory = ReflectionAccess.factory;
                final KotlinClassRef baseClass = factory.classOf(DisplayItem.class);
                // The subclass array and the serializer array below are paired by index, so glyph,
                // line, rect and path must stay in the same order in both.
                final KotlinClassRef[] subclasses = { factory.classOf(GlyphItem.class), factory.classOf(LineItem.class), factory.classOf(RectItem.class), factory.classOf(PathItem.class) };
                final ValueSerializer[] serializers = { GlyphItemSerializer.INSTANCE, LineItemSerializer.INSTANCE, RectItemSerializer.INSTANCE, PathItemSerializer.INSTANCE };
                return new SealedTypeSerializer("io.ratex.DisplayItem", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 9: {
                final ValueSerializer serializer = RenderEntry.Companion.serializer();
                return new ListValueSerializer(serializer);
            }
            case 10: {
                // Builds the same list serializer of render entries as kind 9, as a separate
                // instance.
                final ValueSerializer serializer = RenderEntry.Companion.serializer();
                return new ListValueSerializer(serializer);
            }
            case 11: {
                final ValueSerializer serializer = DisplayItem.Companion.serializer();
                return new ListValueSerializer(serializer);
            }
            case 12: {
                // Builds a map from container format to codec table; each table maps a stream
                // index (0, then 1) to an inner map that a `CodecRegistrar` fills with video MIME
                // types and the matching audio list.
                final LinkedHashMap fullTable = new LinkedHashMap();
                final Integer firstIndex = 0;
                // The table was just created, so this lookup finds nothing and an empty inner map
                // is inserted under index 0 before the registrar fills it. `LinkedHashMap` keeps
                // index 0 ahead of index 1.
                Object fullFirst = fullTable.get(firstIndex);
                if (fullFirst == null) {
                    fullFirst = new LinkedHashMap<Object, Object>();
                    fullTable.put(firstIndex, fullFirst);
                }
                new CodecRegistrar(0, (Map)fullFirst).register(ArrayLists.listOf(new String[] { "video/avc", "video/mp4v-es", "video/3gpp", CodecMimeTypes.PRIMARY_VIDEO, CodecMimeTypes.LIMITED_VIDEO, CodecMimeTypes.SHARED_VIDEO, CodecMimeTypes.EXTENDED_VIDEO }), (List)CodecMimeTypes.PRIMARY_AUDIO_TYPES.getValue());
                final Integer secondIndex = 1;
                Object fullSecond = fullTable.get(secondIndex);
                if (fullSecond == null) {
                    fullSecond = new LinkedHashMap<Object, Object>();
                    fullTable.put(secondIndex, fullSecond);
                }
                // Index 1 of the full table gets only the two video types listed here, paired with
                // the secondary audio types instead of the primary ones.
                new CodecRegistrar(1, (Map)fullSecond).register(ArrayLists.listOf(new String[] { "video/x-vnd.on2.vp8", CodecMimeTypes.SECONDARY_VIDEO }), (List)CodecMimeTypes.SECONDARY_AUDIO_TYPES.getValue());
                final Pair fullPair = new Pair(ContainerFormat.FULL, new CodecTable(fullTable));
                // The basic table has index 0 only, with three of the full table's seven video
                // types.
                final LinkedHashMap basicTable = new LinkedHashMap();
                Object basicFirst = basicTable.get(firstIndex);
                if (basicFirst == null) {
                    basicFirst = new LinkedHashMap<Object, Object>();
                    basicTable.put(firstIndex, basicFirst);
                }
                new CodecRegistrar(0, (Map)basicFirst).register(ArrayLists.listOf(new String[] { CodecMimeTypes.PRIMARY_VIDEO, CodecMimeTypes.SHARED_VIDEO, CodecMimeTypes.EXTENDED_VIDEO }), (List)CodecMimeTypes.PRIMARY_AUDIO_TYPES.getValue());
                final Pair basicPair = new Pair(ContainerFormat.BASIC, new CodecTable(basicTable));
                final LinkedHashMap extendedTable = new LinkedHashMap();
                Object extendedFirst = extendedTable.get(firstIndex);
                if (extendedFirst == null) {
                    extendedFirst = new LinkedHashMap<Object, Object>();
                    extendedTable.put(firstIndex, extendedFirst);
                }
                new CodecRegistrar(0, (Map)extendedFirst).register(ArrayLists.listOf(new String[] { CodecMimeTypes.PRIMARY_VIDEO, CodecMimeTypes.SHARED_VIDEO, CodecMimeTypes.EXTENDED_VIDEO }), (List)CodecMimeTypes.PRIMARY_AUDIO_TYPES.getValue());
                Object extendedSecond = extendedTable.get(secondIndex);
                if (extendedSecond == null) {
                    extendedSecond = new LinkedHashMap<Object, Object>();
                    extendedTable.put(secondIndex, extendedSecond);
                }
                // The extended table's index 1 carries only the one secondary video type, unlike
                // the full table's two.
                new CodecRegistrar(1, (Map)extendedSecond).register(SingleLists.of(CodecMimeTypes.SECONDARY_VIDEO), (List)CodecMimeTypes.SECONDARY_AUDIO_TYPES.getValue());
                final Pair extendedPair = new Pair(ContainerFormat.EXTENDED, new CodecTable(extendedTable));
                final LinkedHashMap minimalTable = new LinkedHashMap();
                Object minimalFirst = minimalTable.get(firstIndex);
                if (minimalFirst == null) {
                    minimalFirst = new LinkedHashMap<Object, Object>();
                    minimalTable.put(firstIndex, minimalFirst);
                }
                // The minimal table has index 0 only, with just two video types.
                new CodecRegistrar(0, (Map)minimalFirst).register(ArrayLists.listOf(new String[] { CodecMimeTypes.PRIMARY_VIDEO, CodecMimeTypes.SHARED_VIDEO }), (List)CodecMimeTypes.PRIMARY_AUDIO_TYPES.getValue());
                // DEFAULT and OTHER each get their own `defaultTable()` result. The map is
                // mutable, so callers can change or add entries.
                return PairMaps.mutableMapOf(new Pair[] { fullPair, basicPair, extendedPair, new Pair(ContainerFormat.MINIMAL, new CodecTable(minimalTable)), new Pair(ContainerFormat.DEFAULT, CodecMimeTypes.defaultTable()), new Pair(ContainerFormat.OTHER, CodecMimeTypes.defaultTable()) });
            }
            case 13: {
                // Audio MIME types returned as a list in this order.
                return ArrayLists.listOf(new String[] { "audio/mp4a-latm", "audio/3gpp", "audio/amr-wb" });
            }
            case 14: {
                return ArrayLists.listOf(new String[] { "audio/vorbis", CodecMimeTypes.SECONDARY_AUDIO });
            }
            case 15: {
                try {
                    final Object instance = ExpoPackageListProvider.class.getConstructor(new Class[0]).newInstance(new Object[0]);
                    // The cast is inside the `try`, so an object of the wrong type is logged and
                    // turned into null just like a failed construction.
                    return (ModuleListProvider)instance;
                }
                catch (Exception e) {
                    Log.e("ExpoModulesHelper", "Couldn't get expo modules list.", e);
                    return null;
                }
            }
            case 16: {
                try {
                    // `getPackageList` is invoked as a static method, hence the null receiver.
                    final Object packages = ExpoPackageListProvider.class.getMethod("getPackageList", new Class[0]).invoke(null, new Object[0]);
                    // The package list is sorted with `ModeComparator` kind 6; on any failure the
                    // caller gets an empty list rather than null.
                    return ListSorting.sortedWith((List)packages, new ModeComparator(6));
                }
                catch (Exception e) {
                    Log.e("ExpoModulesPackage", "Couldn't get expo package list.", e);
                    return EmptyListValue.INSTANCE;
                }
            }
            case 17: {
                // Single-stream PRIV list2 at 1080p and 720p come first, followed by the
                // paired list2 in the order added.
                final ArrayList<StreamCombination> list2 = new ArrayList<StreamCombination>();
                final StreamCombination fullHd = new StreamCombination();
                final StreamResolution s1080p169 = StreamResolution.S1080P_16_9;
                final RangeProfile defaultProfile = StreamDefaults.DEFAULT_PROFILE;
                final StreamFormat priv = StreamFormat.PRIV;
                fullHd.addStream(StreamConfigs.create(priv, s1080p169, defaultProfile));
                list2.add(fullHd);
                final StreamCombination hd = new StreamCombination();
                final StreamResolution s720p169 = StreamResolution.S720P_16_9;
                hd.addStream(StreamConfigs.create(priv, s720p169, defaultProfile));
                list2.add(hd);
                final StreamResolution maximum169 = StreamResolution.MAXIMUM_16_9;
                // Each call appends the combinations for one pair of resolutions. The order is
                // nine pairs: 1080p 16:9 with maximum 16:9, UHD, 1440p and 1080p; then 720p with
                // maximum 16:9, UHD and 1080p; then XVGA and 1080p 4:3, each with maximum 4:3.
                list2.addAll(StreamQuirkCombinations.combinationsFor(s1080p169, maximum169));
                final StreamResolution uhd = StreamResolution.UHD;
                list2.addAll(StreamQuirkCombinations.combinationsFor(s1080p169, uhd));
                list2.addAll(StreamQuirkCombinations.combinationsFor(s1080p169, StreamResolution.S1440P_16_9));
                list2.addAll(StreamQuirkCombinations.combinationsFor(s1080p169, s1080p169));
                list2.addAll(StreamQuirkCombinations.combinationsFor(s720p169, maximum169));
                list2.addAll(StreamQuirkCombinations.combinationsFor(s720p169, uhd));
                list2.addAll(StreamQuirkCombinations.combinationsFor(s720p169, s1080p169));
                final StreamResolution xVga = StreamResolution.X_VGA;
                final StreamResolution maximum43 = StreamResolution.MAXIMUM_4_3;
                list2.addAll(StreamQuirkCombinations.combinationsFor(xVga, maximum43));
                list2.addAll(StreamQuirkCombinations.combinationsFor(StreamResolution.S1080P_4_3, maximum43));
                return list2;
            }
            case 18: {
                // Builds four PRIV-based combinations, each starting from a 1080p 16:9 stream with
                // the default range profile.
                final ArrayList<StreamCombination> list3 = new ArrayList<StreamCombination>();
                final StreamCombination first = new StreamCombination();
                final StreamResolution s1080p169 = StreamResolution.S1080P_16_9;
                final RangeProfile defaultProfile = StreamDefaults.DEFAULT_PROFILE;
                final StreamFormat priv = StreamFormat.PRIV;
                CombinationHelpers.addPair(first, StreamConfigs.create(priv, s1080p169, defaultProfile), priv, s1080p169, defaultProfile);
                // `first` is passed to `addAndStartNext` with the list, and `second` is the
                // combination that call returns; no direct `add` of `first` follows in this
                // branch.
                final StreamCombination second = CombinationHelpers.addAndStartNext(list3, first);
                second.addStream(StreamConfigs.create(priv, s1080p169, defaultProfile));
                // The second combination pairs 1080p with 1440p, the third pairs it with UHD, and
                // the fourth adds a 1080p YUV stream through `addPair`.
                second.addStream(StreamConfigs.create(priv, StreamResolution.S1440P_16_9, defaultProfile));
                list3.add(second);
                final StreamCombination third = new StreamCombination();
                third.addStream(StreamConfigs.create(priv, s1080p169, defaultProfile));
                third.addStream(StreamConfigs.create(priv, StreamResolution.UHD, defaultProfile));
                list3.add(third);
                final StreamCombination fourth = new StreamCombination();
                fourth.addStream(StreamConfigs.create(priv, s1080p169, defaultProfile));
                CombinationHelpers.addPair(fourth, StreamConfigs.create(StreamFormat.YUV, s1080p169, defaultProfile), priv, s1080p169, defaultProfile);
                list3.add(fourth);
                return list3;
            }
            case 19: {
                return new StateHolder(null);
            }
            case 20: {
                return Boolean.TRUE;
            }
            case 21: {
                try {
                    // Probes the three private `InputMethodManager` fields in order. The first
                    // missing one skips the rest and yields `ImmCleaner.FAILED` instead of a
                    // working cleaner.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    return new ImmCleaner();
                }
                catch (NoSuchFieldException e) {
                    return ImmCleaner.FAILED;
                }
            }
            case 22: {
                // This kind always throws, so no caller can obtain a value from it.
                throw new IllegalStateException("CT type can't be obtain as KType");
            }
            case 23: {
                // Both KEYCODE_ENTER and KEYCODE_DPAD_CENTER map to "Enter", so reversing this map
                // would lose one of them.
                return PairMaps.mapOf(new Pair[] { new Pair(KeyEvent.KEYCODE_A, "KeyA"), new Pair(KeyEvent.KEYCODE_B, "KeyB"), new Pair(KeyEvent.KEYCODE_C, "KeyC"), new Pair(KeyEvent.KEYCODE_D, "KeyD"), new Pair(KeyEvent.KEYCODE_E, "KeyE"), new Pair(KeyEvent.KEYCODE_F, "KeyF"), new Pair(KeyEvent.KEYCODE_G, "KeyG"), new Pair(KeyEvent.KEYCODE_H, "KeyH"), new Pair(KeyEvent.KEYCODE_I, "KeyI"), new Pair(KeyEvent.KEYCODE_J, "KeyJ"), new Pair(KeyEvent.KEYCODE_K, "KeyK"), new Pair(KeyEvent.KEYCODE_L, "KeyL"), new Pair(KeyEvent.KEYCODE_M, "KeyM"), new Pair(KeyEvent.KEYCODE_N, "KeyN"), new Pair(KeyEvent.KEYCODE_O, "KeyO"), new Pair(KeyEvent.KEYCODE_P, "KeyP"), new Pair(KeyEvent.KEYCODE_Q, "KeyQ"), new Pair(KeyEvent.KEYCODE_R, "KeyR"), new Pair(KeyEvent.KEYCODE_S, "KeyS"), new Pair(KeyEvent.KEYCODE_T, "KeyT"), new Pair(KeyEvent.KEYCODE_U, "KeyU"), new Pair(KeyEvent.KEYCODE_V, "KeyV"), new Pair(KeyEvent.KEYCODE_W, "KeyW"), new Pair(KeyEvent.KEYCODE_X, "KeyX"), new Pair(KeyEvent.KEYCODE_Y, "KeyY"), new Pair(KeyEvent.KEYCODE_Z, "KeyZ"), new Pair(KeyEvent.KEYCODE_0, "Digit0"), new Pair(KeyEvent.KEYCODE_1, "Digit1"), new Pair(KeyEvent.KEYCODE_2, "Digit2"), new Pair(KeyEvent.KEYCODE_3, "Digit3"), new Pair(KeyEvent.KEYCODE_4, "Digit4"), new Pair(KeyEvent.KEYCODE_5, "Digit5"), new Pair(KeyEvent.KEYCODE_6, "Digit6"), new Pair(KeyEvent.KEYCODE_7, "Digit7"), new Pair(KeyEvent.KEYCODE_8, "Digit8"), new Pair(KeyEvent.KEYCODE_9, "Digit9"), new Pair(KeyEvent.KEYCODE_ENTER, "Enter"), new Pair(KeyEvent.KEYCODE_SPACE, "Space"), new Pair(KeyEvent.KEYCODE_TAB, "Tab"), new Pair(KeyEvent.KEYCODE_DEL, "Backspace"), new Pair(KeyEvent.KEYCODE_ESCAPE, "Escape"), new Pair(KeyEvent.KEYCODE_SHIFT_LEFT, "ShiftLeft"), new Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, "ShiftRight"), new Pair(KeyEvent.KEYCODE_CTRL_LEFT, "ControlLeft"), new Pair(KeyEvent.KEYCODE_CTRL_RIGHT, "ControlRight"), new Pair(KeyEvent.KEYCODE_ALT_LEFT, "AltLeft"), new Pair(KeyEvent.KEYCODE_ALT_RIGHT, "AltRight"), new Pair(KeyEvent.KEYCODE_META_LEFT, "MetaLeft"), new Pair(KeyEvent.KEYCODE_META_RIGHT, "MetaRight"), new Pair(KeyEvent.KEYCODE_DPAD_UP, "ArrowUp"), new Pair(KeyEvent.KEYCODE_DPAD_DOWN, "ArrowDown"), new Pair(KeyEvent.KEYCODE_DPAD_LEFT, "ArrowLeft"), new Pair(KeyEvent.KEYCODE_DPAD_RIGHT, "ArrowRight"), new Pair(KeyEvent.KEYCODE_DPAD_CENTER, "Enter") });
            }
            case 24: {
                // Left and right modifier codes collapse to one name, and KEYCODE_SPACE maps to a
                // single space character rather than "Space". Letters and digits are absent here.
                return PairMaps.mapOf(new Pair[] { new Pair(KeyEvent.KEYCODE_ENTER, "Enter"), new Pair(KeyEvent.KEYCODE_DPAD_CENTER, "Enter"), new Pair(KeyEvent.KEYCODE_SPACE, " "), new Pair(KeyEvent.KEYCODE_TAB, "Tab"), new Pair(KeyEvent.KEYCODE_DEL, "Backspace"), new Pair(KeyEvent.KEYCODE_ESCAPE, "Escape"), new Pair(KeyEvent.KEYCODE_SHIFT_LEFT, "Shift"), new Pair(KeyEvent.KEYCODE_SHIFT_RIGHT, "Shift"), new Pair(KeyEvent.KEYCODE_CTRL_LEFT, "Control"), new Pair(KeyEvent.KEYCODE_CTRL_RIGHT, "Control"), new Pair(KeyEvent.KEYCODE_ALT_LEFT, "Alt"), new Pair(KeyEvent.KEYCODE_ALT_RIGHT, "Alt"), new Pair(KeyEvent.KEYCODE_META_LEFT, "Meta"), new Pair(KeyEvent.KEYCODE_META_RIGHT, "Meta"), new Pair(KeyEvent.KEYCODE_DPAD_UP, "ArrowUp"), new Pair(KeyEvent.KEYCODE_DPAD_DOWN, "ArrowDown"), new Pair(KeyEvent.KEYCODE_DPAD_LEFT, "ArrowLeft"), new Pair(KeyEvent.KEYCODE_DPAD_RIGHT, "ArrowRight") });
            }
            case 25: {
                // Compares the exact lowercase string, so a brand reported with any other casing
                // gives false.
                return Build.BRAND.equals("google");
            }
            case 26: {
                // Returns the shared `Unit` instance, not a new object.
                return Unit.INSTANCE;
            }
            case 27: {
                return new ValueHolder();
            }
            case 28: {
                return new DataHolder();
            }
        }
    }
}
