/*
 * Handles taps in the language list. It marks as selected only the entries whose id equals the
 * tapped item's id and clears the rest. It then redraws the whole adapter and stores the tap
 * position in the activity's selectedIndex for the save button.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;

import java.util.List;

class LanguageItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<LanguageEntity> {
    final LanguageActivity activity;

    LanguageItemClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int pos, @NonNull LanguageEntity item, int position) {
        List<LanguageEntity> languageList = this.activity.languageList;
        for (int i = 0; i < languageList.size(); i++) {
            // Matching is by id, not by position, so entries sharing an id would all be marked
            // selected.
            if (languageList.get(i).getId() == item.getId()) {
                languageList.get(i).setSelected(true);
            } else {
                languageList.get(i).setSelected(false);
            }
        }
        this.activity.languageAdapter.notifyDataSetChanged();
        // The position argument is stored here; pos is not used.
        this.activity.selectedIndex = position;
    }
}
