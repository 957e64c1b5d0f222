package com.bl.twd.network.bean;

public class HotItem0 {
}
