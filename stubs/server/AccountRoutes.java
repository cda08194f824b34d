// Server replacement for the app's backend: a stand-in written for this project (sign-in, visiting persons, devices, daily sign).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static final List<String> BASIC_KEYS = List.of("nativePlace", "maritalStatus", "nation", "degree", "career", "faith");

    static void register(HospitalServer s) {
        // patients sign in under users/, nurses and doctors (the doctor-side screens) under nurse/users/
        for (String[] side : new String[][]{{"", "accounts"}, {"nurse/", "nurses"}}) {
            String pre = side[0], table = side[1];
            s.open("POST", "E1", pre + "users/verifycode/{mobile}", r -> {
                s.sendCode(r.p("mobile"));
                return null;
            });
            s.open("POST", "E1", pre + "users/reg", r -> {
                JsonObject b = r.obj();
                String mobile = J.s(b, "mobile"), password = J.s(b, "password");
                if (mobile == null || !mobile.matches("1\\d{10}")) throw J.fail("手机号格式不正确");
                if (s.store.find(table, "mobile", mobile) != null) throw J.fail("该手机号已注册");
                if (password == null || password.length() < 6) throw J.fail("密码至少6位");
                s.checkCode(mobile, J.s(b, "verifycode"));
                s.store.all(table).add(J.o("mobile", mobile, "password", password));
                return null;
            });
            s.open("POST", "E1", pre + "users/login", r -> {
                JsonObject b = r.obj();
                JsonObject account = account(s, table, J.s(b, "mobile"));
                if (!account.get("password").getAsString().equals(J.s(b, "password"))) throw J.fail("账号或密码错误");
                return s.issueToken(J.s(account, "mobile"));
            });
            s.open("POST", "E1", pre + "users/verifycodelogin", r -> {
                JsonObject b = r.obj();
                JsonObject account = account(s, table, J.s(b, "mobile"));
                s.checkCode(J.s(account, "mobile"), J.s(b, "verifycode"));
                return s.issueToken(J.s(account, "mobile"));
            });
            s.open("POST", "E1", pre + "users/modpwd", r -> {
                JsonObject b = r.obj();
                JsonObject account = account(s, table, J.s(b, "mobile"));
                String password = J.s(b, "password");
                if (password == null || password.length() < 6) throw J.fail("密码至少6位");
                s.checkCode(J.s(account, "mobile"), J.s(b, "verifycode"));
                account.addProperty("password", password);
                return null;
            });
            s.on("GET", "E1", pre + "users/refreshToken", r -> s.issueToken(r.mobile));
        }
        s.on("POST", "E1", "users/devices/bind", r -> {
            JsonObject b = r.obj();
            s.store.all("devices").removeIf(d -> J.s(d, "clientId") != null && J.s(d, "clientId").equals(J.s(b, "clientId")));
            b.addProperty("owner", r.mobile);
            s.store.all("devices").add(b);
            return null;
        });
        s.on("DELETE", "E1", "users/devices/unbind", r -> {
            s.store.all("devices").removeIf(d -> r.mobile.equals(J.s(d, "owner")) && String.valueOf(r.q("clientId")).equals(J.s(d, "clientId")));
            return null;
        });
        s.on("GET", "E1", "nurseTask/getSuperPhone", r -> J.s(s.store.config, "superPhone"));

        // visiting persons (就诊人)
        s.on("GET", "E1", "phs", r -> {
            List<JsonObject> mine = persons(s, r.mobile);
            mine.sort(Comparator.comparing((JsonObject p) -> !p.get("isDefault").getAsBoolean()).thenComparing(p -> J.i(p, "id")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : J.page(mine, r.qi("page", 0), r.qi("pageSize", 20))) out.add(J.without(p, "owner", "allergies"));
            return out;
        });
        s.on("POST", "E1", "phs", r -> {
            JsonObject b = r.obj();
            String name = J.s(b, "name"), idNo = J.s(b, "idNo"), card = J.s(b, "hospitalCard");
            if (name == null || name.trim().isEmpty()) throw J.fail("请填写姓名");
            if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) throw J.fail("身份证号格式不正确");
            if (card == null || card.trim().isEmpty()) throw J.fail("请填写就诊卡号");
            for (JsonObject p : persons(s, r.mobile)) if (card.equals(J.s(p, "hospitalCard"))) throw J.fail("该就诊卡已添加");
            int id = s.store.nextId();
            JsonObject p = J.o("id", id, "owner", r.mobile, "patientId", "P" + id, "hospitalCard", card, "name", name,
                    "relationship", J.i(b, "relationship"), "idType", "1", "idNo", idNo, "telephone", J.s(b, "telephone"),
                    "isDefault", persons(s, r.mobile).isEmpty(), "createTime", System.currentTimeMillis(), "status", 1,
                    "hospitalName", J.s(s.store.config, "hospitalName"), "hospitalId", J.i(s.store.config, "hospitalId"),
                    "allergies", new ArrayList<>());
            s.store.all("persons").add(p);
            return J.o("id", id);
        });
        s.on("DELETE", "E1", "phs/{id}", r -> {
            JsonObject p = person(s, r);
            s.store.all("persons").remove(p);
            List<JsonObject> rest = persons(s, r.mobile);
            if (p.get("isDefault").getAsBoolean() && !rest.isEmpty()) rest.get(0).addProperty("isDefault", true);
            return null;
        });
        s.on("GET", "E1", "phs/{id}", r -> {
            JsonObject p = person(s, r);
            JsonObject out = J.o("id", J.i(p, "id"), "name", J.s(p, "name"), "idNo", J.s(p, "idNo"), "hospitalCard", J.s(p, "hospitalCard"),
                    "telephone", J.s(p, "telephone"), "relationship", J.s(p, "relationship"),
                    "gender", gender(J.s(p, "idNo")), "age", age(J.s(p, "idNo")), "allergies", J.array(p, "allergies"));
            for (String k : BASIC_KEYS) out.add(k, J.el(J.has(p, k) ? p.get(k) : null));
            return out;
        });
        s.on("POST", "E1", "phs/{id}/edit", r -> {
            JsonObject p = person(s, r), b = r.obj();
            String key = J.s(b, "key");
            if (key == null || key.isEmpty()) return null;
            if (key.equals("allergies")) p.add("allergies", J.has(b, "values") ? b.get("values") : new com.google.gson.JsonArray());
            else if (BASIC_KEYS.contains(key)) p.addProperty(key, J.i(b, "value"));
            else throw J.fail("不支持修改的字段: " + key);
            return null;
        });
        s.on("PUT", "E1", "phs/{id}", r -> {
            JsonObject p = person(s, r), b = r.obj();
            for (String k : BASIC_KEYS) if (J.has(b, k)) p.addProperty(k, J.i(b, k));
            if (J.has(b, "allergies")) p.add("allergies", b.get("allergies"));
            return null;
        });
        s.on("POST", "E1", "phs/{id}/default", r -> {
            JsonObject p = person(s, r);
            for (JsonObject o : persons(s, r.mobile)) o.addProperty("isDefault", o == p);
            return null;
        });

        // daily sign: one row per type 1-4 for today
        s.on("GET", "E1", "checkInRecord", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int type = 1; type <= 4; type++) {
                JsonObject rec = todaySign(s, r.mobile, type);
                out.add(J.o("type", type, "score", rec == null ? null : rec.get("score"), "patientId", rec == null ? null : J.s(rec, "patientId")));
            }
            return out;
        });
        s.on("POST", "E1", "everyDayCheckIn", r -> {
            JsonObject b = r.obj();
            int type = J.i(b, "type");
            if (type < 1 || type > 4) throw J.fail("签到类型有误");
            if (J.has(b, "score") && Math.abs(J.i(b, "score")) > 5) throw J.fail("评分超出范围");
            JsonObject rec = todaySign(s, r.mobile, type);
            if (rec == null) {
                rec = J.o("owner", r.mobile, "date", J.day(System.currentTimeMillis()), "type", type);
                s.store.all("dailySigns").add(rec);
            }
            rec.add("score", J.el(b.get("score")));
            rec.add("patientId", J.el(b.get("patientId")));
            return null;
        });
    }

    static JsonObject account(HospitalServer s, String table, String mobile) {
        JsonObject a = s.store.find(table, "mobile", mobile);
        if (a == null) throw J.fail("该手机号未注册");
        return a;
    }

    static List<JsonObject> persons(HospitalServer s, String mobile) {
        return s.store.where("persons", p -> mobile.equals(J.s(p, "owner")));
    }

    static JsonObject person(HospitalServer s, HospitalServer.Req r) {
        JsonObject p = s.store.find("persons", "id", r.p("id"));
        if (p == null || !r.mobile.equals(J.s(p, "owner"))) throw J.fail("就诊人不存在");
        return p;
    }

    /** True when the hospital card or patient id belongs to one of the account's persons. */
    static boolean owns(HospitalServer s, String mobile, String cardOrPatientId) {
        for (JsonObject p : persons(s, mobile)) {
            if (String.valueOf(cardOrPatientId).equals(J.s(p, "hospitalCard")) || String.valueOf(cardOrPatientId).equals(J.s(p, "patientId"))) return true;
        }
        return false;
    }

    static JsonObject todaySign(HospitalServer s, String mobile, int type) {
        String today = J.day(System.currentTimeMillis());
        for (JsonObject o : s.store.all("dailySigns")) {
            if (mobile.equals(J.s(o, "owner")) && today.equals(J.s(o, "date")) && J.i(o, "type") == type) return o;
        }
        return null;
    }

    /** 1 male, 2 female, from the 17th digit of an 18-digit id number. */
    static Integer gender(String idNo) {
        if (idNo == null || idNo.length() != 18) return null;
        return (idNo.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }

    static Integer age(String idNo) {
        if (idNo == null || idNo.length() != 18) return null;
        Calendar now = Calendar.getInstance();
        int y = Integer.parseInt(idNo.substring(6, 10)), md = Integer.parseInt(idNo.substring(10, 14));
        int age = now.get(Calendar.YEAR) - y;
        if ((now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH) < md) age--;
        return age;
    }
}
