/*
 * Response and Data reuse this type, so nested replies share the AudioDuration and Result fields.
 */
package com.bl.twd.network.bean;

public class ExtractInfo {
    public String AudioDuration;
    public String Result;

    public ExtractInfo Response;
    public ExtractInfo Data;
}
