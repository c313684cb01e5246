package com.ch999.user.view.applyshop

import com.ch999.upload.library.JiujiUpload

/**
 * Returns the same builder so the token URL can be set inside a fluent builder chain.
 */
fun JiujiUpload.Builder.setTokenUrl(): JiujiUpload.Builder {
    setRequestTokenUrl("https://www.store.example/web/api/fileService/getToken/v1")
    return this
}
