/*
 * Backs a String preference with the held Preferences and reads or writes one key at a time; the
 * default passed to the constructor goes to PreferenceProperty. Both read and write pick a
 * Preferences accessor by comparing the KClass obtained for String against Integer, Long, String,
 * Float, Double and Boolean, in that order. When none match, they call ArgumentChecks with
 * "Invalid type!".
 */
package unnamed;

public final class PreferenceStringProperty extends PreferenceProperty<String> {
   public final Preferences preferences;

   public PreferenceStringProperty(Preferences preferences, String defaultValue) {
      super(defaultValue);
      this.preferences = preferences;
   }

   @Override
   public String read(String key) {
      Preferences prefs = this.preferences;
      // The tested type is always the one obtained from String.class, so the branch taken depends
      // only on which comparison in the chain reports equality first.
      KClass type = Reflection.d(String.class);
      boolean matches = Equality.areEqual(type, Reflection.d(Integer.TYPE));
      if (matches) {
         return (String) (Object) prefs.getInt(key);
      } else {
         matches = Equality.areEqual(type, Reflection.d(Long.TYPE));
         if (matches) {
            return (String) (Object) prefs.getLong(key);
         } else {
            matches = Equality.areEqual(type, Reflection.d(String.class));
            if (matches) {
               // Passes the key straight to Preferences.getString and returns what it gives.
               return prefs.getString(key);
            } else {
               matches = Equality.areEqual(type, Reflection.d(Float.TYPE));
               if (matches) {
                  return (String) (Object) prefs.getFloat(key);
               } else {
                  matches = Equality.areEqual(type, Reflection.d(Double.TYPE));
                  if (matches) {
                     return (String) (Object) prefs.getDouble(key);
                  } else {
                     matches = Equality.areEqual(type, Reflection.d(Boolean.TYPE));
                     if (matches) {
                        return (String) (Object) prefs.getBoolean(key);
                     } else {
                        // Reached only when none of the six comparisons matched.
                        ArgumentChecks.throwIllegalArgument("Invalid type!");
                        return null;
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void write(String key, String value) {
      Preferences prefs = this.preferences;
      // A null value deletes the key instead of storing anything, so a later read gets whatever
      // Preferences returns for a missing key.
      if (value == null) {
         prefs.remove(key);
      } else {
         KClass type = Reflection.d(String.class);
         boolean matches = Equality.areEqual(type, Reflection.d(Integer.TYPE));
         if (matches) {
            prefs.putInt(key, (Integer) (Object) value);
         } else {
            matches = Equality.areEqual(type, Reflection.d(Long.TYPE));
            if (matches) {
               prefs.putLong(key, (Long) (Object) value);
            } else {
               matches = Equality.areEqual(type, Reflection.d(String.class));
               if (matches) {
                  // The String branch stores the value unchanged; the other branches cast it to
                  // the boxed type named in their own check before the put call.
                  prefs.putString(key, value);
               } else {
                  matches = Equality.areEqual(type, Reflection.d(Float.TYPE));
                  if (matches) {
                     prefs.putFloat(key, (Float) (Object) value);
                  } else {
                     matches = Equality.areEqual(type, Reflection.d(Double.TYPE));
                     if (matches) {
                        prefs.putDouble(key, (Double) (Object) value);
                     } else {
                        matches = Equality.areEqual(type, Reflection.d(Boolean.TYPE));
                        if (matches) {
                           prefs.putBoolean(key, (Boolean) (Object) value);
                        } else {
                           // Same fallback as in read, reached when no comparison matched a
                           // non-null value.
                           ArgumentChecks.throwIllegalArgument("Invalid type!");
                        }
                     }
                  }
               }
            }
         }
      }
   }
}
