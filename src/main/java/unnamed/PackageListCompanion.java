package unnamed;

public final class PackageListCompanion {
}
