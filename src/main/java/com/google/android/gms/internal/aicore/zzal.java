/*
 * Declares an abstract builder in which each setter returns a zzal so calls can chain, and zzm
 * finishes by yielding a zzam. One setter takes a zzab, the callback type that zzaa dispatches to.
 */
package com.google.android.gms.internal.aicore;

import android.os.Bundle;

import java.util.List;

public abstract class zzal {
  public abstract zzal zza(List tags);

  public abstract zzal zzb(float threshold);

  public abstract zzal zzc(int maxTokens);

  public abstract zzal zzd(List stopWords);

  public abstract zzal zze(int topK);

  public abstract zzal zzf(int seed);

  public abstract zzal zzg(zzab callback);

  public abstract zzal zzh(boolean streaming);

  public abstract zzal zzi(int batchSize);

  public abstract zzal zzj(int timeoutMs);

  public abstract zzal zzk(int priority);

  public abstract zzal zzl(Bundle extras);

  public abstract zzam zzm();
}
