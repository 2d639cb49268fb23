/*
 * Declares the HTTP endpoints that Retrofit turns into Call objects; GalreVikManagerClient builds
 * one implementation per base URL, and each relative path here resolves against that URL. Every
 * request passes through that client's interceptor, which adds the session, auth, Accept and
 * language headers. Bodies and replies go through Gson, except ResponseBody results, which come
 * back unparsed. Retrofit leaves a null Integer or Boolean query value, or a null header value,
 * out of the request.
 */
package galreVik;

import okhttp3.ResponseBody;

import com.ralvenex.unitetaskmanager.models.AssistanceRequestBody;
import com.ralvenex.unitetaskmanager.models.FirstOccurrence;
import com.ralvenex.unitetaskmanager.models.SaveUserSettingsRequest;
import com.ralvenex.unitetaskmanager.models.ServerInfo;
import com.ralvenex.unitetaskmanager.models.Task;
import com.ralvenex.unitetaskmanager.models.TaskType;
import com.ralvenex.unitetaskmanager.models.Team;
import com.ralvenex.unitetaskmanager.models.assistance.AssistanceInfo;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocations;
import com.ralvenex.unitetaskmanager.models.tasktypes.PaginatedLocationsRequest;
import com.ralvenex.unitetaskmanager.models.tasktypes.PatientInfoAutocompleteResponse;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeForCreateTask;
import com.ralvenex.unitetaskmanager.models.tasktypes.TaskTypeGroups;
import com.ralvenex.unitetaskmanager.models.user.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface GalreVikManagerApi {

    @GET("MobileAPI/TaskTypeGroups")
    Call<TaskTypeGroups> getTaskTypeGroups();
    
    /**
     * Either filter may be null and is then omitted, so the server sees only the filters given.
     */
    @GET("MobileAPI/TaskTypes")
    Call<List<TaskType>> getTaskTypes(@Query("taskTypeGroupId") Integer taskTypeGroupId, @Query("withNoGroup") Boolean withNoGroup);

    /**
     * taskInstanceId and excludeLocations may be null and are then omitted; the two int ids are
     * always sent.
     */
    @GET("MobileAPI/TaskTypes/ForCreateTask")
    Call<TaskTypeForCreateTask> getTaskTypeForCreateTask(@Query("taskTypeId") int taskTypeId, @Query("userId") int userId, @Query("taskInstanceId") Integer taskInstanceId, @Query("excludeLocations") Boolean excludeLocations);

    @POST("MobileAPI/TaskTypes/ForCreateTask/Locations")
    Call<PaginatedLocations> getLocations(@Body PaginatedLocationsRequest paginatedLocationsRequest);
    
    /**
     * The marker header makes the client's interceptor remove Accept-Language instead of adding
     * the device language.
     */
    @GET("MobileAPI/Tasks/{taskId}")
    @Headers("dont_use_accept_language: true")
    Call<Task> getTask(@Path("taskId") int taskId);

    /**
     * A null eTag sends no If-None-Match; with one, the server may reply 304, which Retrofit
     * reports as unsuccessful with a null body.
     */
    @GET("MobileAPI/Tasks")
    @Headers("dont_use_accept_language: true")
    Call<List<Task>> getTasks(@Query("includeCompleted") Boolean includeCompleted, @Query("includeActive") Boolean includeActive, @Query("dueToHours") Integer dueToHours, @Header("If-None-Match") String eTag);

    /**
     * The int named taskId fills the {taskInstanceId} path segment.
     */
    @GET("MobileAPI/Tasks/ForAssistanceRequest/{taskInstanceId}")
    Call<AssistanceInfo> getAssistanceInfo(@Path("taskInstanceId") int taskId);
    
    @PUT("MobileAPI/Tasks/Assistance")
    Call<ResponseBody> requestAssistance(@Body AssistanceRequestBody assistanceRequestBody);

    @POST("MobileAPI/Tasks/FirstOccurrence")
    Call<FirstOccurrence> getFirstOccurrence(@Body JsonObject taskRequest);

    /**
     * This and the other JsonObject-bodied task actions send whatever object the caller builds,
     * serialized by Gson.
     */
    @PUT("MobileAPI/Tasks/Accept")
    Call<ResponseBody> acceptTask(@Body JsonObject taskInstanceId);
    
    @PUT("MobileAPI/Tasks/Start")
    Call<ResponseBody> startTask(@Body JsonObject taskInstanceId);
    
    @PUT("MobileAPI/Tasks/UnableToComplete")
    Call<ResponseBody> reportUnableToComplete(@Body JsonObject taskInstanceId);

    /**
     * Unlike completeTaskV2, the id travels in the query string rather than in a body.
     */
    @PUT("MobileAPI/Tasks/Complete")
    Call<ResponseBody> completeTask(@Query("taskInstanceId") int taskInstanceId);
    
    @HTTP(method = "DELETE", path = "MobileAPI/Tasks/Assistance", hasBody = true)
    Call<ResponseBody> cancelAssistance(@Body JsonObject taskInstanceId);
   
    @PUT("MobileAPI/Tasks/Deactivate")
    Call<ResponseBody> deactivateTask(@Body JsonObject taskInstanceId);
 
    @PUT("MobileAPI/Tasks/Reject")
    Call<ResponseBody> rejectTask(@Body JsonObject taskInstanceId);

    @PUT("MobileAPI/Tasks/Complete2")
    Call<ResponseBody> completeTaskV2(@Body JsonObject taskInstanceId);
    
    @PUT("MobileAPI/Tasks/{taskInstanceId}")
    Call<ResponseBody> updateTask(@Path("taskInstanceId") int taskInstanceId, @Body JsonObject jsonObject);

    @PUT("MobileAPI/Tasks/Delay")
    Call<ResponseBody> delayTask(@Body JsonObject jsonObject);
    
    @PUT("MobileAPI/Tasks/Delay2")
    Call<ResponseBody> delayTaskV2(@Body JsonObject jsonObject);

    @GET("MobileAPI/Teams")
    Call<List<Team>> getTeams();

    /**
     * The int named taskId is sent as the teamId query parameter; leaveTeam below does the same.
     */
    @POST("MobileAPI/Teams/AddToTeam")
    Call<ResponseBody> joinTeam(@Query("teamId") int taskId);
    
    @POST("MobileAPI/Teams/RemoveFromTeam")
    Call<ResponseBody> leaveTeam(@Query("teamId") int taskId);

    /**
     * patientId is a String path segment, so Retrofit URL-encodes it.
     */
    @GET("MobileAPI/Patients/{patientId}")
    Call<PatientInfoAutocompleteResponse> getPatientInfo(@Path("patientId") String patientId, @Query("taskTypeId") int taskTypeId);

    @POST("MobileAPI/Tasks")
    Call<ResponseBody> createTask(@Body JsonObject createTaskRequest);
    
    /**
     * UserManagerService.svc paths resolve against the same base URL as the MobileAPI ones.
     */
    @POST("UserManagerService.svc/SaveUserSettings")
    Call<ResponseBody> saveUserSettings(@Body SaveUserSettingsRequest saveUserSettingsRequest);

    @GET("MobileAPI/Info")
    Call<ServerInfo> getServerInfo();

    @POST("UserManagerService.svc/GetUsers")
    Call<List<User>> getUsers(@Body JsonArray body);
}
