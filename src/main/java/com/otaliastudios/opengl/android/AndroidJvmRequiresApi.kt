/*
 * Aliases the AndroidX RequiresApi annotation for this package's API-level markers.
 */
package com.otaliastudios.opengl.android

typealias AndroidJvmRequiresApi = androidx.annotation.RequiresApi
