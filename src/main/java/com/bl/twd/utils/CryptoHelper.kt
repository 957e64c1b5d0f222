package com.bl.twd.utils

import com.bl.twd.crypto.AesCryptoUtil

/**
 * v9 接口报文 AES 加解密，密钥及 IV 由 url 中的 c、a、t 参数得出
 */
object CryptoHelper {

    fun encrypt(data: String, c: String?, a: String?, t: String?): String {
        return AesCryptoUtil.encrypt(data, c ?: "", a ?: "", t ?: "")
    }

    fun decrypt(data: String, c: String?, a: String?, t: String?): String {
        return AesCryptoUtil.decrypt(data, c ?: "", a ?: "", t ?: "")
    }
}
