/*
 * Holds app-wide constants plus static helpers: date and duration formatting, lookups that parse
 * bundled raw JSON resources into beans and map ids to display words, a recursive region-name
 * builder over the local region database, EventBus posts for read and unread state, and attachment
 * URL builders. Nothing is cached, so each lookup reopens its raw resource and reparses it with
 * Gson. Date helpers create a fresh SimpleDateFormat per call, using the default time zone and
 * locale. They turn null, zero or empty input into an empty string or null instead of throwing.
 */
package com.raltazo.lib_model;

import android.app.Activity;
import android.content.Context;

import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_model.activityBean.applyDrug.ApplyDrugDozeBean;
import com.raltazo.lib_model.activityBean.applyDrug.DrugDayBean;
import com.raltazo.lib_model.activityBean.bus.Badge;
import com.raltazo.lib_model.activityBean.bus.MessageRead;
import com.raltazo.lib_model.activityBean.bus.PageUnReadNumberChange;
import com.raltazo.lib_model.activityBean.doctor.DeptBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderOptionBean;
import com.raltazo.lib_model.db.MyDB;
import com.raltazo.lib_model.db.pd_region;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;
import com.raltazo.lib_model.http.bean.page.UnReadGetBean;
import com.calvetor.baselibrary.util.SharedPrefsUtils;
import com.calvetor.baselibrary.util.StreamUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.litesuits.orm.db.assit.QueryBuilder;

import org.greenrobot.eventbus.EventBus;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Constants {
    public static final int SMALL_LIST_SIZE = 10;
    public static final int MEDIUM_LIST_SIZE = 20;

    public enum questionnaireType {
    }

    public static final int REQUEST_TIMEOUT_MS = 2000;
    public static final int DEFAULT_DELAY_MS = 1500;
    public static final int PAGE_SIZE = 10;
    public static final int MAX_ATTACHMENT_COUNT = 6;
    public static final int SCALE_MAX_CHOICE = 3;
    public static final int OPTION_PAIR_SIZE = 2;
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_THREE = 3;
    public static final int CODE_SUCCESS= 0;
    public static final int RESULT_ERROR = -2;

    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_VISIBLE = 1;
    public static final int COUNTDOWN_SECONDS = 30;

    public static final String PREF_PASSWORD = "PASSWORD";
    public static final String PREF_LOGIN_TOKEN = "loginToken";//用户登录令牌
    public static final float SCALE_FACTOR = 3.5f;
    public static final String PREF_LOGIN_TOKEN_EXPIRE_TIME = "loginTokenExpireTime";//登录令牌过期时间
    public static final String PREF_USERNAME = "username";//用户名
    public static final String PREF_PUSH_REG_ID = "push_reg_id";//推送注册id
    public static final String PREF_REMEMBER = "REMEMBER";
    public static final String PREF_NOTIFICATION_SHOW = "notification_show";

    public static final String MEDICATION_REMINDER_MESSAGE = "时间到了，快去用药吧!";

    public static final String PREF_MEDICAL_CARD_PERSON_NUMBER = "MedicalCardPersonNumber";
    public static final String PREF_MEDICAL_CARD_PERSON_ID = "MedicalCardPersonId";

    /**
     * Not final: setServicePhoneNumbers overwrites this comma-separated list at runtime, and every
     * later read sees the last value set.
     */
    public static String SERVICE_PHONE_NUMBERS = "10000000000,10000000001,10000000002";
    /**
     * Holds the same string as PREF_PUSH_REG_ID, so the two names are interchangeable as keys.
     */
    public static final String PREF_PUSH_REG_ID_COPY = "push_reg_id";

    public static void setServicePhoneNumbers(String servicePhoneNumbers) {
        SERVICE_PHONE_NUMBERS = servicePhoneNumbers;
    }

    public static final int OPTION_INDEX_NINE = 9;
    public static final int OPTION_INDEX_ONE = 1;
    public static final int OPTION_INDEX_ZERO = 0;
    public static final int OPTION_INDEX_FIVE = 5;

    public static final int OPTION_INDEX_TWELVE = 12;
    public static final int OPTION_INDEX_ELEVEN = 11;

    /**
     * Maps 1 and 2 to the two gender words; null or any other value yields an empty string. The
     * switch sits behind the null check because switching on a null Integer would throw while
     * unboxing.
     */
    public static String getGenderName(Integer sex) {
        String ret = "";
        if (sex != null)
            switch (sex) {
                case 1:
                    ret = "男";
                    break;
                case 2:
                    ret = "女";
                    break;
            }
        return ret;
    }

    /**
     * Compares the running package name to the doctor app's package. Any exception, such as one
     * from a null activity, is swallowed and reported as false.
     */
    public static boolean isDoctorApp(Activity activity) {
        boolean ret = false;
        try {
            String packageName = activity.getPackageName();
            if (packageName.equals("com.raltazo.doctor")) {
                ret = true;
            }
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 页面第一次进入，获得该页面第一次进入的标志，页面消耗掉此标志。
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean consumePageIntoFlag(Context context, String key) {
        // Reads with a default of true, then writes false under the same "pageInto"+key entry. So
        // the first call for a key returns true and every later call returns false; the read must
        // come before the write.
        boolean ret = SharedPrefsUtils.getBoolean(context, "pageInto" + key, true);
        SharedPrefsUtils.putBoolean(context, "pageInto" + key, false);
        return ret;
    }

    /**
     * timestmap==0的话，表示为空
     */
    public static String formatDate(long timestamp) {
        if(timestamp != 0) {
            // Zero short-circuits to an empty string; any other value, negatives included, is
            // formatted as yyyy-MM-dd through the Date overload.
            return formatDate(new Date(timestamp));
        }
        return "";
    }

    public static String formatDateTimeWithPattern(Long timestamp, String pattern) {

        // Null or zero returns before the pattern is compiled, so an invalid pattern only throws
        // IllegalArgumentException when a real timestamp is passed.
        if (timestamp!=null && timestamp!=0 ) {
            SimpleDateFormat format = new SimpleDateFormat(pattern);
            String dateText = format.format(new Date(timestamp));
            return dateText;
        }

        return "";
    }

    public static String formatDate(Date date) {
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateText = format.format(date);
            return dateText;
        }
        return "";
    }

    public static Long parseTimestamp(String timeString, String pattern) {
        // Null or empty input gives null, and a string that fails to parse is caught and also
        // gives null, so callers must check for null rather than catch.
        if (timeString == null || timeString.equals("")) return null;
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(timeString);
            // Milliseconds since the epoch, read in the default time zone.
            return date.getTime();
        } catch (Exception ignored) {

        }
        return null;
    }

    public static Date parseDate(String dateString) {
        if (dateString == null || dateString.equals("")) return null;
        // Only the day is parsed, so the returned Date is midnight of that day in the default time
        // zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(dateString);
            return date;
        } catch (Exception ignored) {

        }
        return null;
    }


    /**
     * Despite its name it formats through formatDateTime, so the text includes hour and minute,
     * unlike formatDate.
     */
    public static String formatDateOrEmpty(Long timestamp) {
        if (timestamp != null && timestamp != 0)//时间戳不是0或null 在格式化
            return formatDateTime(new Date(timestamp));
        return "";
    }

    public static Date parseDateTime(String dateTimeString) {
        // There is no null check here: a null or malformed string makes parse throw, and the catch
        // turns that into a null result.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = format.parse(dateTimeString);
            return date;
        } catch (Exception ignored) {

        }
        return null;
    }

    public static String formatDateTime(Date date) {
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            String dateText = format.format(date);
            return dateText;
        }
        return "";
    }

    /**
     * Gives only the 24-hour HH:mm part and drops the date; null or zero gives an empty string.
     */
    public static String formatTimeOfDay(Long timestamp) {
        if (timestamp != null && timestamp != 0) {
            Date date = new Date();
            date.setTime(timestamp);
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String dateText = format.format(date);
            return dateText;
        } else {
            return "";
        }
    }

    public static String formatTimeOfDay(Date date) {
        if (date != null) {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String dateText = format.format(date);
            return dateText;
        }
        return "";
    }

    /**
     * A medication alarm is keyed by its time, to the minute; the key is also the notification's
     * title.
     */
    public static String getReminderId(Date remindTime) {
        return formatDateTime(remindTime);
    }

    /**
     * Converts seconds to milliseconds by appending three zeros to the decimal text, so 90 becomes
     * "90000" and then 90000 ms. Zero is treated as unset and yields the current time.
     */
    public static Date dateFromSeconds(int seconds) {
        Date now = new Date();
        if (seconds != 0) {
            return new Date(Long.parseLong(seconds + "000"));
        }
        return now;
    }

    /**
     * Uses the application singleton's context, so it needs no Activity but depends on that
     * singleton already existing.
     */
    public static String getDrugDayText(int drugDay) {
        return findDrugDayText(LibModel_MyApplication.getInstance().getApplicationContext(), drugDay);
    }

    /**
     * Reloads and reparses the drugday resource on each call. It returns the text of the first
     * entry whose day matches, or an empty string when none does.
     */
    public static String findDrugDayText(Context context, int drugDay) {

        String ret = "";

        List<DrugDayBean> dayBeans = loadDrugDays(context);
        for (int i = 0; i < dayBeans.size(); i++) {
            if (dayBeans.get(i).getDay() == drugDay) {
                ret = dayBeans.get(i).getText();
                break;
            }
        }

        return ret;
    }

    public static List<DrugDayBean> loadDrugDays(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.drugday);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        // Gson needs the anonymous TypeToken subclass to keep the generic element type at runtime;
        // without it the elements would come back as untyped maps.
        List<DrugDayBean> beans = gson.fromJson(data, new TypeToken<List<DrugDayBean>>() {
        }.getType());
        return beans;
    }

    /**
     * Returns the first option whose f_code equals the argument, or null when none matches, so
     * callers must handle null.
     */
    public static ReminderOptionBean findReminderOption(Context context, String f_code) {
        ReminderOptionBean ret = null;
        List<ReminderOptionBean> list = loadReminderOptions(context);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getF_code().equals(f_code)) {
                ret = list.get(i);
                break;
            }
        }
        return ret;
    }

    public static List<ReminderOptionBean> loadReminderOptions(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.medication_reminder_frequency);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<ReminderOptionBean> beans = gson.fromJson(data, new TypeToken<List<ReminderOptionBean>>() {
        }.getType());
        return beans;
    }

    public static List<HotWord> loadMaritalStatus(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.marital_status);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<HotWord> beans = gson.fromJson(data, new TypeToken<List<HotWord>>() {
        }.getType());
        return beans;
    }

    /**
     * The loop has no break, so when several entries share the id the last one wins, and no match
     * leaves an empty string. getNationWord, getOccupationWord, getEducationWord and getBeliefWord
     * follow the same scan over their own resources.
     */
    public static String getMaritalStatusWord(Context context, int id) {
        String ret = "";
        List<HotWord> words = loadMaritalStatus(context);
        for (int i = 0; i < words.size(); i++) {
            HotWord word = words.get(i);
            if (word.getId() == id) {
                ret = word.getWord();
            }
        }
        return ret;
    }

    public static List<HotWord> loadNations(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.nation);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<HotWord> beans = gson.fromJson(data, new TypeToken<List<HotWord>>() {
        }.getType());
        return beans;
    }

    public static String getNationWord(Context context, int id) {
        String ret = "";
        List<HotWord> words = loadNations(context);
        for (int i = 0; i < words.size(); i++) {
            HotWord word = words.get(i);
            if (word.getId() == id) {
                ret = word.getWord();
            }
        }
        return ret;
    }

    public static List<HotWord> loadOccupationTypes(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.occupation_type);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<HotWord> beans = gson.fromJson(data, new TypeToken<List<HotWord>>() {
        }.getType());
        return beans;
    }

    public static String getOccupationWord(Context context, int id) {
        String ret = "";
        List<HotWord> words = loadOccupationTypes(context);
        for (int i = 0; i < words.size(); i++) {
            HotWord word = words.get(i);
            if (word.getId() == id) {
                ret = word.getWord();
            }
        }
        return ret;
    }

    public static List<HotWord> loadEducations(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.education);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<HotWord> beans = gson.fromJson(data, new TypeToken<List<HotWord>>() {
        }.getType());
        return beans;
    }

    public static String getEducationWord(Context context, int id) {
        String ret = "";
        List<HotWord> words = loadEducations(context);
        for (int i = 0; i < words.size(); i++) {
            HotWord word = words.get(i);
            if (word.getId() == id) {
                ret = word.getWord();
            }
        }
        return ret;
    }

    public static List<HotWord> loadBeliefs(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.belief);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<HotWord> beans = gson.fromJson(data, new TypeToken<List<HotWord>>() {
        }.getType());
        return beans;
    }

    public static String getBeliefWord(Context context, int id) {
        String ret = "";
        List<HotWord> words = loadBeliefs(context);
        for (int i = 0; i < words.size(); i++) {
            HotWord word = words.get(i);
            if (word.getId() == id) {
                ret = word.getWord();
            }
        }
        return ret;
    }

    /**
     * Builds the name from the root down: it recurses on the parent first, then appends this
     * region's full name with no separator. For a region under a top-level region, the result is
     * the parent's full name followed directly by its own. Each level is a separate database
     * query. A query returning no row or several rows contributes an empty string for that level.
     */
    public static String getRegionFullName(int region_id) {
        String address = "";
        List<pd_region> list = MyDB.cityAreaDB.query(new QueryBuilder(pd_region.class)
                .whereEquals("region_id", region_id));
        if (list != null && list.size() == 1) {
            if (list.get(0).getRegion_parent_id() != 0) {//不是顶级区域
                address = getRegionFullName(list.get(0).getRegion_parent_id()) + list.get(0).getRegion_full_name();
            } else {//顶级区域
                address = list.get(0).getRegion_full_name();
            }
        }
        return address;
    }

    /**
     * Joins names with commas and no spaces, so allergens A, B and C give "A,B,C"; null or empty
     * input gives an empty string.
     */
    public static String joinAllergenNames(List<AllergenBean> allergies){
        String ret = "";
        if(allergies!=null && allergies.size()!=0){
            for(int i=0;i<allergies.size();i++){
                if (i == 0) {
                    ret = allergies.get(i).getName();
                } else {
                    ret = ret + "," + allergies.get(i).getName();
                }
            }
        }
        return ret;
    }

    /**
     * Ids are list positions 0, 1, 2 and so on, so they only line up with the order of the
     * allergen resource.
     */
    public static List<HotWord> loadAllergenHotWords(Context context) {
        List<AllergenBean> allergies = loadAllergens(context);
        List<HotWord> ret = new ArrayList<>();
        for(int i=0;i<allergies.size();i++){
            ret.add(new HotWord.Builder().id(i).word(allergies.get(i).getName()).build());
        }
        return ret;
    }

    public static List<AllergenBean> loadAllergens(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.allergen);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<AllergenBean> beans = gson.fromJson(data, new TypeToken<List<AllergenBean>>() {
        }.getType());
        return beans;
    }

    /**
     * Keeps the words from allWords whose text equals some allergen name, in allWords order. Null
     * or empty allergens return an empty list before allWords is touched. A word is added once per
     * matching allergen, so repeated names in allergens produce repeats in the result.
     */
    public static List<HotWord> filterHotWordsByAllergens(Context context,List<HotWord> allWords,List<AllergenBean> allergens ){
        List<HotWord> list = new ArrayList<>();
        if(allergens==null || allergens.size()==0) return list;
        for(int i=0;i<allWords.size();i++){
            for(int j=0;j<allergens.size();j++){
                if(allWords.get(i).getWord().equals(allergens.get(j).getName())){
                    list.add(allWords.get(i));
                }
            }
        }
        return list;
    }

    /**
     * Works the other way round from filterHotWordsByAllergens: it reloads the allergen resource
     * and keeps, in resource order, each bean whose name matches a selected word, once per
     * matching word.
     */
    public static List<AllergenBean> filterAllergensByHotWords(Context context,List<HotWord> allergies){
        List<AllergenBean> list = new ArrayList<>();
        List<AllergenBean> allWords = loadAllergens(context);
        for(int i=0;i<allWords.size();i++){
            for(int j=0;j<allergies.size();j++){
                if(allWords.get(i).getName().equals(allergies.get(j).getWord())){
                    list.add(allWords.get(i));
                }
            }
        }
        return list;
    }

    /**
     * 标记消息已读
     * @param msgid
     */
    public static void markMessageRead(int msgid) {
        // Posted sticky with state 1, so a subscriber that registers later still receives it.
        // EventBus keeps only the latest sticky event of each class, so a newer MessageRead
        // replaces this one.
        EventBus.getDefault().postSticky(new MessageRead.Builder().msgId(msgid).state(1).build());
    }

    /**
     * 发出角标事件
     * @param unReadNumber
     */
    public static void postBadgeNumber(int unReadNumber) {
        // Posted non-sticky, so only subscribers registered at this moment receive the count.
        EventBus.getDefault().post(new Badge.Builder().index(3).number(unReadNumber).build());
    }

    /**
     * 发出事件，修改角标
     * @param unReadNumber
     */
    public static void postPageUnReadNumber(int unReadNumber) {
        // The unread number travels in the loc field and is posted sticky, so pages opened
        // afterwards can pick up the latest value.
        EventBus.getDefault().postSticky(new PageUnReadNumberChange.Builder().loc(unReadNumber).build());
    }

    public static void postUnReadEvent(UnReadGetBean bean) {
        // Posts the bean itself as the sticky event, replacing any earlier UnReadGetBean held by
        // EventBus.
        EventBus.getDefault().postSticky(bean);
    }

    /**
     * Splits minutes into hours and remainder without padding, so 125 prints as "2时5分".
     */
    public static String formatHourMinute(int time) {
        String ret = "";
        int hour = time / 60;
        int minute = time % 60;
        ret = hour + "时" + minute + "分";
        return ret;
    }

    /**
     * Same split with the longer hour unit, so 125 prints as "2小时5分".
     */
    public static String formatHourMinuteLong(int time) {
        String ret = "";
        int hour = time / 60;
        int minute = time % 60;
        ret = hour + "小时" + minute + "分";
        return ret;
    }

    /**
     * Below 60 only the minute count is shown, so 45 gives "45分钟". From 60 up it switches to hours
     * and minutes, so 60 gives "1小时0分" and 90 gives "1小时30分".
     */
    public static String formatDuration(int duration) {
        if (duration < 60) {
            return duration + "分钟";
        } else {
            return formatHourMinuteLong(duration);
        }
    }

    /**
     * Parses the apply_drug_doze raw resource into beans on every call, with no caching.
     */
    public static List<ApplyDrugDozeBean> loadApplyDrugDoze(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.apply_drug_doze);

        String data = StreamUtils.readString(is);

        Gson gson = new Gson();

        List<ApplyDrugDozeBean> beans = gson.fromJson(data, new TypeToken<List<ApplyDrugDozeBean>>() {
        }.getType());
        return beans;
    }

    /**
     * Builds a new list on every call, so callers may reorder or trim it freely. The ids are fixed
     * and not consecutive, so look departments up by id rather than by position.
     */
    public static List<DeptBean> buildDepartments() {
        List<DeptBean> depts = new ArrayList<>();

        depts.add(new DeptBean(1, "焦虑抑郁专科门诊"));
        depts.add(new DeptBean(2, "精神科门诊"));
        depts.add(new DeptBean(4, "睡眠门诊"));
        depts.add(new DeptBean(5, "心理咨询门诊"));
        depts.add(new DeptBean(8, "心理健康咨询门诊"));
        depts.add(new DeptBean(9, "精神科门诊治疗室"));
        depts.add(new DeptBean(17, "精神病学科"));
        depts.add(new DeptBean(22, "精神科急诊"));
        depts.add(new DeptBean(33, "内分泌专科"));
        depts.add(new DeptBean(35, "专家门诊"));
        depts.add(new DeptBean(2850, "糖尿病专科门诊 "));

        return depts;

    }

    /**
     * Statuses 1 to 4 map to their labels; any other value keeps the default unknown-status text.
     */
    public static String getQuestionnaireStatusText(int status) {
        String ret = "问卷状态未知";
        switch (status) {
            case 1:
                ret = "未开始";
                break;
            case 2:
                ret = "问卷未完成";
                break;
            case 3:
                ret = "量表没有填写完";
                break;
            case 4:
                ret = "已完成";
                break;
        }
        return ret;
    }

    /**
     * Returns eight meal-time labels in a fresh list, in daily order from position 0 to 7.
     */
    public static List<String> buildMealTimes() {
        List<String> ret = new ArrayList<>();
        ret.add("早餐前");
        ret.add("早餐后");
        ret.add("午餐前");
        ret.add("午餐后");
        ret.add("晚餐前");
        ret.add("晚餐后");
        ret.add("睡前");
        ret.add("凌晨2~3点");
        return ret;
    }

    /**
     * Appends the content id to ApiManager.v1Url under the attachment content path;
     * attachmentThumbUrl differs only in its final segment, thumb instead of content.
     */
    public static String attachmentContentUrl(int contentId) {
        return ApiManager.v1Url + "/sr/projectTask/attachment/content/" + contentId;
    }

    public static String attachmentThumbUrl(int contentId) {
        return ApiManager.v1Url + "/sr/projectTask/attachment/thumb/" + contentId;
    }
}
