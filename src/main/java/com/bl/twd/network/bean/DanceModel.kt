/*
 * Holds a fixed list of two dance modes, each with a title, a description that gives its points
 * cost per use, and three image URLs.
 */
package com.bl.twd.network.bean

val danceModels = listOf(
    DanceModel(
        "标准模式",
        "优秀的美学风格化能力，20积分/次",
        "https://cdn.example/wxapp/aixz/isnewczy/icon/2xp.png",
        "https://cdn.example/wxapp/aixz/isnewczy/icon/2xs.png",
        "https://cdn.example/wxapp/aixz/kyd/newIcon/dance1.png"
    ),
    DanceModel(
        "高级模式",
        "逼真度极高，具备丰富的细节层次，160积分/次",
        "https://cdn.example/wxapp/aixz/isnewczy/icon/2xp.png",
        "https://cdn.example/wxapp/aixz/isnewczy/icon/2xs.png",
        "https://cdn.example/wxapp/aixz/kyd/newIcon/dance.png"
    ),
)
