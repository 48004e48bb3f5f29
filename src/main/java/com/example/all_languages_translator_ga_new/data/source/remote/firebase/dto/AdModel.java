/*
 * Gson-mapped flag and ad id, read from the JSON keys "show" and "ad_id". The no-argument
 * constructor gives false and an empty id.
 */
package com.example.all_languages_translator_ga_new.data.source.remote.firebase.dto;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdModel {

    @SerializedName("show")
    private boolean show;

    @SerializedName("ad_id")
    private String adId;

    public AdModel() {
        this(false, null, 3, null);
    }

    public AdModel(boolean show, String adId) {
        // A null id throws here, so code built through the constructors never holds a null adId.
        Intrinsics.checkNotNullParameter(adId, "adId");
        this.show = show;
        this.adId = adId;
    }

    public AdModel(boolean z, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of the mask means "use the default". Bit 1 gives false and bit 2 gives "".
        // The no-argument constructor passes 3, so both defaults apply.
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? "" : str);
    }

    public final String getAdId() {
        return this.adId;
    }

    public final boolean getShow() {
        return this.show;
    }

    public final void setAdId(String str) {
        // The setter also rejects null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.adId = str;
    }

    public final void setShow(boolean z) {
        this.show = z;
    }
}
