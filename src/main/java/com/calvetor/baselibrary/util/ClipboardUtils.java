/*
 * Writes plain text to the system clipboard, and reads back the text of the first item of the
 * primary clip.
 */
package com.calvetor.baselibrary.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板工具
 */
public class ClipboardUtils {

	/**
	 * 复制到剪切板
	 */
	public static void copyToClipboard(String text,Context mContext){
		ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// "text" is only the label of the clip; the copied content is the text argument.
		cmb.setPrimaryClip(ClipData.newPlainText("text", text));
	}


	/**
	 * 获取剪切板主剪辑的文本，失败时返回空串
	 */
	public static String getClipboardText(Context mContext) {
		String text = "";
		try {
			ClipboardManager cmb = (ClipboardManager) mContext
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// If there is no primary clip or its first item has no text, the exception is caught
			// and the empty string is returned.
			text = cmb.getPrimaryClip().getItemAt(0).getText().toString();
		} catch (Exception e) {
		}
		return text;
	}

}
