/*
 * A Kotlin predicate for Entity lists. It returns true for MessageCustomEntity instances,
 * subclasses included, and false for any other type and for null.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageCustomEntity;

import kotlin.jvm.functions.Function1;

class MessageCustomFilter2 implements Function1<Entity, Boolean> {

    final MessagesFragment fragment;

    MessageCustomFilter2(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Boolean invoke(Entity it) {
        if (it instanceof MessageCustomEntity) return true;
        else return false;
    }

}
