/*
 * Private constructor blocks outside instantiation; the static field is never assigned here.
 */
package com.bl.twd.user;

public class InstanceHolder {
    private volatile static InstanceHolder instance = null;
    private InstanceHolder() {
    }
}
