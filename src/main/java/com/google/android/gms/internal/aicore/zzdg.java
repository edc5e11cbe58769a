/*
 * zzw callback that turns a zzao payload into a zzcz result for a zzcu listener. Each zzaj item
 * becomes a zzcw built from its zza(), its zzb() and its zza field, and the items are collected in
 * order. The payload's zzb() becomes the result's second value, and int signals pass straight to
 * zzcu.zzb.
 */
package com.google.android.gms.internal.aicore;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class zzdg extends zzw {
    final zzcu zza;

    public zzdg(zzdh responseCallbackHolder, zzcu resultListener) {
        this.zza = resultListener;
    }

    @Override
    public final void zzb(zzao promptPayload) {
        ImmutableList.Builder builder = ImmutableList.builder();
        List<zzaj> items = promptPayload.zza();
        for (int i = 0; i < items.size(); i++) {
            zzaj parcelable = items.get(i);
            builder.add(new zzcw(parcelable.zza(), parcelable.zzb(), parcelable.zza));
        }
        this.zza.zza(new zzcz(ImmutableList.copyOf(builder.build()), promptPayload.zzb()));
    }

    @Override
    public final void zzc(int i) {
        this.zza.zzb(i);
    }
}
