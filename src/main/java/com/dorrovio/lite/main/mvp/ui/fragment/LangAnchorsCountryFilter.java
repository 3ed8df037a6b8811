/*
 * Kotlin predicate over VideoChatCountryEntity that returns the entity's is_select flag, so a
 * filter using it keeps only countries marked as selected.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.VideoChatCountryEntity;

import kotlin.jvm.functions.Function1;

class LangAnchorsCountryFilter implements Function1<VideoChatCountryEntity, Boolean> {
    final LangAnchorsFragment fragment;

    LangAnchorsCountryFilter(LangAnchorsFragment langAnchorsFragment) {
        this.fragment = langAnchorsFragment;
    }

    @Override
    public Boolean invoke(VideoChatCountryEntity entity) {
        return entity.is_select();
    }
}
