/*
 * Closeable contract whose operations return AsyncResult values: zzb and zzc take a zzaw, zzc adds
 * a zzbb, and zzf and zzg expose an executor and a context.
 */
package com.google.android.gms.internal.aicore;

import android.content.Context;

import java.util.concurrent.Executor;

import unnamed.AsyncResult;
import unnamed.StatusSource;

public interface zzar extends AutoCloseable {
    @Override
    void close();

    AsyncResult zza();

    AsyncResult zzb(zzaw modelDescriptor);

    AsyncResult zzc(zzaw modelDescriptor, zzbb inferenceRequest);

    AsyncResult zzd();

    StatusSource zze();

    Executor zzf();

    Context zzg();
}
