package com.dorrovio.lite.main.app;

/**
 * EventBus 总线的 tag 统一管理类
 */
public interface EventBusTags {
}
