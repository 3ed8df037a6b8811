/*
 * A Kotlin predicate that matches a MessageEntity whose id equals the given user's user_id. Any
 * other Entity type, or null, yields false.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.Entity;
import com.dorrovio.lite.main.mvp.model.entity.MessageEntity;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import kotlin.jvm.functions.Function1;

class MessageFromUserFilter implements Function1<Entity, Boolean> {

    final MessagesFragment fragment;

    final UserEntity user;

    MessageFromUserFilter(MessagesFragment fragment, UserEntity user) {
        this.fragment = fragment;
        // user must be non-null whenever a MessageEntity is tested, since getUser_id is called on
        // it.
        this.user = user;
    }

    @Override
    public Boolean invoke(Entity it) {
        if (it instanceof MessageEntity) {
            MessageEntity entity = (MessageEntity) it;
            if (entity.getId() == user.getUser_id()) {
                return true;
            }
            return false;
        }
        return false;
    }

}
