/*
 * Supplies type descriptors on demand. Each instance holds a fixed index, and invoke maps that
 * index to a TypeMapper descriptor for either a string or one of the legacy file-system option
 * classes. The shared constants below are the only instances created here, one per index from 0 to
 * 29. Callers pick a descriptor by referencing a constant, and nothing is computed until invoke
 * runs.
 */
package unnamed;

import expo.modules.filesystem.legacy.DeletingOptions;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.InfoOptionsLegacy;
import expo.modules.filesystem.legacy.MakeDirectoryOptions;
import expo.modules.filesystem.legacy.ReadingOptions;
import expo.modules.filesystem.legacy.RelocatingOptions;
import expo.modules.filesystem.legacy.WritingOptions;

public final class ArgumentTypeFactory implements ValueSupplier {
    /**
     * Selects the branch taken in invoke; it is fixed at construction, so one instance always
     * yields the same kind of descriptor.
     */
    public final int typeIndex;

    public ArgumentTypeFactory(int typeIndex) {
	this.typeIndex = typeIndex;
    }

    @Override
    public final Object invoke() {
	    // The descriptor is requested from TypeMapper on every call; this class keeps no result.
	    switch (this.typeIndex) {
		case 0:
		    return TypeMapper.typeOf(String.class);
		case 1:
		    return TypeMapper.typeOf(String.class);
		case 2:
		    return TypeMapper.typeOf(DeletingOptions.class);
		case 3:
		    return TypeMapper.typeOf(RelocatingOptions.class);
		case 4:
		    return TypeMapper.typeOf(RelocatingOptions.class);
		case 5:
		    return TypeMapper.typeOf(String.class);
		case 6:
		    return TypeMapper.typeOf(String.class);
		case 7:
		    return TypeMapper.typeOf(MakeDirectoryOptions.class);
		case 8:
		    // Indices 8 and 26 are the only ones that use the nullable string form; every other
		    // string slot uses the non-null form.
		    return TypeMapper.nullableTypeOf(String.class);
		case 9:
		    return TypeMapper.typeOf(String.class);
		case 10:
		    return TypeMapper.typeOf(InfoOptionsLegacy.class);
		case 11:
		    return TypeMapper.typeOf(String.class);
		case 12:
		    return TypeMapper.typeOf(String.class);
		case 13:
		    return TypeMapper.typeOf(String.class);
		case 14:
		    return TypeMapper.typeOf(String.class);
		case 15:
		    return TypeMapper.typeOf(String.class);
		case 16:
		    return TypeMapper.typeOf(String.class);
		case 17:
		    return TypeMapper.typeOf(String.class);
		case 18:
		    return TypeMapper.typeOf(String.class);
		case 19:
		    return TypeMapper.typeOf(String.class);
		case 20:
		    return TypeMapper.typeOf(ReadingOptions.class);
		case 21:
		    return TypeMapper.typeOf(String.class);
		case 22:
		    return TypeMapper.typeOf(String.class);
		case 23:
		    return TypeMapper.typeOf(WritingOptions.class);
		case 24:
		    return TypeMapper.typeOf(FileSystemUploadOptions.class);
		case 25:
		    return TypeMapper.typeOf(String.class);
		case 26:
		    return TypeMapper.nullableTypeOf(String.class);
		case 27:
		    return TypeMapper.typeOf(DownloadOptionsLegacy.class);
		case 28:
		    return TypeMapper.typeOf(String.class);
		// Any index outside 0 to 28 falls through to the non-null string descriptor, including 29,
		// which STRING_ARG_29 uses.
		default:
		    return TypeMapper.typeOf(String.class);
	    }
	}
	/**
	 * Constants are named after the type their index yields; for example DELETING_OPTIONS holds 2,
	 * so invoke returns the descriptor for DeletingOptions.
	 */
	public static final ArgumentTypeFactory DELETING_OPTIONS = new ArgumentTypeFactory(2);
	public static final ArgumentTypeFactory DOWNLOAD_OPTIONS = new ArgumentTypeFactory(27);
	public static final ArgumentTypeFactory FILE_SYSTEM_UPLOAD_OPTIONS = new ArgumentTypeFactory(24);
	public static final ArgumentTypeFactory INFO_OPTIONS = new ArgumentTypeFactory(10);
	public static final ArgumentTypeFactory MAKE_DIRECTORY_OPTIONS = new ArgumentTypeFactory(7);
	public static final ArgumentTypeFactory READING_OPTIONS = new ArgumentTypeFactory(20);
	public static final ArgumentTypeFactory RELOCATING_OPTIONS = new ArgumentTypeFactory(3);
	/**
	 * Indices 3 and 4 both map to RelocatingOptions, so this constant and RELOCATING_OPTIONS give
	 * the same option class through separate instances.
	 */
	public static final ArgumentTypeFactory RELOCATING_OPTIONS_ALT = new ArgumentTypeFactory(4);
	/**
	 * Each STRING_ARG constant is suffixed with its index and resolves to a string descriptor,
	 * which is nullable only for 8 and 26.
	 */
	public static final ArgumentTypeFactory STRING_ARG_0 = new ArgumentTypeFactory(0);
	public static final ArgumentTypeFactory STRING_ARG_1 = new ArgumentTypeFactory(1);
	public static final ArgumentTypeFactory STRING_ARG_11 = new ArgumentTypeFactory(11);
	public static final ArgumentTypeFactory STRING_ARG_12 = new ArgumentTypeFactory(12);
	public static final ArgumentTypeFactory STRING_ARG_13 = new ArgumentTypeFactory(13);
	public static final ArgumentTypeFactory STRING_ARG_14 = new ArgumentTypeFactory(14);
	public static final ArgumentTypeFactory STRING_ARG_15 = new ArgumentTypeFactory(15);
	public static final ArgumentTypeFactory STRING_ARG_16 = new ArgumentTypeFactory(16);
	public static final ArgumentTypeFactory STRING_ARG_17 = new ArgumentTypeFactory(17);
	public static final ArgumentTypeFactory STRING_ARG_18 = new ArgumentTypeFactory(18);
	public static final ArgumentTypeFactory STRING_ARG_19 = new ArgumentTypeFactory(19);
	public static final ArgumentTypeFactory STRING_ARG_21 = new ArgumentTypeFactory(21);
	public static final ArgumentTypeFactory STRING_ARG_22 = new ArgumentTypeFactory(22);
	public static final ArgumentTypeFactory STRING_ARG_25 = new ArgumentTypeFactory(25);
	public static final ArgumentTypeFactory STRING_ARG_26 = new ArgumentTypeFactory(26);
	public static final ArgumentTypeFactory STRING_ARG_28 = new ArgumentTypeFactory(28);
	public static final ArgumentTypeFactory STRING_ARG_29 = new ArgumentTypeFactory(29);
	public static final ArgumentTypeFactory STRING_ARG_5 = new ArgumentTypeFactory(5);
	public static final ArgumentTypeFactory STRING_ARG_6 = new ArgumentTypeFactory(6);
	public static final ArgumentTypeFactory STRING_ARG_8 = new ArgumentTypeFactory(8);
	public static final ArgumentTypeFactory STRING_ARG_9 = new ArgumentTypeFactory(9);
	public static final ArgumentTypeFactory WRITING_OPTIONS = new ArgumentTypeFactory(23);
}
