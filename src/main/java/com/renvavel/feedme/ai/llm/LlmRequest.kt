/*
 * Carries a request across processes as a Parcelable: writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back in that same order.
 */
package com.renvavel.feedme.ai.llm

import android.os.Parcel
import android.os.Parcelable

/**
 * One generation request sent to the `:llm` process through [ILocalLlmService.generate]:
 * the prompt template, the text it is applied to ([query]), the target language, the output
 * budget, the model file name under `files/llm`, the mode (0 = whole answer at once, else
 * streamed) and the backend key.
 */
class LlmRequest(
    val prompt: String,
    val query: String,
    val language: String,
    val maxTokens: Int,
    val modelName: String,
    val mode: Int,
    val backend: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here and in createFromParcel must match field for field; adding, removing or
     * reordering one field on only one side misreads every value after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prompt)
        dest.writeString(query)
        dest.writeString(language)
        dest.writeInt(maxTokens)
        dest.writeString(modelName)
        dest.writeInt(mode)
        dest.writeString(backend)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LlmRequest> = object : Parcelable.Creator<LlmRequest> {
            // A null string reads back as empty, so a receiver never sees null; maxTokens and mode
            // come back exactly as written.
            override fun createFromParcel(source: Parcel): LlmRequest = LlmRequest(
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readString().orEmpty(),
                source.readInt(),
                source.readString().orEmpty(),
            )

            override fun newArray(size: Int): Array<LlmRequest?> = arrayOfNulls(size)
        }
    }
}
