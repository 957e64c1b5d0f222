package com.bl.twd.ui.common

import com.bl.twd.event.WorkDraft
import com.bl.twd.utils.CommonSetting
import com.hwangjr.rxbus.RxBus

/** Saves the chosen video ratio and posts a "refresh" event on the bus. */
object VideoRatioSelectHandler : (VideoSettingRatioDialog.RatioSelection) -> Unit {
    /**
     * Being an object typed as a function, this can be passed directly as the dialog's selection
     * callback.
     */
    override fun invoke(selection: VideoSettingRatioDialog.RatioSelection) {
        CommonSetting.instance().setVideoRadioPosition(selection.value)
        // Saving the ratio first means any "refresh" subscriber that reads CommonSetting sees the
        // new value.
        RxBus.get().post("refresh", WorkDraft("srt"))
    }
}
