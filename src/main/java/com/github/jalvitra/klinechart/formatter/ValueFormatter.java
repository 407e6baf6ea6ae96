/*
 * Formats numbers through two shared static DecimalFormat instances, one used by formatDouble and
 * format and one by formatAmountDouble. Each setter replaces its instance for the whole process,
 * so one call to setDecimalFormat changes every later formatDouble and format result. Any failure
 * to parse or format prints the stack trace and returns an empty string.
 */
package com.github.jalvitra.klinechart.formatter;

import com.github.jalvitra.klinechart.base.IValueFormatter;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * <p>Description  : 数值格式化器.</p>
 */
public class ValueFormatter implements IValueFormatter {

	/**
	 * The default pattern keeps up to ten fraction digits and drops trailing zeros until a setter
	 * replaces it.
	 */
	public static DecimalFormat decimalFormat = new DecimalFormat("################.##########");//格式化object数据
	public static DecimalFormat decimalAmountFormat = new DecimalFormat("################.##########");

	/**
	 * 设置小数点位数
	 *
	 * @param decimalFormatNum
	 */
	public static void setDecimalFormat(int decimalFormatNum) {
		// Builds a fixed-digit pattern: 3 gives "0.000", so 1.5 prints as "1.500"; 0 or a negative
		// count gives "0", which rounds to whole numbers.
		StringBuffer pattern = new StringBuffer(decimalFormatNum > 0 ? "0." : "0");
		for (int i = 0; i < decimalFormatNum; i++) {
			pattern.append("0");
		}
		ValueFormatter.decimalFormat = new DecimalFormat(pattern.toString());
	}

	/**
	 * 设置小数点位数
	 *
	 * @param decimalFormatNum
	 */
	public static void setDecimalAmountFormat(int decimalFormatNum) {
		StringBuffer pattern = new StringBuffer(decimalFormatNum > 0 ? "0." : "0");
		for (int i = 0; i < decimalFormatNum; i++) {
			pattern.append("0");
		}
		ValueFormatter.decimalAmountFormat = new DecimalFormat(pattern.toString());
	}

	/**
	 * 格式化小数点
	 *
	 * @param a
	 */
	public static String formatDouble(String a) {
		String strPrice = "";
		try {
			strPrice = decimalFormat.format(new BigDecimal(a));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strPrice;
	}

	public static String formatAmountDouble(String a) {
		String strPrice = "";
		try {
			strPrice = decimalAmountFormat.format(new BigDecimal(a));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strPrice;
	}

	@Override
	public String format(double value){
		String strPrice = "";
		try {
			strPrice = decimalFormat.format(value);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return strPrice;
	}

}
