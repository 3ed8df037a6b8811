/*
 * Performs the same mapping as AnchorDetailGiftSubscriber: each GiftResponse's num and thumb_src
 * become a GiftReceived appended to the presenter's giftsReceived, and the gift adapter is
 * notified once. Codes other than "0" and null data are ignored.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class AnchorDetailGiftSubscriberAlt extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final AnchorDetailPresenter presenter;

    AnchorDetailGiftSubscriberAlt(AnchorDetailPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> gr) {
        if (!"0".equals(gr.getCode())) return;
        List<GiftResponse> giftList = gr.getData();
        if (giftList == null) return;
        for (int i = 0; i < giftList.size(); i++) {
            GiftResponse g = giftList.get(i);
            GiftReceived gift = new GiftReceived();
            gift.setCount(g.getNum());
            gift.setUrl(g.getThumb_src());
            presenter.giftsReceived.add(gift);
        }
        // One notification covers the whole batch, and an empty list with code "0" still triggers
        // it.
        presenter.giftAdapter.notifyDataSetChanged();
    }
}
