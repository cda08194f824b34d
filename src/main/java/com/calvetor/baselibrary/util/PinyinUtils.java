/*
 * Converts text to lowercase toneless pinyin with pinyin4j, either as full syllables or as first
 * letters for sorting. Characters above code 128 are looked up and the first reading listed is
 * used; other characters are copied unchanged.
 */
package com.calvetor.baselibrary.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 拼音解析工具类
 */
public class PinyinUtils {

	/**
	 * 获取拼音首字母（小写字符）(用于排序)
	 */
	public static String getPinyinInitials(String str) {

		StringBuffer sb=new StringBuffer();
		char[] charArray = str.toCharArray();
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < charArray.length; i++) {
			if (charArray[i] > 128) {
				try {
					// 判断能不能转成汉语拼音 可以使用的话取首字母
					String[] hanyuPinyinStringArray = PinyinHelper.toHanyuPinyinStringArray(charArray[i], format);
					if (hanyuPinyinStringArray != null) {
						// A character with no pinyin, such as a non-Chinese symbol above 128,
						// returns null and is dropped.
						sb.append(hanyuPinyinStringArray[0].charAt(0));
					}
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					e.printStackTrace();
				}
			} else {
				sb.append(charArray[i]);
			}
		}
		// 过滤掉没必要的特殊字符
		return sb.toString().replaceAll("\\W", "").trim();
	}

	/**
	 * 获取中文字符串的汉语拼音
	 */
	public static String getPinyin(String str) {

		StringBuffer sb=new StringBuffer();
		char[] charArray = str.toCharArray();
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		for (int i = 0; i < charArray.length; i++) {
			if (charArray[i] > 128) {
				try {
					// A character with no pinyin yields a null array, so indexing it throws; the
					// catch logs it through LogUtils.logInfo and the character is dropped.
					sb.append(PinyinHelper.toHanyuPinyinStringArray(charArray[i], format)[0]);
				} catch (Exception e) {
							LogUtils.logInfo("解析字符"+charArray[i]+"出错");
				}
			}else {
				sb.append(charArray[i]);
			}
		}
		return  sb.toString();
	}

}
