package com.dalmeria.sdk.request2;

import com.dalmeria.sdk.http.HttpException;

/**
 * 跟踪请求监听器接口，用于处理请求的开始、成功和失败事件
 *
 */
public interface TrackerListener {
    /**
     * 请求开始时调用
     *
     * @param request 基础请求对象
     */
    void onStart(BaseRequest request);

    /**
     * 请求成功时调用
     *
     * @param requestId 请求ID
     * @param request 基础请求对象
     * @param responseData 响应数据
     */
    void onSuccess(long requestId, BaseRequest request, com.dalmeria.sdk.g0.c responseData);

    /**
     * 请求失败时调用
     *
     * @param requestId 请求ID
     * @param exception HTTP异常
     */
    void onFailure(long requestId, HttpException exception);
}
