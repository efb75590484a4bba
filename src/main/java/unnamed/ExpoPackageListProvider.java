package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The module packages that this project holds.
 */
public final class ExpoPackageListProvider implements ModuleListProvider {
    public static List getPackageList() {
        return Arrays.asList(ManipulatorModule.class, EnglishAudioModule.class);
    }
}
