/*
 * Zip function that puts two responses into one map keyed by integers. Key 0 holds the first
 * response's data and key 1 holds the second's. PrivateVideoObserver reads these keys both as tab
 * types and to count videos.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.functions.BiFunction;

import java.util.HashMap;
import java.util.List;

class PrivateVideoMerger implements BiFunction<BaseResponse<List<PrivateVideo>>, BaseResponse<List<PrivateVideo>>, HashMap<Integer, List<PrivateVideo>>> {
    final PrivatePresenter presenter;

    PrivateVideoMerger( PrivatePresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public HashMap<Integer, List<PrivateVideo>> apply( BaseResponse<List<PrivateVideo>> todayResponse, BaseResponse<List<PrivateVideo>> callResponse ) throws Exception {
        HashMap<Integer, List<PrivateVideo>> videoMap = new HashMap<>();
        // The data is stored as returned, so a null list becomes a null map value. The observer
        // counts such a value as 0 videos.
        videoMap.put( 0, todayResponse.getData() );
        videoMap.put( 1, callResponse.getData() );
        return videoMap;
    }
}
