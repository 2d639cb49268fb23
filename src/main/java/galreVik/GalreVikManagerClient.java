/*
 * Builds Retrofit implementations of GalreVikManagerApi and caches one per server: code 0 for the
 * Axess server, code 1 for the GalreVik URL, both read from PreferencesManager. Each instance gets
 * its own OkHttpClient whose interceptor adds the session id and bearer token read when the
 * instance was built. Callers fetch an instance with getAxessInstance or getGalreVikInstance and
 * then call getGalreVikManagerApi. Existing instances keep the values they read, so reinitialize
 * replaces both to pick up new ones.
 */
package galreVik;

import app.ui.PreferencesManager;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import android.content.Context;
import android.text.TextUtils;

import app.logging.Logger;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class GalreVikManagerClient {

    /**
     * Created on first request and replaced by reinitialize.
     */
    private static GalreVikManagerClient axessInstance;
    private static GalreVikManagerClient galreVikInstance;

    /**
     * Used only during construction, to read preferences.
     */
    private Context context;
    
    private GalreVikManagerApi api;
    private OkHttpClient okHttpClient;
    private HttpLoggingInterceptor loggingInterceptor;
    private GsonConverterFactory converterFactory;

    private GalreVikManagerClient(Context context, int baseUrlCode) {
        Logger.d("GalreVikManagerClient", "GalreVikManagerClient: ");
        this.context = context;
        loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // okHttpClient and converterFactory must both be set before the switch, since
        // createRetrofit reads them.
        okHttpClient = createOkHttpClient();
        converterFactory = GsonConverterFactory.create();
        // Code 0 uses the Axess server and also gives that URL to the logger. Code 1 uses the
        // GalreVik URL. Any other code leaves api null.
        switch (baseUrlCode) {
            case 0:
                createRetrofit(PreferencesManager.getInstance(context).getAxessServer());
                Logger.Companion.getInstance().setServerUrl(PreferencesManager.getInstance(context).getAxessServer());
                break;
            case 1:
                createRetrofit(PreferencesManager.getInstance(context).getGalreVikUrl());
                break;
        }
    }

    private OkHttpClient createOkHttpClient() {
        Logger.d("GalreVikManagerClient", "getOkHttpClient: ");
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(5, 30, TimeUnit.SECONDS));
            addAuthHeaders(builder);
            return builder.build();
        } catch (Exception e) {
            // Any builder failure is rethrown unchecked, so the constructor fails instead of
            // leaving okHttpClient null.
            throw new RuntimeException(e);
        }
    }

    private void addAuthHeaders(OkHttpClient.Builder builder) {
        Logger.d("GalreVikManagerClient", "addInterceptorAndAuthentificatorToOkHttpClientBuilder: ");

        String _sessionId = PreferencesManager.getInstance(context).getSessionId();
        String _token = PreferencesManager.getInstance(context).getSessionToken();
        // A non-empty token gets the Bearer prefix, so abc becomes Bearer abc; a null or empty
        // token stays as it is and later sends no Authorization header, and a null session id
        // becomes empty and is skipped too.
        if (!TextUtils.isEmpty(_token)) {
            _token = "Bearer " + _token;
        }
        final String sessionId = _sessionId != null ? _sessionId : "";
        final String token = _token;

        // Runs for each request made through this client and adds the headers to a copy of that
        // request.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();

                if (!TextUtils.isEmpty(sessionId)) {
                    requestBuilder.addHeader("SessionId", sessionId);
                }

                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("Authorization", token);
                }

                // addHeader appends, so a request that already carries Accept would send both
                // values.
                requestBuilder.addHeader("Accept", "application/vnd.axess_app.api.v3.android+json");

                // Requests marked with this header are sent without an Accept-Language header
                if (request.header("dont_use_accept_language") != null && request.header("dont_use_accept_language").equals("true")) {
                    requestBuilder.removeHeader("Accept-Language");
                } else {
                    // Only the language code is sent, for example en for an English locale, read
                    // at request time rather than at construction.
                    requestBuilder.addHeader("Accept-Language", Locale.getDefault().getLanguage());
                }

                return chain.proceed(requestBuilder.build());
            }
        });
    }

    /**
     * Retrofit rejects a base URL that is malformed or does not end in a slash; the error is only
     * logged and api stays null.
     */
    private void createRetrofit(String baseUrl) {
        Logger.d("GalreVikManagerClient", "createRetrofit: ");
        try {
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(converterFactory)
                    .client(okHttpClient)
                    .build()
                    .create(GalreVikManagerApi.class);
        } catch (Exception e) {
            Logger.d("GalreVikManagerClient", "createRetrofit: " + e.getMessage());
        }
    }

    /**
     * Builds the Axess client on the first call only; later calls ignore context and return the
     * cached instance.
     */
    public static GalreVikManagerClient getAxessInstance(Context context) {
        Logger.d("GalreVikManagerClient", "getAxessInstance: ");
        if (axessInstance == null) {
            axessInstance = new GalreVikManagerClient(context, 0);
        }
        return axessInstance;
    }

    public static GalreVikManagerClient getGalreVikInstance(Context context) {
        Logger.d("GalreVikManagerClient", "getGalreVikInstance: ");
        if (galreVikInstance == null) {
            galreVikInstance = new GalreVikManagerClient(context, 1);
        }
        return galreVikInstance;
    }

    /**
     * Callers still holding an api from an old instance keep sending its old headers.
     */
    public static void reinitialize(Context context) {
        Logger.d("GalreVikManagerClient", "updateGalreVikManagerClient: ");
        axessInstance = new GalreVikManagerClient(context, 0);
        galreVikInstance = new GalreVikManagerClient(context, 1);
    }

    public GalreVikManagerApi getGalreVikManagerApi() {
        Logger.d("GalreVikManagerClient", "getGalreVikManagerApi: ");
        // Null if Retrofit rejected the base URL in createRetrofit.
        return api;
    }
}
