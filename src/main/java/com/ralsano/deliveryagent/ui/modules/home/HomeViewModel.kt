/*
 * Wraps the delivery agent's home-screen calls to a WebService in a ViewModel whose results reach
 * the UI through SingleLiveEvent fields. Each network method sets its event to Resource.loading
 * and enqueues the Retrofit call. The callback then replaces that value with one of three results:
 * Resource.success of the body's data, Resource.error from ApiUtils.getError using the HTTP code
 * and error text, or Resource.error from ApiUtils.failure on a transport failure. Two events break
 * the pattern: switcher only relays a Boolean, and direction gets successful bodies only. Calls
 * are neither cancelled nor serialized, so overlapping requests to one event finish in callback
 * order.
 */
package com.ralsano.deliveryagent.ui.modules.home

import android.util.Log

import androidx.lifecycle.ViewModel

import com.ralsano.deliveryagent.data.apis.WebService
import com.ralsano.deliveryagent.data.models.directions.Direction
import com.ralsano.deliveryagent.data.models.log.LogResponse
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.models.tasks.TaskResponse
import com.ralsano.deliveryagent.data.network.responseUtil.ApiResponse
import com.ralsano.deliveryagent.data.network.responseUtil.ApiUtils
import com.ralsano.deliveryagent.data.network.responseUtil.Resource
import com.ralsano.deliveryagent.data.responses.CommonDataModel
import com.ralsano.deliveryagent.di.SingleLiveEvent

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The WebService comes from the injection graph, and the only other state is the event fields
 * below.
 */
class HomeViewModel @Inject constructor(private val webService: WebService) : ViewModel() {
    /**
     * Each event is created lazily on first access, so observers and the methods below share one
     * instance per field.
     */
    val switcher by lazy { SingleLiveEvent<Boolean>() }
    val updateStatus by lazy { SingleLiveEvent<Resource<CommonDataModel>>() }
    val log by lazy { SingleLiveEvent<Resource<LogResponse>>() }
    val logout by lazy { SingleLiveEvent<Resource<CommonDataModel>>() }
    val tasks by lazy { SingleLiveEvent<Resource<List<Task>>>() }
    val historyTasks by lazy { SingleLiveEvent<Resource<TaskResponse>>() }
    /**
     * Shared by updateTaskStatus and completeTaskStatus, so an observer cannot tell which of the
     * two calls produced a given value.
     */
    val taskStatus by lazy { SingleLiveEvent<Resource<Task>>() }
    val direction by lazy { SingleLiveEvent<Direction>() }

    /**
     * Uses postValue rather than assigning value, and passes the Boolean through unchanged.
     */
    fun setSwitchData(checked: Boolean){
        switcher.postValue(checked)
    }

    /**
     * Sends the map as the request parameters without reading any key itself; which keys are
     * needed is decided by WebService.
     */
    fun updateTaskStatus(hashMap: HashMap<String, Any>) {
        taskStatus.value = Resource.loading()

        webService.updateTaskStatus(hashMap).enqueue(object : Callback<ApiResponse<Task>> {
            override fun onResponse(
                call: Call<ApiResponse<Task>>,
                response: Response<ApiResponse<Task>>
            ) {
                if (response.isSuccessful) {
                    // A successful HTTP code with no body or no data still yields success,
                    // carrying null.
                    taskStatus.value = Resource.success(response.body()?.data)
                } else taskStatus.value = Resource.error(ApiUtils.getError(response.code(), response.errorBody()?.string()))
            }

            override fun onFailure(call: Call<ApiResponse<Task>>, t: Throwable) {
                // Retrofit calls this for network or conversion failures, not for HTTP error
                // codes, which arrive in onResponse instead.
                taskStatus.value = Resource.error(ApiUtils.failure(t))
            }

        })
    }

    /**
     * Unlike updateTaskStatus, the text fields arrive already built as RequestBody values for a
     * multipart upload, and signature and image may each be null and are passed through as given.
     */
    fun completeTaskStatus(
        hashMap: HashMap<String, Any>,
        signatureBody: MultipartBody.Part?,
        imageBody: MultipartBody.Part?
    ) {

        taskStatus.value = Resource.loading()
        // The map must hold non-null RequestBody values under task_status, note and task_id. A
        // missing key or another type makes the cast throw here, after taskStatus already shows
        // loading and before any request is sent.
        val status = hashMap["task_status"] as RequestBody
        val note = hashMap["note"] as RequestBody
        val taskId = hashMap["task_id"] as RequestBody

        webService.completeTaskStatus(status, note, taskId, signatureBody, imageBody)
            .enqueue(object : Callback<ApiResponse<Task>> {
                override fun onResponse(
                    call: Call<ApiResponse<Task>>,
                    response: Response<ApiResponse<Task>>
                ) {
                    if (response.isSuccessful) {
                        taskStatus.value = Resource.success(response.body()?.data)
                    } else taskStatus.value = Resource.error(
                        ApiUtils.getError(
                            response.code(),
                            response.errorBody()?.string()
                        )
                    )
                }

                override fun onFailure(call: Call<ApiResponse<Task>>, t: Throwable) {
                    taskStatus.value = Resource.error(ApiUtils.failure(t))
                }

            })
    }

    /**
     * Asks the directions service for the route from origin to destination by mode, with the key
     * given; a route that comes back is posted to direction, and a failed call leaves it unset.
     */
    fun getDirection(hashMap: HashMap<String, Any>) {
        // Each of origin, destination, mode and key must be a non-null String in the map, or the
        // cast throws before a request is made.
        webService.getDirection(
            hashMap["origin"] as String, hashMap["destination"] as String,
            hashMap["mode"] as String, hashMap["key"] as String, false
        ).enqueue(object : Callback<Direction> {
            override fun onFailure(call: Call<Direction>, t: Throwable) {
                Log.e("EXCEPTZION", t.message.toString())
            }

            override fun onResponse(call: Call<Direction>, response: Response<Direction>) {
                // Only a non-null body is posted. An HTTP error gives a null body here and, like
                // onFailure, leaves direction as it was, so observers receive no error value.
                response.body()?.let { direction.postValue(it) }
            }
        })
    }

    /**
     * Sends the token as the only argument, and results go to the updateStatus event, a property
     * that shares this method's name.
     */
    fun updateStatus(token: String) {
        updateStatus.value = Resource.loading()
        webService.updateStatus(token).enqueue(object : Callback<ApiResponse<CommonDataModel>> {
            override fun onFailure(call: Call<ApiResponse<CommonDataModel>>, t: Throwable) {
                updateStatus.value = Resource.error(ApiUtils.failure(t))
            }

            override fun onResponse(call: Call<ApiResponse<CommonDataModel>>, response: Response<ApiResponse<CommonDataModel>>) {
                if (response.isSuccessful) {
                    updateStatus.value = Resource.success(response.body()?.data)
                } else updateStatus.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

        })
    }

    /**
     * Follows the same loading, success and error sequence on the logout event; nothing here
     * clears local state, so any sign-out handling is left to observers.
     */
    fun logout() {
        logout.value = Resource.loading()
        webService.logout().enqueue(object : Callback<ApiResponse<CommonDataModel>> {
            override fun onFailure(call: Call<ApiResponse<CommonDataModel>>, t: Throwable) {
                logout.value = Resource.error(ApiUtils.failure(t))
            }

            override fun onResponse(call: Call<ApiResponse<CommonDataModel>>, response: Response<ApiResponse<CommonDataModel>>) {
                if (response.isSuccessful) {
                    logout.value = Resource.success(response.body()?.data)
                } else logout.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

        })
    }

    /**
     * The map is only read here (out Any), and only its today entry is used, so other keys are
     * ignored.
     */
    fun getTasks(hashMap: HashMap<String, out Any>) {
        tasks.value = Resource.loading()
        // The today entry must be a non-null String, or the cast throws after tasks already shows
        // loading.
        val today = hashMap["today"] as String

        webService.getTasks(today).enqueue(object : Callback<ApiResponse<List<Task>>> {
            override fun onFailure(call: Call<ApiResponse<List<Task>>>, t: Throwable) {
                Log.e("EXCEPTZION", t.message.toString())
                tasks.value = Resource.error(ApiUtils.failure(t))
            }

            override fun onResponse(call: Call<ApiResponse<List<Task>>>, response: Response<ApiResponse<List<Task>>>) {
                if (response.isSuccessful) {
                    tasks.value = Resource.success(response.body()?.data)
                    // A missing body or data logs "null"; an empty list logs 0.
                    Log.e("Test", tasks.value?.data?.size.toString())
                } else tasks.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

        })
    }

    /**
     * Unlike getTasks, the whole map goes to the request, and the result is a TaskResponse holding
     * a tasks list rather than a bare list.
     */
    fun getHistoryTasks(hashMap: HashMap<String, Any>) {
        historyTasks.value = Resource.loading()
        webService.getHistoryTasks(hashMap).enqueue(object : Callback<ApiResponse<TaskResponse>> {
            override fun onFailure(call: Call<ApiResponse<TaskResponse>>, t: Throwable) {
                Log.e("EXCEPTZION", t.message.toString())
                historyTasks.value = Resource.error(ApiUtils.failure(t))
            }

            override fun onResponse(call: Call<ApiResponse<TaskResponse>>, response: Response<ApiResponse<TaskResponse>>) {
                if (response.isSuccessful) {
                    historyTasks.value = Resource.success(response.body()?.data)
                    // A missing body, data or tasks list logs "null".
                    Log.e("Test", historyTasks.value?.data?.tasks?.size.toString())
                } else historyTasks.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

        })
    }

    /**
     * Sends the map as it is and reports the LogResponse through log. A second call before the
     * first returns sets loading again, and both results then arrive on the same event.
     */
    fun logData(hashMap: HashMap<String, Any>) {
        log.value = Resource.loading()
        webService.logData(hashMap).enqueue(object : Callback<ApiResponse<LogResponse>> {
            override fun onFailure(call: Call<ApiResponse<LogResponse>>, t: Throwable) {
                Log.e("EXCEPTZION", t.message.toString())
                log.value = Resource.error(ApiUtils.failure(t))
            }

            override fun onResponse(call: Call<ApiResponse<LogResponse>>, response: Response<ApiResponse<LogResponse>>) {
                if (response.isSuccessful) {
                    log.value = Resource.success(response.body()?.data)
                } else log.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

        })
    }
}
