package com.bl.twd.rxbus

/** RxBus "refresh" 事件，发送方投递的是 WorkDraft(key) */
typealias RefreshEvent = com.bl.twd.event.WorkDraft
