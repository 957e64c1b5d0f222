package com.bl.twd.core;

/**
 * 管理类（如 LoginManager）的标记接口
 */
public interface IManager {
}
