package app.upload;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Uploads a zip of the log files to the remote logging server (LogFileTree.uploadLogs).
 */
public interface LogUploadService {

    @POST("LogUploadService.svc/Upload")
    Call<Void> upload(@Query("sessionId") String sessionId, @Query("fileName") String fileName, @Body RequestBody file);
}
