/*
 * Extension registration hook; its empty body leaves the registry unchanged.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ExtensionRegistryLite;

public final class ProtoRegistrar {
    public static void registerExtensions(ExtensionRegistryLite registry) {
    }
}
