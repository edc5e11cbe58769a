/*
 * Debug helpers for the parser: a shared two-decimal formatter and a printer that writes an
 * RWNode's tag, link count, text node count, effective and total text lengths joined by
 * underscores.
 */
package com.renvavel.mobilizer;

import java.text.DecimalFormat;

public class Utils {
	private static DecimalFormat df = new DecimalFormat("#0.00");

	public static String format(double d) {
		return df.format(d);
	}

	public static void printRWNode(RWNode rwNode, int level) {

		if (level > 0) {
			return;
		}
		String preStr = "";
		for (int i = 0; i < level; i++) {
			preStr = preStr + "  ";
		}
		System.out.println(preStr + rwNode.getTag() + "_" + rwNode.getANodeAmt()
				+ "_" + rwNode.getTextNodeAmt() + "_" + rwNode.getEftTextAmt()
				+ "_" + rwNode.getTextAmt());

		for (RWNode n : rwNode.getChildren()) {
			printRWNode(n, level + 1);
		}
	}
}
