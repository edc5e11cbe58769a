/*
 * Mutable builder for zzde configs. Each setter stores its value and returns this for chaining,
 * and each primitive setter also sets one bit of zzj. zzl builds a zzcy only when all eight bits
 * are set and both the message list and the stop-token list are non-null. Otherwise it names every
 * missing property through IllegalStateHelper.fail.
 */
package com.google.android.gms.internal.aicore;

import com.google.common.collect.ImmutableList;

import java.util.List;

import unnamed.IllegalStateHelper;

final class zzcx extends zzdd {
    private ImmutableList zza;
    private float zzb;
    private int zzc;
    private ImmutableList zzd;
    private int zze;
    private int zzf;
    // Bit set of the primitive properties that have been set.
    private byte zzj;
    private int zzg;
    private boolean zzi;
    private zzdi zzh;

    public zzcx() {
    }

    @Override
    public final zzdd zza(List list) {
        // copyOf means later changes to the caller's list do not reach the built config.
        this.zza = ImmutableList.copyOf(list);
        return this;
    }

    @Override
    public final zzdd zzb(float f) {
        this.zzb = f;
        this.zzj = (byte) (this.zzj | 1);
        return this;
    }

    @Override
    public final zzdd zzc(int i) {
        this.zzc = i;
        this.zzj = (byte) (this.zzj | 2);
        return this;
    }

    @Override
    public final zzdd zzd(List list) {
        this.zzd = ImmutableList.copyOf(list);
        return this;
    }

    @Override
    public final zzdd zze(int i) {
        this.zze = i;
        this.zzj = (byte) (this.zzj | 4);
        return this;
    }

    @Override
    public final zzdd zzf(int i) {
        this.zzf = i;
        this.zzj = (byte) (this.zzj | 8);
        return this;
    }

    @Override
    public final zzdd zzg(int i) {
        this.zzg = i;
        this.zzj = (byte) (this.zzj | 16);
        return this;
    }

    @Override
    public final zzdd zzh(zzdi textStreamListener) {
        this.zzh = textStreamListener;
        return this;
    }

    @Override
    public final zzdd zzi(boolean z) {
        this.zzi = true;
        this.zzj = (byte) (this.zzj | 32);
        return this;
    }

    @Override
    public final zzdd zzj(int i) {
        this.zzj = (byte) (this.zzj | 64);
        return this;
    }

    @Override
    public final zzdd zzk(int i) {
        this.zzj = (byte) (this.zzj | 128);
        return this;
    }

    @Override
    public final zzde zzl() {
        ImmutableList messageList;
        // zzj is a byte, so all eight bits set (0xFF) reads as -1. Example: if only topK was never
        // set, zzj is 0xFD, which is -3, so this test fails and " topK" is reported.
        if (this.zzj == -1 && (messageList = this.zza) != null) {
            ImmutableList stopTokenList = this.zzd;
            if (stopTokenList != null) {
                // The last four arguments are fixed as 0, 0, null and null, not taken from builder
                // fields.
                return new zzcy(messageList, this.zzb, this.zzc, stopTokenList, this.zze, this.zzf, this.zzg, this.zzh, this.zzi, 0, 0, null, null);
            }
        }
        StringBuilder sb = new StringBuilder();
        if (this.zza == null) {
            sb.append(" messages");
        }
        if ((this.zzj & 1) == 0) {
            sb.append(" temperature");
        }
        if ((this.zzj & 2) == 0) {
            sb.append(" topK");
        }
        if (this.zzd == null) {
            sb.append(" stopTokensList");
        }
        if ((this.zzj & 4) == 0) {
            sb.append(" targetReplyLengthMin");
        }
        if ((this.zzj & 8) == 0) {
            sb.append(" targetReplyLengthMax");
        }
        if ((this.zzj & 16) == 0) {
            sb.append(" numSamples");
        }
        if ((this.zzj & 32) == 0) {
            sb.append(" shouldApplySafetyFilter");
        }
        if ((this.zzj & 64) == 0) {
            sb.append(" preferredImageWidth");
        }
        if ((this.zzj & 128) == 0) {
            sb.append(" preferredImageHeight");
        }
        // Example: a builder from zzde.zzm whose messages were never set reports "Missing required
        // properties: messages".
        IllegalStateHelper.fail("Missing required properties:".concat(sb.toString()));
        return null;
    }
}
