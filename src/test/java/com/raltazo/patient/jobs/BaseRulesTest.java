/*
 * Checks the request and reply rules against two servers: the shared one that Host starts once per
 * class, and a plain local HttpServer that each test gets on a free port. outcome sends a request
 * through BasePresenter.addSubscription and pumps the main looper until onSuccess or onFailure
 * fills in the result. The local server's /hold path, with two latches, keeps one POST in flight
 * so that a second, identical POST can be sent while the first waits. The last test drives an
 * activity through its life cycle and checks that its presenter is attached and then released.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.http.RetrofitClient;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.google.gson.Gson;
import com.raltazo.lib_model.LoginRepository;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.api.UserService;
import com.raltazo.lib_model.http.bean.login.HttpLoginBean;
import com.raltazo.lib_model.http.bean.login.LoginReturnBean;
import com.raltazo.lib_presenter.account.ChangePasswordPresenter;
import com.raltazo.lib_view.customerLogin.ChangePassword;
import com.raltazo.patient.host.Host;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The base rules the jobs rest on: BasePresenter's mapping of replies and errors to onSuccess/onFailure, RetrofitClient
 * services against the server replacement, ApiManager's headers and its guard against a repeated POST, and
 * BaseActivity's presenter life cycle.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {
    /** A plain HTTP server of this test: /status/N answers status N, a POST to /hold waits for release, others answer at once. */
    HttpServer local;
    /**
     * holding opens once the blocking POST has reached the server; release lets that POST answer.
     * JUnit makes a new instance for each test, so each test gets fresh latches.
     */
    final CountDownLatch holding = new CountDownLatch(1), release = new CountDownLatch(1);
    /**
     * Headers of the latest request only, with lower-case names and only the first value of each;
     * cleared on every request, so a header missing from the latest request reads as null.
     */
    final Map<String, String> lastHeaders = new ConcurrentHashMap<>();

    /**
     * Lets a test fetch any path through Retrofit; encoded = true keeps the slash in "status/404"
     * instead of escaping it.
     */
    interface Probe {
        @GET("{path}")
        Observable<BaseDataResponse<Object>> get(@Path(value = "path", encoded = true) String path);
    }

    /**
     * Adds nothing; exists only to call addSubscription.
     */
    static class TestPresenter extends BasePresenter<Object> {
    }

    @BeforeClass
    public static void server() {
        // Started once, before any test in the class, because basePresenterMapsRepliesAndErrors
        // talks to it.
        Host.startServer();
    }

    @Before
    public void startLocal() throws IOException {
        // Port 0 takes any free port; localUrl reads back the one chosen.
        local = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached pool keeps a handler that is blocked on /hold from stopping the other requests
        // the same test sends meanwhile.
        local.setExecutor(Executors.newCachedThreadPool());
        local.createContext("/", ex -> {
            String path = ex.getRequestURI().getPath();
            lastHeaders.clear();
            ex.getRequestHeaders().forEach((k, v) -> lastHeaders.put(k.toLowerCase(), v.get(0)));
            int status = 200;
            // "/status/404" minus its 8-character prefix gives 404.
            if (path.startsWith("/status/")) status = Integer.parseInt(path.substring(8));
            // Only a POST to /hold with no query string blocks, so "hold?n=2" answers at once.
            if (path.equals("/hold") && ex.getRequestURI().getQuery() == null && ex.getRequestMethod().equals("POST")) {
                holding.countDown();
                try {
                    // Gives up after 10 seconds, so a failing test cannot leave the handler
                    // blocked for good.
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            // The body is the same code-0 envelope whatever the status, so the 404 and 500 cases
            // show that the presenter goes by the HTTP status.
            byte[] body = "{\"code\":0,\"msg\":\"\",\"data\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(status, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        local.start();
    }

    @After
    public void stopLocal() {
        // Opens the latch first, so a handler still held on /hold can finish before the server
        // stops.
        release.countDown();
        local.stop(0);
    }

    String localUrl() {
        return "http://127.0.0.1:" + local.getAddress().getPort() + "/";
    }

    /** Runs the request through BasePresenter.addSubscription; returns the data, or "code msg" of onFailure. */
    static Object outcome(Observable<?> request) {
        // An array, so the anonymous callback can store its result in it.
        Object[] out = {null};
        new TestPresenter().addSubscription(request, new HttpCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                out[0] = data;
            }

            @Override
            public void onFailure(int code, String msg) {
                out[0] = code + " " + msg;
            }
        });
        // Waits up to 15 seconds and returns null if neither callback ran; each round runs the
        // main looper's due work and then sleeps so the network threads can progress.
        long end = System.currentTimeMillis() + 15000;
        while (out[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return out[0];
    }

    static HttpLoginBean login(String password) {
        return new HttpLoginBean.Builder().mobile("13800000000").password(password).deviceid("d").devicesystem("s").devicetype("android").build();
    }

    @Test
    public void basePresenterMapsRepliesAndErrors() throws IOException {
        // Clears the shared server's state left by earlier use.
        Host.server().reset();
        Application app = RuntimeEnvironment.getApplication();
        UserService users = RetrofitClient.getInstance(app).createService(Host.server().emrBaseUrl() + "v1/", new OkHttpClient(), UserService.class);
        int[] listened = {0};
        // listened stays 0 unless the listener is called, which makes the 401 check below
        // meaningful.
        BasePresenter.setErrorListener(code -> listened[0] = code);

        // code 0: the envelope's data; any other code: onFailure with the server's code and msg
        Object data = outcome(users.login(login("123456")));
        // On failure the message shows what came back instead.
        assertTrue(String.valueOf(data), data instanceof LoginReturnBean && ((LoginReturnBean) data).getToken().length() > 0);
        assertEquals("1 账号或密码错误", outcome(users.login(login("wrong"))));

        // HTTP 401 also tells the shared error listener (the app returns to Login from there)
        assertEquals("401 登录失效，请重新登录", outcome(users.refreshToken()));
        assertEquals(401, listened[0]);

        Probe probe = RetrofitClient.getInstance(app).createService(localUrl(), new OkHttpClient(), Probe.class);
        assertEquals("404 页面不存在", outcome(probe.get("status/404")));
        assertEquals("500 服务器繁忙", outcome(probe.get("status/500")));
        // A 502 is not given its own message and ends up in the same -1 case as a network failure.
        assertEquals("-1 请检查网络", outcome(probe.get("status/502")));
        assertEquals("ok", outcome(probe.get("echo")));
        // network failures: a timeout (OkHttp's message), an unknown host (Android's), a refused connection
        assertEquals("-1 连接超时", outcome(Observable.error(new SocketTimeoutException("timeout"))));
        assertEquals("-1 请检查网络", outcome(Observable.error(new UnknownHostException("Unable to resolve host \"x\""))));
        int closedPort;
        // Opening and then closing a socket yields a port with nothing listening on it, so the
        // request below is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Probe refused = RetrofitClient.getInstance(app).createService("http://127.0.0.1:" + closedPort + "/", new OkHttpClient(), Probe.class);
        // Only the -1 prefix is checked, because the message depends on how the refusal surfaces.
        assertTrue(String.valueOf(outcome(refused.get("x"))).startsWith("-1 "));
    }

    @Test
    public void apiManagerSendsTheTokenHeadersAndRefusesARepeatedPost() throws Exception {
        new Host(); // ApiManager's clients on this test's application
        Application app = RuntimeEnvironment.getApplication();
        // Reads the private static client through reflection; get(null) works because the field is
        // static.
        java.lang.reflect.Field f = ApiManager.class.getDeclaredField("apiClient");
        f.setAccessible(true);
        OkHttpClient client = (OkHttpClient) f.get(null);

        client.newCall(new Request.Builder().url(localUrl() + "echo").build()).execute().close();
        // With no saved token, neither custom header is sent, while "Connection: close" is added
        // anyway.
        assertNull(lastHeaders.get("ful-jwt-token"));
        assertNull(lastHeaders.get("ful-client"));
        assertEquals("close", lastHeaders.get("connection"));

        // The token expires a minute from now, and the next request carries it.
        new LoginRepository().saveLoginToken(app, "tok123", System.currentTimeMillis() + 60000);
        client.newCall(new Request.Builder().url(localUrl() + "echo").build()).execute().close();
        assertEquals("tok123", lastHeaders.get("ful-jwt-token"));
        assertEquals("pt-user", lastHeaders.get("ful-client"));

        RequestBody empty = RequestBody.create(MediaType.parse("application/json"), "{}");
        Request post = new Request.Builder().url(localUrl() + "hold").post(empty).build();
        // Sent on another thread, because the server holds this POST until release opens.
        Future<Response> first = Executors.newSingleThreadExecutor().submit(() -> client.newCall(post).execute());
        // Waiting for holding makes sure the first POST is in flight before the repeat is sent.
        assertTrue(holding.await(10, TimeUnit.SECONDS));
        // the same POST while the first is in flight gets a local reply with code -1
        try (Response again = client.newCall(post).execute()) {
            BaseDataResponse<?> r = new Gson().fromJson(again.body().string(), BaseDataResponse.class);
            assertEquals(-1, r.getCode());
            assertEquals("请勿点击过快", r.getMsg());
        }
        // the same path with another query string is another request
        try (Response other = client.newCall(new Request.Builder().url(localUrl() + "hold?n=2").post(empty).build()).execute()) {
            assertTrue(other.body().string().contains("\"code\":0"));
        }
        // Lets the first POST answer, then waits for its reply before trying the same POST again.
        release.countDown();
        first.get(10, TimeUnit.SECONDS).close();
        // once the first has its reply, the same POST goes through again
        try (Response later = client.newCall(post).execute()) {
            assertTrue(later.body().string().contains("\"code\":0"));
        }
    }

    @Test
    public void baseActivityCreatesBindsAndDetachesThePresenter() {
        // setup takes the activity through create, start and resume.
        ActivityController<ChangePassword> c = Robolectric.buildActivity(ChangePassword.class).setup();
        ChangePassword screen = c.get();
        assertTrue(screen.presenter instanceof ChangePasswordPresenter);
        assertSame(screen, screen.presenter.mvpView);
        // the bound save button reaches the presenter, whose check answers on the screen
        screen.findViewById(com.raltazo.patient.R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again once its posted reset has run
        assertEquals("手机号不可为空", ShadowToast.getTextOfLatestToast());

        ChangePasswordPresenter presenter = screen.presenter;
        // After destroy, the presenter must no longer point at the screen.
        c.pause().stop().destroy();
        assertNull(presenter.mvpView);
    }
}
