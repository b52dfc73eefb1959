package com.ralsano.deliveryagent.ui.modules.login

import androidx.lifecycle.ViewModel

import com.ralsano.deliveryagent.data.apis.WebService
import com.ralsano.deliveryagent.data.models.Company
import com.ralsano.deliveryagent.data.models.Content
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.data.network.responseUtil.ApiResponse
import com.ralsano.deliveryagent.data.network.responseUtil.ApiUtils
import com.ralsano.deliveryagent.data.network.responseUtil.Resource
import com.ralsano.deliveryagent.data.responses.UserData
import com.ralsano.deliveryagent.di.SingleLiveEvent

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The sign-in calls. Each result event gets loading first, then success with the answer's data or
 * the error.
 */
class LoginViewModel @Inject constructor(private val webService: WebService) : ViewModel() {
    val company by lazy { SingleLiveEvent<Resource<Company>>() }
    val sendOtp by lazy { SingleLiveEvent<Resource<UserData>>() }
    val verifyOtp by lazy { SingleLiveEvent<Resource<User>>() }
    val register by lazy { SingleLiveEvent<Resource<Any>>() }
    val tandC by lazy { SingleLiveEvent<Resource<Content>>() }

    // The screens build their maps with String values, OtpActivity with nullable ones; the form
    // takes the values as they are.
    @Suppress("UNCHECKED_CAST")
    private fun fields(params: HashMap<String, out Any?>) = params as HashMap<String, Any>

    fun findCompany(params: HashMap<String, out Any?>) {
        enqueue(company, webService.findCompany(fields(params)))
    }

    fun sendOtp(params: HashMap<String, out Any?>) {
        enqueue(sendOtp, webService.sendOtp(fields(params)))
    }

    fun verifyOtp(params: HashMap<String, out Any?>) {
        enqueue(verifyOtp, webService.verifyOtp(fields(params)))
    }

    /**
     * parts holds the text fields RegisterActivity fills, each under its form name.
     */
    fun register(parts: HashMap<String, RequestBody?>, image: MultipartBody.Part) {
        enqueue(
            register, webService.register(
                parts["name"]!!, parts["phone_number"]!!, parts["type"]!!,
                parts["vehicle_type_id"]!!, parts["make_model"]!!, parts["plate_number"]!!,
                parts["color"]!!, image
            )
        )
    }

    fun getTandC(cmsId: Int) {
        enqueue(tandC, webService.getTandC(cmsId))
    }

    private fun <T> enqueue(event: SingleLiveEvent<Resource<T>>, call: Call<ApiResponse<T>>) {
        event.value = Resource.loading()
        call.enqueue(object : Callback<ApiResponse<T>> {
            override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
                if (response.isSuccessful) {
                    event.value = Resource.success(response.body()?.data)
                } else event.value = Resource.error(
                    ApiUtils.getError(
                        response.code(),
                        response.errorBody()?.string()
                    )
                )
            }

            override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
                event.value = Resource.error(ApiUtils.failure(t))
            }
        })
    }
}
