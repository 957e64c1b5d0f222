package com.bl.twd.network.bean;

/**
 * Declares no fields or methods, so an instance carries no data.
 */
public class CompareInfos {
}
