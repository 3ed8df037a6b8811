package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Marker for the inbox list items.
 */
public interface Entity {}
