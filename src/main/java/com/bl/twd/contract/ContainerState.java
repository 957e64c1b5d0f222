package com.bl.twd.contract;

/**
 * 标记：页面容器（Fragment）。状态由实现类自己维护
 */
public interface ContainerState {
}
