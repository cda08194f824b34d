package com.calvetor.baselibrary.http.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookie store of the HTTP clients, kept per host in SharedPreferences so that every client and
 * every later start of the app sees the same cookies. Each request gets the unexpired cookies
 * that match its URL. Session cookies are dropped when the process ends.
 */
public class CookiesManager implements CookieJar {

    private static final String PREF_NAME = "cookies_prefs";

    /**
     * Session cookies, by host; they are not written to the preferences. Also the store's lock.
     */
    private static final Map<String, Map<String, Cookie>> sessionCookies = new LinkedHashMap<>();

    private final SharedPreferences prefs;

    public CookiesManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return cookie.name() + "|" + cookie.domain() + "|" + cookie.path();
    }

    /** The stored cookies of a host, by name, domain and path. */
    private Map<String, Cookie> read(String host) {
        Map<String, Cookie> cookies = new LinkedHashMap<>();
        Set<String> values = prefs.getStringSet(host, null);
        if (values != null) {
            HttpUrl url = new HttpUrl.Builder().scheme("http").host(host).build();
            for (String value : values) {
                Cookie cookie = Cookie.parse(url, value);
                if (cookie != null) {
                    cookies.put(key(cookie), cookie);
                }
            }
        }
        Map<String, Cookie> session = sessionCookies.get(host);
        if (session != null) {
            cookies.putAll(session);
        }
        return cookies;
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> list) {
        synchronized (sessionCookies) {
            save(url, list);
        }
    }

    private void save(HttpUrl url, List<Cookie> list) {
        String host = url.host();
        Map<String, Cookie> cookies = read(host);
        for (Cookie cookie : list) {
            cookies.put(key(cookie), cookie);
        }
        Set<String> values = new HashSet<>();
        Map<String, Cookie> session = new LinkedHashMap<>();
        for (Map.Entry<String, Cookie> entry : cookies.entrySet()) {
            if (entry.getValue().persistent()) {
                values.add(entry.getValue().toString());
            } else {
                session.put(entry.getKey(), entry.getValue());
            }
        }
        sessionCookies.put(host, session);
        prefs.edit().putStringSet(host, values).apply();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        synchronized (sessionCookies) {
            return load(url);
        }
    }

    private List<Cookie> load(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        Set<String> hosts = new HashSet<>(prefs.getAll().keySet());
        hosts.addAll(sessionCookies.keySet());
        for (String host : hosts) {
            for (Cookie cookie : read(host).values()) {
                if (cookie.expiresAt() >= now && cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
