/*
 * Subclass of Gson's TypeToken that captures the generic type BaseResponse<Object> and keeps the
 * GlobalHttpHandler it was created with.
 */
package com.dorrovio.lite.main.app;

import com.google.gson.reflect.TypeToken;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

class BaseResponseTypeToken extends TypeToken<BaseResponse<Object>> {

    final GlobalHttpHandler globalHttpHandler;

    BaseResponseTypeToken(GlobalHttpHandler globalHttpHandler) {
        this.globalHttpHandler = globalHttpHandler;
    }
}
