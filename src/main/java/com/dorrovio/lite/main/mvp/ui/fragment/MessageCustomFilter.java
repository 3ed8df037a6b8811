/*
 * Predicate that is true for MessageCustomEntity entries and false for every other type and for
 * null, since instanceof is false for null.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageCustomEntity;

import kotlin.jvm.functions.Function1;

class MessageCustomFilter implements Function1<Entity, Boolean> {
    final MessagesFragment fragment;

    MessageCustomFilter(MessagesFragment f) {
        fragment = f;
    }

    @Override
    public Boolean invoke(Entity it) {
        return it instanceof MessageCustomEntity;
    }
}
