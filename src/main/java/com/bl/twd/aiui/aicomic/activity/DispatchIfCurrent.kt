/*
 * Passes a points total to onPoints only while the activity's requestGeneration still equals the
 * generation captured at construction; otherwise the value is dropped.
 */
package com.bl.twd.aiui.aicomic.activity

class DispatchIfCurrent(
    private val expectedGeneration: Int,
    private val activity: AiComicCreateActivity,
    private val onPoints: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(totalPoints: Int) {
        if (expectedGeneration != activity.requestGeneration) {
            return
        }
        onPoints(totalPoints)
    }
}
