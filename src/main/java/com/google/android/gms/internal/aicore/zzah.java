/*
 * Carries an int, a string, a bitmap, a second int, a file descriptor and a flag across Binder as
 * a safe parcel. Its ids 1 to 6 match the cases in zzai. zzb builds the text-only form, and zza
 * exposes the descriptor.
 */
package com.google.android.gms.internal.aicore;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.Checks;

public final class zzah extends AbstractSafeParcelable implements SafeParcelable {
    /**
     * Used to rebuild instances on the receiving side; it reads the same ids that writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<zzah> CREATOR = new zzai();
    private final int zza;
    private final String zzb;
    private final Bitmap zzc;
    private final int zzd;
    private final ParcelFileDescriptor zze;
    private final boolean zzf;

    public zzah(int version, String text, Bitmap bitmap, int mode,
            ParcelFileDescriptor descriptor, boolean enabled) {
        this.zza = version;
        this.zzb = text;
        this.zzc = bitmap;
        this.zzd = mode;
        this.zze = descriptor;
        this.zzf = enabled;
    }

    public static zzah zzb(int version, String text) {
        // In this text-only factory, bitmap and descriptor are null, the int mode is 0 and the
        // flag is false.
        return new zzah(version, Checks.checkNotNull(text), null, 0, null, false);
    }

    public final ParcelFileDescriptor zza() {
        return this.zze;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int starterPos = SafeParcelWriter.beginObjectHeader(dest);
        int version = this.zza;
        SafeParcelWriter.writeInt(dest, 1, version);
        String text = this.zzb;
        // With the last argument false, a null string or parcelable is left out entirely, so zzai
        // keeps its null default for that id.
        SafeParcelWriter.writeString(dest, 2, text, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.zzc, flags, false);
        int mode = this.zzd;
        SafeParcelWriter.writeInt(dest, 4, mode);
        SafeParcelWriter.writeParcelable(dest, 5, this.zze, flags, false);
        boolean enabled = this.zzf;
        SafeParcelWriter.writeBoolean(dest, 6, enabled);
        SafeParcelWriter.finishObjectHeader(dest, starterPos);
    }
}
