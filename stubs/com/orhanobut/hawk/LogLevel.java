// Stand-in for Hawk 1.x com.orhanobut.hawk.LogLevel.
package com.orhanobut.hawk;

public enum LogLevel {
    NONE
}
