/*
 * Builds two OkHttp clients, one with 10-second and one with 2-second timeouts, and hands out
 * Retrofit service proxies bound to either the EMR v1/v2 base URLs or the research v1 URL. Both
 * clients share one interceptor design: it rejects a POST while another POST to the same URL is
 * still running, adds login-token headers read from LoginRepository on each request, and clears
 * the in-flight mark when the call finishes or fails. The single instance is created when the
 * class loads, and its constructor builds the clients. setEmrBaseUrl must run before any getter,
 * since each service keeps the base URL it was given on first creation. It must also run before
 * any token-bearing request, because the interceptor calls equals on emrBaseUrl.
 */
package com.raltazo.lib_model.http;

import android.content.Context;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.raltazo.lib_model.LibModel_MyApplication;
import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.http.api.ClinicRegistrationApi;
import com.raltazo.lib_model.http.api.DrugApplyApi;
import com.raltazo.lib_model.http.api.FollowUpService;
import com.raltazo.lib_model.http.api.MedicalCardPersonApi;
import com.raltazo.lib_model.http.api.MedicalRecordService;
import com.raltazo.lib_model.http.api.MedicalReminderApi;
import com.raltazo.lib_model.http.api.NurseUserService;
import com.raltazo.lib_model.http.api.PushApi;
import com.raltazo.lib_model.http.api.QueueService;
import com.raltazo.lib_model.http.api.QuestionnaireApi;
import com.raltazo.lib_model.http.api.QuestionnaireUrlApi;
import com.raltazo.lib_model.http.api.ResearchApi;
import com.raltazo.lib_model.http.api.ScaleApi;
import com.raltazo.lib_model.http.api.ScaleUrlApi;
import com.raltazo.lib_model.http.api.StatsService;
import com.raltazo.lib_model.http.api.UnreadMessageApi;
import com.raltazo.lib_model.http.api.UserApi;
import com.raltazo.lib_model.http.api.UserService;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.RetrofitClient;
import com.calvetor.baselibrary.http.cookie.CookiesManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiManager
{
    /**
     * Built during static initialization, before rootUrl and the other static fields below it are
     * assigned, so the constructor must not rely on them.
     */
    private static ApiManager instance = new ApiManager();
    /**
     * apiClient uses the 10-second timeout and shortClient the 2-second one; only the config and
     * common services use shortClient.
     */
    private static OkHttpClient apiClient, shortClient;
    private static QuestionnaireUrlApi loginService;
    private static NurseUserService configService;
    private static QueueService logService;
    private static UserService commonService;
    private static UserApi patientService;
    private static QuestionnaireApi keyService;
    private static ScaleApi orderService;
    private static StatsService statsService;
    private static MedicalCardPersonApi groupService;
    private static DrugApplyApi messageService;
    private static ClinicRegistrationApi queryService;
    private static FollowUpService deviceService;
    private static UnreadMessageApi infoService;
    private static PushApi jobService;
    private static MedicalRecordService formService;
    private static MedicalReminderApi homeService;
    private static ResearchApi noticeService;
    private static com.raltazo.lib_model.http.researcher.LoginApi syncService;
    private static ScaleUrlApi recordService;
    private static com.raltazo.lib_model.http.researcher.ResearcherProjectApi backupService;
    private static com.raltazo.lib_model.http.nurse.NurseReservationApi importService;
    private static com.raltazo.lib_model.http.nurse.SecurityCodeApi exportService;
    LoginRepository tokenStore;
    private static String emrBaseUrl;
    /**
     * Derived by setEmrBaseUrl; it is empty until then, so services created earlier get an empty
     * base URL.
     */
    private static String emrV1BaseUrl = "";
    public static String emrV2BaseUrl = "";
    /**
     * Defaults from the research.root.url system property. v1Url and v2Url are computed once from
     * it here, so they stay in step only when setRootUrl is used rather than assigning rootUrl
     * directly.
     */
    public static String rootUrl = System.getProperty("research.root.url", "https://api.research.example/");
    public static String v1Url = rootUrl + "v1/";
    public static String v2Url = rootUrl + "v2/";
    /**
     * URLs of POST requests now in progress, created lazily and guarded by this instance's monitor
     * through the synchronized mark and unmark methods.
     */
    List<String> inFlightRequests;

    public static ApiManager getInstance()
    {
        return instance;
    }

    private ApiManager()
    {
        tokenStore = new LoginRepository();
        initialize();
    }

    // Fake successful HTTP response telling the user not to click too fast.
    private Response rejectRapidRequest(Interceptor.Chain chain)
    {
        // Code -1 travels inside an HTTP 200 body, so callers get a parsed error rather than an
        // IOException. The chain is never proceeded and the URL is not unmarked, so the first
        // request keeps its mark.
        BaseDataResponse response = new BaseDataResponse();
        response.setCode(-1);
        response.setMsg("请勿点击过快");
        Gson gson = new Gson();
        return new Response.Builder().code(200).message("").request(chain.request()).protocol(Protocol.HTTP_1_0).addHeader("content-type", "application/json").body(ResponseBody.create(MediaType.parse("application/json"), gson.toJson(response))).build();
    }

    // Returns true if a request to this URL is already in flight; otherwise records it.
    private synchronized boolean markInFlight(String url)
    {
        // The check and the add run under one lock, so of two concurrent POSTs to the same URL
        // only the first is recorded. For example, two taps posting to .../v1/login give false and
        // then true. The list never holds a URL twice.
        if (inFlightRequests == null) {
            inFlightRequests = new ArrayList<>();
        }
        boolean isRapid;
        if (inFlightRequests.contains(url))
        {
            isRapid = true;
        } else {
            inFlightRequests.add(url);
            isRapid = false;
        }
        return isRapid;
    }

    private synchronized void unmarkInFlight(String url)
    {
        // Safe before any POST has run. remove deletes the single copy that markInFlight allowed.
        if (inFlightRequests == null) return;
        if (inFlightRequests.contains(url)) inFlightRequests.remove(url);
    }

    private void ensureClients(final Context context)
    {
        // If either client is missing, both are rebuilt; in practice this is called once, from the
        // constructor.
        if ((apiClient == null) || (shortClient == null))
        {
            synchronized (ApiManager.class)
            {
                apiClient = buildClient(context, 10);
                shortClient = buildClient(context, 2);
            }
        }
    }

    /**
     * Each call builds a separate client with its own interceptor and CookiesManager. The same
     * timeout is applied to connect, read and write.
     */
    private OkHttpClient buildClient(final Context context, int timeoutSeconds)
    {
        new TrustedSslConfig();
        return new OkHttpClient.Builder().addInterceptor(new Interceptor()
        {
            public Response intercept(Interceptor.Chain chain)
                    throws IOException
            {
                // The full URL string, query included, is the duplicate key, so POSTs that differ
                // only in their query string are not blocked.
                final String url = chain.request().url().toString();
                // Short-circuit evaluation means markInFlight runs only for POST; other methods
                // are never recorded.
                if ((chain.request().method().equals("POST")) && (markInFlight(url))) {
                    return rejectRapidRequest(chain);
                }
                // The token is read on every request, so logging in or out takes effect without
                // rebuilding the clients. An empty token sends the request without auth headers.
                String tokenValue = tokenStore.getLoginToken(context);
                Response response;
                if (!tokenValue.equals(""))
                {
                    chain.request();
                    Request request;
                    // The sample-app token header replaces the JWT header only when the EMR base
                    // is that exact URL and the request targets the research root.
                    if ((emrBaseUrl.equals("https://api.emr.example/")) && (url.contains(ApiManager.rootUrl))) {
                        // Connection: close asks the server not to keep the connection open for
                        // reuse.
                        request = chain.request().newBuilder().addHeader("ful-client", "pt-user").addHeader("ful-sample-app-token", tokenValue).addHeader("Connection", "close").build();
                    } else {
                        request = chain.request().newBuilder().addHeader("ful-client", "pt-user").addHeader("ful-jwt-token", tokenValue).addHeader("Connection", "close").build();
                    }
                    try
                    {
                        response = chain.proceed(request);
                    }
                    catch (Exception e)
                    {
                        // Unmarking before rethrowing keeps a failed POST from blocking every
                        // later POST to that URL.
                        unmarkInFlight(url);
                        throw e;
                    }
                }
                else
                {
                    Request request = chain.request().newBuilder().addHeader("Connection", "close").build();
                    try
                    {
                        response = chain.proceed(request);
                    }
                    catch (Exception e)
                    {
                        unmarkInFlight(url);
                        throw e;
                    }
                }
                // proceed returns once the response arrives, before its body is read, so the URL
                // is released at that point.
                unmarkInFlight(url);
                return response;
            }
        }).addNetworkInterceptor(new StethoInterceptor()).cookieJar(new CookiesManager(context)).connectTimeout(timeoutSeconds, TimeUnit.SECONDS).readTimeout(timeoutSeconds, TimeUnit.SECONDS).writeTimeout(timeoutSeconds, TimeUnit.SECONDS).hostnameVerifier(new HostnameVerifier()
        {
            // Delegates to the platform's default hostname verifier rather than accepting any
            // host.
            public boolean verify(String hostname, SSLSession session)
            {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        }).build();
    }

    private void initialize()
    {
        // Uses the application-wide context, so the clients and cookie stores are not tied to any
        // one screen.
        ensureClients(LibModel_MyApplication.getInstance());
    }

    public static String getEmrBaseUrl()
    {
        return emrBaseUrl;
    }

    public static void setEmrBaseUrl(String emrBaseUrl)
    {
        ApiManager.emrBaseUrl = emrBaseUrl;
        emrV1BaseUrl = emrBaseUrl + "v1/";
        emrV2BaseUrl = emrBaseUrl + "v2/";
    }

    /**
     * Same trailing-slash rule; only getNoticeService reads v1Url, and only when it first creates
     * its proxy.
     */
    public static void setRootUrl(String url)
    {
        rootUrl = url;
        v1Url = rootUrl + "v1/";
        v2Url = rootUrl + "v2/";
    }

    /**
     * Each getter builds its proxy on first call and caches it in a static field. This one uses
     * the EMR v2 base with the 10-second client.
     */
    public QuestionnaireUrlApi getLoginService()
    {
        if (loginService == null) {
            loginService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV2BaseUrl, apiClient, QuestionnaireUrlApi.class);
        }
        return loginService;
    }

    public NurseUserService getConfigService()
    {
        if (configService == null) {
            // Uses the 2-second client, so slow responses fail sooner than on the other services.
            configService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, shortClient, NurseUserService.class);
        }
        return configService;
    }

    public UserService getCommonService()
    {
        if (commonService == null) {
            commonService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, shortClient, UserService.class);
        }
        return commonService;
    }

    public UserApi getPatientService()
    {
        if (patientService == null) {
            patientService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, UserApi.class);
        }
        return patientService;
    }

    public QuestionnaireApi getKeyService()
    {
        if (keyService == null) {
            keyService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, QuestionnaireApi.class);
        }
        return keyService;
    }

    public ScaleApi getOrderService()
    {
        if (orderService == null) {
            orderService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, ScaleApi.class);
        }
        return orderService;
    }

    public StatsService getStatsService()
    {
        if (statsService == null) {
            statsService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, StatsService.class);
        }
        return statsService;
    }

    public MedicalCardPersonApi getGroupService()
    {
        if (groupService == null) {
            groupService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, MedicalCardPersonApi.class);
        }
        return groupService;
    }

    public DrugApplyApi getMessageService()
    {
        if (messageService == null) {
            messageService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, DrugApplyApi.class);
        }
        return messageService;
    }

    public ClinicRegistrationApi getQueryService()
    {
        if (queryService == null) {
            // Uses the EMR v2 base rather than v1.
            queryService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV2BaseUrl, apiClient, ClinicRegistrationApi.class);
        }
        return queryService;
    }

    public FollowUpService getDeviceService()
    {
        if (deviceService == null) {
            deviceService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, FollowUpService.class);
        }
        return deviceService;
    }

    public UnreadMessageApi getInfoService()
    {
        if (infoService == null) {
            infoService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, UnreadMessageApi.class);
        }
        return infoService;
    }

    public PushApi getJobService()
    {
        if (jobService == null) {
            jobService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, PushApi.class);
        }
        return jobService;
    }

    public MedicalRecordService getFormService()
    {
        if (formService == null) {
            formService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, MedicalRecordService.class);
        }
        return formService;
    }

    public MedicalReminderApi getHomeService()
    {
        if (homeService == null) {
            homeService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, MedicalReminderApi.class);
        }
        return homeService;
    }

    public QueueService getLogService()
    {
        if (logService == null) {
            logService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, QueueService.class);
        }
        return logService;
    }

    public ResearchApi getNoticeService()
    {
        if (noticeService == null) {
            // The only service bound to the research root's v1 URL instead of an EMR base.
            noticeService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(v1Url, apiClient, ResearchApi.class);
        }
        return noticeService;
    }

    public com.raltazo.lib_model.http.researcher.LoginApi getSyncService()
    {
        if (syncService == null) {
            // Bound to the EMR v1 base, not the research root, even though it sits in the
            // researcher package.
            syncService = RetrofitClient.getInstance(
            LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, com.raltazo.lib_model.http.researcher.LoginApi.class);
        }
        return syncService;
    }

    public ScaleUrlApi getRecordService()
    {
        if (recordService == null) {
            // EMR v2 base with the 10-second client.
            recordService = RetrofitClient.getInstance(LibModel_MyApplication.getInstance()).createService(emrV2BaseUrl, apiClient, ScaleUrlApi.class);
        }
        return recordService;
    }

    public com.raltazo.lib_model.http.researcher.ResearcherProjectApi getBackupService()
    {
        if (backupService == null) {
            // EMR v1 base with the 10-second client.
            backupService = RetrofitClient.getInstance(
            LibModel_MyApplication.getInstance()).createService(emrV1BaseUrl, apiClient, com.raltazo.lib_model.http.researcher.ResearcherProjectApi.class);
        }
        return backupService;
    }

    public com.raltazo.lib_model.http.nurse.NurseReservationApi getImportService()
    {
        if (importService == null) {
            // EMR v2 base; like every other cached proxy, it is not rebuilt if the EMR URL changes
            // later.
            importService = RetrofitClient.getInstance(
            LibModel_MyApplication.getInstance()).createService(emrV2BaseUrl, apiClient, com.raltazo.lib_model.http.nurse.NurseReservationApi.class);
        }
        return importService;
    }

    public com.raltazo.lib_model.http.nurse.SecurityCodeApi getExportService()
    {
        if (exportService == null) {
            // EMR v2 base with the 10-second client, created on first call and reused afterwards.
            exportService = RetrofitClient.getInstance(
            LibModel_MyApplication.getInstance()).createService(emrV2BaseUrl, apiClient, com.raltazo.lib_model.http.nurse.SecurityCodeApi.class);
        }
        return exportService;
    }
}
