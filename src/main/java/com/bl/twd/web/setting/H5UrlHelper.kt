/*
 * Builds the link to the web erase page by putting a few fields, including the image URL, into a
 * map, turning it into JSON and encrypting that with CryptoHelper. The result is URL-encoded and
 * appended as the userinfo query parameter to H5_BASE_URL. Any exception along the way is printed,
 * and the method then returns null.
 */
package com.bl.twd.web.setting

import Oo.O00OO88.`〇〇〇o8oo8O`
import com.bl.twd.crypto.ApiConfig
import com.bl.twd.utils.CryptoHelper
import com.bl.twd.utils.GsonUtils
import com.bl.twd.utils.LogUtils
import java.net.URLEncoder
import kotlin.jvm.JvmStatic

object H5UrlHelper {

    const val TAG = "H5UrlHelper"

    val LOCAL_URL = ApiConfig.baseUrl

    /**
     * Holds the same value as H5_BASE_URL.
     */
    val H5_BASE_URL_DEV = ApiConfig.baseUrl + "/h5"

    val H5_BASE_URL = ApiConfig.baseUrl + "/h5"

    @JvmStatic
    fun generateH5Url(imgUrl: String): String? {
        return try {
            // 生成userinfo参数
            val userinfoParams: MutableMap<String, Any> = LinkedHashMap()
            // The LinkedHashMap keeps insertion order, so the JSON lists these fields in the order
            // they are written here.
            userinfoParams["base"] = ApiConfig.getBase()
            userinfoParams["platform"] = "android"
            userinfoParams["imgUrl"] = `〇〇〇o8oo8O`.O88(imgUrl)
            userinfoParams["source"] = "imgAIerace"
            userinfoParams["paymentType"] = "3"
            val userInfoJson = GsonUtils.beanToJson(userinfoParams)


            /** 加密 */
            val encryptMsg =
                CryptoHelper.encrypt(
                    userInfoJson,
                    "14406",
                    "imgEditH5",
                    "1758528074"
                )

            /** 拼接 */
            val h5Url = "$H5_BASE_URL/zh/ai-erase?userinfo=${URLEncoder.encode(encryptMsg, "UTF-8")}"

            LogUtils.d(TAG, "生成H5 URL: $h5Url")
            h5Url
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers must handle null, which stands for any failure to build or encrypt the link.
            null
        }
    }
}
