/*
 * Chooses the icon for a voice sample's speaking style and shows it in an ImageView. The sample's
 * style string is compared exactly and case-sensitively against a fixed set of style identifiers.
 * Each known identifier selects one mipmap resource, and any other value keeps the default icon.
 * The image is set on every call, so a reused view never keeps the icon of an earlier sample.
 */
package com.bl.twd.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bl.twd.R;
import com.bl.twd.network.bean.AnchorDetail;

public class EmotionUI {

    /**
     * Both arguments are dereferenced without checks, so neither may be null.
     */
    public static void updateEmotionIcon(ImageView imageView, AnchorDetail.SampleBean sampleBean) {
        // Stays in effect when the style is null, empty or not listed below.
        int drawable = R.mipmap.ic_emotion_default;
        // Needed before the switch, because switching on a null String throws a
        // NullPointerException.
        if (!TextUtils.isEmpty(sampleBean.getStyle())) {
            switch (sampleBean.getStyle()) {
                case "gentle":
                    drawable = R.mipmap.ic_emotion_gentle;
                    break;
                case "embarrassed":
                    drawable = R.mipmap.ic_emotion_embarrassed;
                    break;
                case "calm":
                    drawable = R.mipmap.ic_emotion_calm;
                    break;
                case "sad":
                    drawable = R.mipmap.ic_emotion_sad;
                    break;
                case "serious":
                    drawable = R.mipmap.ic_emotion_serious;
                    break;
                case "angry":
                    drawable = R.mipmap.ic_emotion_angry;
                    break;
                case "affectionate":
                    drawable = R.mipmap.ic_emotion_affectionate;
                    break;
                case "disgruntled":
                    drawable = R.mipmap.ic_emotion_disgruntled;
                    break;
                case "cheerful":
                    drawable = R.mipmap.ic_emotion_cheerful;
                    break;
                case "lyrical":
                    drawable = R.mipmap.ic_emotion_lyrical;
                    break;
                // The identifiers mix casing and separators, so a value such as
                // sports_commentary_excited would not match and would show the default icon.
                case "Sports_commentary_excited":
                    drawable = R.mipmap.ic_emotion_excited;
                    break;
                case "depressed":
                    drawable = R.mipmap.ic_emotion_depressed;
                    break;
                case "customerservice":
                    drawable = R.mipmap.ic_emotion_customerservice;
                    break;
                // The plain commentary style uses the news icon, while its excited variant above
                // uses the excited icon.
                case "Sports_commentary":
                    drawable = R.mipmap.ic_emotion_news;
                    break;
                case "chat":
                    drawable = R.mipmap.ic_emotion_chat;
                    break;
                case "hate":
                    drawable = R.mipmap.ic_emotion_hate;
                    break;
                case "assistant":
                    drawable = R.mipmap.ic_emotion_assistant;
                    break;
                // Hyphenated identifiers map to icons with shorter names, such as relax, tell and
                // ad, so the resource name cannot be derived from the style.
                case "Narration-relaxed":
                    drawable = R.mipmap.ic_emotion_relax;
                    break;
                case "documentary-narration":
                    drawable = R.mipmap.ic_emotion_tell;
                    break;
                case "newscast":
                    drawable = R.mipmap.ic_emotion_newscast;
                    break;
                case "advertisement-upbeat":
                    drawable = R.mipmap.ic_emotion_ad;
                    break;
                case "surprise":
                    drawable = R.mipmap.ic_emotion_surprise;
                    break;
                // fearful and fear are separate keys, and each has its own icon.
                case "fearful":
                    drawable = R.mipmap.ic_emotion_fearful;
                    break;
                case "fear":
                    drawable = R.mipmap.ic_emotion_fear;
                    break;
                case "happy":
                    drawable = R.mipmap.ic_emotion_happy;
                    break;
            }
        }
        // Runs whether or not a case matched, so the view always ends up with either a mapped icon
        // or the default.
        imageView.setImageResource(drawable);
    }
}
