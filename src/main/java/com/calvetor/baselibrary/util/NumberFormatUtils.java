/*
 * Formats a Double as a string with a fixed number of decimal places from 0 to 6; any other
 * decimalPlaces value falls back to no decimals.
 */
package com.calvetor.baselibrary.util;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */

public class NumberFormatUtils {

	/**
	 * 截取并四舍五入浮点型的小数位数
	 * @param value
	 * @param decimalPlaces 位数
	 * @return
	 */
	public static String formatDecimal(Double value, int decimalPlaces){

		DecimalFormat format = new DecimalFormat("0");
		switch (decimalPlaces) {
		case 0:
            format = new DecimalFormat("0");
            break;
		case 1:
            format = new DecimalFormat("0.0");
            break;
		case 2:
            format = new DecimalFormat("0.00");
            break;
		case 3:
            format = new DecimalFormat("0.000");
            break;
		case 4:
            format = new DecimalFormat("0.0000");
            break;
        case 5:
            format = new DecimalFormat("0.00000");
            break;
        case 6:
            format = new DecimalFormat("0.000000");
            break;
		default:
			break;
		}
		
		// DecimalFormat rounds half-even by default, so 2.5 with 0 places gives "2" and 3.5 gives
		// "4". The separator follows the default locale.
		String formatNumberString = format.format(value);
		return formatNumberString;		
	}
}
