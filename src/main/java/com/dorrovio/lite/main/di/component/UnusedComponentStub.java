package com.dorrovio.lite.main.di.component;

/**
 * 空类，没有任何成员
 */
class UnusedComponentStub {
}
