/*
 * Reacts to a successful gift-list response by storing the gifts in GiftCache. It then starts one
 * Glide file load per cached gift from its raw_src, so the raw files are fetched ahead of use. Any
 * other code does nothing, and errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.dorrovio.lite.main.app.manager.GiftCache;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GiftListSubscriber extends ErrorHandleSubscriber<BaseResponse<List<GiftResponse>>> {
    final HomePresenter presenter;

    GiftListSubscriber(HomePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<GiftResponse>> response) {
        if ("0".equals(response.getCode())) {
            GiftCache.getInstance().setGifts(response.getData());
            // Iterates what GiftCache returns after setGifts, not response.getData() directly.
            // Each load uses a fresh GiftRawFileTarget whose callbacks are empty, so the file
            // Glide fetches is the only effect.
            for (GiftResponse g : GiftCache.getInstance().getGifts()) {
                //预先下载礼物原文件
                Glide.with(Utils.getApp()).asFile().load(g.getRaw_src()).into(new GiftRawFileTarget(this));
            }
        }
    }
}
