// Server replacement for the app's backend: a stand-in written for this project (records, reports, registrations, drug applications, photos, reminders).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClinicRoutes {
    private ClinicRoutes() {
    }

    static void register(HospitalServer s) {

        // medical records
        s.on("GET", "E1", "medicalRecord/list", r -> {
            String cond = r.q("condition") == null ? "" : r.q("condition").trim();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rec : records(s, r.mobile)) {
                JsonObject person = personOf(s, r.mobile, J.s(rec, "hospitalCard"));
                JsonObject doctor = s.store.find("doctors", "id", J.i(rec, "doctorId"));
                String text = J.s(rec, "diagnosis") + J.s(rec, "deptName") + J.s(rec, "hospitalName") + J.s(person, "name") + (doctor == null ? "" : J.s(doctor, "name"));
                if (!cond.isEmpty() && !text.contains(cond)) continue;
                out.add(J.o("doctor", doctor, "hospitalName", J.s(rec, "hospitalName"), "deptName", J.s(rec, "deptName"),
                        "diagnosis", J.s(rec, "diagnosis"), "encounterDate", J.l(rec, "encounterDate"), "hospitalCard", J.s(rec, "hospitalCard"),
                        "encounterId", J.i(rec, "encounterId"), "patient", J.o("patientId", J.s(person, "patientId"), "patientName", J.s(person, "name"))));
            }
            out.sort(Comparator.comparing((JsonObject o) -> -J.l(o, "encounterDate")));
            return J.page(out, r.qi("pageNo", 1) - 1, r.qi("pageSize", 20));
        });
        s.on("GET", "E1", "medicalRecord/medicalRecordInfo/{encounterId}/{hospitalCard}", r -> {
            JsonObject rec = null;
            for (JsonObject o : records(s, r.mobile)) {
                if (r.p("encounterId").equals(J.s(o, "encounterId")) && r.p("hospitalCard").equals(J.s(o, "hospitalCard"))) rec = o;
            }
            if (rec == null) throw J.fail("诊疗记录不存在");
            JsonObject p = personOf(s, r.mobile, J.s(rec, "hospitalCard"));
            JsonObject out = J.without(rec, "doctorId");
            out.add("patient", J.o("patientName", J.s(p, "name"), "gender", AccountRoutes.gender(J.s(p, "idNo")),
                    "age", AccountRoutes.age(J.s(p, "idNo")), "allergies", J.array(p, "allergies")));
            return out;
        });
        s.on("GET", "E1", "medicalRecord/queryAssayAndExamination", r -> {
            String begin = r.q("beginDate"), end = r.q("endDate");
            if (begin == null || end == null || begin.compareTo(end) > 0) throw J.fail("请选择正确的时间范围");
            List<JsonObject> exams = new ArrayList<>(), assays = new ArrayList<>();
            for (JsonObject rec : records(s, r.mobile)) {
                for (JsonObject e : J.list(rec, "examinations")) if (within(J.s(e, "checkTime"), begin, end)) exams.add(e);
                for (JsonObject a : J.list(rec, "assays")) if (within(J.s(a, "assayTime"), begin, end)) assays.add(a);
            }
            return J.o("examinations", exams, "assays", assays);
        });
        // The app sends an examination id to the assay path and reads a CheckDetailGetBean, and the
        // other way round; each path answers with the bean its caller reads.
        s.on("GET", "E1", "medicalRecord/assayInfo/{id}", r -> report(s, r.mobile, "examinations", "checkId", r.p("id")));
        s.on("GET", "E1", "medicalRecord/examinationInfo/{id}", r -> report(s, r.mobile, "assays", "assayId", r.p("id")));

        // clinic reservations and the pre-visit form
        s.on("GET", "E2", "clinic/treatment/ready/reservation/undonecount", r -> {
            int n = 0;
            for (JsonObject o : upcoming(s, r.mobile)) if (J.i(o, "fillStatus") != 3) n++;
            return n;
        });
        s.on("GET", "E2", "clinic/treatment/ready/reservation/fromtoday", r ->
                J.page(upcoming(s, r.mobile), r.qi("pageNo", 1) - 1, r.qi("pageSize", 20)));
        s.on("GET", "E2", "clinic/treatment/ready/{reservationId}", r -> {
            JsonObject res = reservation(s, r);
            List<JsonObject> doctors = new ArrayList<>();
            for (JsonObject d : s.store.where("doctors", d -> J.s(d, "deptName").equals(J.s(res, "deptName")))) {
                doctors.add(J.o("value", J.s(d, "id"), "name", J.s(d, "name")));
            }
            return J.o("treatmentTypes", options(J.list(s.store.config, "treatmentTypes"), J.s(res, "treatmentType")),
                    "doctors", options(doctors, J.s(res, "doctor")),
                    "diseases", options(J.list(s.store.config, "diseases"), J.s(res, "disease")));
        });
        s.on("POST", "E2", "clinic/treatment/ready/save/{reservationId}", r -> {
            JsonObject res = reservation(s, r), b = r.obj();
            String type = J.s(b, "treatmentType"), doctor = J.s(b, "doctor");
            if (type == null || type.isEmpty()) throw J.fail("请选择就诊类型");
            if (doctor == null || s.store.find("doctors", "id", doctor) == null) throw J.fail("请选择医生");
            res.addProperty("treatmentType", type);
            res.addProperty("doctor", doctor);
            res.addProperty("disease", J.s(b, "disease"));
            res.addProperty("firstVisitFlag", "1".equals(type) ? 1 : 0);
            if (J.i(res, "fillStatus") <= 1) res.addProperty("fillStatus", 2);
            return clinicQuestionnaire(s, res);
        });
        s.on("GET", "E2", "clinic/treatment/ready/questionnaire/{reservationId}", r -> clinicQuestionnaire(s, reservation(s, r)));

        // drug applications of an encounter
        s.on("GET", "E1", "encounters/{encounterId}/medapplys", r -> {
            encounter(s, r.mobile, r.p("encounterId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : s.store.where("drugApplies", a -> J.s(a, "encounterId").equals(r.p("encounterId")))) {
                JsonObject drug = s.store.find("drugs", "id", J.i(a, "medicineId"));
                out.add(J.o("applyId", J.i(a, "applyId"), "medicineId", J.i(a, "medicineId"), "medicineName", J.s(drug, "name"),
                        "dose", J.s(a, "dose"), "doseMax", J.s(drug, "doseMax"), "doseUnit", J.s(drug, "doseUnit"),
                        "frequenceList", frequencies(s, drug), "frequence", frequency(s, J.i(a, "frequence")), "treatmentDays", J.i(a, "treatmentDays")));
            }
            return out;
        });
        s.on("POST", "E1", "medapplys", r -> {
            JsonObject b = r.obj();
            encounter(s, r.mobile, J.s(b, "encounterId"));
            JsonObject a = J.o("applyId", s.store.nextId(), "encounterId", J.i(b, "encounterId"), "owner", r.mobile);
            fillApply(s, a, b);
            s.store.all("drugApplies").add(a);
            return null;
        });
        s.on("PUT", "E1", "medapplys/{applyId}", r -> {
            fillApply(s, apply(s, r), r.obj());
            return null;
        });
        s.on("DELETE", "E1", "medapplys/{applyId}", r -> {
            s.store.all("drugApplies").remove(apply(s, r));
            return null;
        });
        s.on("GET", "E1", "medapplys/medicines", r -> {
            String q = r.q("q") == null ? "" : r.q("q").trim().toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : s.store.all("drugs")) {
                if (q.isEmpty() || J.s(d, "name").toLowerCase().contains(q) || String.valueOf(J.s(d, "pinyin")).contains(q)) {
                    out.add(J.o("id", J.i(d, "id"), "name", J.s(d, "name")));
                }
            }
            return J.page(out, r.qi("pageNo", 1) - 1, r.qi("pageSize", 20));
        });
        s.on("GET", "E1", "medapplys/medicines/barcode/{barcode}", r -> drugDetail(s, s.store.get("drugs", "barcode", r.p("barcode"), "未找到该条码对应的药品")));
        s.on("GET", "E1", "medapplys/medicines/{medicineId}", r -> drugDetail(s, s.store.get("drugs", "id", r.p("medicineId"), "药品不存在")));

        // photos attached to an encounter
        s.on("GET", "E1", "encounters/{encounterId}/attachs", r -> {
            encounter(s, r.mobile, r.p("encounterId"));
            return photos(s, r);
        });
        s.on("GET", "E1", "encounters/{encounterId}/attachs/count", r -> {
            encounter(s, r.mobile, r.p("encounterId"));
            return J.o("picNumber", photos(s, r).size());
        });
        s.on("POST", "E1", "encounters/{encounterId}/attachs/{type}", r -> {
            encounter(s, r.mobile, r.p("encounterId"));
            int group = r.pi("type");
            if (group < 1 || group > 4) throw J.fail("附件分类有误");
            List<HospitalServer.Part> files = r.files();
            if (files.isEmpty()) throw J.fail("请选择要上传的图片");
            for (HospitalServer.Part f : files) {
                int id = s.store.nextId();
                s.store.fileBytes.put(id, f.bytes);
                s.store.all("attachments").add(J.o("id", id, "encounterId", r.p("encounterId"), "group", group,
                        "fileName", f.fileName, "contentType", f.type, "owner", r.mobile));
            }
            List<JsonObject> all = photos(s, r);
            return all.subList(all.size() - files.size(), all.size()); // the photos just stored come last
        });
        s.on("DELETE", "E1", "attachs/{attachmentId}", r -> {
            JsonObject a = s.store.find("attachments", "id", r.p("attachmentId"));
            if (a == null || !r.mobile.equals(J.s(a, "owner"))) throw J.fail("附件不存在");
            s.store.all("attachments").remove(a);
            s.store.fileBytes.remove(J.i(a, "id"));
            return null;
        });
        s.open("GET", "E1", "attachs/{attachmentId}/content", r -> {
            JsonObject a = s.store.find("attachments", "id", r.p("attachmentId"));
            if (a == null) throw new HospitalServer.Fail(-404, "Not Found");
            return new HospitalServer.Raw(s.store.fileBytes.get(J.i(a, "id")), J.has(a, "contentType") ? J.s(a, "contentType") : "image/jpeg");
        });

        // medicine reminders
        s.on("GET", "E1", "med-use-remind/list/valid", r -> {
            long todayStart = startOfToday();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject rem : s.store.where("reminders", o -> r.mobile.equals(J.s(o, "owner")))) {
                if (J.has(rem, "deadline") && J.l(rem, "deadline") < todayStart) continue;
                JsonObject c = J.without(rem, "owner");
                for (JsonElement e : c.getAsJsonArray("frequenceRule")) {
                    JsonObject rule = e.getAsJsonObject();
                    rule.addProperty("todayCheck", checked(s, J.i(rem, "id"), J.i(rule, "hour"), J.i(rule, "min")) ? 1 : 0);
                }
                out.add(c);
            }
            out.sort(Comparator.comparing((JsonObject o) -> -J.l(o, "lastUpdateTime")));
            return out;
        });
        s.on("POST", "E1", "med-use-remind/save", r -> {
            JsonElement body = r.json();
            if (!body.isJsonArray()) throw J.fail("请求内容有误");
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                if (J.s(b, "medicineName") == null || J.s(b, "medicineName").isEmpty()) throw J.fail("请填写药品名称");
                if (J.list(b, "frequenceRule").isEmpty()) throw J.fail("请设置提醒时间");
                JsonObject rem = J.i(b, "id") == 0 ? null : reminder(s, r.mobile, J.s(b, "id"));
                if (rem == null) {
                    rem = J.o("id", s.store.nextId(), "owner", r.mobile);
                    s.store.all("reminders").add(rem);
                }
                for (String k : b.keySet()) if (!k.equals("id") && !k.equals("owner")) rem.add(k, b.get(k));
                if (!J.has(rem, "remindStyle")) rem.add("remindStyle", J.o("ring", 1, "vibrate", 1));
                rem.addProperty("lastUpdateTime", System.currentTimeMillis());
            }
            return null;
        });
        s.on("DELETE", "E1", "med-use-remind/remove/{remindId}", r -> {
            JsonObject rem = reminder(s, r.mobile, r.p("remindId"));
            s.store.all("reminders").remove(rem);
            s.store.all("reminderChecks").removeIf(c -> J.i(c, "remindId") == J.i(rem, "id"));
            return null;
        });
        s.on("POST", "E1", "med-use-remind/check", r -> {
            JsonObject rem = reminder(s, r.mobile, r.q("remindId"));
            int hour = r.qi("hour", -1), min = r.qi("min", -1);
            boolean known = false;
            for (JsonObject rule : J.list(rem, "frequenceRule")) known |= J.i(rule, "hour") == hour && J.i(rule, "min") == min;
            if (!known) throw J.fail("没有该提醒时间");
            if (!checked(s, J.i(rem, "id"), hour, min)) {
                s.store.all("reminderChecks").add(J.o("remindId", J.i(rem, "id"), "date", J.day(System.currentTimeMillis()), "hour", hour, "min", min));
            }
            return null;
        });
    }

    static List<JsonObject> records(HospitalServer s, String mobile) {
        return s.store.where("records", o -> AccountRoutes.owns(s, mobile, J.s(o, "hospitalCard")));
    }

    static JsonObject personOf(HospitalServer s, String mobile, String card) {
        for (JsonObject p : AccountRoutes.persons(s, mobile)) if (card.equals(J.s(p, "hospitalCard"))) return p;
        return new JsonObject();
    }

    static boolean within(String time, String begin, String end) {
        if (time == null || time.length() < 10) return false;
        String day = time.substring(0, 10);
        return day.compareTo(begin) >= 0 && day.compareTo(end) <= 0;
    }

    static JsonObject report(HospitalServer s, String mobile, String kind, String key, String id) {
        for (JsonObject rec : records(s, mobile)) for (JsonObject o : J.list(rec, kind)) if (id.equals(J.s(o, key))) return o;
        throw J.fail("报告不存在");
    }

    static List<JsonObject> upcoming(HospitalServer s, String mobile) {
        String today = J.day(System.currentTimeMillis());
        List<JsonObject> out = s.store.where("reservations", o -> AccountRoutes.owns(s, mobile, J.s(o, "hospitalCard")) && J.s(o, "visitingDate").compareTo(today) >= 0);
        out.sort(Comparator.comparing((JsonObject o) -> J.s(o, "visitingDate") + J.s(o, "visitingTime")));
        return out;
    }

    static JsonObject reservation(HospitalServer s, HospitalServer.Req r) {
        JsonObject o = s.store.find("reservations", "id", r.p("reservationId"));
        if (o == null || !AccountRoutes.owns(s, r.mobile, J.s(o, "hospitalCard"))) throw J.fail("预约不存在");
        return o;
    }

    /** Options with status 1 on the chosen one, or on the first when nothing was chosen yet. */
    static List<JsonObject> options(List<JsonObject> all, String chosen) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            boolean on = chosen == null ? out.isEmpty() : chosen.equals(J.s(o, "value"));
            out.add(J.o("value", J.s(o, "value"), "name", J.s(o, "name"), "status", on ? 1 : 0));
        }
        return out;
    }

    static JsonObject clinicQuestionnaire(HospitalServer s, JsonObject res) {
        if (!J.has(res, "logId")) {
            JsonObject log = QuestionnaireRoutes.newLog(s, J.s(res, "questionnaireId"));
            log.addProperty("reservationId", J.i(res, "id"));
            res.addProperty("logId", J.s(log, "id"));
        }
        return J.o("clinicQuestionnaireLogId", J.s(res, "logId"), "questionnaireVersion", 2);
    }

    static JsonObject encounter(HospitalServer s, String mobile, String encounterId) {
        for (JsonObject o : s.store.all("reservations")) {
            if (String.valueOf(encounterId).equals(J.s(o, "encounterId")) && AccountRoutes.owns(s, mobile, J.s(o, "hospitalCard"))) return o;
        }
        throw J.fail("就诊记录不存在");
    }

    static JsonObject apply(HospitalServer s, HospitalServer.Req r) {
        JsonObject a = s.store.find("drugApplies", "applyId", r.p("applyId"));
        if (a == null || !r.mobile.equals(J.s(a, "owner"))) throw J.fail("申请不存在");
        return a;
    }

    static void fillApply(HospitalServer s, JsonObject a, JsonObject b) {
        JsonObject drug = s.store.get("drugs", "id", J.i(b, "medicineId"), "药品不存在");
        double dose = J.has(b, "dose") ? b.get("dose").getAsDouble() : 0;
        if (dose <= 0) throw J.fail("请填写剂量");
        if (dose > Double.parseDouble(J.s(drug, "doseMax"))) throw J.fail("剂量不能超过" + J.s(drug, "doseMax") + J.s(drug, "doseUnit"));
        boolean known = false;
        for (JsonElement f : drug.getAsJsonArray("frequences")) known |= f.getAsInt() == J.i(b, "frequence");
        if (!known) throw J.fail("请选择用药频次");
        if (J.i(b, "treatmentDays") <= 0) throw J.fail("请填写用药天数");
        a.addProperty("medicineId", J.i(drug, "id"));
        a.addProperty("dose", dose == Math.floor(dose) ? String.valueOf((long) dose) : String.valueOf(dose));
        a.addProperty("frequence", J.i(b, "frequence"));
        a.addProperty("treatmentDays", J.i(b, "treatmentDays"));
    }

    static JsonObject frequency(HospitalServer s, int id) {
        JsonObject f = s.store.find("frequencies", "id", id);
        return f == null ? null : J.o("id", id, "frequencyText", J.s(f, "frequencyText"), "code", J.s(f, "code"));
    }

    static List<JsonObject> frequencies(HospitalServer s, JsonObject drug) {
        List<JsonObject> out = new ArrayList<>();
        if (drug != null) for (JsonElement f : drug.getAsJsonArray("frequences")) out.add(frequency(s, f.getAsInt()));
        return out;
    }

    static JsonObject drugDetail(HospitalServer s, JsonObject d) {
        return J.o("id", J.i(d, "id"), "name", J.s(d, "name"), "dose", J.s(d, "dose"), "doseMax", J.s(d, "doseMax"), "doseUnit", J.s(d, "doseUnit"),
                "frequence", J.i(d, "frequence"), "remarks", J.s(d, "remarks"), "frequenceList", frequencies(s, d));
    }

    static List<JsonObject> photos(HospitalServer s, HospitalServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.store.where("attachments", a -> J.s(a, "encounterId").equals(r.p("encounterId")))) {
            String url = "attachs/" + J.i(a, "id") + "/content";
            out.add(J.o("id", J.i(a, "id"), "group", J.i(a, "group"), "serverUrl", s.baseUrlOf("E1"), "Thumb_url", url, "large_url", url));
        }
        return out;
    }

    static JsonObject reminder(HospitalServer s, String mobile, String id) {
        JsonObject rem = s.store.find("reminders", "id", id);
        if (rem == null || !mobile.equals(J.s(rem, "owner"))) throw J.fail("提醒不存在");
        return rem;
    }

    static boolean checked(HospitalServer s, int remindId, int hour, int min) {
        String today = J.day(System.currentTimeMillis());
        for (JsonObject c : s.store.all("reminderChecks")) {
            if (J.i(c, "remindId") == remindId && today.equals(J.s(c, "date")) && J.i(c, "hour") == hour && J.i(c, "min") == min) return true;
        }
        return false;
    }

    static long startOfToday() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
