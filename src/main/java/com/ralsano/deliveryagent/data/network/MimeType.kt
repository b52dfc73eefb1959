/*
 * Groups MIME strings: three are wildcard types, while DOCUMENT names multipart form data.
 */
package com.ralsano.deliveryagent.data.network

object MimeType {
    const val IMAGE = "image/*"
    const val AUDIO = "audio/*"
    const val DOCUMENT = "multipart/form-data"
    const val VIDEO = "video/*"
}
