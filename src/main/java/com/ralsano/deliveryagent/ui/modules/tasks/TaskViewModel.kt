/*
 * Turns one accept or reject request into a sequence of values on taskStatus. The first value is
 * loading, followed by success with the server's data or an error built by ApiUtils. The callbacks
 * assign value directly. This relies on Retrofit delivering callbacks on the main thread, as it
 * does on Android.
 */
package com.ralsano.deliveryagent.ui.modules.tasks

import androidx.lifecycle.ViewModel

import com.ralsano.deliveryagent.data.apis.WebService
import com.ralsano.deliveryagent.data.network.responseUtil.ApiResponse
import com.ralsano.deliveryagent.data.network.responseUtil.ApiUtils
import com.ralsano.deliveryagent.data.network.responseUtil.Resource
import com.ralsano.deliveryagent.di.SingleLiveEvent

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaskViewModel @Inject constructor(private val webService: WebService) : ViewModel() {
    /**
     * Created on first access, so the screen observing it and setTaskStatus share one instance.
     */
    val taskStatus by lazy { SingleLiveEvent<Resource<String>>() }

    /**
     * Accepts (status "1") or rejects (status "2") the order request in params.
     */
    fun setTaskStatus(params: HashMap<String, Any>) {
        // Loading is set before the call is queued, so an observer sees it before any outcome.
        taskStatus.value = Resource.loading()
        webService.updateAcceptRejectTask(params).enqueue(object : Callback<ApiResponse<String>> {
            override fun onResponse(call: Call<ApiResponse<String>>, response: Response<ApiResponse<String>>) {
                // A non-2xx reply hands its code and raw error body to ApiUtils.getError. For
                // example, 401 becomes ApiUnauthorized and 422 carries the body's "message" field.
                if (response.isSuccessful) {
                    // A 2xx reply with no body still counts as success, with null data.
                    taskStatus.value = Resource.success(response.body()?.data)
                } else taskStatus.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

            // Transport failures such as a refused connection go to ApiUtils.failure, which keeps
            // the exception's message.
            override fun onFailure(call: Call<ApiResponse<String>>, t: Throwable) {
                taskStatus.value = Resource.error(ApiUtils.failure(t))
            }
        })
    }
}
