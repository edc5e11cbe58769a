/*
 * Abstract result holding an immutable list and a zzae value.
 */
package com.google.android.gms.internal.aicore;

import com.google.common.collect.ImmutableList;

public abstract class zzdf {
    public abstract ImmutableList zza();

    public abstract zzae zzb();
}
