/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into an implementation; each
 * method returns a Call that the caller must execute or enqueue. All methods but getDirection wrap
 * their body in ApiResponse. Form-encoded methods take a HashMap whose entries each become one
 * field, multipart methods take prebuilt RequestBody parts, and GET methods pass values as query
 * parameters. Paths come from the companion constants and resolve against the Retrofit base URL.
 */
package com.ralsano.deliveryagent.data.apis

import com.ralsano.deliveryagent.data.models.Company
import com.ralsano.deliveryagent.data.models.Content
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.data.models.directions.Direction
import com.ralsano.deliveryagent.data.models.log.LogResponse
import com.ralsano.deliveryagent.data.models.tasks.Task
import com.ralsano.deliveryagent.data.models.tasks.TaskResponse
import com.ralsano.deliveryagent.data.network.responseUtil.ApiResponse
import com.ralsano.deliveryagent.data.responses.CommonDataModel
import com.ralsano.deliveryagent.data.responses.UserData

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface WebService {

    /**
     * DIRECTION_API is an absolute URL, so this call ignores the base URL and goes to the Google
     * Directions API, with the key sent as a query parameter on every request.
     */
    @GET(DIRECTION_API)
    fun getDirection(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String,
        @Query("key") key: String,
        @Query("sensor") sensor: Boolean
    ): Call<Direction>

    @FormUrlEncoded
    @POST(LOGIN)
    fun login(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<UserData>>

    /**
     * Named parts send the matching RequestBody under that name, while the image part has no name,
     * so its MultipartBody.Part must carry its own Content-Disposition and file name.
     */
    @Multipart
    @POST(REGISTER)
    fun register(
        @Part("name") name: RequestBody,
        @Part("phone_number") phoneNumber: RequestBody,
        @Part("type") type: RequestBody,
        @Part("vehicle_type_id") vehicleTypeId: RequestBody,
        @Part("make_model") makeModel:RequestBody,
        @Part("plate_number") plateNumber: RequestBody,
        @Part("color") color: RequestBody,
        @Part image: MultipartBody.Part): Call<ApiResponse<Any>>

    @FormUrlEncoded
    @POST(COMPANY)
    fun findCompany(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<Company>>

    @GET(HISTORY)
    fun getHistoryTasks(@QueryMap params: HashMap<String, Any>): Call<ApiResponse<TaskResponse>>

    @GET(LOGOUT)
    fun logout(): Call<ApiResponse<CommonDataModel>>

    @GET(UPDATESTATUS)
    fun updateStatus(@Query("device_token") token: String): Call<ApiResponse<CommonDataModel>>

    @FormUrlEncoded
    @POST(VERIFY_OTP)
    fun verifyOtp(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<User>>

    @FormUrlEncoded
    @POST(OTP)
    fun sendOtp(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<UserData>>

    @GET(TANDC)
    fun getTandC(@Query("cms_id") cms_id: Int): Call<ApiResponse<Content>>

    @GET(TASKS)
    fun getTasks(@Query("all") type: String): Call<ApiResponse<List<Task>>>

    /**
     * Shares UPDATETASKSTATUS with updateTaskStatus but sends multipart so files can go along, and
     * a null signature or image is left out of the request.
     */
    @Multipart
    @POST(UPDATETASKSTATUS)
    fun completeTaskStatus(@Part("task_status") task_status: RequestBody,
                          @Part("note") note: RequestBody,
                          @Part("task_id") task_id: RequestBody,
                          @Part signature: MultipartBody.Part?,
                          @Part image: MultipartBody.Part?): Call<ApiResponse<Task>>

    /**
     * Form-encoded variant for status changes that carry no files.
     */
    @FormUrlEncoded
    @POST(UPDATETASKSTATUS)
    fun updateTaskStatus(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<Task>>

    @FormUrlEncoded
    @POST(ACCEPTREJECT)
    fun updateAcceptRejectTask(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<String>>

    @FormUrlEncoded
    @POST(LOG)
    fun logData(@FieldMap params: HashMap<String, Any>): Call<ApiResponse<LogResponse>>

    /**
     * Paths without a leading slash are appended to the base URL's path, while REGISTER and LOGIN
     * start with a slash and so replace the base path from the host root; with a base path of
     * /api/v1/, LOGIN becomes /api/login on that host and TASKS becomes /api/v1/taskList.
     */
    companion object {
        private const val VERIFY_OTP = "auth/login"
        private const val OTP = "auth/sendOtp"
        private const val REGISTER = "/api/auth/signup"
        private const val LOGOUT = "auth/logout"
        private const val UPDATESTATUS = "updateStatus"
        private const val LOGIN = "/api/login"
        private const val COMPANY = "shortCode"
        private const val TANDC = "cmscontent"
        private const val TASKS = "taskList"
        private const val UPDATETASKSTATUS = "updateTaskStatus"
        private const val HISTORY = "task/history"
        private const val DIRECTION_API = "https://maps.googleapis.com/maps/api/directions/json"
        private const val ACCEPTREJECT = "task/accecpt/reject"
        private const val LOG = "agent/logs"
    }
}
