/*
 * Models the kinds of Kotlin class header read from a kotlin.Metadata annotation as a sealed
 * hierarchy, with one subclass per kind. fromMetadata delegates the choice of kind to HeaderReader
 * and may return null. Each subclass keeps the version, built from metadataVersion, and the
 * extraInt flags. Each subclass except SyntheticClassHeader has a metadata constructor that also
 * sets the shared enabled flag from ignoreErrors.
 */
package unnamed

import kotlin.Metadata

public sealed class KotlinClassHeaderKind {
    public companion object {
        public fun fromMetadata(m: Metadata): KotlinClassHeaderKind? {
            // Multi-file class parts are always enabled here when HeaderReader decides the kind.
            return HeaderReader.fromMetadata(m, enableMultiFileClassPart = true)
        }
    }

    /**
     * Defaults to true; the metadata constructors set it to !ignoreErrors, so ignoreErrors = true
     * yields false, while the primary constructors leave it true.
     */
    var enabled: Boolean = true

    class ClassHeader @kotlin.PublishedApi internal constructor(
        var classData: ClassName,
        var versionInfo: VersionInfo,
        var extraFlags: Int,
    ) : KotlinClassHeaderKind() {
        /**
         * The class name comes from HeaderReader.readClassName, and the other fields come straight
         * from the annotation.
         */
        constructor(metadata: Metadata, ignoreErrors: Boolean) : this(
            HeaderReader.readClassName(metadata),
            VersionInfo(metadata.metadataVersion),
            metadata.extraInt,
        ) {
            enabled = !ignoreErrors
        }
    }

    @kotlin.PublishedApi
    internal class SyntheticClassHeader(
        val metadata: Metadata,
        val ignoreErrors: Boolean,
    ) : KotlinClassHeaderKind() {
        /**
         * Unlike its siblings, this class keeps ignoreErrors as a field and never writes enabled,
         * so enabled stays true.
         */
        var versionInfo: VersionInfo = VersionInfo(metadata.metadataVersion)
        var extraFlags: Int = metadata.extraInt
    }

    @kotlin.PublishedApi
    internal class FileFacadeHeader(
        var fileFacadeData: ClassRef,
        var versionInfo: VersionInfo,
        var extraFlags: Int,
    ) : KotlinClassHeaderKind() {
        constructor(metadata: Metadata, ignoreErrors: Boolean) : this(
            HeaderReader.readClassRef(metadata),
            VersionInfo(metadata.metadataVersion),
            metadata.extraInt,
        ) {
            enabled = !ignoreErrors
        }
    }

    class MultiFileClassHeader @kotlin.PublishedApi internal constructor(
        var partNames: List<String>,
        var versionInfo: VersionInfo,
        var extraFlags: Int,
    ) : KotlinClassHeaderKind() {
        /**
         * The part names are copied out of data1 into a new list, so the header does not share the
         * annotation's array.
         */
        constructor(metadata: Metadata, ignoreErrors: Boolean) : this(
            metadata.data1.toList(),
            VersionInfo(metadata.metadataVersion),
            metadata.extraInt,
        ) {
            enabled = !ignoreErrors
        }
    }

    class MultiFileClassPartHeader @kotlin.PublishedApi internal constructor(
        var multiFileData: ClassRef,
        var facadeName: String?,
        var versionInfo: VersionInfo,
        var extraFlags: Int,
    ) : KotlinClassHeaderKind() {
        /**
         * facadeName is taken from extraString and is nullable.
         */
        constructor(metadata: Metadata, ignoreErrors: Boolean) : this(
            HeaderReader.readClassRef(metadata),
            metadata.extraString,
            VersionInfo(metadata.metadataVersion),
            metadata.extraInt,
        ) {
            enabled = !ignoreErrors
        }
    }

    @kotlin.PublishedApi
    internal class PackageFacadeHeader(
        var packageData: PackageRef,
        var versionInfo: VersionInfo,
        var extraFlags: Int
    ) : KotlinClassHeaderKind() {
        constructor(metadata: Metadata, ignoreErrors: Boolean) : this(
            HeaderReader.readPackageRef(metadata),
            VersionInfo(metadata.metadataVersion),
            metadata.extraInt,
        ) {
            enabled = !ignoreErrors
        }
    }
}
