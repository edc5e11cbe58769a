/*
 * Provides a stateless shared instance, zza, usable as a Function over zzdk values.
 */
package com.google.android.gms.internal.aicore;

import android.os.Parcelable;

import java.util.Locale;
import java.util.function.Function;

// Formats a zzdk as "(first, second)".
final class zzaf implements Function {
  static final zzaf zza = new zzaf();

  private zzaf() {}

  @Override
  public final Object apply(Object pair) {
    Object[] args = new Object[2];
    zzdk buffer = (zzdk) pair;
    Parcelable.Creator<zzae> creator = zzae.CREATOR;
    Locale locale = Locale.getDefault();
    args[0] = buffer.zza();
    args[1] = buffer.zzb();
    // %d accepts only integral values, so format throws if zza() or zzb() returns anything else.
    return String.format(locale, "(%d, %d)", args);
  }
}
