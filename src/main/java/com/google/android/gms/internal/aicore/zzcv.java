/*
 * Immutable zzda message that stores only a role int and a text string. The bitmap, both Uri
 * arguments and i2 are dropped, so zzc, zzd and zze return null and zzf returns 0. equals,
 * hashCode and toString depend only on role and text, and toString prints the other fields as
 * fixed null and zero values.
 */
package com.google.android.gms.internal.aicore;

import android.graphics.Bitmap;
import android.net.Uri;

final class zzcv extends zzda {
    private final int zza;
    private final String zzb;

    public zzcv(int i, String str, Bitmap bitmap, Uri uri, Uri uri2, int i2) {
        this.zza = i;
        this.zzb = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof zzda) {
            zzda llmMessage = (zzda) obj;
            // Any zzda with the same role and equal text counts as equal; the four getter calls
            // that follow do not change the result.
            if (this.zza == llmMessage.zza() && this.zzb.equals(llmMessage.zzb())) {
                llmMessage.zzc();
                llmMessage.zzd();
                llmMessage.zze();
                llmMessage.zzf();
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.zza;
        // Overflow wraps. Example: role 0 gives ((0 ^ 1000003) * 1000003 ^ text.hashCode()) *
        // 1525764945.
        return (((i ^ 1000003) * 1000003) ^ this.zzb.hashCode()) * 1525764945;
    }

    @Override
    public final String toString() {
        int i = this.zza;
        String str = this.zzb;
        StringBuilder sb = new StringBuilder();
        sb.append("LlmMessage{role=");
        sb.append(i);
        sb.append(", message=");
        sb.append(str);
        sb.append(", bitmap=null, imageEmbedding=null, uriToWrite=null, type=0");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int zza() {
        return this.zza;
    }

    @Override
    public final String zzb() {
        return this.zzb;
    }

    @Override
    public final Bitmap zzc() {
        return null;
    }

    @Override
    public final Uri zzd() {
        return null;
    }

    @Override
    public final Uri zze() {
        return null;
    }

    @Override
    public final int zzf() {
        return 0;
    }
}
