/*
 * Turns a gift-list response into GiftReceived rows, copying each item's count and thumbnail URL.
 * It appends the rows to the presenter's giftsReceived list and then refreshes its gift adapter. A
 * code other than "0" or null data returns early, with neither the list nor the adapter touched.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorDetailGiftSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final AnchorDetailPresenter presenter;

    AnchorDetailGiftSubscriber(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> mGiftResponse) {
        if (!"0".equals(mGiftResponse.getCode())) return;
        List<GiftResponse> giftList = mGiftResponse.getData();
        if (giftList == null) return;
        // Nothing is cleared first, so two responses of 3 gifts each add 6 rows after any already
        // in the list.
        for (int i = 0; i < giftList.size(); i++) {
            GiftResponse gr = giftList.get(i);
            GiftReceived mGiftReceived = new GiftReceived();
            mGiftReceived.setCount(gr.getNum());
            mGiftReceived.setUrl(gr.getThumb_src());
            presenter.giftsReceived.add(mGiftReceived);
        }
        presenter.giftAdapter.notifyDataSetChanged();
    }

}
