/*
 * Contract for a named store of typed values under string keys. Each of six types has a nullable
 * getter, a getter that takes a fallback, and a put. The store also lists its keys and reports
 * size and membership, and supports removal and clearing. StoreFactory opens a store by name, and
 * its defaults helper fills in an omitted name.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public interface KeyValueStore {
   Companion companion = Companion.INSTANCE;

   Boolean getBooleanOrNull(String key);

   boolean getBoolean(String key, boolean defaultValue);

   void putBoolean(String key, boolean value);

   Float getFloatOrNull(String key);

   float getFloat(String key, float defaultValue);

   void putFloat(String key, float value);

   Integer getIntOrNull(String key);

   int getInt(String key, int defaultValue);

   void putInt(String key, int value);

   Long getLongOrNull(String key);

   long getLong(String key, long defaultValue);

   void putLong(String key, long value);

   String getStringOrNull(String key);

   String getString(String key, String defaultValue);

   void putString(String key, String value);

   Double getDoubleOrNull(String key);

   double getDouble(String key, double defaultValue);

   void putDouble(String key, double value);

   Set<String> keys();

   int getSize();

   boolean contains(String key);

   void remove(String key);

   void clear();

   interface StoreFactory {
      KeyValueStore create(String name);

      final class StoreFactoryDefaults {
         // Applies the default (null) name when bit 0 of the mask is set
         public static KeyValueStore create(StoreFactory factory, String name, int mask, Object marker) {
            // Example: mask 1 gives factory.create(null) whatever name holds, and mask 0 forwards
            // name. A non-null marker goes to the Kotlin intrinsic, which throws, so the null
            // return after it is not reached.
            if (marker == null) {
               return factory.create((mask & 1) != 0 ? null : name);
            }
            Intrinsics.throwUninitializedPropertyAccessException("Super calls with default arguments not supported in this target, function: create");
            return null;
         }
      }
   }

   final class Companion {
      public static final Companion INSTANCE = new Companion();
   }
}
