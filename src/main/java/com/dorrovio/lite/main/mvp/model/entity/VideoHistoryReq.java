/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class VideoHistoryReq {
}
