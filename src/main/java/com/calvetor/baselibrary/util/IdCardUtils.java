/*
 * Validates identity card numbers in 15-digit and 18-digit form and converts 15-digit numbers to
 * 18 digits. Both validators check for digits, check the two-digit area prefix against AREA_CODES,
 * and require the birth date to survive a parse-and-reformat round trip. The 18-digit form also
 * checks its last character against a code computed from the first 17 digits. That computation
 * runs through toIntArray, weightedSum and getCheckCodeFromRemainder, and the converter reuses it
 * after widening the two-digit birth year to four digits.
 */
package com.calvetor.baselibrary.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 身份证工具类
 *
 */
public class IdCardUtils {
    // 区域编码
    private static String[] AREA_CODES = new String[] {"11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33",
            "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63",
            "64", "65", "71", "81", "82", "91" };
    // 系数
    private static int[] ID_WEIGHTS = new int[] {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

    /**
     * 验证身份证号码是否合法
     * @param idCard 身份证号码（15或18位）
     * @return 如果合法（验证通过）返回true，否则返回false
     */
    public static boolean isValidIdCard(String idCard) {
        // 不能为空
        if (idCard == null || "".equals(idCard)) {
            return false;
        }

        // 15位身份证
        if (idCard.length() == 15) {
            return isValidIdCard15(idCard);
        } else { // 18位身份证
            // Every length other than 15 lands here, and isValidIdCard18 rejects any that is not
            // 18.
            return isValidIdCard18(idCard);
        }
    }

    /**
     * 验证18位长度的身份证号码是否合法
     * @param idCard 身份证号码
     * @return 如果合法（验证通过）返回true，否则返回false
     */
    public static boolean isValidIdCard18(String idCard) {
        // 身份证长度不为18，返回false
        if (idCard == null || idCard.length() != 18) {
            return false;
        }

        // 验证身份证前17位是否都是数字
        String front17 = idCard.substring(0, 17);
        // Checking the first 17 characters here guarantees that toIntArray will not throw later;
        // the 18th may be a letter.
        if (!isNumeric(front17)) {
            return false;
        }

        // 验证区域编码
        String areaCode = idCard.substring(0, 2);
        if (!isValidAreaCode(areaCode)) {
            return false;
        }

        // 验证日期是否合法
        String birth = idCard.substring(6, 14);
        // SimpleDateFormat is lenient by default, so "20230230" parses as 2 March. Reformatting
        // gives "20230302", which differs from the input and is rejected.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        try {
            Date birthDate = sdf.parse(birth);
            if (!sdf.format(birthDate).equals(birth)) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }

        // 验证身份证校验码是否合法
        String checkCode = idCard.substring(17, 18);
        // Example: seventeen 1s weigh to 100 (the weights sum to 100), 100 % 11 is 1, and the
        // expected code is "0".
        String excpetedCheckCode = getCheckCodeFromRemainder(weightedSum(toIntArray(front17.toCharArray())));

        // equalsIgnoreCase accepts either "x" or "X" when the remainder is 2.
        if (excpetedCheckCode == null || !checkCode.equalsIgnoreCase(excpetedCheckCode)) {
            return false;
        }
        return true;
    }

    /**
     * 验证15位长度的身份证号码是否合法
     * @param idCard 身份证号码
     * @return 如果合法返回true，否则返回false
     */
    public static boolean isValidIdCard15(String idCard) {
        // 身份证长度不为15，返回false
        if (idCard == null || idCard.length() != 15) {
            return false;
        }

        // 验证全部是数字
        if (!isNumeric(idCard)) {
            return false;
        }

        // 验证区域编码
        String areaCode = idCard.substring(0, 2);
        if (!isValidAreaCode(areaCode)) {
            return false;
        }

        // 验证日期是否合法
        String birth = idCard.substring(6, 12);
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");

        try {
            Date birthDate = sdf.parse(birth);
            if (sdf.format(birthDate).equals(birth)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 把15位身份证号码转换为18位
     * @param idCard15 15位身份证号码
     * @return 18位身份证号码
     */
    public static String convertIdCard15To18(String idCard15) {
        // 非15位身份证
        if (idCard15 == null || idCard15.length() != 15) {
            return null;
        }

        // 验证全部是数字
        if (!isNumeric(idCard15)) {
            return null;
        }

        // 验证区域编码
        String areaCode = idCard15.substring(0, 2);
        if (!isValidAreaCode(areaCode)) {
            return null;
        }

        // 验证日期是否合法
        String birth = idCard15.substring(6, 12);
        SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
        Calendar centuryStart = Calendar.getInstance();
        centuryStart.clear();
        centuryStart.set(1900, Calendar.JANUARY, 1);
        // With the two-digit year window starting at 1900-01-01, "yy" maps into 1900–1999, so "85"
        // becomes 1985. The leap-year check then follows that century: "000229" is rejected
        // because 1900 is not a leap year.
        sdf.set2DigitYearStart(centuryStart.getTime());
        Date birthDate = null;

        try {
            birthDate = sdf.parse(birth);
            if (!sdf.format(birthDate).equals(birth)) {
                return null;
            }
        } catch (ParseException e) {
            return null;
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(birthDate);
        String year = String.valueOf(cal.get(Calendar.YEAR));
        // substring(8) skips the two-digit year at positions 6 and 7, so 6 + 4 + 7 characters make
        // up the 17 digits that the check code needs.
        idCard15 = idCard15.substring(0, 6) + year + idCard15.substring(8);
        String checkCode18 = getCheckCodeFromRemainder(weightedSum(toIntArray(idCard15.toCharArray())));
        if (checkCode18 == null) {
            return null;
        }

        return idCard15 + checkCode18;
    }

    /**
     * 验证区域编码是否合法
     * @param areaCode 区域编码
     * @return 如果合法返回true，否则返回false
     */
    private static boolean isValidAreaCode(String areaCode) {
        boolean isValidAreaCode = false;

        // Exact string match against each entry, so "1" or "011" never matches.
        for (String code : AREA_CODES) {
            if (code.equals(areaCode)) {
                isValidAreaCode = true;
                break;
            }
        }

        return isValidAreaCode;
    }

    /**
     * 验证字符串是否全部为数字
     * @param str 被验证的字符串
     * @return 如果内容全部为数字返回true，否则返回false
     */
    private static boolean isNumeric(String str) {
        // The pattern also matches an empty string and only ASCII digits. Callers check the length
        // first.
        return str.matches("^[0-9]*$");
    }

    /**
     * 18位身份证前17位的系数之和
     * @param front17 前17位
     * @return 前17位之和
     */
    private static int weightedSum(int[] front17) {
        int weightedSum = 0;

        // A length other than 17 leaves the sum at 0, which maps to check code "1".
        if (ID_WEIGHTS.length == front17.length) {
            for (int i = 0; i < front17.length; i++) {
                for (int j = 0; j < ID_WEIGHTS.length; j++) {
                    // Only i == j contributes, so the nested loops reduce to the sum of front17[i]
                    // * ID_WEIGHTS[i].
                    if (i == j) {
                        weightedSum += front17[i] * ID_WEIGHTS[j];
                    }
                }
            }
        }

        return weightedSum;
    }

    /**
     * 根据18位身份证前17位的加权和，取模获得第18位校验码
     * @param mod 前17位的加权和
     * @return 第18位校验码
     */
    private static String getCheckCodeFromRemainder(int mod) {
        String checkCode = null;

        // For the non-negative sums that weightedSum yields, mod % 11 lies in 0..10, so one of the
        // cases always matches.
        switch (mod % 11) {
            case 0:
                checkCode = "1";
                break;
            case 1:
                checkCode = "0";
                break;
            case 2:
                checkCode = "x";
                break;
            case 3:
                checkCode = "9";
                break;
            case 4:
                checkCode = "8";
                break;
            case 5:
                checkCode = "7";
                break;
            case 6:
                checkCode = "6";
                break;
            case 7:
                checkCode = "5";
                break;
            case 8:
                checkCode = "4";
                break;
            case 9:
                checkCode = "3";
                break;
            case 10:
                checkCode = "2";
                break;
            default:
                break;
        }
        return checkCode;
    }

    /**
     * 将字符数组转换成整型数组
     * @param arr 字符数组
     * @return 对应的整型数据
     * @throws NumberFormatException
     */
    private static int[] toIntArray(char[] arr) throws NumberFormatException {
        int[] intArr = new int[arr.length];

        for (int i = 0, j = 0; i < arr.length; i++, j++) {
            // Each character is parsed alone; a non-digit would throw NumberFormatException, which
            // callers avoid by running isNumeric first.
            intArr[j] = Integer.parseInt(String.valueOf(arr[i]));
        }

        return intArr;
    }
}
